/*
 * The gesture a motion event belongs to, as PointerTracker classifies it from the event's
 * classification (R8 name): a mouse or two-finger swipe pans, a pinch scales.
 */
package unnamed;

public enum z12 {
    None,
    Ambiguous,
    DeepPress,
    Pan,
    Pinch
}
