/*
 * Value object that pairs a target alpha with an animation spec and is compared and hashed by both
 * fields.
 */
package unnamed;

public final class FadeConfig {
    public final float alpha;
    public final SuspendFn animationSpec;

    public FadeConfig(float alpha, SuspendFn animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FadeConfig)) {
            return false;
        }
        FadeConfig fadeConfig = (FadeConfig) object;
        // alpha is compared with ==, and the spec goes through equalsSafe.
        return this.alpha == fadeConfig.alpha && BoolUtils.equalsSafe(this.animationSpec, fadeConfig.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Combined as 31 × hash(alpha) + hash(animationSpec).
        int iHashCode = Float.hashCode(this.alpha) * 31;
        return this.animationSpec.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "FadeConfig(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
