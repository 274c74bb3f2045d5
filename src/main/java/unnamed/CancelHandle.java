/*
 * A handle that is run or cancelled (NoopDisposable is the one that does nothing).
 */
package unnamed;

public interface CancelHandle extends Runnable {
    void cancel();
}
