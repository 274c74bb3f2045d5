/*
 * A mutable boolean box (Kotlin's Ref.BooleanRef under the name and field the code uses).
 */
package unnamed;

public final class Flag {
    public boolean value;
}
