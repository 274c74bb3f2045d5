/*
 * Lambdas of the copied library code with three captured values, picked by kind (kind 22: the
 * onTap handler of BoardActionRunner case 4, which m22 runs for each tap).
 */
package unnamed;

public final class ka {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ka(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
