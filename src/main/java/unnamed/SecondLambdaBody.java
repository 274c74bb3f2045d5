/*
 * A static content block of LessonComposeUtils (sessionKeyA / sessionKeyB) that draws nothing: it
 * only takes part in the composer's skip check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondLambdaBody implements Function2<Object, Object, Object> {
    public final byte kind;

    public SecondLambdaBody(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
