package unnamed;

/**
 * Two-argument function that casts the first argument to a Composer and unboxes the second. It
 * then calls MathUtil.runAction with the stored request, tag and handler, and returns Unit.
 */
public final class DeferredAction2 implements SuspendFunction2 {
    public final byte kind;
    public final AppNav request;
    public final String tag;
    public final Task2 handler;

    public DeferredAction2(AppNav appNav, String str, Task2 task2, int i, byte b) {
        this.kind = b;
        this.request = appNav;
        this.tag = str;
        this.handler = task2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call, so the result does not depend on kind.
        switch (b) {
            case 0:
                MathUtil.runAction(this.request, this.tag, this.handler, composer, Preconditions.flag(9));
                return unit;
            default:
                MathUtil.runAction(this.request, this.tag, this.handler, composer, Preconditions.flag(9));
                return unit;
        }
    }
}
