/*
 * Wraps a tu delegate as an in1, keeping it in one final field.
 */
package unnamed;

public final class ConfigHolder implements in1 {
  public final tu delegate;

  public ConfigHolder(tu delegate) {
    this.delegate = delegate;
  }
}
