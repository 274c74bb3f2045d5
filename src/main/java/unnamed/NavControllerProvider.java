/*
 * Serves several roles, each picked by a constructor. The three fields are untyped, and each
 * method casts them to the types its role stores. isSettled walks a chain of parent providers over
 * state flows, get assembles a NavControllerHolder from three providers, and cancelPending drops a
 * named timer and cancels its future. Calling a method on an instance built for another role fails
 * with ClassCastException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlinx.coroutines.flow.StateFlow;

public final class NavControllerProvider implements Provider, Disposable {

	public final Object owner;
	public final Object key;
	public final Object pending;

	public NavControllerProvider() {
		super();
		this.owner = new WeakHashMap();
		this.key = new WeakHashMap();
		this.pending = new WeakHashMap();
	}

	public NavControllerProvider(StateFlow owner, NavControllerProvider key) {
		super();
		this.owner = owner;
		this.key = key;
		// Snapshots the flow's value at construction; isSettled compares the current value against
		// this snapshot.
		this.pending = owner.getValue();
	}

	public NavControllerProvider(ViewModelStoreOwner owner) {
		super();
		CommentParser.toMap(Arrays.copyOf(new Pair[0], 0));
		this.owner = owner;
		this.key = "androidx.navigation.NavControllerViewModel";
		Lambda factory = new Lambda(this, (byte) 29);
		this.pending = LazyKt.lazy(factory);
	}

	public NavControllerProvider(Object owner, Object key, Object pending) {
		super();
		this.owner = owner;
		this.key = key;
		this.pending = pending;
	}

	/**
	 * True once the flow's value differs from the snapshot; while it is unchanged, true only if a
	 * parent exists and is itself settled.
	 */
	public final boolean isSettled() {
		if (((StateFlow) this.owner).getValue() == this.pending) {
			NavControllerProvider parent = (NavControllerProvider) this.key;
			if (parent == null || !parent.isSettled()) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final Object get() {
		return new NavControllerHolder(
				new WallTimeClock(),
				new ProfileInstallHelper((byte) 16),
				(Scheduler) ((Provider) this.owner).get(),
				(Uploader) ((Provider) this.key).get(),
				(WorkInitializer) ((Provider) this.pending).get()
		);
	}

	@Override
	public final void cancelPending(Task event) {
		ActionHolder holder = (ActionHolder) this.owner;
		String key = (String) this.key;
		Future future = (ScheduledFuture) this.pending;
		Map timers = holder.timers;
		// The entry is removed while holding the map's lock, and cancel(false) lets an already
		// running task finish.
		synchronized (timers) {
			timers.remove(key);
		}

		future.cancel(false);
	}
}
