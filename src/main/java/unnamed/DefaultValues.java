/*
 * Exposes a constant default index of zero, and its static initializer constructs an IndexHolder
 * with index 0 when the class loads.
 */
package unnamed;

public abstract class DefaultValues {
   public static final int DEFAULT_INDEX = 0;

   static {
      new IndexHolder(0);
   }
}
