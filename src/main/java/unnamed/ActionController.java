/*
 * The state object whose suspend steps SuspendActionLambda runs (kinds 0-3): kind 0 clears
 * enabled, kind 1 refreshes, kind 2 updates with the current enabled flag, kind 3 resets. A
 * concrete controller says what each step does.
 */
package unnamed;

public abstract class ActionController {
    public boolean enabled;

    public abstract void reset();

    public abstract void update(boolean enabled);

    public abstract void refresh();
}
