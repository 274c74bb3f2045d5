/*
 * String joining the code calls under this name: the parts one after another, as Kotlin's string
 * templates compile to (ActionTask kind 7's "unexpected \"name\"").
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
