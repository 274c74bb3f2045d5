/*
 * The focus requester of the copied FocusRequesterElement: nodes are the FocusRequesterNodes it
 * requests focus for (Compose UI keeps the real FocusRequester's node list internal). The running
 * app uses the real FocusRequester.
 */
package unnamed;

public final class FocusRequester {
    public final ConfigCache nodes = new ConfigCache(new Object[16]);
}
