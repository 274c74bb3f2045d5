/*
 * A registry LessonComposeUtils keeps as its static globalRegistry; it carries nothing.
 */
package unnamed;

public final class VectorDataHolder {
}
