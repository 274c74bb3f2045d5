/*
 * The shape of Compose foundation's focusable node (internal to the library) as the copy of its
 * focus callback in BoardEventHandler kind 2 reads it: attached, the focused-bounds flag
 * (mutable), the pinnable container and the lease held while focused, the interaction source
 * (channel) with the Focus interaction last emitted on it (sender), and the node's coroutine scope.
 * Nothing in the app builds one; the running app's focus handling is the library's own.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlinx.coroutines.CoroutineScope;

public class InteractiveBoardState {
    public boolean attached;
    public Mutable mutable;
    public Lease container;
    public Lease lease;
    public MutableInteractionSource channel;
    public FocusInteraction.Focus sender;
    public CoroutineScope coroutineScope;

    public CoroutineScope scope() {
        return this.coroutineScope;
    }

    /** Hands the interaction to the source without suspending. */
    public void emit(MutableInteractionSource source, Interaction interaction) {
        source.tryEmit(interaction);
    }
}
