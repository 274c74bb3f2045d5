/* A group-count chip's label in the lesson panel (LessonsScreen kind 3, kind 2): the count. */
package unnamed;

import kotlin.Unit;

/**
 * Shows a chip's label as the decimal text of count.
 */
public final class OptionLambda implements mt0 {
    public final int count;
    public final byte kind;

    public OptionLambda(int count, byte kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        ComposerCore composer = (ComposerCore) composerArg;
        int changed = (Integer) changedArg;
        // The low bits of changed, passed to the composer, choose between emitting the text and
        // the else branch.
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            // Only the text argument varies; the rest stay fixed.
            ux2.b(String.valueOf(count), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
