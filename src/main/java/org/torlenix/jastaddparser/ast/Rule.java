package org.torlenix.jastaddparser.ast;

/** A rule: an optional scope name, the rule's name and its alternatives. */
public class Rule extends Clause {
  public Rule(Opt scope, IdDecl name, List<Definition> definitions) {
    super(null, scope, name, definitions);
  }
}
