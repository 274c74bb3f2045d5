/*
 * An on/off feature as MultiLambda case 4 (a class's menu) reads it: isEnabled (the user teaches
 * the class) gives "rename" and "delete", otherwise "leave".
 */
package unnamed;

public final class FeatureState {
    public final boolean enabled;

    public FeatureState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
