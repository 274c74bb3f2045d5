/*
 * Four startup tasks, each launched by UriImporter variant 10 when its switch is on (StartupTask
 * with index 0 to 3). Nothing in the sample creates one.
 */
package unnamed;

public class StartupTasks {
    public final TaskSwitches switches;

    public StartupTasks(TaskSwitches switches) {
        this.switches = switches;
    }
}
