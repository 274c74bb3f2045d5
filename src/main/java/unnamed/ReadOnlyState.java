/*
 * A state the code only reads: the Compose runtime's State (getValue) under the name the copied
 * library code and the screens use for it (DispatchFunction's default kind pairs one with its
 * provider).
 */
package unnamed;

import androidx.compose.runtime.State;

public interface ReadOnlyState extends State<Object> {
}
