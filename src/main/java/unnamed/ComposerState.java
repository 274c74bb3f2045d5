/*
 * The composer's recompose state as the copied Compose runtime code in DispatchTask kind 15 swaps
 * it (ComposerImpl.state): the invalidation being composed and the reusing flag.
 */
package unnamed;

public final class ComposerState {
    public Invalidation invalidation;
    public boolean reusing;
}
