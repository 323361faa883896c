package org.torlenix.jastaddparser.ast;

/** An associativity declaration: its kind and the names it lists. */
public class Assoc extends Clause {
  public Assoc(String kind, List<IdUse> names) {
    super(kind, names);
  }

  /** Returns "right", "left" or "nonassoc". */
  public String getKind() {
    return text;
  }
}
