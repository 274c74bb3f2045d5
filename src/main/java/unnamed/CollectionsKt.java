/*
 * The name CanvasShapes calls the list helpers tz by (kotlin's CollectionsKt): the same statics.
 */
package unnamed;

public final class CollectionsKt extends tz {
    private CollectionsKt() {
    }
}
