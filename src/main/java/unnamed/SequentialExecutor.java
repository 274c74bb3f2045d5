/*
 * Funnels commands into one shared queue and hands a single QueueWorker to the delegate executor
 * to drain it. The queue object is the lock that guards runState and sequence. When runState is 3
 * or 4, a command is only queued. Otherwise it is wrapped in a TaggedRunnable, runState becomes 2,
 * and the worker is submitted outside the lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
	public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
	public final ArrayDeque queue = new ArrayDeque();
	public int runState = 1;
	public long sequence = 0;
	public final QueueWorker drainTask = new QueueWorker(this);
	public final Executor delegate;

	public SequentialExecutor(Executor executor) {
		qu.j(executor);
		this.delegate = executor;
	}

	@Override
	public final void execute(Runnable command) {
		Throwable aSwitch = null;
		qu.j(command);
		Object nd2Instance;
		long l6;
		synchronized (this.queue) {
			int state = this.runState;
			if (state != 4 && state != 3) {
				l6 = this.sequence;
				nd2Instance = new TaggedRunnable(command, (byte) 1);
				this.queue.add(nd2Instance);
				this.runState = 2;
			} else {
				this.queue.add(command);
				return;
			}
		}

		try {
			this.delegate.execute(this.drainTask);
		} catch (final RuntimeException error) {
			aSwitch = error;
		} catch (final Error err) {
			aSwitch = err;
		}

		// On a failed submission the wrapper is withdrawn while runState is 1 or 2. The error is
		// then rethrown unless it is a RejectedExecutionException and the wrapper could not be
		// withdrawn.
		if (aSwitch != null) {
			synchronized (this.queue) {
				boolean welsh62;
				int state = this.runState;
				if (state != 1 && state != 2) {
					welsh62 = false;
				} else {
					if (this.queue.removeLastOccurrence(nd2Instance)) {
						welsh62 = true;
					} else {
						welsh62 = false;
					}
				}

				if (!(aSwitch instanceof RejectedExecutionException) || welsh62) {
					if (aSwitch instanceof RuntimeException) {
						throw (RuntimeException) aSwitch;
					}
					throw (Error) aSwitch;
				}

			}
		} else {
			int state = this.runState;
			if (state != 2) {
				return;
			}

			synchronized (this.queue) {
				// Moves to state 3 only if neither sequence nor runState has changed since this
				// command was queued.
				if (this.sequence == l6 && this.runState == 2) {
					this.runState = 3;
				}
			}
		}
	}

	@Override
	public final String toString() {
		int hash = System.identityHashCode(this);
		return "SequentialExecutor@" + hash + "{" + this.delegate + "}";
	}
}
