/*
 * kotlin.Unit under its shrunk name: o33.a is the Unit value that lambdas return.
 */
package unnamed;

public final class o33 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o33() {
    }
}
