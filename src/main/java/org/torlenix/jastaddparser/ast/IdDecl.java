package org.torlenix.jastaddparser.ast;

import beaver.Symbol;

/** A name where a rule declares it. */
public class IdDecl extends ASTNode {
  public IdDecl(Symbol ident) {
    super((String) ident.value);
  }

  public String getID() {
    return text;
  }
}
