/*
 * doubleLine is line twice, joined by one newline character.
 */
package unnamed;

public abstract class Separators {

    public static final String line = StringReplacer.repeat("H", 10);
    public static final String doubleLine = Separators.line + "\n" + Separators.line;

}
