/*
 * The signed-in account as MultiLambda case 3 (an account menu) reads it: getMe is the user, null
 * when nobody is signed in. It is the app session's account state.
 */
package unnamed;

public final class AccountSession {
    public final AppNav nav;

    public AccountSession(AppNav nav) {
        this.nav = nav;
    }

    public User getMe() {
        return (User) nav.account.getValue();
    }
}
