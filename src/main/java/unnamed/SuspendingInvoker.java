/*
 * Suspension frame for FilteredCollector.collect on the invoker fixed at construction. Resuming
 * stores the result, sets the label's sign bit and calls collect again with this frame.
 */
package unnamed;

public final class SuspendingInvoker extends ContinuationImpl
{
    public FilteredCollector holder;
    public Object result;
    public int label;
    public Object extra;
    public final FilteredCollector invoker;

    public SuspendingInvoker(FilteredCollector invoker, Continuation completion)
    {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return invoker.collect(null, this);
    }
}
