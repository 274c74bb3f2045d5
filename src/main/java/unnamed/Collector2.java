/*
 * The onDispose results of DispatchFunction's effects (copied library code): each undoes what its
 * effect registered. Kind 2 takes the request off the Coordinator (active stays true only while
 * others remain), kind 3 takes the listener off the FlowSource, kind 4 (a state paired with its
 * provider) registered nothing, so there is nothing to undo.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class Collector2 implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public Collector2(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 2: {
                Coordinator coordinator = (Coordinator) this.first;
                coordinator.requests.remove(this.second);
                coordinator.active.setValue(!coordinator.requests.isEmpty());
                break;
            }
            case 3:
                ((FlowSource) this.first).listeners.remove(this.second);
                break;
            default:
                break;
        }
    }
}
