/*
 * A task that gives one value when run: the code's kotlin Function0 under this name. Implementers
 * name their method compute, run, get, a, parse or invoke; each of these defaults to the next in the
 * ring invoke -> compute -> run -> get -> a -> parse -> invoke, so whichever one a class overrides
 * answers all six, and a Task2 can go wherever kotlin wants a Function0 (lazy, callbacks).
 * Callers also run it as getValue or call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Task2 extends Function0<Object>, xs0 {
    @Override
    default Object invoke() {
        return compute();
    }

    default Object compute() {
        return run();
    }

    default Object run() {
        return get();
    }

    default Object get() {
        return a();
    }

    default Object a() {
        return parse();
    }

    default Object parse() {
        return invoke();
    }

    /** The same call as callers also name it: getValue (DispatchFunction kind 22, a lazy's value). */
    default Object getValue() {
        return invoke();
    }

    /** The same call under the name ProfileInstallHelper.runInSnapshot runs its block by. */
    default Object call() {
        return invoke();
    }
}
