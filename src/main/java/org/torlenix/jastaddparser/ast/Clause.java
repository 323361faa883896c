package org.torlenix.jastaddparser.ast;

/** A top-level clause: goal, header, embedded code, associativity declaration or rule. */
public abstract class Clause extends ASTNode {
  protected Clause(String text, ASTNode... children) {
    super(text, children);
  }
}
