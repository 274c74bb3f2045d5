/*
 * Returns a remembered ColumnContent for a size spec and shape. The default pair returns the
 * shared DEFAULT object, and other pairs are cached in the composer and rebuilt only when an input
 * changes or nothing is cached yet.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;

public abstract class SizeDefaults
{
    public static final RowMeasurePolicy DEFAULT;
    
    static {
        DEFAULT = new RowMeasurePolicy(HomeworkUiKt.zeroThree, Sentinel.DEFAULT_ALIGNMENT);
    }
    
    public static final RowMeasurePolicy rememberSized(final Arrangement.Horizontal sizeSpec, final Alignment.Vertical shape, Composer composer, final int n) {
        // The default pair takes a fast path that remembers nothing and reuses the shared
        // instance.
        if (BoolUtils.areEqual(sizeSpec, HomeworkUiKt.zeroThree) && BoolUtils.areEqual(shape, Sentinel.DEFAULT_ALIGNMENT)) {
            composer.startGroup(-1073830487);
            composer.endGroup(false);
            return SizeDefaults.DEFAULT;
        }
        composer.startGroup(-1073779616);
        // Bits 0xE of n give the spec's change state: n = 0 asks the composer, n = 4 counts as
        // changed outright, and n = 2 counts as unchanged.
        final boolean b = ((n & 0xE ^ 0x6) > 4 && composer.changed(sizeSpec)) || (n & 0x6) == 0x4;
        final boolean changed = ((n & 0x70 ^ 0x30) > 32 && composer.changed(shape)) || (n & 0x30) == 0x20;
        Object rememberedValue = composer.rememberedValue();
        // A cached value is also rebuilt when the slot still holds the empty sentinel, as on the
        // first run.
        if ((b | changed) || rememberedValue == Defaults.DEFAULT_BYTE_SPEC) {
            rememberedValue = new RowMeasurePolicy(sizeSpec, shape);
            composer.updateRememberedValue(rememberedValue);
        }
        final RowMeasurePolicy columnContent = (RowMeasurePolicy)rememberedValue;
        composer.endGroup(false);
        return columnContent;
    }
}
