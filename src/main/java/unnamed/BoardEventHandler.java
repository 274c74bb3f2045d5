/*
 * Handles two-argument callbacks for a shared classroom board and picks one of four behaviours by
 * the byte kind fixed at construction. Kind 0 takes an event name and a JSON payload and sends
 * them down one of three paths, chosen by name prefix: "call:" events update the CallManager,
 * "screen:" events update the ScreenShare registry, and everything else updates board state on
 * ClassroomState or is passed on to LessonComposeUtils. Kinds 1 and 2 react to a change of a focus
 * flag by acquiring or releasing a Lease, and kind 2 also reopens or closes a Sender on the
 * board's channel. Any other kind works out whether a line is visible and stores the answer. Every
 * path reads the receiver inherited from BaseHandler and casts it to the type its kind expects, so
 * the receiver and the kind must be paired correctly when the instance is built.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import org.webrtc.IceCandidate;

/**
 * Exposes all four roles through the single AnimateFn entry point, dispatch. The inherited
 * receiver is cast to BoardState, InteractiveBoardState, ClassroomState or Flag depending on kind,
 * so an instance built with a receiver of the wrong type throws ClassCastException on its first
 * dispatch rather than at construction.
 */
public final class BoardEventHandler extends BaseHandler implements AnimateFn {
    /**
     * Chooses the handler once per instance: 0 routes named events, 1 handles pin focus, 2 handles
     * interactive focus, and any other value runs the line-visibility check. It is final, so one
     * instance never changes role.
     */
    public final byte kind;

    /**
     * The first six arguments go to BaseHandler unchanged, and that is where the receiver used by
     * every handler comes from; only kind is stored here.
     */
    public BoardEventHandler(int i, Object obj, Class cls, String str, String str2, int i2, byte kind) {
        super(i, obj, cls, str, str2, i2);
        this.kind = kind;
    }

    /**
     * Receives the previous focus flag and then the new one. It acts only when the board is
     * attached and the flag value really changed, so a repeated notification with the same value
     * never acquires a second lease and never releases one that was not taken. It always returns
     * UnitResult.INSTANCE.
     */
    private final Object onPinFocusChanged(Object obj, Object obj2) {
        FocusState flag = (FocusState) obj;
        FocusState flag2 = (FocusState) obj2;
        BoardState boardState = (BoardState) receiver;
        if (boardState.attached) {
            boolean focused = flag2.isFocused();
            if (focused != flag.isFocused()) {
                if (focused) {
                    // The holder is read as soon as observe returns. Only a lease that the
                    // ResultCallback stores during that call is used; if the callback stores
                    // nothing, the board keeps a null lease.
                    ObjectHolder objectHolder = new ObjectHolder();
                    Broadcast.observe(boardState, new ResultCallback(objectHolder, boardState, (byte) 22));
                    Lease lease = (Lease) objectHolder.value;
                    // A found lease is acquired before it is stored, so the release done when
                    // focus is lost balances this acquire.
                    if (lease != null) {
                        lease.acquire();
                    } else {
                        lease = null;
                    }
                    boardState.lease = lease;
                } else {
                    // On losing focus the stored lease is released and the field is cleared. A
                    // later gain of focus therefore always starts from null instead of reusing a
                    // released lease.
                    Lease lease2 = boardState.lease;
                    if (lease2 != null) {
                        lease2.release();
                    }
                    boardState.lease = null;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Works like the pin handler: same attached check, same changed-value guard, same lease
     * handling. On top of that it mirrors focus into mutable, starts a board task, invalidates the
     * state, and on every transition replaces or closes the current Sender on the interaction
     * channel.
     */
    private final Object onFocusChanged(Object obj, Object obj2) {
        FocusState flag = (FocusState) obj;
        FocusState flag2 = (FocusState) obj2;
        InteractiveBoardState boardState = (InteractiveBoardState) receiver;
        if (boardState.attached) {
            boolean focused = flag2.isFocused();
            if (focused != flag.isFocused()) {
                // mutable is optional; when present it always holds the latest focus value, set
                // before any lease or channel work runs.
                Mutable mutable = boardState.mutable;
                if (mutable != null) {
                    mutable.set(focused);
                }
                if (focused) {
                    // The BoardTask is launched in the board's own scope only when focus is
                    // gained; losing focus starts nothing here.
                    Launcher.launch(boardState.scope(), null, new BoardTask(boardState, null, (byte) 4), 1);
                    ObjectHolder objectHolder = new ObjectHolder();
                    Broadcast.observe(boardState, new ResultCallback(objectHolder, boardState, (byte) 24));
                    Lease lease = (Lease) objectHolder.value;
                    if (lease != null) {
                        lease.acquire();
                    } else {
                        lease = null;
                    }
                    boardState.lease = lease;
                } else {
                    Lease lease2 = boardState.lease;
                    if (lease2 != null) {
                        lease2.release();
                    }
                    boardState.lease = null;
                }
                // Invalidation runs on both gain and loss of focus, after the lease has been
                // updated, so anything recomputed sees the new lease state.
                CoroutineUtils.invalidate(boardState);
                // Without a channel no sender is created or closed, and any stored sender stays as
                // it is.
                MutableInteractionSource channel = boardState.channel;
                if (channel != null) {
                    FocusInteraction.Focus sender = boardState.sender;
                    if (focused) {
                        // A sender left over from an earlier focus period is closed first by
                        // emitting a Message that wraps it. Only then is a new Sender emitted and
                        // stored, so at most one sender is open on the channel at any time.
                        if (sender != null) {
                            boardState.emit(channel, new FocusInteraction.Unfocus(sender));
                            boardState.sender = null;
                        }
                        FocusInteraction.Focus sender2 = new FocusInteraction.Focus();
                        boardState.emit(channel, sender2);
                        boardState.sender = sender2;
                    } else if (sender != null) {
                        boardState.emit(channel, new FocusInteraction.Unfocus(sender));
                        boardState.sender = null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the event name in o and its JSON payload in o1; the receiver is the ClassroomState.
     * Names starting with "call:" or "screen:" are handled entirely inside this method. Other
     * names either update board state directly or, for the lesson, viewport, recording, group,
     * follow and comment events listed below, are passed to LessonComposeUtils.handleEvent. Normal
     * completion returns UnitResult.INSTANCE.
     */
    private Object onEvent(Object o, Object o1) {
        String str = (String) o;
        JsonElement jsonObject = (JsonElement) o1;
        WhiteboardState classroomState = (WhiteboardState) receiver;
        // These local names do not match the fields they alias: objectCache is strokes (live
        // strokes keyed by id), pendingRequests is cursors (remote cursors keyed by user id) and
        // pendingSaves is people (the presence list). The code below treats them as those fields.
        HashMap objectCache = classroomState.objectCache;
        MutableState readOnly = classroomState.readOnlyState;
        ArrayList objects = classroomState.objects;
        String selfId = classroomState.userId;
        HashMap pendingRequests = classroomState.pendingRequests;
        List pendingSaves = classroomState.participants;
        // The prefix decides which of the three branches handles the event; inside a branch the
        // full name is then matched exactly by a switch, so an unknown name with a known prefix
        // does nothing except what that branch does after its switch.
        boolean isCall = StringParser.startsWith(str, "call:", false);
        // Breaking out of this label skips the hand-off to LessonComposeUtils and goes straight to
        // the final return. Every board event handled locally leaves this way.
        events: {
            if (isCall) {
                CallManager callManager = classroomState.callManager;
                HashMap pendingCandidates = callManager.callbacks;
                MutableState limit = callManager.audioMode;
                HashMap sessions = callManager.sessions;
                CommentList peers = callManager.participants;
                CommentList roster = callManager.listeners;
                switch (str) {
                    // A peer-left event without a sid is ignored. With a sid, the ICE candidates
                    // queued for that sid and its pending-peer entry are dropped, and every peer
                    // the Filter matches against the sid is removed from the visible peer list.
                    case "call:peer-left": {
                        String sid = DataParser.string(DataParser.get(jsonObject, "sid"));
                        if (sid != null) {
                            if (sessions.remove(sid) != null) {
                                Trace2.fail();
                                return null;
                            }
                            pendingCandidates.remove(sid);
                            callManager.seen.remove(sid);
                            ListUtils.removeIf(peers, new Filter(sid, (byte) 4));
                        }
                        break;
                    }
                    // The limit shown comes from the payload's max, cut to an int (8.0 shows 8);
                    // when max is missing it comes from the current maxMembers cell. The local
                    // side leaves only if no peer is connected yet, so a call already running is
                    // not broken off by this notice.
                    case "call:full": {
                        Double max = DataParser.number(DataParser.get(jsonObject, "max"));
                        callManager.showMessage(Res.format("В звонке уже максимум участников (%@)",
                                max != null ? (int) max.doubleValue() : ((Number) limit.getValue()).intValue()));
                        if (peers.isEmpty()) {
                            callManager.leave();
                        }
                        break;
                    }
                    // Both unavailable and denied show a message and then leave the call
                    // unconditionally, whatever the current status.
                    case "call:unavailable":
                        callManager.showMessage(Res.format("Звонок уже закончился"));
                        callManager.leave();
                        break;
                    case "call:denied":
                        callManager.showMessage(Res.format("Начать звонок может только владелец доски"));
                        callManager.leave();
                        break;
                    // The ended message is shown only when the call is not idle, so a user who
                    // already left sees nothing. The roster is cleared before leave so nothing run
                    // by leave sees the stale member list.
                    case "call:ended":
                        if (callManager.getState() != CallStatus.IDLE) {
                            callManager.showMessage(Res.format("Звонок завершён"));
                        }
                        roster.clear();
                        callManager.leave();
                        break;
                    // Finds the first peer whose sid equals fromSid and sets its muted cell. A
                    // missing or non-boolean muted field counts as unmuted. An unknown sender or a
                    // missing fromSid changes nothing.
                    case "call:media": {
                        String sid = DataParser.string(DataParser.get(jsonObject, "fromSid"));
                        if (sid != null) {
                            ListIterator iterator = peers.listIterator();
                            Peer match = null;
                            while (iterator.hasNext()) {
                                Peer peer = (Peer) iterator.next();
                                if (peer.sid.equals(sid)) {
                                    match = peer;
                                    break;
                                }
                            }
                            if (match != null) {
                                Boolean muted = DataParser.bool(DataParser.get(jsonObject, "muted"));
                                boolean isMuted = muted != null ? muted.booleanValue() : false;
                                match.muted.setValue(isMuted);
                            }
                        }
                        break;
                    }
                    // The roster is rebuilt from scratch each time. Members that parseParticipant
                    // rejects are skipped, so [a, invalid, b] gives [a, b], and a missing members
                    // array leaves the roster empty. mode is always overwritten, with null when
                    // absent, while maxMembers changes only when max is present.
                    case "call:state": {
                        roster.clear();
                        JsonArray members = DataParser.array(DataParser.get(jsonObject, "members"));
                        if (members != null) {
                            ArrayList parsed = new ArrayList();
                            for (JsonElement member : (List<JsonElement>) members) {
                                CallMember callMember = CallManager.parseParticipant(member);
                                if (callMember != null) {
                                    parsed.add(callMember);
                                }
                            }
                            roster.addAll(parsed);
                        }
                        callManager.callId.setValue(DataParser.string(DataParser.get(jsonObject, "mode")));
                        Double max = DataParser.number(DataParser.get(jsonObject, "max"));
                        if (max != null) {
                            limit.setValue((int) max.doubleValue());
                        }
                        // If an active call receives a state with no members left, the local side
                        // leaves. An idle or connecting call is not affected by an empty roster.
                        if (callManager.getState() == CallStatus.ACTIVE && roster.isEmpty()) {
                            callManager.leave();
                        }
                        break;
                    }
                    // Ignored while idle. A call marked "sfu" is refused with a message and a
                    // hang-up. Otherwise the call becomes ACTIVE and each listed participant other
                    // than the local one is added as a peer.
                    case "call:joined":
                        if (callManager.getState() != CallStatus.IDLE) {
                            if (BoolUtils.equal(DataParser.bool(DataParser.get(jsonObject, "sfu")), Boolean.TRUE)) {
                                callManager.showMessage(Res.format("Этот звонок идёт через сервер видеосвязи — в приложении пока не поддерживается"));
                                callManager.hangUp();
                            } else {
                                callManager.callState.setValue(CallStatus.ACTIVE);
                                String localSid = (String) callManager.localSid.get();
                                JsonArray peerList = DataParser.array(DataParser.get(jsonObject, "peers"));
                                if (peerList != null) {
                                    ArrayList parsed = new ArrayList();
                                    for (JsonElement participant : (List<JsonElement>) peerList) {
                                        CallMember callMember = CallManager.parseParticipant(participant);
                                        if (callMember != null) {
                                            parsed.add(callMember);
                                        }
                                    }
                                    // Removes the local participant by comparing against localSid.
                                    // For example, participants with sids s1 and s2 and a localSid
                                    // of s2 leave only s1 to be added. If localSid is null, no
                                    // entry is removed, because String.equals(null) is false.
                                    ArrayList remote = new ArrayList();
                                    int size = parsed.size();
                                    for (int i = 0; i < size; i++) {
                                        Object item = parsed.get(i);
                                        if (!((CallMember) item).sid.equals(localSid)) {
                                            remote.add(item);
                                        }
                                    }
                                    int remoteSize = remote.size();
                                    for (int i = 0; i < remoteSize; i++) {
                                        CallMember callMember = (CallMember) remote.get(i);
                                        String peerSid = callMember.sid;
                                        String userId = callMember.userId;
                                        callManager.addPeer(peerSid, callMember.name, userId);
                                        ComposeMeasure.consume(sessions.get(callMember.sid));
                                    }
                                }
                            }
                        }
                        break;
                    // A new peer is added only while the call is ACTIVE and only when the sid is
                    // not the local one, so the server echoing our own join does not create a peer
                    // for ourselves. A missing name falls back to the localized guest label;
                    // userId may stay null.
                    case "call:peer-joined": {
                        String sid = DataParser.string(DataParser.get(jsonObject, "sid"));
                        if (sid != null && callManager.getState() == CallStatus.ACTIVE && !sid.equals(callManager.localSid.get())) {
                            String name = DataParser.string(DataParser.get(jsonObject, "name"));
                            callManager.addPeer(sid, name == null ? Res.format("Гость") : name,
                                    DataParser.string(DataParser.get(jsonObject, "userId")));
                        }
                        break;
                    }
                    // Signals are processed only while the call is ACTIVE. The sender key is
                    // fromSid, or fromUserId when fromSid is missing; a signal with neither key,
                    // with no signal object, or with no type is dropped.
                    case "call:signal":
                        if (callManager.getState() == CallStatus.ACTIVE) {
                            String from = DataParser.string(DataParser.get(jsonObject, "fromSid"));
                            if (from == null) {
                                from = DataParser.string(DataParser.get(jsonObject, "fromUserId"));
                                if (from == null) {
                                    break;
                                }
                            }
                            JsonElement signal = DataParser.get(jsonObject, "signal");
                            if (signal != null) {
                                DataParser.string(DataParser.get(jsonObject, "fromUserId"));
                                String type = DataParser.string(DataParser.get(signal, "type"));
                                if (type != null) {
                                    switch (type) {
                                        case "offer":
                                            if (DataParser.string(DataParser.get(DataParser.get(signal, "sdp"), "sdp")) != null) {
                                                ComposeMeasure.consume(sessions.get(from));
                                            }
                                            break;
                                        // An empty candidate string counts as missing. sdpMid
                                        // defaults to "" and sdpMLineIndex defaults to 0, with the
                                        // index cut to an int (1.0 gives 1). The candidate is
                                        // appended to the per-sender list in pendingCandidates,
                                        // which is created on first use, so candidates that arrive
                                        // before a session exists are kept in arrival order.
                                        case "ice": {
                                            JsonElement candidate = DataParser.get(signal, "candidate");
                                            if (candidate != null) {
                                                String sdp = DataParser.string(DataParser.get(candidate, "candidate"));
                                                if (sdp != null) {
                                                    if (sdp.length() <= 0) {
                                                        sdp = null;
                                                    }
                                                    if (sdp != null) {
                                                        String mid = DataParser.string(DataParser.get(candidate, "sdpMid"));
                                                        String sdpMid = mid == null ? "" : mid;
                                                        Double index = DataParser.number(DataParser.get(candidate, "sdpMLineIndex"));
                                                        int lineIndex = index != null ? (int) index.doubleValue() : 0;
                                                        IceCandidate iceCandidate = new IceCandidate(sdpMid, lineIndex, sdp);
                                                        if (sessions.get(from) != null) {
                                                            Trace2.fail();
                                                            return null;
                                                        }
                                                        Object list = pendingCandidates.get(from);
                                                        if (list == null) {
                                                            list = new ArrayList();
                                                            pendingCandidates.put(from, list);
                                                        }
                                                        ((List) list).add(iceCandidate);
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        case "answer":
                                            if (DataParser.string(DataParser.get(DataParser.get(signal, "sdp"), "sdp")) != null
                                                    && sessions.get(from) != null) {
                                                Trace2.fail();
                                                return null;
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else if (StringParser.startsWith(str, "screen:", false)) {
                ScreenShareController screenShare = classroomState.screenShare;
                Context context = screenShare.context;
                HashMap offers = screenShare.offers;
                HashMap started = screenShare.started;
                ScreenRegistry registry = screenShare.registry;
                Collection screenIds = registry.ids;
                // Breaking out of this label skips the presenter-announcement block below. The
                // meta and started cases use a plain break instead, so they are the only cases
                // that fall into that block.
                screen: {
                    switch (str) {
                        // A screen signal needs fromSid, objectId and a signal object; if any is
                        // missing nothing happens. ScreenShare.key combines sender and object, so
                        // one presenter can share several screens, each with its own negotiation
                        // state.
                        case "screen:signal": {
                            String fromSid = DataParser.string(DataParser.get(jsonObject, "fromSid"));
                            if (fromSid != null) {
                                String objectId = DataParser.string(DataParser.get(jsonObject, "objectId"));
                                if (objectId != null) {
                                    JsonElement signal = DataParser.get(jsonObject, "signal");
                                    if (signal != null) {
                                        DataParser.string(DataParser.get(jsonObject, "fromUserId"));
                                        String key = ScreenShareController.key(fromSid, objectId);
                                        String type = DataParser.string(DataParser.get(signal, "type"));
                                        if (type != null) {
                                            switch (type) {
                                                case "offer":
                                                    if (DataParser.string(DataParser.get(DataParser.get(signal, "sdp"), "sdp")) != null) {
                                                        if (offers.get(key) != null) {
                                                            Trace2.fail();
                                                            return null;
                                                        }
                                                        List iceServers = (List) screenShare.iceServers.get();
                                                        HashMap cache = PeerRegistry.cache;
                                                        FactoryHolder holder = PeerFactory.holder;
                                                        PeerFactory.initialize(context);
                                                        throw null;
                                                    }
                                                    break;
                                                // As with call candidates, an empty candidate string
                                                // counts as missing, and a missing sdpMid or
                                                // sdpMLineIndex falls back to "" or 0. The candidate
                                                // is queued in screenShare.pendingCandidates under
                                                // the combined key, and the list is created on first
                                                // use.
                                                case "ice": {
                                                    JsonElement candidate = DataParser.get(signal, "candidate");
                                                    String sdp = DataParser.string(DataParser.get(candidate, "candidate"));
                                                    if (sdp != null) {
                                                        if (sdp.length() <= 0) {
                                                            sdp = null;
                                                        }
                                                        if (sdp != null) {
                                                            String mid = DataParser.string(DataParser.get(candidate, "sdpMid"));
                                                            String sdpMid = mid == null ? "" : mid;
                                                            Double index = DataParser.number(DataParser.get(candidate, "sdpMLineIndex"));
                                                            double lineIndex = index != null ? index.doubleValue() : 0.0;
                                                            IceCandidate iceCandidate = new IceCandidate(sdpMid, (int) lineIndex, sdp);
                                                            if (offers.get(key) != null) {
                                                                Trace2.fail();
                                                                return null;
                                                            }
                                                            HashMap pending = screenShare.pendingCandidates;
                                                            Object list = pending.get(key);
                                                            if (list == null) {
                                                                list = new ArrayList();
                                                                pending.put(key, list);
                                                            }
                                                            ((List) list).add(iceCandidate);
                                                        }
                                                    }
                                                    break;
                                                }
                                                case "answer":
                                                    if (DataParser.string(DataParser.get(DataParser.get(signal, "sdp"), "sdp")) != null
                                                            && offers.get(key) != null) {
                                                        Trace2.fail();
                                                        return null;
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                            break screen;
                        }
                        // With an objectId only that screen is revoked; without one, every entry
                        // currently in the registry is. The entries are copied into a plain list
                        // first, so closing streams does not change the collection being walked.
                        case "screen:revoked": {
                            String objectId = DataParser.string(DataParser.get(jsonObject, "objectId"));
                            List ids;
                            if (objectId != null) {
                                ids = Lists.listOf(objectId);
                            } else {
                                Collection entries = registry.entries;
                                ArrayList copied = new ArrayList();
                                Iterator iterator = entries.iterator();
                                while (iterator.hasNext()) {
                                    copied.add(iterator.next());
                                }
                                ArrayList entryIds = new ArrayList(Lists.sizeOr(copied, 10));
                                ids = entryIds;
                                int size = copied.size();
                                for (int i = 0; i < size; i++) {
                                    entryIds.add(((ScreenEntry) copied.get(i)).id);
                                }
                            }
                            // A revoked screen has its connection closed, its stream cleared and
                            // its denied flag set, but its entry stays in the registry. Unlike
                            // stopped or synced-away screens, it stays visible as denied instead
                            // of disappearing.
                            for (String id : (List<String>) ids) {
                                screenShare.close(id);
                                ScreenEntry screenEntry = (ScreenEntry) registry.get(id);
                                if (screenEntry != null) {
                                    screenEntry.stream.setValue(null);
                                }
                                ScreenEntry screenEntry2 = (ScreenEntry) registry.get(id);
                                if (screenEntry2 != null) {
                                    screenEntry2.denied.setValue(Boolean.TRUE);
                                }
                            }
                            break screen;
                        }
                        // The busy notice only sets the user-facing notice cell; no stream or
                        // registry entry changes.
                        case "screen:busy": {
                            String message = Res.format("Сейчас уже показывают максимум экранов");
                            screenShare.notice.setValue(message);
                            break screen;
                        }
                        case "screen:meta":
                            break;
                        // objectIds is the full list of screens the server says exist. Every local
                        // id not in it is closed, removed from the registry and announced on
                        // removals. A missing objectIds array counts as an empty set and removes
                        // everything. For example, local [a, b, c] and server [b] remove a and c.
                        case "screen:sync": {
                            JsonArray objectIds = DataParser.array(DataParser.get(jsonObject, "objectIds"));
                            Set keep;
                            if (objectIds != null) {
                                ArrayList list = new ArrayList();
                                for (JsonElement item : (List<JsonElement>) objectIds) {
                                    String id = DataParser.string(item);
                                    if (id != null) {
                                        list.add(id);
                                    }
                                }
                                keep = CollectionUtil.toSet(list);
                            } else {
                                keep = EmptySet.INSTANCE;
                            }
                            // The ids are taken as a list copy, and stale ids are gathered first
                            // and removed afterwards, so the registry is never changed while it is
                            // being iterated.
                            Iterable current = CollectionUtil.toList(screenIds);
                            ArrayList stale = new ArrayList();
                            for (Object item : current) {
                                String id = (String) item;
                                if (!keep.contains(id)) {
                                    ScreenEntry screenEntry = (ScreenEntry) registry.get(id);
                                    stale.add(item);
                                }
                            }
                            int size = stale.size();
                            for (int i = 0; i < size; i++) {
                                String id = (String) stale.get(i);
                                screenShare.close(id);
                                registry.remove(id);
                                screenShare.listener.invoke(id);
                            }
                            break screen;
                        }
                        case "screen:started":
                            break;
                        // Without an objectId every registered screen is closed, removed and
                        // announced. When the id is a screen this client started itself, stop is
                        // called instead of the remote teardown; its second argument, false, is
                        // passed as given. Any other id is closed, removed and announced as a
                        // remote screen.
                        case "screen:stopped": {
                            String objectId = DataParser.string(DataParser.get(jsonObject, "objectId"));
                            if (objectId == null) {
                                for (String id : (List<String>) CollectionUtil.toList(screenIds)) {
                                    if ((ScreenEntry) registry.get(id) != null) {
                                        screenShare.close(id);
                                        registry.remove(id);
                                        screenShare.listener.invoke(id);
                                    }
                                }
                                break screen;
                            }
                            if (started.containsKey(objectId)) {
                                screenShare.stop(objectId, false);
                                break screen;
                            }
                            screenShare.close(objectId);
                            registry.remove(objectId);
                            screenShare.listener.invoke(objectId);
                            break screen;
                        }
                        case "screen:watch": {
                            String objectId = DataParser.string(DataParser.get(jsonObject, "objectId"));
                            if (objectId != null && started.get(objectId) != null) {
                                // The connection to the viewer is a stand-in (stubs/webrtc): it is
                                // noted and its offer goes to the viewer.
                                screenShare.offer(DataParser.string(DataParser.get(jsonObject, "fromSid")), objectId);
                            }
                            break screen;
                        }
                        default:
                            break screen;
                    }
                    // "screen:meta" and "screen:started" announce a shared screen
                    String objectId = DataParser.string(DataParser.get(jsonObject, "objectId"));
                    if (objectId != null) {
                        String presenterId = DataParser.string(DataParser.get(jsonObject, "presenterId"));
                        if (presenterId != null && !started.containsKey(objectId)) {
                            String presenterSidValue = DataParser.string(DataParser.get(jsonObject, "presenterSid"));
                            String presenterName = DataParser.string(DataParser.get(jsonObject, "presenterName"));
                            if (presenterName == null) {
                                presenterName = "";
                            }
                            screenShare.presenters.record(objectId, presenterId, presenterName);
                            ScreenEntry screenEntry = (ScreenEntry) registry.get(objectId);
                            if (screenEntry == null) {
                                screenEntry = new ScreenEntry(objectId, presenterId, presenterName, presenterSidValue);
                                registry.put(objectId, screenEntry);
                            }
                            MutableState result = screenEntry.stream;
                            MutableState isDenied = screenEntry.denied;
                            MutableState presenterSid = screenEntry.presenterSid;
                            // The display name is always refreshed, but presenterSid is
                            // overwritten only when the payload carries one, so an earlier known
                            // sid survives an announcement that leaves it out.
                            screenEntry.name.setValue(presenterName);
                            if (presenterSidValue != null) {
                                presenterSid.setValue(presenterSidValue);
                            }
                            // When allowUserIds is present, access is denied unless the local
                            // userId is in the list, and a null local userId is always denied.
                            // When the list is absent, everyone may watch. For example, an allow
                            // list of [u1, u2] with local user u3 gives denied = true.
                            JsonArray allowUserIds = DataParser.array(DataParser.get(jsonObject, "allowUserIds"));
                            ArrayList allowed;
                            if (allowUserIds != null) {
                                allowed = new ArrayList();
                                for (JsonElement item : (List<JsonElement>) allowUserIds) {
                                    String id = DataParser.string(item);
                                    if (id != null) {
                                        allowed.add(id);
                                    }
                                }
                            } else {
                                allowed = null;
                            }
                            boolean denied;
                            if (allowed != null) {
                                String userId = screenShare.userId;
                                denied = userId == null || !CollectionUtil.contains(allowed, userId);
                            } else {
                                denied = false;
                            }
                            // A denied screen has its connection closed and its stream cleared, so
                            // a viewer who loses permission on a later announcement stops
                            // receiving immediately.
                            isDenied.setValue(denied);
                            if ((Boolean) isDenied.getValue()) {
                                screenShare.close(objectId);
                                result.setValue(null);
                            } else {
                                String peerSid = (String) presenterSid.getValue();
                                if (peerSid != null) {
                                    if (result.getValue() != null) {
                                        Trace2.fail();
                                        return null;
                                    }
                                    if (!offers.containsKey(ScreenShareController.key(peerSid, objectId))) {
                                        if (offers.remove(ScreenShareController.key(peerSid, objectId)) != null) {
                                            Trace2.fail();
                                            return null;
                                        }
                                        List iceServers = (List) screenShare.iceServers.get();
                                        HashMap cache = PeerRegistry.cache;
                                        FactoryHolder holder = PeerFactory.holder;
                                        PeerFactory.initialize(context);
                                        // The connection is a stand-in (stubs/webrtc): it is noted
                                        // and the presenter is asked for the screen.
                                        screenShare.watch(peerSid, objectId);
                                    }
                                }
                            }
                        }
                    }
                }
                classroomState.bumpRevision();
            } else {
                // The ARGB int for opaque black (0xFF000000), used when stroke:start carries no
                // usable color.
                int defaultColor = -16777216;
                // This variable is reused: several cases replace it with their own parsed list.
                // Whatever it holds when a case finishes is either the shared empty list or that
                // case's data, never data left over from another event.
                List empty = EmptyList.INSTANCE;
                // The event names listed first leave this label and reach
                // LessonComposeUtils.handleEvent. object:add and object:update break only the
                // switch and fall into the upsert block below. All other cases leave through the
                // outer events label and are not forwarded.
                forward: {
                    ArrayList list;
                    switch (str) {
                        case "lesson:state":
                        case "viewport:broadcast":
                        case "lesson:groups:error":
                        case "youtube:control":
                        case "viewport:show-me":
                        case "rec:state":
                        case "group:state":
                        case "follow:request":
                        case "comment:changed":
                        case "lesson:goto":
                            break forward;
                        // A person whose id is already in the presence list is ignored, so a
                        // repeated join keeps the list free of duplicates. A payload that
                        // parsePerson rejects is dropped.
                        case "presence:join": {
                            PersonEntry person = WhiteboardState.Companion.parseUser(jsonObject);
                            if (person != null) {
                                if (pendingSaves == null || !pendingSaves.isEmpty()) {
                                    Iterator iterator = pendingSaves.iterator();
                                    while (iterator.hasNext()) {
                                        if (BoolUtils.equal(((PersonEntry) iterator.next()).id, person.id)) {
                                            break events;
                                        }
                                    }
                                }
                                pendingSaves.add(person);
                            }
                            break events;
                        }
                        // The presence list is replaced entirely; unparseable people are skipped,
                        // and a missing people array leaves the list empty.
                        case "presence:list": {
                            pendingSaves.clear();
                            JsonArray people = DataParser.array(DataParser.get(jsonObject, "people"));
                            if (people != null) {
                                ArrayList parsed = new ArrayList();
                                for (Iterator iterator = people.iterator(); iterator.hasNext();) {
                                    PersonEntry person = WhiteboardState.Companion.parseUser((JsonElement) iterator.next());
                                    if (person != null) {
                                        parsed.add(person);
                                    }
                                }
                                pendingSaves.addAll(parsed);
                            }
                            break events;
                        }
                        // Echoes of the local user's own laser are ignored. Every point must have
                        // x and y, read with requireDouble, while a missing points array sends an
                        // empty path. The laser key is "u:" followed by the user id (user 42 gives
                        // "u:42"). An ephemeral laser passes false and no name; otherwise the name
                        // from the payload is passed.
                        case "laser:move": {
                            String userId = DataParser.string(DataParser.get(jsonObject, "userId"));
                            if (userId != null && !BoolUtils.equal(userId, selfId)) {
                                JsonArray points = DataParser.array(DataParser.get(jsonObject, "points"));
                                if (points != null) {
                                    list = new ArrayList(Lists.sizeOr(points, 10));
                                    empty = list;
                                    for (Iterator iterator = points.iterator(); iterator.hasNext();) {
                                        JsonElement point = (JsonElement) iterator.next();
                                        float x = (float) DataParser.requireDouble(point, "x");
                                        float y = (float) DataParser.requireDouble(point, "y");
                                        list.add(new PointF(x, y));
                                    }
                                }
                                boolean ephemeral = BoolUtils.equal(DataParser.bool(DataParser.get(jsonObject, "ephemeral")), Boolean.TRUE);
                                classroomState.appendStrokeTrail("u:".concat(userId), !ephemeral, empty,
                                        ephemeral ? null : DataParser.string(DataParser.get(jsonObject, "name")));
                                classroomState.bumpRevision();
                            }
                            break events;
                        }
                        // A removed board is also made read-only, so no further edits are offered
                        // on it.
                        case "board:removed": {
                            MutableState removed = classroomState.removedState;
                            Boolean value = Boolean.TRUE;
                            removed.setValue(value);
                            readOnly.setValue(value);
                            break events;
                        }
                        // Applies a full snapshot of the canvas. A missing objects array counts as
                        // an empty canvas and clears the board. readonly comes from the payload
                        // and falls back to the current value; it decides whether unconfirmed
                        // local edits are kept or thrown away.
                        case "canvas:full": {
                            JsonArray canvasArray = DataParser.array(DataParser.get(DataParser.get(jsonObject, "canvas"), "objects"));
                            if (canvasArray != null) {
                                empty = canvasArray;
                            }
                            Boolean readonly = DataParser.bool(DataParser.get(jsonObject, "readonly"));
                            boolean isReadOnly = readonly != null ? readonly.booleanValue()
                                    : ((Boolean) readOnly.getValue()).booleanValue();
                            // Only when local edits are still waiting for confirmation: unless the
                            // server marks the snapshot as an intentional clear or the board is
                            // read-only, the edits are laid over the snapshot and resent;
                            // otherwise they are discarded. The pending count is reset to 0 in
                            // both cases.
                            if (classroomState.getHistory().writes.size() > 0) {
                                if (!BoolUtils.equal(DataParser.bool(DataParser.get(jsonObject, "intentionalClear")), Boolean.TRUE) && !isReadOnly) {
                                    // Local edits not yet confirmed are laid over the snapshot, then sent again
                                    LinkedHashMap pendingLog = classroomState.getHistory().writes;
                                    if (!pendingLog.isEmpty()) {
                                        ArrayList merged = new ArrayList(empty);
                                        HashSet removedIds = new HashSet();
                                        // Remove edits only collect their ids. Every other edit
                                        // that carries an object replaces the snapshot object with
                                        // the same id in place, or is appended if no object has
                                        // that id. For example, snapshot [A, B] with edits {B:
                                        // update to B', C: add, A: remove} gives [A, B', C] here
                                        // and [B', C] after the filter below.
                                        for (Map.Entry entry : (Set<Map.Entry>) pendingLog.entrySet()) {
                                            String key = (String) entry.getKey();
                                            PendingWrite edit = (PendingWrite) entry.getValue();
                                            if (edit.topic.equals("object:remove")) {
                                                removedIds.add(key);
                                                continue;
                                            }
                                            JsonElement object = DataParser.get(edit.payload, "object");
                                            if (object != null) {
                                                int size = merged.size();
                                                int index = 0;
                                                int position = 0;
                                                while (true) {
                                                    if (position >= size) {
                                                        index = -1;
                                                        break;
                                                    }
                                                    Object item = merged.get(position);
                                                    position++;
                                                    // Each snapshot item is wrapped under an "object"
                                                    // key so that CoroutineUtils.objectId reads its id
                                                    // the same way it reads the id from an event
                                                    // payload. index counts the items already passed and
                                                    // is -1 when nothing matched.
                                                    Map map = Collections.singletonMap("object", (JsonElement) item);
                                                    if (BoolUtils.equal(CoroutineUtils.objectId(new JsonObject(map)), key)) {
                                                        break;
                                                    }
                                                    index++;
                                                }
                                                if (index >= 0) {
                                                    merged.set(index, object);
                                                } else {
                                                    merged.add(object);
                                                }
                                            }
                                        }
                                        list = new ArrayList();
                                        empty = list;
                                        int size = merged.size();
                                        for (int i = 0; i < size; i++) {
                                            Object item = merged.get(i);
                                            Map map = Collections.singletonMap("object", (JsonElement) item);
                                            String id = CoroutineUtils.objectId(new JsonObject(map));
                                            // Objects without an id cannot match a remove edit, so
                                            // they are always kept.
                                            if (id != null ? !removedIds.contains(id) : true) {
                                                list.add(item);
                                            }
                                        }
                                    }
                                    // The edits are copied into a list before the map is cleared,
                                    // because values() is a live view and would be empty after
                                    // clear. They are then resent in insertion order through the
                                    // emitter; with no emitter they are dropped without being
                                    // sent.
                                    PendingWrites history = classroomState.getHistory();
                                    LinkedHashMap edits = history.writes;
                                    Collection histories = edits.values();
                                    Iterable replay = CollectionUtil.toList(histories);
                                    edits.clear();
                                    history.schedule();
                                    for (PendingWrite edit : (Iterable<PendingWrite>) replay) {
                                        EditLog emitter = classroomState.eventListener;
                                        if (emitter != null) {
                                            String type = edit.topic;
                                            emitter.send(edit.payload, type);
                                        }
                                    }
                                } else {
                                    // Discarding still notifies the history of the change, so
                                    // observers see the pending edits disappear.
                                    PendingWrites history = classroomState.getHistory();
                                    LinkedHashMap edits = history.writes;
                                    Collection histories = edits.values();
                                    CollectionUtil.toList(histories);
                                    edits.clear();
                                    history.schedule();
                                }
                                classroomState.pendingCountState.setValue(0);
                            }
                            // The element list is rebuilt wholesale from the snapshot; entries
                            // that are not JSON objects are skipped.
                            classroomState.loaded = true;
                            ArrayList parsed = new ArrayList();
                            Iterator iterator = empty.iterator();
                            while (iterator.hasNext()) {
                                JsonObject map = DataParser.object((JsonElement) iterator.next());
                                RallaliaElement element;
                                if (map != null) {
                                    element = new RallaliaElement(map);
                                } else {
                                    element = null;
                                }
                                if (element != null) {
                                    parsed.add(element);
                                }
                            }
                            objects.clear();
                            objects.addAll(parsed);
                            // Polls are refreshed by id after refreshElements, because the refresh
                            // works on the rebuilt elements. A selection pointing at an element
                            // the snapshot no longer contains is cleared.
                            classroomState.reindex();
                            ArrayList elements = classroomState.objects;
                            ArrayList polls = new ArrayList();
                            int size = elements.size();
                            for (int i = 0; i < size; i++) {
                                Object item = elements.get(i);
                                if (((RallaliaElement) item).getType().equals("poll")) {
                                    polls.add(item);
                                }
                            }
                            int pollCount = polls.size();
                            for (int i = 0; i < pollCount; i++) {
                                classroomState.refreshPoll(((RallaliaElement) polls.get(i)).elementId);
                            }
                            if (classroomState.getSelectedId() != null && classroomState.objectIndexById.get(classroomState.getSelectedId()) == null) {
                                classroomState.setSelectedId(null);
                            }
                            // Read-only state is updated only when the payload states it, so a
                            // snapshot without the field keeps the current mode.
                            Boolean readonly2 = DataParser.bool(DataParser.get(jsonObject, "readonly"));
                            if (readonly2 != null) {
                                readOnly.setValue(readonly2);
                            }
                            // ready is set and afterSync runs before any requested flush, so the
                            // flush works against the state as synchronized.
                            classroomState.readyState.setValue(Boolean.TRUE);
                            classroomState.afterSync();
                            if (classroomState.needsFit) {
                                classroomState.fitToContent();
                            }
                            classroomState.bumpRevision();
                            break events;
                        }
                        // Replaces the whole point list of a live stroke. When the id is unknown,
                        // a default 4-pixel black stroke is created, so points that arrive before
                        // stroke:start are still drawn. Missing coordinates default to 0, and a
                        // missing points array leaves the stroke with no points.
                        case "stroke:points": {
                            String id = DataParser.string(DataParser.get(jsonObject, "id"));
                            if (id != null) {
                                JsonArray points = DataParser.array(DataParser.get(jsonObject, "points"));
                                if (points != null) {
                                    list = new ArrayList(Lists.sizeOr(points, 10));
                                    empty = list;
                                    for (JsonElement point : (List<JsonElement>) points) {
                                        float x = (float) DataParser.getDouble(point, "x", 0.0);
                                        float y = (float) DataParser.getDouble(point, "y", 0.0);
                                        list.add(new PointF(x, y));
                                    }
                                }
                                Stroke stroke = (Stroke) objectCache.get(id);
                                if (stroke == null) {
                                    stroke = new Stroke(4.0F, -16777216);
                                    objectCache.put(id, stroke);
                                }
                                stroke.points = empty;
                                classroomState.bumpRevision();
                            }
                            break events;
                        }
                        // Removing an unknown id is handed to removeElement as is; only a missing
                        // id skips both the removal and the redraw.
                        case "object:remove": {
                            String id = DataParser.string(DataParser.get(jsonObject, "id"));
                            if (id != null) {
                                classroomState.removeIndexed(id);
                                classroomState.bumpRevision();
                            }
                            break events;
                        }
                        case "object:update":
                        case "object:add":
                            break;
                        // Keeps only the latest position per remote user, stamped with the local
                        // receive time, and ignores the local user's own cursor. A missing name
                        // becomes "" and missing coordinates become 0.
                        case "cursor:move": {
                            String userId = DataParser.string(DataParser.get(jsonObject, "userId"));
                            if (userId != null && !userId.equals(selfId)) {
                                String name = DataParser.string(DataParser.get(jsonObject, "name"));
                                String displayName = name == null ? "" : name;
                                float x = (float) DataParser.getDouble(jsonObject, "x", 0.0);
                                float y = (float) DataParser.getDouble(jsonObject, "y", 0.0);
                                long currentTimeMillis = System.currentTimeMillis();
                                pendingRequests.put(userId, new RemoteCursor(displayName, x, y, currentTimeMillis));
                                classroomState.bumpRevision();
                            }
                            break events;
                        }
                        // A new stroke replaces any live stroke with the same id. The color comes
                        // from parseColor and falls back to black; the width defaults to 4.0 when
                        // missing.
                        case "stroke:start": {
                            String id = DataParser.string(DataParser.get(jsonObject, "id"));
                            if (id != null) {
                                Integer color = CoroutineUtils.parseColor(DataParser.get(jsonObject, "color"));
                                int strokeColor = color != null ? color.intValue() : defaultColor;
                                float width = (float) DataParser.getDouble(jsonObject, "width", 4.0);
                                objectCache.put(id, new Stroke(width, strokeColor));
                                classroomState.bumpRevision();
                            }
                            break events;
                        }
                        // Only records when the stroke ended; the stroke stays in the map and
                        // keeps being drawn. An unknown id is ignored.
                        case "stroke:end": {
                            String id = DataParser.string(DataParser.get(jsonObject, "id"));
                            if (id != null) {
                                Stroke stroke = (Stroke) objectCache.get(id);
                                if (stroke != null) {
                                    stroke.endedAt = System.currentTimeMillis();
                                }
                            }
                            break events;
                        }
                        // The message is stored even when it is null, so an error event without a
                        // message clears the previous error.
                        case "error": {
                            String message = DataParser.string(DataParser.get(jsonObject, "message"));
                            classroomState.errorState.setValue(message);
                            break events;
                        }
                        // Each count that is not a number becomes 0, and numbers are cut to ints,
                        // so [3, "x", 2.9] gives [3, 0, 2]. total defaults to 0. myVote is parsed
                        // the same way and falls back to the shared empty list when missing. The
                        // stored PollState replaces any earlier one for the same poll.
                        case "poll:results": {
                            String objectId = DataParser.string(DataParser.get(jsonObject, "objectId"));
                            if (objectId != null) {
                                HashMap pollResults = classroomState.pollVotes;
                                JsonArray counts = DataParser.array(DataParser.get(jsonObject, "counts"));
                                List countList;
                                if (counts != null) {
                                    ArrayList values = new ArrayList(Lists.sizeOr(counts, 10));
                                    countList = values;
                                    for (JsonElement item : (List<JsonElement>) counts) {
                                        Double count = DataParser.number(item);
                                        values.add(Integer.valueOf((int) (count != null ? count.doubleValue() : 0.0)));
                                    }
                                } else {
                                    countList = empty;
                                }
                                int total = (int) DataParser.getDouble(jsonObject, "total", 0.0);
                                JsonArray myVote = DataParser.array(DataParser.get(jsonObject, "myVote"));
                                if (myVote != null) {
                                    list = new ArrayList(Lists.sizeOr(myVote, 10));
                                    empty = list;
                                    for (JsonElement item : (List<JsonElement>) myVote) {
                                        Double vote = DataParser.number(item);
                                        list.add(Integer.valueOf((int) (vote != null ? vote.doubleValue() : 0.0)));
                                    }
                                }
                                pollResults.put(objectId, new PollState(countList, total, empty));
                                classroomState.refreshPoll(objectId);
                                classroomState.bumpRevision();
                            }
                            break events;
                        }
                        // A leaving user is removed from the presence list and the cursor map, and
                        // following stops if that user was being followed. A payload without a
                        // userId changes nothing.
                        case "presence:leave": {
                            String userId = DataParser.string(DataParser.get(jsonObject, "userId"));
                            if (userId != null) {
                                ListUtils.removeIf(pendingSaves, new Filter(userId, (byte) 1));
                                pendingRequests.remove(userId);
                                if (BoolUtils.equal(classroomState.getFollowTargetId(), userId)) {
                                    classroomState.followTarget.setValue(null);
                                }
                                classroomState.bumpRevision();
                            }
                            break events;
                        }
                        default:
                            break events;
                    }
                    // "object:add" and "object:update"
                    JsonObject map = DataParser.object(DataParser.get(jsonObject, "object"));
                    if (map != null) {
                        RallaliaElement element = new RallaliaElement(map);
                        String elementId = element.elementId;
                        objectCache.remove(elementId);
                        classroomState.putObject(element);
                        if (element.getType().equals("poll")) {
                            classroomState.refreshPoll(elementId);
                        }
                        classroomState.bumpRevision();
                    }
                    break events;
                }
                // Only events that left the forward label reach here, and the unchanged name and
                // payload are handed on.
                LessonComposeUtils.dispatchLessonEvent(classroomState, str, jsonObject);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends both arguments to the handler selected by kind and returns whatever that handler
     * returns.
     */
    @Override
    public final Object dispatch(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return onEvent(p1, p2);
            case 1:
                return onPinFocusChanged(p1, p2);
            case 2:
                return onFocusChanged(p1, p2);
            // p1 is a LineInfo and p2 a line index that arrives as a Number. The result is true
            // only when the line is not hidden and reports itself visible. It is stored in the
            // receiver Flag and returned boxed, so the caller and the flag always agree.
            default: {
                LineInfo lineInfo = (LineInfo) p1;
                int intValue = ((Number) p2).intValue();
                Flag res = (Flag) receiver;
                boolean isSpecial = false;
                if (!lineInfo.isHidden(intValue) && lineInfo.line(intValue).isVisible()) {
                    isSpecial = true;
                }
                res.value = isSpecial;
                return isSpecial;
            }
        }
    }
}
