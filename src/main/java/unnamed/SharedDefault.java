/*
 * Exposes one shared SharedDefault through INSTANCE, adding no members to BaseObject.
 */
package unnamed;

public final class SharedDefault
        extends BaseObject {
    public static final SharedDefault INSTANCE = new SharedDefault();
}
