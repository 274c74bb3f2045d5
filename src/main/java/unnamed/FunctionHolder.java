/*
 * Base class that keeps one mt0 function for its subclasses.
 */
package unnamed;

// Holds a two-argument function.
public abstract class FunctionHolder {
    public final mt0 function;

    public FunctionHolder(mt0 function) {
        this.function = function;
    }
}
