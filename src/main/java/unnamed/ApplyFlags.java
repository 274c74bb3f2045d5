/*
 * The global snapshot manager's "apply scheduled" flag. Only CoroutineBody's kind 14 reads it: it
 * clears the flag for every apply signal it receives.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApplyFlags {
    public static final AtomicBoolean scheduled = new AtomicBoolean(false);
}
