package org.torlenix.jastaddparser.ast;

/** An element written with "?". */
public class OptionalElement extends Element {
  public OptionalElement(IdUse name, Opt alias) {
    super(name, alias);
  }
}
