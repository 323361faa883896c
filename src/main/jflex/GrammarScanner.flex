package org.torlenix.jastaddparser.parser;

import beaver.Scanner;
import beaver.Symbol;

import org.torlenix.jastaddparser.parser.GrammarParser.Terminals;

/**
 * Scanner for grammar specification files: turns the text into GrammarParser's tokens. Each token
 * carries its Terminals id, its line and column (from 1), its length and its text.
 */
%%

%public
%final
%class GrammarScanner
%extends Scanner
%function nextToken
%type Symbol
%yylexthrow Scanner.Exception
%unicode
%line
%column

%{
  private Symbol token(short id, String value) {
    return new Symbol(id, yyline + 1, yycolumn + 1, yylength(), value);
  }

  private Symbol token(short id) {
    return token(id, yytext());
  }
%}

WhiteSpace = [ \t\f\r\n]+
Comment = "//" [^\r\n]* | "/*" ~"*/"
Identifier = [:jletter:] [:jletterdigit:]*

%%

{WhiteSpace} | {Comment} { }

"%goal"      { return token(Terminals.GOAL); }
"%header"    { return token(Terminals.HEADER); }
"%embed"     { return token(Terminals.EMBED); }
"%right"     { return token(Terminals.RIGHTASSOC); }
"%left"      { return token(Terminals.LEFTASSOC); }
"%nonassoc"  { return token(Terminals.NONASSOC); }

"{:" ~":}"   { return token(Terminals.CODE, yytext().substring(2, yylength() - 2)); }

";"          { return token(Terminals.SEMI); }
"|"          { return token(Terminals.BAR); }
","          { return token(Terminals.COMMA); }
"@"          { return token(Terminals.AT); }
"="          { return token(Terminals.IS); }
":="         { return token(Terminals.REPLACE); }
"?"          { return token(Terminals.QUESTION); }
"+"          { return token(Terminals.PLUS); }
"*"          { return token(Terminals.STAR); }
"."          { return token(Terminals.DOT); }

{Identifier} { return token(Terminals.IDENT); }

<<EOF>>      { return token(Terminals.EOF); }

[^]          { throw new Scanner.Exception(yyline + 1, yycolumn + 1,
                   "unexpected character '" + yytext() + "'"); }
