package org.torlenix.jastaddparser.ast;

/** An element written with "*". */
public class ListElement extends Element {
  public ListElement(IdUse name, Opt alias) {
    super(name, alias);
  }
}
