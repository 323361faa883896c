package org.torlenix.jastaddparser.ast;

/** A symbol in a definition, with an optional alias. */
public class Element extends ASTNode {
  public Element(IdUse name, Opt alias) {
    super(null, name, alias);
  }
}
