/*
 * A one-argument callback as the board screen (ConnectionScreen) and OwnerAction name it: a
 * Function (kotlin Function1) whose call is also named dispatch. Implementors override either.
 */
package unnamed;

public interface AnimationCallback extends Function {
    @Override
    default Object invoke(Object value) {
        return dispatch(value);
    }

    default Object dispatch(Object value) {
        return invoke(value);
    }
}
