/*
 * A read-only Compose state under its shrunk name: the runtime's State (getValue). The app's
 * snapshot states (StateHolder, also a to1) are ones.
 */
package unnamed;

public interface dq2 extends androidx.compose.runtime.State<Object> {
}
