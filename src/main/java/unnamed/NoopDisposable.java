/*
 * Shared stateless cancel handle whose run and cancel do nothing.
 */
package unnamed;

public final class NoopDisposable implements CancelHandle {
   public static final NoopDisposable INSTANCE = new NoopDisposable();

   @Override
   public final void run() {
   }

   @Override
   public final void cancel() {
   }
}
