/*
 * Abstract node base that adds only the constant NONE, equal to 0.
 */
package unnamed;

public abstract class BaseConstants extends BaseNode implements HolderLookup {
   public static final int NONE = 0;
}
