/*
 * Continuation for ApiClient.call: on resumption it stores the result, marks the label and calls
 * call again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public final ApiClient client;
   public int label;

   public ResultContinuation(ApiClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Set the sign bit of the label
      this.label |= Integer.MIN_VALUE;
      return this.client.call(null, null, this);
   }
}
