/*
 * A cache slot of LessonComposeUtils (its static cachedEntry, which nothing in the app sets).
 */
package unnamed;

public final class CachedEntry {
}
