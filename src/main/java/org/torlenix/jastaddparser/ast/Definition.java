package org.torlenix.jastaddparser.ast;

import beaver.Symbol;

/** One alternative of a rule: its elements, its precedence names and its code ("" for none). */
public class Definition extends ASTNode {
  public Definition(List<Element> elements, List<Precedence> precedences, String code) {
    super(code, elements, precedences);
  }

  public Definition(List<Element> elements, List<Precedence> precedences, Symbol code) {
    this(elements, precedences, (String) code.value);
  }

  public String getCode() {
    return text;
  }
}
