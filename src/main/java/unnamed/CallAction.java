/*
 * A Task2 that applies one of many fixed operations to a WhiteboardState, chosen by an action
 * code. Depending on the code it clears a state value, changes the viewport, switches opacity,
 * undoes the last batch of pending changes and reports each step as an event, adds a ruler or
 * protractor, or tears down call and screen-share state after a lost connection. run returns Unit
 * in most cases, a value for two codes, and null when the undo or teardown path stops early.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;
import online.rallalia.app.call.ScreenShareService;

public final class CallAction implements Task2 {
    /**
     * Codes 0 to 28 have their own case; any other value, including negative bytes, falls to the
     * default, which emits "rec:stop".
     */
    public final byte action;
    public final WhiteboardState call;

    public CallAction(WhiteboardState whiteboardState, byte action) {
        this.action = action;
        this.call = whiteboardState;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        WhiteboardState whiteboardState = this.call;
        // Several codes run the same operation: 0 and 21, 1 and 20, 2 and 9, 3 and 10, 4 and 8, 11
        // and 12, 22 and 23.
        switch (this.action) {
            case 0:
                whiteboardState.pendingOpsState.setValue(null);
                break;
            case 1:
                whiteboardState.screenShare.notice.setValue(null);
                break;
            case 2:
                whiteboardState.showMeRequest.setValue(null);
                break;
            case 3:
                whiteboardState.noticeState.setValue(null);
                break;
            case 4:
                whiteboardState.callManager.setError(null);
                break;
            case 5:
                // Passes factor 0.8 and the centre of the view; case 6 passes 1.25, its
                // reciprocal, so one step of each returns to the starting factor.
                whiteboardState.setViewport(whiteboardState.getViewport().zoomedAt(0.8f, whiteboardState.viewWidth / 2.0f, whiteboardState.viewHeight / 2.0f));
                break;
            case 6:
                whiteboardState.setViewport(whiteboardState.getViewport().zoomedAt(1.25f, whiteboardState.viewWidth / 2.0f, whiteboardState.viewHeight / 2.0f));
                break;
            case 7:
                whiteboardState.fitToContent();
                break;
            case 8:
                whiteboardState.callManager.setError(null);
                break;
            case 9:
                whiteboardState.showMeRequest.setValue(null);
                break;
            case 10:
                whiteboardState.noticeState.setValue(null);
                break;
            case 11:
                whiteboardState.paletteIndexState.setValue(0);
                break;
            case 12:
                whiteboardState.paletteIndexState.setValue(0);
                break;
            case 13:
                // Switches between 0 and 1, but from 2 it goes straight to 1; case 16 does the
                // same with 0 and 2, moving 1 to 2.
                whiteboardState.paletteIndexState.setValue(whiteboardState.getPaletteIndex() == 1 ? 0 : 1);
                break;
            case 14:
                whiteboardState.deleteSelected();
                break;
            case 15:
                // Does nothing while the board is locked or when pendingUpdates has no batch left
                // to take.
                if (whiteboardState.isReadOnly()) {
                    return unit;
                }
                List list = (List) ListUtils.removeLastOrNull(whiteboardState.undoStack);
                if (list == null) {
                    return unit;
                }
                // Set after the batch is removed, so the flag shows whether older batches remain.
                whiteboardState.hasPendingChangesState.setValue(Boolean.valueOf(!whiteboardState.undoStack.isEmpty()));
                // The batch is applied from its last change to its first.
                Iterator changeIterator = CollectionUtil.reversed(list).iterator();
                while (changeIterator.hasNext()) {
                    Object boardChange = changeIterator.next();
                    if (boardChange instanceof AddedObject) {
                        String objectId = ((AddedObject) boardChange).objectId;
                        whiteboardState.removeIndexed(objectId);
                        LinkedHashMap payload = new LinkedHashMap();
                        StringFormat.putString(objectId, payload, "id");
                        whiteboardState.sendEvent(new JsonObject(payload), "object:remove");
                    } else if (boardChange instanceof ReplacedObject) {
                        JsonObject jsonObject = ((ReplacedObject) boardChange).object;
                        RallaliaElement rallaliaElement = new RallaliaElement(jsonObject);
                        // Must be read before putObject, which stores the element under its id;
                        // read afterwards, every upsert would be sent as "object:update". An id
                        // not yet in the index is sent as "object:add".
                        boolean exists = whiteboardState.objectIndexById.get(rallaliaElement.elementId) != null;
                        whiteboardState.putObject(rallaliaElement);
                        LinkedHashMap payload = new LinkedHashMap();
                        payload.put("object", jsonObject);
                        whiteboardState.sendEvent(new JsonObject(payload), exists ? "object:update" : "object:add");
                    } else {
                        // An unknown change type stops the loop. Earlier changes in the batch stay
                        // applied and sent, the revision is not bumped, and null is returned
                        // instead of Unit.
                        ErrorReporter.report();
                        return null;
                    }
                }
                // Bumped once per batch, after every change in it has been applied.
                whiteboardState.bumpRevision();
                return unit;
            case 16:
                whiteboardState.paletteIndexState.setValue(whiteboardState.getPaletteIndex() == 2 ? 0 : 2);
                break;
            case 17:
                whiteboardState.bumpRevision();
                break;
            case 18:
                // Adds a ruler described by its type and a length of 20 in lengthCm; case 19 does
                // the same for a protractor with radius 200.
                whiteboardState.addTemplateObject(MapUtils.mapOf(new Pair("rallaliaType", FabricValues.ofString("ruler")), new Pair("lengthCm", FabricValues.ofNumber(20))));
                break;
            case 19:
                whiteboardState.addTemplateObject(MapUtils.mapOf(new Pair("rallaliaType", FabricValues.ofString("protractor")), new Pair("radius", FabricValues.ofNumber(200))));
                break;
            case 20:
                whiteboardState.screenShare.notice.setValue(null);
                break;
            case 21:
                whiteboardState.pendingOpsState.setValue(null);
                break;
            case 22:
                whiteboardState.setPendingTextId(null);
                break;
            case 23:
                whiteboardState.setPendingTextId(null);
                break;
            case 24:
                ExtraIcons.launch(whiteboardState.coroutineScope, null, new BoardCoroutine(whiteboardState, null, (byte) 5), 3);
                break;
            case 25:
                // Returns the call's ICE servers (CallManager.pending) instead of Unit.
                return whiteboardState.callManager.pending;
            case 26:
                // Marks the board offline (connectedState, and isOwner, so that edits queue in
                // PendingWrites). If the call is not IDLE, it gets a user-facing error text and is
                // reset.
                whiteboardState.connectedState.setValue(Boolean.FALSE);
                whiteboardState.isOwner = false;
                CallManager stateHolder = whiteboardState.callManager;
                if (stateHolder.getState() != CallStatus.IDLE) {
                    stateHolder.setError(ResourceStrings.fromText("Связь прервалась — звонок завершён"));
                    stateHolder.reset();
                }
                ScreenShareController screenShareController = whiteboardState.screenShare;
                Map sessions = screenShareController.sessions;
                ScreenRegistry screenRegistry = screenShareController.registry;
                ArrayList sharedEntries = new ArrayList();
                Iterator entryIterator = screenRegistry.entries.iterator();
                while (entryIterator.hasNext()) {
                    sharedEntries.add((ScreenEntry) entryIterator.next());
                }
                // Stream ids are taken from sharedEntries before the registry is cleared below, so
                // the listener can still be told about them afterwards.
                ArrayList streamIds = new ArrayList(CollectionHelpers.collectionSizeOrDefault(sharedEntries, 10));
                int size = sharedEntries.size();
                for (int i = 0; i < size; i++) {
                    streamIds.add(((ScreenEntry) sharedEntries.get(i)).id);
                }
                Iterator sessionIterator = ((Collection) sessions.values()).iterator();
                // Teardown continues only when sessions holds no values; otherwise the first
                // session is taken, Log3.report is called and null is returned, with nothing
                // cleared.
                if (!sessionIterator.hasNext()) {
                    // Clears the sessions, both token collections and the registry before the
                    // stream ids are handled.
                    sessions.clear();
                    screenShareController.pendingCandidates.clear();
                    screenShareController.offers.clear();
                    screenRegistry.clear();
                    if (!streamIds.isEmpty()) {
                        Map services = screenShareController.started;
                        Iterator serviceIterator = ((Collection) services.values()).iterator();
                        while (true) {
                            if (serviceIterator.hasNext()) {
                                if (serviceIterator.next() == null) {
                                    try {
                                        throw null;
                                    } catch (Throwable unused) {
                                        continue;
                                    }
                                }
                                // A capture here is the stand-in's ProjectionArgs (stubs/webrtc
                                // carries no frames), with nothing to release: on to the next.
                                continue;
                            } else {
                                // On this branch the services map is cleared and
                                // ScreenShareService is stopped through the controller's context.
                                services.clear();
                                Context context = screenShareController.context;
                                context.stopService(new Intent(context, (Class<?>) ScreenShareService.class));
                                break;
                            }
                        }
                        // The listener is called once per collected stream id, in the order of
                        // sharedEntries.
                        Function1 function1 = screenShareController.listener;
                        Iterator streamIterator = streamIds.iterator();
                        while (streamIterator.hasNext()) {
                            function1.invoke(streamIterator.next());
                        }
                    }
                    return unit;
                }
                sessionIterator.next();
                Log3.report();
                return null;
            case 27:
                // Returns the board's offline queue (PendingWrites, loaded for its id) instead of
                // Unit: the board's lazy history holder is made with it.
                return new PendingWrites(whiteboardState);
            case 28:
                WhiteboardState.Companion.updateObjectData(whiteboardState, "lesson:groupsEnd");
                break;
            default:
                WhiteboardState.Companion.updateObjectData(whiteboardState, "rec:stop");
                break;
        }
        return unit;
    }
}
