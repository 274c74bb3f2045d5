/*
 * A static id that RegisterCallbackStub reads (and doesn't use) before it unparcels a call.
 */
package unnamed;

public final class IdHolder {
    public static int value;
}
