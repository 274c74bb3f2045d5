/*
 * A template that the create-board flow of PasswordChangeHandler kind 0 makes a board from
 * (ProfileTask): its id and title, as the templates list gives them. Nothing in the first commit
 * builds kind 0.
 */
package unnamed;

public final class Master {
    public final String id;
    public final String title;

    public Master(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
