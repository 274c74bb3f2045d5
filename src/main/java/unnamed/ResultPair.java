/*
 * Immutable holder that pairs one PrimaryResult with one SecondaryResult.
 */
package unnamed;

public final class ResultPair {
   public final PrimaryResult primary;
   public final SecondaryResult secondary;

   public ResultPair(PrimaryResult primary, SecondaryResult secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }
}
