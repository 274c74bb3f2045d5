/*
 * A callback with no arguments whose body is get() (kotlin Function0, an ActionCallback):
 * StepValueAction, the "−" and "+" buttons of a pen thickness, is one.
 */
package unnamed;

public interface ValueSupplier extends ActionCallback {
    @Override
    Object get();
}
