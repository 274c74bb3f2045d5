/*
 * Which of the four StartupTasks run (UriImporter variant 10): three tests and a state holding a
 * Boolean. Nothing in the sample creates one.
 */
package unnamed;

public abstract class TaskSwitches {
    public MutableState fourthEnabled;

    public abstract boolean firstEnabled();

    public abstract boolean secondEnabled();

    public abstract boolean thirdEnabled();
}
