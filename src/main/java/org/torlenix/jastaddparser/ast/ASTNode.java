package org.torlenix.jastaddparser.ast;

import beaver.Symbol;

import java.util.ArrayList;

/**
 * Base of every AST node. A node is a beaver.Symbol whose value is the node itself, so the parser
 * can hand it on and Parser.parse returns it. It holds its children in the order given and, where
 * it was made from a token, that token's text.
 */
public abstract class ASTNode extends Symbol {
  private final java.util.List<ASTNode> children = new ArrayList<>();

  /** The token text this node keeps, or null where it keeps none. */
  protected final String text;

  protected ASTNode(String text, ASTNode... children) {
    this.text = text;
    for (ASTNode child : children) {
      addChild(child);
    }
  }

  void addChild(ASTNode child) {
    children.add(child);
  }

  public int getNumChild() {
    return children.size();
  }

  public ASTNode getChild(int i) {
    return children.get(i);
  }

  /**
   * Returns the tree below this node, one line per node: its class's simple name, then its token
   * text in double quotes where it has one, with children indented two spaces deeper.
   */
  public String dumpTree() {
    StringBuilder out = new StringBuilder();
    dumpTree(out, "");
    return out.toString();
  }

  private void dumpTree(StringBuilder out, String indent) {
    out.append(indent).append(getClass().getSimpleName());
    if (text != null) {
      out.append(" \"").append(text).append('"');
    }
    out.append('\n');
    for (ASTNode child : children) {
      child.dumpTree(out, indent + "  ");
    }
  }
}
