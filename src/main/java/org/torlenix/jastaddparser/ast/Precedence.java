package org.torlenix.jastaddparser.ast;

/** One precedence name after "@" in a definition. */
public class Precedence extends ASTNode {
  public Precedence(IdUse name) {
    super(null, name);
  }
}
