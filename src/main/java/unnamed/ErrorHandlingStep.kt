/*
 * Runs the stored task on any error, ignoring the error; the other overload settles the handle.
 */
package unnamed

internal class ErrorHandlingStep(private val task: Task2? = null) {
    suspend operator fun invoke(scope: FlowCollector2, error: Throwable) {
        task!!.run()
    }

    suspend operator fun invoke(handle: StepHandle, flag: Boolean): Any? {
        return StepHandle.settle(handle)
    }
}
