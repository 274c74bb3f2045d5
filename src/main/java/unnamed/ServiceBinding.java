/*
 * Immutable pairing of a DispatchPriority service with its JobImpl listener, both fixed at
 * construction.
 */
package unnamed;

public final class ServiceBinding {
    public final DispatchPriority service;
    public final JobImpl listener;

    public ServiceBinding(DispatchPriority service, JobImpl listener) {
        this.service = service;
        this.listener = listener;
    }
}
