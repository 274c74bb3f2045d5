/*
 * kotlinx.coroutines' FlowCollector (emit) under the name the copied flow code (FilteredCollector,
 * ErrorHandlingStep) uses for it.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface FlowCollector2 extends FlowCollector<Object> {
}
