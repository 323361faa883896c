package org.torlenix.jastaddparser.ast;

/** An optional part: holds zero or one child. */
public class Opt extends ASTNode {
  public Opt() {
    super(null);
  }

  public Opt(ASTNode node) {
    super(null, node);
  }
}
