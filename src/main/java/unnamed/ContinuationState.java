/*
 * Suspension frame for CommentParser.parse whose fields carry the repository, four states and the
 * label between resumptions. invokeSuspend stores the result, sets the label's sign bit and
 * re-enters parse with this frame.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public AppNav repository;
    public MutableState source;
    public MutableState target;
    public MutableState fallback;
    public MutableState previous;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return CommentParser.parse(null, null, null, null, null, this);
    }

    public ContinuationState(Continuation completion) {
        super(completion);
    }
}
