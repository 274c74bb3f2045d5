/*
 * A Compose snapshot state as the app's code names it: the runtime's MutableState, read as a
 * ReadOnlyState where only its value is read (ComposeBlock case 3's boards). StateHolder is
 * the class that holds one; NodeUtilsKt.stateOf and StateFactory.create make them.
 */
package unnamed;

public interface MutableState extends androidx.compose.runtime.MutableState<Object>, ReadOnlyState {
}
