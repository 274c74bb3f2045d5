/*
 * A Compose snapshot state as the app's code names it: the runtime's MutableState. StateHolder is
 * the class that holds one; NodeUtilsKt.stateOf and StateFactory.create make them.
 */
package unnamed;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
