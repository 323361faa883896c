package org.torlenix.jastaddparser.ast;

/** A rule written with ":=", which replaces the rule of the same name. */
public class ReplaceRule extends Rule {
  public ReplaceRule(Opt scope, IdDecl name, List<Definition> definitions) {
    super(scope, name, definitions);
  }
}
