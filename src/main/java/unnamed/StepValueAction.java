/*
 * Changes one entry of the stored step-value list by one: kind 0 lowers it and any other kind
 * raises it. It copies the current list, replaces the entry at index, and writes the whole list
 * back through the settings property.
 */
package unnamed;

import java.util.ArrayList;

public final class StepValueAction implements ValueSupplier {
    public final int index;
    public final float value;
    public final byte kind;

    public StepValueAction(int index, float value, byte kind) {
        this.kind = kind;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        UnitValue done = UnitValue.INSTANCE;
        float min = 1.0F;
        float value = this.value;
        int index = this.index;
        switch (kind) {
            case 0: {
                ArrayList mutableSteps = CollectionUtil.mutableCopy(Settings2.INSTANCE.getStepValues());
                float decremented = value - 1.0F;
                // The new entry is based on the value captured at construction, not on the list's
                // current entry. It never goes below 1, so 1.5 becomes 1 rather than 0.5.
                mutableSteps.set(index, !(decremented < 1.0F) ? decremented : min);
                Settings2.stepValuesProperty.setValue(Settings2.PROPERTIES[3], mutableSteps);
                return done;
            }
            default: {
                ArrayList mutableSteps = CollectionUtil.mutableCopy(Settings2.INSTANCE.getStepValues());
                float incremented = value + 1.0F;
                // Raising caps at 60, so 59.5 becomes 60.
                mutableSteps.set(index, incremented > 60.0F ? 60.0F : incremented);
                Settings2.stepValuesProperty.setValue(Settings2.PROPERTIES[3], mutableSteps);
                return done;
            }
        }
    }
}
