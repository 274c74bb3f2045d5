/*
 * An on/off feature as MultiLambda case 4 reads it (isEnabled picks its rows).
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
