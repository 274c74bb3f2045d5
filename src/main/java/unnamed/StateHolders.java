/*
 * Provides one shared state holder created with the initial value false.
 */
package unnamed;

public abstract class StateHolders {
  public static final StateHolder FALSE_STATE = StateFactory.create(Boolean.FALSE);
}
