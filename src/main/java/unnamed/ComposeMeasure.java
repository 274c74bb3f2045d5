/*
 * Static helpers the code calls under this name. consume takes a value and does nothing with it:
 * it stands where the shipped app went on into WebRTC code that this build does not have
 * (BoardEventHandler reads a call session and hands it here).
 */
package unnamed;

public final class ComposeMeasure {
    private ComposeMeasure() {
    }

    public static void consume(Object value) {
    }
}
