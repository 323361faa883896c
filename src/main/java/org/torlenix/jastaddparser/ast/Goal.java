package org.torlenix.jastaddparser.ast;

import beaver.Symbol;

/** The goal declaration: the name of the start symbol. */
public class Goal extends Clause {
  public Goal(Symbol ident) {
    super((String) ident.value);
  }

  public String getID() {
    return text;
  }
}
