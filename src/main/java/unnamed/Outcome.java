/*
 * A request's result as MathJaxTask resumes it: the value, or a Failure with its exception.
 */
package unnamed;

public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
