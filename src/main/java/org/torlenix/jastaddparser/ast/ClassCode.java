package org.torlenix.jastaddparser.ast;

import beaver.Symbol;

/** Code to embed in the body of the generated parser class. */
public class ClassCode extends Clause {
  public ClassCode(Symbol code) {
    super((String) code.value);
  }

  public String getCode() {
    return text;
  }
}
