/*
 * Checks that GrammarParser, reading from GrammarScanner over an in-memory string, builds the
 * expected tree and reports errors as expected. Each test goes through parse, which installs an
 * error listener that records every scanner and syntax error in the errors list. The test then
 * compares the tree's dumpTree text and the recorded errors. JUnit 4 makes a new instance for each
 * test, so errors starts empty every time.
 */
package org.torlenix.jastaddparser.parser;

import static org.junit.Assert.assertEquals;

import beaver.Scanner;
import beaver.Symbol;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.torlenix.jastaddparser.ast.Grammar;

public class GrammarParserTest {
  /** Scanner and syntax errors, as the parser reported them: "line,column: text". */
  private final List<String> errors = new ArrayList<>();

  private Grammar parse(String text) throws Exception {
    // The anonymous subclass's instance initializer sets the inherited report field before parse
    // runs, so errors land in the list instead of going to the parser's default handler.
    GrammarParser parser = new GrammarParser() {
      {
        report = new Events() {
          @Override
          public void scannerError(Scanner.Exception e) {
            errors.add(e.line + "," + e.column + ": " + e.getMessage());
          }

          @Override
          public void syntaxError(Symbol token) {
            // Symbol.getLine and getColumn unpack the line and column from the token's packed
            // start position; token.value is the offending token's text.
            errors.add(Symbol.getLine(token.getStart()) + "," + Symbol.getColumn(token.getStart())
                + ": " + token.value);
          }
        };
      }
    };
    return (Grammar) parser.parse(new GrammarScanner(new StringReader(text)));
  }

  @Test
  public void parsesEveryConstructInSourceOrder() throws Exception {
    Grammar grammar = parse(
        "%header {: h :}; %embed {:e:};\n"
        + "// comment\n"
        + "%goal G; %left A, B; %right C; /* comment */ %nonassoc D;\n"
        + "G = x.a? y+ z* @ P1 P2 {: c\n:} | w | ;\n"
        + "S G := {:d:};\n");
    // String.join with a final "" yields a trailing newline, matching the newline dumpTree writes
    // after every node. Code text keeps the spaces and newlines inside its braces. An alternative
    // without code gets "", and the empty alternative after the last "|" still yields a Definition
    // with two empty lists.
    assertEquals(String.join("\n",
        "Grammar",
        "  List",
        "    Header \" h \"",
        "    ClassCode \"e\"",
        "    Goal \"G\"",
        "    Assoc \"left\"",
        "      List",
        "        IdUse \"A\"",
        "        IdUse \"B\"",
        "    Assoc \"right\"",
        "      List",
        "        IdUse \"C\"",
        "    Assoc \"nonassoc\"",
        "      List",
        "        IdUse \"D\"",
        "    Rule",
        "      Opt",
        "      IdDecl \"G\"",
        "      List",
        "        Definition \" c\n\"",
        "          List",
        "            OptionalElement",
        "              IdUse \"x\"",
        "              Opt",
        "                IdUse \"a\"",
        "            ListPlusElement",
        "              IdUse \"y\"",
        "              Opt",
        "            ListElement",
        "              IdUse \"z\"",
        "              Opt",
        "          List",
        "            Precedence",
        "              IdUse \"P1\"",
        "            Precedence",
        "              IdUse \"P2\"",
        "        Definition \"\"",
        "          List",
        "            Element",
        "              IdUse \"w\"",
        "              Opt",
        "          List",
        "        Definition \"\"",
        "          List",
        "          List",
        "    ReplaceRule",
        "      Opt",
        "        IdUse \"S\"",
        "      IdDecl \"G\"",
        "      List",
        "        Definition \"d\"",
        "          List",
        "          List",
        ""), grammar.dumpTree());
    assertEquals(List.of(), errors);
  }

  @Test
  public void illegalCharacterIsReportedAndSkipped() throws Exception {
    Grammar grammar = parse("%goal G;\nG = # x;\n");
    assertEquals(List.of("2,5: unexpected character '#'"), errors);
    // The tree is the same as if "#" were absent, because the scanner skips the character after
    // reporting it.
    assertEquals(String.join("\n",
        "Grammar",
        "  List",
        "    Goal \"G\"",
        "    Rule",
        "      Opt",
        "      IdDecl \"G\"",
        "      List",
        "        Definition \"\"",
        "          List",
        "            Element",
        "              IdUse \"x\"",
        "              Opt",
        "          List",
        ""), grammar.dumpTree());
  }

  @Test
  public void syntaxErrorIsReportedAtTheOffendingToken() throws Exception {
    parse("G = x;\nH = y , z;\n");
    assertEquals(List.of("2,7: ,"), errors);
  }
}
