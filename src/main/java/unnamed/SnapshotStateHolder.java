/*
 * mutableStateOf(value) as the lesson screens call it inside remember: the app's StateHolder
 * (a snapshot state that is also the code's MutableState).
 */
package unnamed;

public final class SnapshotStateHolder {
    private SnapshotStateHolder() {
    }

    public static StateHolder mutableStateOf(Object value) {
        return StateFactory.create(value);
    }
}
