/*
 * Saveable state that ArithmeticPredicate kind 14 saves as a map (SaveableStateRegistry's
 * performSave).
 */
package unnamed;

import java.util.Map;

public interface StateMapHolder {
    Map toMap();
}
