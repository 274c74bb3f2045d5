/*
 * Tracks one call's state in observable holders: status, call id, audio mode, mute and speaker
 * flags, pending hangup and last error. It also keeps the participant lists and the maps and set
 * of sessions, callbacks and seen ids. hangUp sends a hangup message through messenger and then
 * calls reset. reset clears the collections and, when no hangup is pending, restores the flags,
 * returns the platform audio settings to normal and marks the state IDLE. parseParticipant and
 * updateParticipant turn incoming data into list entries keyed by sid.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.KProperty;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class CallManager {
    public final Context context;
    public final StateHolder callState;
    public final CommentList listeners;
    public final StateHolder callId;
    public final StateHolder audioMode;
    public final CommentList participants;
    public final StateHolder pendingHangup;
    public final StateHolder micMuted;
    public final StateHolder speakerOn;
    public final StateHolder lastError;
    /** The call's members (call:state) as the board screen reads them (ConnectionScreen: a call is on when not empty). */
    public final CommentList c;
    /** lastError as the board screen reads it: the message of the call dialog. */
    public final StateHolder j;
    public SuspendFunction2 messenger;
    public ActionCallback onConnected;
    public ActionCallback onEnded;
    public List pending;
    public final HashMap sessions;
    public final HashMap callbacks;
    public final HashSet seen;
    public long callStartTime;
    /**
     * This client's socket session id on the board's realtime channel, by which the server names
     * call participants; EditLog sets it when the channel connects (null before).
     */
    public final AtomicReference<String> localSid = new AtomicReference<>();

    public CallManager(Context context) {
        // Only the application context is kept, so the manager holds no reference to an Activity.
        Context localContext = context.getApplicationContext();

        this.context = localContext;
        new Handler(Looper.getMainLooper());
        this.callState = StateFactory.create(CallStatus.IDLE);
        this.listeners = new CommentList();
        this.callId = StateFactory.create(null);
        this.audioMode = StateFactory.create(4);
        this.participants = new CommentList();
        this.pendingHangup = StateFactory.create(null);
        // The mic and speaker flags start true, and reset sets them back to true.
        this.micMuted = StateFactory.create(true);
        this.speakerOn = StateFactory.create(true);
        this.lastError = StateFactory.create(null);
        this.c = this.listeners;
        this.j = this.lastError;
        this.messenger = new MessageSender((byte) 0x9);
        this.onConnected = new DefaultCallback((byte) 0x16);
        this.onEnded = new DefaultCallback((byte) 0x17);
        this.pending = ContextHelper.defaultList;
        this.sessions = new HashMap();
        this.callbacks = new HashMap();
        this.seen = new HashSet();
    }

    /**
     * Returns null when sid is missing; userId falls back to an empty string and name to a
     * localized fallback text.
     */
    public static CallMember parseParticipant(JsonElement js) {
        String sid = DataParser.asString(DataParser.get(js, "sid"));
        if(sid == null) {
            return null;
        }

        String userId = DataParser.asString(DataParser.get(js, "userId"));
        if(userId == null) {
            userId = "";
        }

        String name = DataParser.asString(DataParser.get(js, "name"));
        if(name == null) {
            name = ResourceStrings.localize("\u0413\u043e\u0441\u0442\u044c");
        }

        return new CallMember(sid, userId, name);
    }

    public final void reset() {
        Iterator it = this.sessions.values().iterator();
        if(it.hasNext()) {
            TypeChecks.checkCast(it.next());
            throw null;
        }
        else {
            this.sessions.clear();
            this.callbacks.clear();
            this.seen.clear();
            this.participants.clear();
            StateHolder pendingHangup = this.pendingHangup;
            // A pending hangup blocks the reset of the flags and the state; the other branch only
            // reports.
            if(pendingHangup.getValue() == null) {
                pendingHangup.setValue(null);
                this.micMuted.setValue(true);
                this.speakerOn.setValue(true);
                // Audio settings are changed only when a call was active: the speakerphone goes
                // off, and mode 0 is AudioManager's normal mode.
                if(this.getState() != CallStatus.IDLE) {
                    Object systemService = this.context.getSystemService("audio");
                    // getClass throws if no audio service is returned.
                    systemService.getClass();
                    AudioManager audioManager = (AudioManager) systemService;
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setMode(0);
                }

                this.callState.setValue(CallStatus.IDLE);
            }
            else {
                Log3.report();
            }
        }
    }

    public final boolean isMuted() {
        return ((Boolean)this.micMuted.getValue()).booleanValue();
    }

    /** getState as the board screen calls it. */
    public final CallStatus c() {
        return getState();
    }

    public final CallStatus getState() {
        return (CallStatus)this.callState.getValue();
    }

    public final void hangUp() {
        // An idle call sends nothing; otherwise the hangup message goes out before local state is
        // cleared.
        if(this.getState() == CallStatus.IDLE) {
            return;
        }

        this.messenger.invoke("call:hangup", new JsonObject(CallEvents.EMPTY));
        this.reset();
    }

    public final void start(boolean z) {
        if(this.getState() != CallStatus.IDLE) {
            return;
        }

        this.setError(null);
        // onEnded runs when the current time is later than callStartTime minus 60 seconds.
        if(System.currentTimeMillis() > this.callStartTime - 60000L) {
            this.onEnded.invoke();
        }

        // A video call asked for while an audio call runs on the board joins it as audio.
        boolean video = z && !BoolUtils.areEqual(((String)this.callId.getValue()), "audio");

        this.loadSettings();
        // The WebRTC engine is a stand-in (stubs/webrtc): no local tracks are made. The call is
        // asked for on the board's channel; the server's call:joined makes it ACTIVE.
        this.callState.setValue(CallStatus.CONNECTING);
        AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
        audioManager.setMode(3);
        audioManager.setSpeakerphoneOn(Settings.INSTANCE.getSpeakerphone());
        this.messenger.invoke("call:join", new JsonObject(java.util.Collections.singletonMap("mode",
                kotlinx.serialization.json.JsonElementKt.JsonPrimitive(video ? "video" : "audio"))));
    }

    public final void loadSettings() {
        Settings instance = Settings.INSTANCE;
        instance.getClass();
        SettingsProperty micProperty = Settings.flag19;
        KProperty[] properties = Settings.properties;
        // micMuted receives the negation of the stored setting at index 0x13, and speakerOn
        // likewise the negation of index 0x14.
        boolean disabled = !((Boolean)micProperty.getValue(properties[0x13], instance)).booleanValue();
        this.micMuted.setValue(disabled);
        disabled = !((Boolean)Settings.flag20.getValue(properties[0x14], instance)).booleanValue();
        this.speakerOn.setValue(disabled);
        LazyValue lazyValue = ContextHelper.lazyInstance;
        Context context = this.context;
        context.getClass();
        ContextHelper.initialize(context);
    }

    /** The microphone on or off (micMuted holds "on", as loadSettings sets it); the others learn it by call:media. */
    public final void toggleMic() {
        this.micMuted.setValue(!this.isMuted());
        this.sendMedia();
    }

    /** The camera on or off (speakerOn holds "camera on", as loadSettings sets it), sent the same way. */
    public final void toggleCamera() {
        this.speakerOn.setValue(!((Boolean)this.speakerOn.getValue()).booleanValue());
        this.sendMedia();
    }

    /** The loudspeaker or the earpiece, on the platform's audio settings. */
    public final void toggleSpeaker() {
        AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
        audioManager.setSpeakerphoneOn(!audioManager.isSpeakerphoneOn());
    }

    /** call:media {muted, video}: the microphone's and the camera's state for the call's others. */
    private void sendMedia() {
        HashMap media = new HashMap();
        media.put("muted", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(!this.isMuted()));
        media.put("video", kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Boolean)this.speakerOn.getValue()));
        this.messenger.invoke("call:media", new JsonObject(media));
    }

    public final void setError(String id) {
        this.lastError.setValue(id);
    }

    /**
     * Leaves the call on the local side only, when the server has ended or refused it
     * (BoardEventHandler's call:ended, call:full, call:denied, call:unavailable): nothing is sent,
     * and the state goes back to idle as in reset.
     */
    public final void leave() {
        this.reset();
    }

    /** Shows text as the call's message (lastError); ConnectionScreen shows it until dismissed. */
    public final void showMessage(String text) {
        this.setError(text);
    }

    /** Shows a failure the same way, e.g. the missing microphone permission (DispatchFunction). */
    public final void showError(String text) {
        this.setError(text);
    }

    /**
     * Linear search by sid. A missing peer is added with owner before role in the constructor, for
     * example ("a", "host", null) adds Peer("a", null, "host"). An existing peer gets the new role
     * and keeps its owner when owner is null.
     */
    public final void addPeer(String sid, String role, String owner) {
        CommentList participants = this.participants;
        ListIterator iterator = participants.listIterator();
        Object obj;
        while(true) {
            ListCursor it = (ListCursor)iterator;
            if(!it.hasNext()) {
                obj = null;
                break;
            }

            obj = it.next();
            if(((Peer)obj).sid.equals(sid)) {
                break;
            }
        }

        Peer peer = (Peer)obj;
        if(peer == null) {
            participants.add(new Peer(sid, owner, role));
        } else {
            peer.role.setValue(role);
            if(owner != null) {
                peer.owner.setValue(owner);
            }
        }
    }
}
