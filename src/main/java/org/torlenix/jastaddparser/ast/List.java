package org.torlenix.jastaddparser.ast;

/** A sequence of nodes in source order. */
public class List<T extends ASTNode> extends ASTNode {
  public List() {
    super(null);
  }

  /** Appends node and returns this list, so the parser can grow a list in one expression. */
  public List<T> add(T node) {
    addChild(node);
    return this;
  }
}
