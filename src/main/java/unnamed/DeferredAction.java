/*
 * Cleanup handle whose dispose undoes one earlier registration, picked by the byte kind. The
 * target and argument are cast to whatever types that branch expects. Most branches remove a
 * listener, observer or transport from its owner; one posts an event and one completes screens.
 * Kind 0 shuts down a whiteboard session, and the default branch releases a reference-counted view
 * attachment. dispose keeps no flag, so a second call repeats the branch's work.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeferredAction implements CleanupHandle {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public DeferredAction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                {
                    WhiteboardState ws = (WhiteboardState) this.target;
                    ws.callManager.hangUp();
                    ScreenShareController ss = ws.screenShare;
                    HashMap sessions = ss.sessions;
                    ScreenRegistry screenRegistry = ss.registry;
                    Collection screens = screenRegistry.entries;
                    ArrayList selected = new ArrayList<>();
                    Iterator iterator = screens.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (sessions.containsKey(((ScreenEntry) candidate).id)) {
                            selected.add(candidate);
                        }
                    }
                    ArrayList ids = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(selected, 10));
                    int size = selected.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = selected.get(index);
                        index++;
                        ids.add(((ScreenEntry) entry).id);
                    }
                    int idCount = ids.size();
                    int idIndex = 0;
                    while (idIndex < idCount) {
                        Object id = ids.get(idIndex);
                        idIndex++;
                        // Each collected screen id has its session closed, with true passed.
                        ss.stop((String) id, true);
                    }
                    Collection openSessions = sessions.values();
                    Iterator sessionIterator = ((Iterable) openSessions).iterator();
                    // Teardown continues only if no session is left open after closing. Otherwise
                    // Failures.fail() is called and nothing below runs.
                    if (!sessionIterator.hasNext()) {
                        sessions.clear();
                        ss.pendingCandidates.clear();
                        ss.offers.clear();
                        screenRegistry.clear();
                        // Shutting the edit log marks it closed and bumps its version. A dirty log
                        // first has its writer cancelled with "41". Any writer is then closed with
                        // 1000 and dropped, and the dirty flag is reset.
                        EditLog editLog = ws.eventListener;
                        if (editLog != null) {
                            editLog.closed = true;
                            editLog.version++;
                            if (editLog.dirty) {
                                SocketWriter writer = editLog.writer;
                                if (writer != null) {
                                    writer.cancelWith("41");
                                }
                            }
                            SocketWriter socketWriter = editLog.writer;
                            if (socketWriter != null) {
                                socketWriter.close(null, 1000);
                            }
                            editLog.writer = null;
                            editLog.dirty = false;
                        }
                        ws.eventListener = null;
                        // The coroutine scope is cancelled only after the edit log has been
                        // detached.
                        Scopes.cancel(ws.coroutineScope, null);
                        // The open board id is cleared only when it is this board's (the
                        // argument), so a board opened since is left in place.
                        if (BoolUtils.equal(NotificationPermission.openBoardId, (String) this.argument)) {
                            NotificationPermission.openBoardId = null;
                        }
                    } else {
                        sessionIterator.next();
                        Failures.fail();
                    }
                    return;
                }
            case 1:
                ((ScreenState) this.target).observers.removeObserver((StateObserver) this.argument);
                return;
            case 2:
                {
                    PerformanceTracker tracker = (PerformanceTracker) this.target;
                    StagedObserver stagedObserver = (StagedObserver) this.argument;
                    tracker.observers.unregister(stagedObserver);
                    return;
                }
            case 3:
                ((SyncProgressSink) this.target).eventBus.post(this.argument);
                return;
            case 4:
                // Every screen in the stack's current value is marked complete through the
                // argument's tracker.
                for (ScreenState screen : (List<ScreenState>) ((ScreenStackState) this.target).getValue()) {
                    ((NavigatorHost) this.argument).getTracker().complete(screen);
                }
                return;
            case 5:
                ((ScopeOwner) this.target).getScopeTracker().release((ScopeKey) this.argument);
                return;
            case 6:
                {
                    MutableState state = (MutableState) this.target;
                    // Nothing happens without an uploader. With one, a callback is dispatched only
                    // if an app state was given, and the cell is cleared either way.
                    AttachmentUploader uploader = (AttachmentUploader) state.getValue();
                    if (uploader != null) {
                        StorageItemCallback callback = new StorageItemCallback(uploader);
                        Function1 appState = (Function1) this.argument;
                        if (appState != null) {
                            appState.invoke(callback);
                        }
                        state.setValue(null);
                    }
                    return;
                }
            case 7:
                {
                    ((StateHolder) this.target).listeners.remove((ActionCallback) this.argument);
                    return;
                }
            case 8:
                {
                    TransportDispatcher dispatcher = (TransportDispatcher) this.target;
                    TransportListener listener = (TransportListener) this.argument;
                    dispatcher.listeners.remove(listener);
                    return;
                }
            case 9:
                {
                    TransportDispatcher dispatcher = (TransportDispatcher) this.target;
                    TransportEvent event = (TransportEvent) this.argument;
                    // Only the transport of the event's current state is removed. A null state
                    // removes nothing.
                    TransportState state = (TransportState) event.state.getValue();
                    if (state != null) {
                        Transport transport = state.transport;
                        dispatcher.transports.remove(transport);
                    }
                    return;
                }
            case 10:
                {
                    TransportDispatcher dispatcher = (TransportDispatcher) this.target;
                    Transport transport = (Transport) this.argument;
                    dispatcher.transports.remove(transport);
                    return;
                }
            default:
                {
                    ViewAttachTracker tracker = (ViewAttachTracker) this.target;
                    View view = (View) this.argument;
                    // Works as a reference count: only the call that brings attachCount to zero
                    // clears both owner tags and removes the listener. Starting from 2, the first
                    // dispose only leaves 1.
                    if (--tracker.attachCount == 0) {
                        OwnerTags.setLifecycleOwner(view, null);
                        RegistryTags.setStateOwner(view, null);
                        view.removeOnAttachStateChangeListener(tracker.attachListener);
                    }
                    return;
                }
        }
    }
}
