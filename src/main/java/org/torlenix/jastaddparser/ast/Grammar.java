package org.torlenix.jastaddparser.ast;

/** Root of the tree: the clauses of a grammar specification in source order. */
public class Grammar extends ASTNode {
  public Grammar(List<Clause> clauses) {
    super(null, clauses);
  }
}
