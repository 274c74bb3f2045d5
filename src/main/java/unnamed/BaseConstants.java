/*
 * Abstract node base that adds only the constant NONE, equal to 0.
 */
package unnamed;

public abstract class BaseConstants extends BaseNode implements HolderLookup {
   public static final int NONE = 0;

   public BaseConstants() {
   }

   /** A function object of the given arity (PreferencesSource). */
   public BaseConstants(int arity) {
      super(arity);
   }
}
