/*
 * A script call's answer handler, kept in Registry.callbacks under the call's id. Kind 3 resumes a
 * MathJax request (PendingContinuation) with the SVG text, or with "Не удалось загрузить MathJax"
 * when the page answered an error; a request already finished is left alone.
 */
package unnamed;

public final class CallbackAdapter implements it0 {
    public final Object target;
    public final byte kind;

    public CallbackAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object h(Object answer) {
        PendingContinuation request = (PendingContinuation) target;
        if (request.getState() instanceof Incomplete) {
            request.resumeWith(new Outcome(answer instanceof String ? answer
                    : new Failure(new Exception(ResourceStrings.localize("Не удалось загрузить MathJax")))));
        }
        return kotlin.Unit.INSTANCE;
    }
}
