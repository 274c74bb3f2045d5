/*
 * Pairs an inner class with an optional outer class to form a value key; NoOuter.class marks the
 * case with no outer class. Two keys are equal when both classes are equal. toString prints just
 * the inner class name, or "@", the outer name, a space and the inner name.
 */
package unnamed;

public final class TypeKey {
    public final Class outer;
    public final Class inner;

    public TypeKey(Class outer, Class inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /**
     * Uses NoOuter.class as the outer marker, so toString shows only the inner class name.
     */
    public static TypeKey ofInner(Class cls) {
        return new TypeKey(NoOuter.class, cls);
    }

    @Override
    public final String toString() {
        Class cls = this.inner;
        Class cls2 = this.outer;
        if (cls2 == NoOuter.class) {
            return cls.getName();
        }

        return "@" + cls2.getName() + " " + cls.getName();
    }

    @Override
    public final int hashCode() {
        // Inner hash h1 and outer hash h2 give h1*31+h2, which is consistent with equals.
        return (this.inner.hashCode() * 31) + this.outer.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) { // 恒等比较
            return true;
        } else if (obj == null || obj.getClass() != TypeKey.class) { // 类型和null检查
            return false;
        }

        TypeKey rhs = (TypeKey) obj;

        if (!inner.equals(rhs.inner)) // 首先比较 inner 字段
            return false;

        if (!outer.equals(rhs.outer)) // 最后比较 outer 字段
            return false;

        return true;
    }
}
