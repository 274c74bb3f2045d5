/*
 * One choice in a lesson-groups option list: DispatchTask kind 18 runs the list's action and then
 * hands title to the pick callback.
 */
package unnamed;

public final class GroupOption {
    public final String title;

    public GroupOption(String title) {
        this.title = title;
    }
}
