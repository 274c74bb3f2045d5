/*
 * The account menu's first row (MultiLambda case 3, kind 9): the signed-in user's name.
 */
package unnamed;

import kotlin.Unit;

public final class UserMenuHeader implements mt0 {
    public final User user;
    public final byte kind;

    public UserMenuHeader(User user, byte kind) {
        this.user = user;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        new TextLabel(user.getName()).render(0, (Composer) composer);
        return Unit.INSTANCE;
    }
}
