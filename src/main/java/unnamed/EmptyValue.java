/*
 * A value that stands for "nothing set" where null can't be used: PreferenceWriter variant 18
 * gives it for any input.
 */
package unnamed;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
