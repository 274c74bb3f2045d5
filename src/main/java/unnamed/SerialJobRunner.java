/*
 * Runs jobs one after another: currentJob holds the latest job (a kotlinx Job), which UriImporter
 * variant 5 takes out and hands to the next job it launches (ChainedJobLambda kind 1). Nothing in
 * the sample creates one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class SerialJobRunner {
    public final AtomicReference<Object> currentJob = new AtomicReference<>();
}
