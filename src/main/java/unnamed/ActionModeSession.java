/*
 * The text selection session behind a floating text toolbar: close ends it when the toolbar's
 * action mode is destroyed (ActionModeCallbackImpl).
 */
package unnamed;

public interface ActionModeSession {
    void close();
}
