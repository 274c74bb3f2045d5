/*
 * Play Services' AbstractSafeParcelable under its shrunk name, as the copied parcelables (tl1)
 * extend it.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class r0 extends AbstractSafeParcelable {
}
