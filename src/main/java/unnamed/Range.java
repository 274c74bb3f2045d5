/*
 * A closed range of floats in the copied library code, start to end: a progress bar's range
 * (Progress) and a slider's range (getMax is its end).
 */
package unnamed;

public final class Range {
    public final float start;
    public final float end;

    public Range(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public float getMax() {
        return end;
    }
}
