/*
 * Holds a source state with a timestamp and an enabled flag.
 */
package unnamed;

public final class TimedState extends ResourceStrings {
    public SourceState state;
    public long timestamp;
    public boolean enabled;
}
