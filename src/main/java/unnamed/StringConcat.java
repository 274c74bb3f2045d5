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

    /** Any number of parts (ProfileInstallHelper's "CreationExtras.Key@…<…>"). */
    public static String concat(Object... parts) {
        return join(parts);
    }

    /** The parts one after another, each as String.valueOf gives it (ActionDispatcher2 kind 1). */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
