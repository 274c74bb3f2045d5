/*
 * A suspend block (scope, continuation) launched as a background job (kind selects the body,
 * capture is its captured value). Only CoroutineBody's kind 16 builds it, with kind 2; the library
 * body it stands for is not part of the app, so invoke is not provided.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class BackgroundBlock implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object capture;

    public BackgroundBlock(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("BackgroundBlock kind " + kind);
    }
}
