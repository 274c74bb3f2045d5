/*
 * The progress of a progress bar in the copied semantics code (the library's
 * ProgressBarRangeInfo): the current value within the range.
 */
package unnamed;

public final class Progress {
    public final float current;
    public final Range range;

    public Progress(float current, Range range) {
        this.current = current;
        this.range = range;
    }
}
