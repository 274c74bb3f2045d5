/*
 * Resumption object for BoardRenderUtils.recognizeHandwriting: q records the result, sets the sign
 * bit of label, and calls that method again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.graphics.RectF;

public final class RectContinuation extends j70 {
    public WhiteboardState state;
    public RectF bounds;
    public Object result;
    public int label;

    @Override
    public final Object q(Object o) throws RecognitionException {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return BoardRenderUtils.recognizeHandwriting(null, this);
    }

    public RectContinuation(Continuation oSUtils) {
        super(oSUtils);
    }
}
