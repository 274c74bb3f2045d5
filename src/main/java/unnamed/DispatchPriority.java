/*
 * The priority of a mutation in the copied MutatorMutex code (ServiceBinding, ScopedTaskRunner):
 * Compose foundation's MutatePriority, lowest first.
 */
package unnamed;

public enum DispatchPriority {
    Default,
    UserInput,
    PreventUserInput
}
