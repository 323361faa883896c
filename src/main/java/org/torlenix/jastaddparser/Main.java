package org.torlenix.jastaddparser;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.torlenix.jastaddparser.ast.Grammar;
import org.torlenix.jastaddparser.parser.GrammarParser;
import org.torlenix.jastaddparser.parser.GrammarScanner;

/** Example start: parses the grammar specification file named by its one argument and prints its tree. */
public class Main {
  public static void main(String[] args) throws Exception {
    try (Reader in = Files.newBufferedReader(Paths.get(args[0]))) {
      Grammar grammar = (Grammar) new GrammarParser().parse(new GrammarScanner(in));
      System.out.print(grammar.dumpTree());
    }
  }
}
