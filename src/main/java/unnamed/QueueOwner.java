/*
 * Stands for the store CoroutineBody's kind 10 submits a request to (like DataStore's update):
 * the source it snapshots and the request queue. Only that kind reads it.
 */
package unnamed;

public class QueueOwner {
    public SnapshotSource source;
    public RequestQueue queue;
}
