/*
 * Where Play Services' copied signature check reads a package's signatures from
 * (PackageSignatureProvider: PackageManager.getPackageInfo); mode tells the variants apart.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public abstract class SignatureSource {
    public final byte mode;

    public SignatureSource(byte mode) {
        this.mode = mode;
    }

    public abstract Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException;
}
