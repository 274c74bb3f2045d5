/*
 * The "no value" result of copied library lambdas, as several files name it (kotlin's Unit, which
 * is final, so this is its own single instance).
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
