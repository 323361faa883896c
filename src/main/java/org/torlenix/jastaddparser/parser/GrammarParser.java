/*
 * Turns a token stream into a grammar tree using the Beaver LR parser runtime. The inherited parse
 * loop shifts and reduces according to the encoded PARSING_TABLES. On each reduction it calls
 * invokeReduceAction with the rule number and the stack offset of that rule's right-hand side.
 * Each case reads its symbols from _symbols, starting at offset + 1, and builds an AST node or
 * list that becomes the value of the reduced nonterminal. Lists grow left to right by appending to
 * a list built by an earlier reduction, and rule 0 wraps the finished clause list in a Grammar.
 * The token ids in Terminals, the tables and the rule numbers must all agree with one another.
 */
package org.torlenix.jastaddparser.parser;

import beaver.Parser;
import beaver.ParsingTables;
import beaver.Symbol;

import org.torlenix.jastaddparser.ast.Assoc;
import org.torlenix.jastaddparser.ast.ClassCode;
import org.torlenix.jastaddparser.ast.Clause;
import org.torlenix.jastaddparser.ast.Definition;
import org.torlenix.jastaddparser.ast.Element;
import org.torlenix.jastaddparser.ast.Goal;
import org.torlenix.jastaddparser.ast.Grammar;
import org.torlenix.jastaddparser.ast.Header;
import org.torlenix.jastaddparser.ast.IdDecl;
import org.torlenix.jastaddparser.ast.IdUse;
import org.torlenix.jastaddparser.ast.List;
import org.torlenix.jastaddparser.ast.ListElement;
import org.torlenix.jastaddparser.ast.ListPlusElement;
import org.torlenix.jastaddparser.ast.Opt;
import org.torlenix.jastaddparser.ast.OptionalElement;
import org.torlenix.jastaddparser.ast.Precedence;
import org.torlenix.jastaddparser.ast.ReplaceRule;
import org.torlenix.jastaddparser.ast.Rule;

/**
 * The reduce actions share the inherited _symbols stack, and the Symbol each case returns becomes
 * the left-hand-side symbol of that reduction.
 */
public class GrammarParser extends Parser {
  /**
   * These are the token ids the scanner must hand to the parser, and each id is also the index of
   * its name in NAMES, so NAMES[IDENT] is "IDENT"; EOF keeps id 0 as the Beaver runtime expects.
   */
  public static class Terminals {
    public final static short EOF = 0;
    public final static short IDENT = 1;
    public final static short SEMI = 2;
    public final static short BAR = 3;
    public final static short CODE = 4;
    public final static short GOAL = 5;
    public final static short HEADER = 6;
    public final static short EMBED = 7;
    public final static short RIGHTASSOC = 8;
    public final static short LEFTASSOC = 9;
    public final static short NONASSOC = 10;
    public final static short AT = 11;
    public final static short COMMA = 12;
    public final static short IS = 13;
    public final static short REPLACE = 14;
    public final static short QUESTION = 15;
    public final static short PLUS = 16;
    public final static short STAR = 17;
    public final static short DOT = 18;

    /**
     * Indexed by terminal id, so the order must match the constants above, and a new terminal
     * needs a constant and a name at the same position.
     */
    public final static String[] NAMES = {
      "EOF",
      "IDENT",
      "SEMI",
      "BAR",
      "CODE",
      "GOAL",
      "HEADER",
      "EMBED",
      "RIGHTASSOC",
      "LEFTASSOC",
      "NONASSOC",
      "AT",
      "COMMA",
      "IS",
      "REPLACE",
      "QUESTION",
      "PLUS",
      "STAR",
      "DOT"
    };
  } // Terminals

  /**
   * The ParsingTables constructor decodes these action and goto tables once, when the class loads.
   * They fix which token ids are accepted and which rule numbers reach invokeReduceAction, so they
   * cannot change apart from the Terminals ids and the switch below.
   */
  static final ParsingTables PARSING_TABLES = new ParsingTables(
      "U9pLbabiLLKSnh$pMWPRhDPdVQ$G0IXOSQZKML1G0GUKOU728SQLYGiNkdAX2rUQk36Qc6YYEsD"
    + "YOeW3YIvCJ8nk0GSGAQFQAcXBAKD7#lTtpZtlziXx5KpSUBzy$VxdE$zpxhddtV#vbTmEzMYHLk"
    + "WINQe6wxT#NQvDAgbUSpHNypHV5#aA5Mo7$PWXP5zDzWArXtPPFNbVWmtOWAvIdPQbCrXVXdpij"
    + "MJtgL7Nw1QrQOcMgijC3#bwssjxTQjMwKxTfNlrWEsstLgjYzNaenpJDgqrzWUOJd3MpdA7XRhD"
    + "HpccR4hhxJSmbM329YJx1Kma6BTntD$1U88n6yFz5Omb6BPXt3$1S89z6V8dxTNjjAvJa#vGXpg"
    + "rs7xAa6VSfBMqoZO4ihwX1CVjE3kyKZVwACUW3KgwWLqPJ31faxWtuquc6BLHt39t64rmniwmUdR"
    + "RHpbEssboxx4JFifnoavf7Tw8ZtASj9FCCABxVPHZZ#rXXdLwq4SLyCigkCalotgEsJ4jpzLVLqf"
    + "HotRKZghPliyGtCkoJjf78Wvd2EwHs7lO3aRipn3SWx5tlnsAE90Xk8TYxm7x8KEwAbepgwgzvb"
    + "Bi$Sv3hIhIRg7zRS3EY9yZTcN8yqjXdWs16nZThRiPVPysCa#HUcoX0iigK5NrL4inUu#ogk5jN"
    + "ywTNUojP9UelqOgrE7uocvcxsQReNgiOomLXrR6YhWSl9bJeI6uzM7qXRd#3gw6MoENq#2$TwkV"
    + "jC2JUgyGdxHsXWlhp3BENRshjIl$SfskUbTmPvktKBM61Q3A9VV2NBpWrjgfg26ZqIpJ$rUlYd$"
    + "hNQX5jDlFpPvLYs4UFuUlHKPJd#smbTtS$58eNDVBd$Lm2tmCFWMVXI$0b#7hS2Lvgz6jy1tYjU"
    + "ZZw4RqEVGzj1w#IFmX$0Xkfyr9uZw7cucvZtiKVHzz0ZuDdu7FGt#lJlWPV8Ns5wW$dzuWzcju"
    + "5tqLPLvz3TV0R$3UHFlWJkAtqG6u3vw0pAzji1zkWfz0ldbw17u9$TVcAyRDWtE9Tw7peJ$zHj0"
    + "Es4pCTyAjW6t4gz1klszig$#6DVdudyWrfn8pPYXw3yUzVotf6wqr7d$yFFENPsAthKP$LnBtH7q"
    + "hyJuutpDKp#a#JiO$cVYV9l7s6clnLsyuyTiIBkPTxK0hN49xAUnAs8hVYdRoddLIxHNrvtq9lq"
    + "N#c#KY2v5raRvo7ATY0TRLqAnl6Io7CztnzdaME4MT$m#IoX5qeVRQQNV$1NsHxDe="
  );


  /**
   * All instances share the one static table object.
   */
  public GrammarParser() {
    super(PARSING_TABLES);
  }

  /**
   * An n-symbol rule uses _symbols[offset + 1] through _symbols[offset + n], so the first
   * right-hand-side symbol is always at offset + 1. Positions a case does not read are tokens
   * whose value is not needed, and empty rules such as 21 and 45 read nothing.
   */
  @Override
  protected Symbol invokeReduceAction(int rule_num, int offset) {
    switch (rule_num) {
      case 0:
      {
        // The clause list comes from rules 41 and 42 and becomes the root Grammar node.
        Symbol _symbol_clauses = _symbols[offset + 1];
        List clauses = (List) _symbol_clauses.value;
        {
                    return new Grammar(clauses);
                }
      }

      // Only the first right-hand-side symbol carries the result for these rules, so that Symbol
      // is passed up as it is, with no new node built.
      case 1:
      case 2:
      case 3:
      case 5:
      case 6:
      case 7:
        return _symbols[offset + 1];

      case 4:
      {
        // Position 1 is skipped, and the Goal node is built from the raw identifier token at
        // position 2.
        Symbol _symbol_ident = _symbols[offset + 2];
        {
                    return new Goal(_symbol_ident);
                }
      }

      case 8:
      {
        // Header and ClassCode, in rule 9, both take the code token at position 2 and differ only
        // in the node type.
        Symbol _symbol_code = _symbols[offset + 2];
        {
                    return new Header(_symbol_code);
                }
      }

      case 9:
      {
        Symbol _symbol_code = _symbols[offset + 2];
        {
                    return new ClassCode(_symbol_code);
                }
      }

      case 10:
      {
        // The three associativity rules, 10 to 12, differ only in the string stored in Assoc, and
        // each takes the symbol list that rules 13 and 14 build at position 2.
        Symbol _symbol_sym_list = _symbols[offset + 2];
        List sym_list = (List) _symbol_sym_list.value;
        {
                    return new Assoc("right", sym_list);
                }
      }

      case 11:
      {
        Symbol _symbol_sym_list = _symbols[offset + 2];
        List sym_list = (List) _symbol_sym_list.value;
        {
                    return new Assoc("left", sym_list);
                }
      }

      case 12:
      {
        Symbol _symbol_sym_list = _symbols[offset + 2];
        List sym_list = (List) _symbol_sym_list.value;
        {
                    return new Assoc("nonassoc", sym_list);
                }
      }

      case 13:
      {
        // Starts a symbol list with one name, and rule 14 appends the rest.
        Symbol _symbol_name = _symbols[offset + 1];
        IdUse name = (IdUse) _symbol_name.value;
        {
                    return new List().add(name);
                }
      }

      case 14:
      {
        Symbol _symbol_list = _symbols[offset + 1];
        List list = (List) _symbol_list.value;
        // The rule is left-recursive, with the list built so far at position 1 and the next name
        // at 3, while position 2 is not read. Three names reduce rule 13 once and then rule 14
        // twice, so the names keep their source order.
        Symbol _symbol_name = _symbols[offset + 3];
        IdUse name = (IdUse) _symbol_name.value;
        {
                    return list.add(name);
                }
      }

      case 15:
      {
        Symbol _symbol_name = _symbols[offset + 1];
        IdDecl name = (IdDecl) _symbol_name.value;
        Symbol _symbol_def_list = _symbols[offset + 3];
        List def_list = (List) _symbol_def_list.value;
        {
                    // An empty Opt marks a rule with no scope name. Rule 16 puts the scope name
                    // into the Opt instead, which moves the declared name and the definition list
                    // one position to the right.
                    return new Rule(new Opt(), name, def_list);
                }
      }

      case 16:
      {
        Symbol _symbol_scope_name = _symbols[offset + 1];
        IdUse scope_name = (IdUse) _symbol_scope_name.value;
        Symbol _symbol_name = _symbols[offset + 2];
        IdDecl name = (IdDecl) _symbol_name.value;
        Symbol _symbol_def_list = _symbols[offset + 4];
        List def_list = (List) _symbol_def_list.value;
        {
                    return new Rule(new Opt(scope_name), name, def_list);
                }
      }

      case 17:
      {
        Symbol _symbol_name = _symbols[offset + 1];
        IdDecl name = (IdDecl) _symbol_name.value;
        Symbol _symbol_def_list = _symbols[offset + 3];
        List def_list = (List) _symbol_def_list.value;
        {
                    // Same layout as rules 15 and 16, but the rule builds a ReplaceRule node.
                    return new ReplaceRule(new Opt(), name, def_list);
                }
      }

      case 18:
      {
        Symbol _symbol_scope_name = _symbols[offset + 1];
        IdUse scope_name = (IdUse) _symbol_scope_name.value;
        Symbol _symbol_name = _symbols[offset + 2];
        IdDecl name = (IdDecl) _symbol_name.value;
        Symbol _symbol_def_list = _symbols[offset + 4];
        List def_list = (List) _symbol_def_list.value;
        {
                    return new ReplaceRule(new Opt(scope_name), name, def_list);
                }
      }

      case 19:
      {
        Symbol _symbol_definition = _symbols[offset + 1];
        Definition definition = (Definition) _symbol_definition.value;
        {
                    // Starts the list of alternatives with one Definition, and rule 20 appends the
                    // rest, skipping the separator at position 2.
                    return new List().add(definition);
                }
      }

      case 20:
      {
        Symbol _symbol_def_list = _symbols[offset + 1];
        List def_list = (List) _symbol_def_list.value;
        Symbol _symbol_definition = _symbols[offset + 3];
        Definition definition = (Definition) _symbol_definition.value;
        {
                    return def_list.add(definition);
                }
      }

      case 21:
      {
        // Rules 21 to 28 cover every mix of elements, precedence and code. A missing part is
        // filled with an empty list or an empty string, so no Definition argument is ever null;
        // this rule, with all three parts absent, gives the empty alternative.
        return new Definition(new List<Element>(), new List<Precedence>(), "");
      }

      case 22:
      {
        Symbol _symbol_def_element = _symbols[offset + 1];
        List def_element = (List) _symbol_def_element.value;
        {
                    return new Definition(def_element, new List<Precedence>(), "");
                }
      }

      case 23:
      {
        Symbol _symbol_code = _symbols[offset + 1];
        {
                    return new Definition(new List<Element>(), new List<Precedence>(), _symbol_code);
                }
      }

      case 24:
      {
        Symbol _symbol_def_element = _symbols[offset + 1];
        List def_element = (List) _symbol_def_element.value;
        Symbol _symbol_code = _symbols[offset + 2];
        {
                    return new Definition(def_element, new List<Precedence>(), _symbol_code);
                }
      }

      case 25:
      {
        // The precedence list follows a symbol that is not read. It is therefore at position 2
        // when there are no elements and at 3 after them, as in rules 26 to 28, and any code comes
        // right after it.
        Symbol _symbol_precedence = _symbols[offset + 2];
        List precedence = (List) _symbol_precedence.value;
        {
                    return new Definition(new List<Element>(), precedence, "");
                }
      }

      case 26:
      {
        Symbol _symbol_def_element = _symbols[offset + 1];
        List def_element = (List) _symbol_def_element.value;
        Symbol _symbol_precedence = _symbols[offset + 3];
        List precedence = (List) _symbol_precedence.value;
        {
                    return new Definition(def_element, precedence, "");
                }
      }

      case 27:
      {
        Symbol _symbol_precedence = _symbols[offset + 2];
        List precedence = (List) _symbol_precedence.value;
        Symbol _symbol_code = _symbols[offset + 3];
        {
                    return new Definition(new List<Element>(), precedence, _symbol_code);
                }
      }

      case 28:
      {
        Symbol _symbol_def_element = _symbols[offset + 1];
        List def_element = (List) _symbol_def_element.value;
        Symbol _symbol_precedence = _symbols[offset + 3];
        List precedence = (List) _symbol_precedence.value;
        // With all three parts present, the elements are at 1, the unread symbol at 2, the
        // precedence list at 3 and the code at 4.
        Symbol _symbol_code = _symbols[offset + 4];
        {
                    return new Definition(def_element, precedence, _symbol_code);
                }
      }

      case 29:
      {
        Symbol _symbol_symname = _symbols[offset + 1];
        IdUse symname = (IdUse) _symbol_symname.value;
        {
                    // Wraps one symbol name, and rules 47 and 48 collect these into the precedence
                    // list.
                    return new Precedence(symname);
                }
      }

      case 30:
      {
        Symbol _symbol_symname = _symbols[offset + 1];
        IdUse symname = (IdUse) _symbol_symname.value;
        {
                    // Rules 30 to 37 build four element kinds. Each kind gets an empty Opt when no
                    // alias follows and Opt(alias) when rule 38 has supplied one at position 2.
                    return new OptionalElement(symname, new Opt());
                }
      }

      case 31:
      {
        Symbol _symbol_symname = _symbols[offset + 1];
        IdUse symname = (IdUse) _symbol_symname.value;
        Symbol _symbol_alias = _symbols[offset + 2];
        IdUse alias = (IdUse) _symbol_alias.value;
        {
                    return new OptionalElement(symname, new Opt(alias));
                }
      }

      case 32:
      {
        Symbol _symbol_symname = _symbols[offset + 1];
        IdUse symname = (IdUse) _symbol_symname.value;
        {
                    // Same pattern as rules 30 and 31, but the node is a ListPlusElement.
                    return new ListPlusElement(symname, new Opt());
                }
      }

      case 33:
      {
        Symbol _symbol_symname = _symbols[offset + 1];
        IdUse symname = (IdUse) _symbol_symname.value;
        Symbol _symbol_alias = _symbols[offset + 2];
        IdUse alias = (IdUse) _symbol_alias.value;
        {
                    return new ListPlusElement(symname, new Opt(alias));
                }
      }

      case 34:
      {
        Symbol _symbol_symname = _symbols[offset + 1];
        IdUse symname = (IdUse) _symbol_symname.value;
        {
                    // Same pattern again, with ListElement as the node type.
                    return new ListElement(symname, new Opt());
                }
      }

      case 35:
      {
        Symbol _symbol_symname = _symbols[offset + 1];
        IdUse symname = (IdUse) _symbol_symname.value;
        Symbol _symbol_alias = _symbols[offset + 2];
        IdUse alias = (IdUse) _symbol_alias.value;
        {
                    return new ListElement(symname, new Opt(alias));
                }
      }

      case 36:
      {
        Symbol _symbol_symname = _symbols[offset + 1];
        IdUse symname = (IdUse) _symbol_symname.value;
        {
                    // The plain element, with no suffix handling, keeps only the name and an
                    // optional alias.
                    return new Element(symname, new Opt());
                }
      }

      case 37:
      {
        Symbol _symbol_name = _symbols[offset + 1];
        IdUse name = (IdUse) _symbol_name.value;
        Symbol _symbol_alias = _symbols[offset + 2];
        IdUse alias = (IdUse) _symbol_alias.value;
        {
                    return new Element(name, new Opt(alias));
                }
      }

      case 38:
      {
        Symbol _symbol_alias = _symbols[offset + 2];
        IdUse alias = (IdUse) _symbol_alias.value;
        {
                    // Only the name at position 2 is kept and the symbol before it is dropped, so
                    // the alias reaches rules 31, 33, 35 and 37 as a plain IdUse.
                    return alias;
                }
      }

      case 39:
      {
        Symbol _symbol_ident = _symbols[offset + 1];
        {
                    // IdDecl wraps the name a rule defines, and rule 40 wraps the same kind of
                    // token as an IdUse for a reference, so the two roles are told apart by node
                    // type.
                    return new IdDecl(_symbol_ident);
                }
      }

      case 40:
      {
        Symbol _symbol_ident = _symbols[offset + 1];
        {
                    return new IdUse(_symbol_ident);
                }
      }

      case 41:
      {
        Symbol _symbol_clause = _symbols[offset + 1];
        Clause clause = (Clause) _symbol_clause.value;
        {
                    // Starts the clause list that rule 0 later wraps in the Grammar.
                    return new List().add(clause);
                }
      }

      case 42:
      {
        Symbol _symbol_clauses = _symbols[offset + 1];
        List clauses = (List) _symbol_clauses.value;
        // Nothing stands between clauses, so the next clause is at position 2 right after the list
        // built so far.
        Symbol _symbol_clause = _symbols[offset + 2];
        Clause clause = (Clause) _symbol_clause.value;
        {
                    return clauses.add(clause);
                }
      }

      case 43:
      {
        Symbol _symbol_element = _symbols[offset + 1];
        Element element = (Element) _symbol_element.value;
        {
                    // Starts an element sequence, and rule 44 appends each further element
                    // directly with no separator.
                    return new List().add(element);
                }
      }

      case 44:
      {
        Symbol _symbol_production = _symbols[offset + 1];
        List production = (List) _symbol_production.value;
        Symbol _symbol_element = _symbols[offset + 2];
        Element element = (Element) _symbol_element.value;
        {
                    return production.add(element);
                }
      }

      case 45:
      {
        // An empty alternative gives an empty List, not null. Rule 46 passes an existing symbol
        // list through, so the nonterminal always carries a List.
        return new List();
      }

      case 46:
      {
        Symbol _symbol_sym_list = _symbols[offset + 1];
        List sym_list = (List) _symbol_sym_list.value;
        {
                    return sym_list;
                }
      }

      case 47:
      {
        Symbol _symbol_prec = _symbols[offset + 1];
        Precedence prec = (Precedence) _symbol_prec.value;
        {
                    // A typed Precedence list is started here, and rule 48 appends further entries
                    // found at position 2.
                    return new List<Precedence>().add(prec);
                }
      }

      case 48:
      {
        Symbol _symbol_precedence = _symbols[offset + 1];
        List precedence = (List) _symbol_precedence.value;
        Symbol _symbol_prec = _symbols[offset + 2];
        Precedence prec = (Precedence) _symbol_prec.value;
        {
                    return precedence.add(prec);
                }
      }

      default:
        // Reached only when the tables name a rule number above 48, that is, when the tables and
        // this switch disagree.
        throw new IllegalArgumentException("unknown production #" + rule_num);
    }
  }
}
