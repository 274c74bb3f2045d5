/*
 * lifecycle's ViewModelStoreOwner under its shrunk name: the type of the CreationExtras key
 * ProfileInstallHelper type 6 names in its toString.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public interface b73 extends ViewModelStoreOwner {
}
