/*
 * The owner a copied gesture handler reports to (SuspendInvokeAction: a press sets its flag). A
 * concrete owner says what the flag means.
 */
package unnamed;

public abstract class Owner {
    public abstract void setFlag(boolean flag);
}
