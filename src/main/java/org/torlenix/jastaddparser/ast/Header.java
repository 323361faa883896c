package org.torlenix.jastaddparser.ast;

import beaver.Symbol;

/** Code to put at the head of the generated parser. */
public class Header extends Clause {
  public Header(Symbol code) {
    super((String) code.value);
  }

  public String getCode() {
    return text;
  }
}
