/*
 * Bundles several unrelated helpers, and the byte `type` chooses which behaviour `readResult` and
 * `toString` use. Static methods enter a snapshot, run a block and leave it again while keeping
 * the read and write observers in order. Other methods keep the tool order and hidden tools in
 * `Settings2`: `moveItem` writes the id list that `loadOrderedItems` reads back, and
 * `getVisibleItems` filters that list. The rest logs profile-installer result codes, builds
 * scheduler policies and generates request ids.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;

public class ProfileInstallHelper implements ResultReader, Provider, f62, ResultHandler, i70 {
    /**
     * Shared instances: type 19 makes `readResult` pull a notification out of a Bundle, and type
     * 20 falls to its default branch and returns the Bundle itself.
     */
    public static final ProfileInstallHelper notificationHandler = new ProfileInstallHelper((byte) 19);
    public static final ProfileInstallHelper rpcHandler = new ProfileInstallHelper((byte) 20);
    /**
     * Set once per instance. The Runnable constructor fixes it to 5 and the b3 constructor to 13;
     * the byte constructor takes it as given.
     */
    public final byte type;

    public ProfileInstallHelper(Runnable runnable) {
        this.type = 5;
        new AtomicInteger(1);
    }

    /**
     * The 16 UUID bytes fill a 17-byte buffer, leaving one spare slot at the end. Encoding 17
     * bytes (136 bits) without padding gives 23 characters, and the substring keeps the first 22,
     * which carry 132 bits.
     */
    public static String createRequestId() {
    UUID uuid = UUID.randomUUID();
    ByteBuffer buf = ByteBuffer.wrap(new byte[17]);
    buf.putLong(uuid.getMostSignificantBits());
    buf.putLong(uuid.getLeastSignificantBits());
    byte[] bytes = buf.array();
    // Keep the original first byte in the spare last slot, then force the high nibble of the first byte to 7.
    bytes[bytes.length - 1] = (byte) bytes[0];
    bytes[0] = (byte) ((bytes[0] & 15) | 112);
    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
    return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
  }

    /**
     * Returns whatever `ko2.b` currently holds, cast to `eo2`; the result may be null.
     */
    public static eo2 currentSnapshot() {
        return (eo2) ko2.b.get();
    }

/**
 * Reuses the given snapshot when it is an x03 or ContextualJob whose id matches `yk2.b()`,
 * clearing only its observer field. Otherwise it creates a snapshot with `ko2.e(snapshot, null,
 * false)` and makes it current with `j()`, so callers must check which object came back.
 */
public static eo2 releaseSnapshot(final eo2 snapshot) {
    if (snapshot instanceof x03) {
      final x03 transparentSnapshot = (x03) snapshot;
      if (transparentSnapshot.t == yk2.b()) {
        transparentSnapshot.r = null;
        return snapshot;
      }
    }
    if (snapshot instanceof ContextualJob) {
      final ContextualJob mutableSnapshot = (ContextualJob) snapshot;
      final int snapshotId = mutableSnapshot.startTime;
      final int currentId = yk2.b();
      if (snapshotId == currentId) {
        mutableSnapshot.context = null;
        return snapshot;
      }
    }
    final eo2 newSnapshot = ko2.e(snapshot, null, false);
    newSnapshot.j();
    return newSnapshot;
  }

    public static Object runInSnapshot(StateObserver readObserver, Task2 block) {
    eo2 currentSnapshot = currentSnapshot();
    // On its own thread a transparent snapshot is reused; only its observers are swapped for the call.
    if (currentSnapshot instanceof x03) {
      final x03 surroundingMutableSnapshot = (x03) currentSnapshot;
      if (surroundingMutableSnapshot.t == yk2.b()) {
        // Both observers are saved before they are changed, so the finally block restores them
        // even if the block throws.
        final it0 prevReadObserver = surroundingMutableSnapshot.r;
        final it0 prevWriteObserver = surroundingMutableSnapshot.s;
        try {
          ((x03) currentSnapshot).r = ko2.i(readObserver, prevReadObserver, true);
          ((x03) currentSnapshot).s = prevWriteObserver;
          return block.call();
        } finally {
          surroundingMutableSnapshot.r = prevReadObserver;
          surroundingMutableSnapshot.s = prevWriteObserver;
        }
      }
    }
    eo2 newSnapshot;
    // A non-null snapshot that is not an `so1` makes a nested one through `u(readObserver)`. A
    // null or `so1` current snapshot instead reuses the cached x03 from `ko2.c` after resetting it
    // with `E`, or builds a new x03.
    if (currentSnapshot != null && !(currentSnapshot instanceof so1)) {
      newSnapshot = currentSnapshot.u(readObserver);
    } else {
      final x03 cachedTransparentSnapshot = ((x03) ko2.c.z());
      if (cachedTransparentSnapshot != null) {
        cachedTransparentSnapshot.E((so1) currentSnapshot, readObserver, true, false);
        newSnapshot = cachedTransparentSnapshot;
      } else {
        newSnapshot = new x03((so1) currentSnapshot, readObserver, null, true, false);
      }
    }
    Object result;
    try {
      // `j()` returns the snapshot that was current before, and `q` puts it back once the block
      // ends. `c()` on the new snapshot runs only after that restore.
      eo2 oldSnapshot = newSnapshot.j();
      try {
        result = block.call();
      } finally {
        eo2.q(oldSnapshot);
      }
    } finally {
      newSnapshot.c();
    }
    return result;
  }

    public static ArrayList loadOrderedItems(ProfileInstallHelper me) {
        Settings2 playerState = Settings2.INSTANCE;
        // Saved ids are resolved to the first ToolType with a matching id; ids that match no entry
        // are dropped.
        List<String> defaultMapping = (List<String>) Settings.list12.getValue(Settings2.properties[12], playerState);
        ArrayList loadedItems = new ArrayList();
        for (String toolId : defaultMapping) {
            Object obj;
            Iterator iterator = ToolType.ENTRIES.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = iterator.next();
                    if (((ToolType) obj).id.equals(toolId)) {
                        break;
                    }
                }
            }
            ToolType tool = (ToolType) obj;
            if (tool != null) {
                loadedItems.add(tool);
            }
        }
        // Tools missing from the saved order are inserted at their default position.
        List distinctItems = CollectionUtil.toList(CollectionUtil.toOrderedSet(loadedItems));
        // Example: saved order [C], entries [A, B, C]. A is inserted at min(0, 1) = 0, giving [A,
        // C], then B at min(1, 2) = 1, giving [A, B, C]. C is already present and stays where it
        // is.
        ArrayList newItemList = new ArrayList<>(distinctItems);
        int index = 0;
        for (Object entry : ToolType.ENTRIES) {
            int nextIndex = index + 1;
            if (index < 0) {
                tz.H();
                throw null;
            }
            ToolType tool = (ToolType) entry;
            if (!newItemList.contains(tool)) {
                // `Math.min` keeps the insertion index within the list when it is still shorter
                // than the entry's default position.
                newItemList.add(Math.min(index, newItemList.size()), tool);
            }
            index = nextIndex;
        }
        return newItemList;
    }

    @Override
    public final Object readResult(Task response) throws IOException {
        switch (type) {
            case 19:
                // Type 19 expects the result to be a Bundle and returns null when it holds no
                // "notification_data" Intent.
                Bundle b = (Bundle) response.getResult();
                Intent parcelable = (Intent) b.getParcelable("notification_data");
                if (parcelable != null) {
                    return new CloudMessage(parcelable);
                }
                return null;
            default:
                // A failed response is logged at debug level (3) when the "Rpc" tag allows it,
                // then rethrown as an IOException carrying the original exception as its cause.
                if (!response.isSuccessful()) {
                    if (Log.isLoggable("Rpc", 3)) {
                        Log.d("Rpc", "Error making request: " + response.getException());
                    }
                    throw new IOException("SERVICE_NOT_AVAILABLE", response.getException());
                } else {
                    return (Bundle) response.getResult();
                }
        }
    }

    @Override
    public final void onResultCode(int code, Serializable extras) {
        String msg = "";
        // Codes with no case here, such as 9, leave the message empty but are still logged.
        switch (code) {
            case 1:
                msg = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                msg = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                msg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                msg = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                msg = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                msg = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // For the failure codes 6 to 8, `extras` is cast to Throwable so the stack trace is logged
        // at error level.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", msg, (Throwable) extras);
        } else {
            Log.d("ProfileInstaller", msg);
        }
    }

    /**
     * Keeps the order from `loadOrderedItems` and drops every tool whose id is in the hidden-tools
     * setting.
     */
    public final ArrayList getVisibleItems() {
    ArrayList items = loadOrderedItems(this);
    ArrayList visibleItems = new ArrayList();
    for (Object item : items) {
      ToolType tool = (ToolType) item;
      // Hand and select are always shown; other tools can be hidden in the settings.
      if (tool != ToolType.HAND && tool != ToolType.SELECT) {
        Settings2 playerState = Settings2.INSTANCE;
        if (((List) Settings2.HIDDEN_TOOLS.getValue(Settings2.properties[13], playerState)).contains(tool.id)) {
          continue;
        }
      }
      visibleItems.add(item);
    }
    return visibleItems;
  }

    public static void applySnapshotRecord(final eo2 currentSnapshot, final eo2 snapshot, final it0 observer) {
        // The same object means a reused transparent snapshot, so only its observer field is put
        // back. A different object means `snapshot` was created separately: `currentSnapshot` is
        // restored with `q`, and then `c()` is called on `snapshot`.
        if (currentSnapshot == snapshot) {
            if (currentSnapshot instanceof x03) {
                ((x03) currentSnapshot).r = observer;
            } else if (currentSnapshot instanceof ContextualJob) {
                ((ContextualJob) currentSnapshot).context = SnapshotKt.asFunction(observer);
            } else {
                // A reused snapshot that is neither x03 nor ContextualJob is reported and left
                // unchanged.
                Log2.reportUnexpected(currentSnapshot, "Non-transparent snapshot was reused: ");
            }
        } else {
            eo2.q(currentSnapshot);
            snapshot.c();
        }
    }

  public ProfileInstallHelper(final byte type) {
    this.type = type;
  }

    public void getDisplayBounds(View parentView, Rect outRect) {
        DisplayMetrics dm = parentView.getResources().getDisplayMetrics();
        // Always anchored at the origin with the full display size in pixels, whatever the view's
        // own position.
        outRect.set(0, 0, dm.widthPixels, dm.heightPixels);
    }

@Override
public final long getElapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

@Override
public final Object get() {
    // The ClockSource is passed into the SchedulerPolicies built at the end.
    Clock clock = new WallTimeClock();
    final HashMap<Priority, PriorityPolicy> policyMap = new HashMap<>();
    Set set = Collections.emptySet();
    if (set == null) {
      Log2.reportNull("Null flags");
      return null;
    }
    // The first two arguments are 30,000 and 86,400,000 (30 × 1000 and 24 × 60 × 60 × 1000), with
    // no flags.
    final PriorityPolicy defaultPolicy = new PriorityPolicy(30 * 1000L, 24 * 60 * 60 * 1000L, set);
    policyMap.put(Priority.DEFAULT, defaultPolicy);
    Set set2 = Collections.emptySet();
    if (set2 == null) {
      Log2.reportNull("Null flags");
      return null;
    }
    final PriorityPolicy highestPolicy = new PriorityPolicy(1 * 1000L, 24 * 60 * 60 * 1000L, set2);
    policyMap.put(Priority.HIGHEST, highestPolicy);
    // VERY_LOW uses 86,400,000 for both values and is the only policy that carries the DEVICE_IDLE
    // flag.
    Set set3 = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new SchedulerConfig.Flag[]{SchedulerConfig.Flag.DEVICE_IDLE})));
    if (set3 == null) {
      Log2.reportNull("Null flags");
      return null;
    }
    final PriorityPolicy veryLowPolicy =
      new PriorityPolicy(
        24 * 60 * 60 * 1000L,
        24 * 60 * 60 * 1000L,
        set3);
    policyMap.put(Priority.VERY_LOW, veryLowPolicy);
      // Only three priorities are put in the map, so if DeliveryPriority has more constants than
      // that, the method returns null instead of a policy set.
      if (policyMap.keySet().size() < Priority.values().length) {
                      Log2.reportIllegalState("Not all priorities have been configured");
                return null;
      }

      return new SchedulerPolicies(clock, policyMap);
  }

    @Override
    public final void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * `direction` is an offset in list positions. Example: with four items, moving index 3 by +1
     * clamps to 3, which equals the old index, so nothing is saved.
     */
    public final void moveItem(ToolType item, int direction) {
    ArrayList items = loadOrderedItems(this);
    List mutableItems = new ArrayList(items);
    int oldIndex = mutableItems.indexOf(item);
    int newIndex = CoroutineUtils.clamp(oldIndex + direction, 0, mutableItems.size() - 1);
    // `indexOf` returns -1 for a tool that is not in the list, and the method then returns without
    // writing.
    if (oldIndex < 0 || oldIndex == newIndex) {
      return;
    }
    mutableItems.remove(oldIndex);
    mutableItems.add(newIndex, item);

    List<String> idList = new ArrayList<>(tz.n(mutableItems, 10));
    for (Object tool : mutableItems) {
          idList.add(((ToolType) tool).id);
    }
        // The new id order is persisted under the same property that `loadOrderedItems` reads.
        Settings.list12.setValue(Settings2.properties[12], idList);
  }

    public void onBindItem(y22 view, int pos, int selectedPos) {} // do nothing

    /** The gesture exclusion rectangles of a popup's view: none here (ExclusionRectSetter sets them). */
    public void setExclusionRects(y22 view, int width, int height) {
    }

    @Override
    public final String toString() {
        // Types 6, 17 and 18 give "CreationExtras.Key@" plus the hash in hex (255 becomes "ff")
        // and the simple class name in angle brackets. Types 9 and 10 give fixed names, and every
        // other type uses `Object.toString`.
        switch (type) {
            case 6:
                int hashCode = hashCode();
                x21.q(16);
                String hexString = Integer.toString(hashCode, 16);
                return StringConcat.concat("CreationExtras.Key@", hexString, "<", ClassNames.of(ViewModelStoreOwner.class).getSimpleName(), ">");
            case 9:
                return "SharingStarted.Lazily";
            case 10:
                return "ReusedSlotId";
            case 17:
                hashCode = hashCode();
                x21.q(16);
                hexString = Integer.toString(hashCode, 16);
                return StringConcat.concat("CreationExtras.Key@", hexString, "<", ClassNames.of(Application.class).getSimpleName(), ">");
            case 18:
                hashCode = hashCode();
                x21.q(16);
                hexString = Integer.toString(hashCode, 16);
                return StringConcat.concat("CreationExtras.Key@", hexString, "<", ClassNames.of(String.class).getSimpleName(), ">");
            default:
                return super.toString();
        }
    }
    /**
     * Only fixes the type to 13; the helper argument is not stored.
     */
    public ProfileInstallHelper(b3 helper) {
this.type = 13;
}
}
