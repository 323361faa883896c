package org.torlenix.jastaddparser.ast;

/** An element written with "+". */
public class ListPlusElement extends Element {
  public ListPlusElement(IdUse name, Opt alias) {
    super(name, alias);
  }
}
