/*
 * Play Services' AbstractSafeParcelable under the name ActivityResultParcel extends (r0 is the
 * same class under its shrunk name).
 */
package unnamed;

public abstract class ParcelableBase extends r0 {
}
