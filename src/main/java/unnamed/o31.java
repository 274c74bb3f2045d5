/*
 * A flow collector (kotlinx.coroutines' FlowCollector) under the copied code's shrunk name.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface o31 extends FlowCollector<Object> {
}
