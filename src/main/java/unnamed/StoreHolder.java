/*
 * A holder LessonComposeUtils keeps as its static defaultStoreHolder; it carries nothing.
 */
package unnamed;

public final class StoreHolder {
}
