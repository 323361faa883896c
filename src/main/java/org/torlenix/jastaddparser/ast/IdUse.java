package org.torlenix.jastaddparser.ast;

import beaver.Symbol;

/** A name where it is referenced. */
public class IdUse extends ASTNode {
  public IdUse(Symbol ident) {
    super((String) ident.value);
  }

  public String getID() {
    return text;
  }
}
