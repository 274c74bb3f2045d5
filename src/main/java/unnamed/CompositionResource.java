/*
 * A resource that a composition may provide to vector icons (LocalsHolder.localResource). When one
 * is provided, rememberGroupModifier (NodeUtilsKt) remembers a DrawStyleObserver for the icon with
 * it; no screen of the app provides one.
 */
package unnamed;

public interface CompositionResource {
}
