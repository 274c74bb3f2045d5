/*
 * Wraps a Throwable as a cq2 whose constructor receives Integer.MAX_VALUE.
 */
package unnamed;

public final class ErrorResult extends cq2 {
   public final Throwable cause;

   public ErrorResult(Throwable cause) {
      super(Integer.MAX_VALUE);
      this.cause = cause;
   }
}
