/*
 * Holds one shared ValueHolder, built once from a DefaultFactory instance.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final ValueHolder defaultSpec = new ValueHolder(new DefaultFactory((byte) 6), (byte) 1);
}
