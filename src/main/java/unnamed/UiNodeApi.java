/*
 * A node the composition emits (ComposeUiNode), as the copied setters of ArithmeticPredicate
 * kinds 1 to 4 receive it; UiTreeNode is the one they work on.
 */
package unnamed;

public interface UiNodeApi {
}
