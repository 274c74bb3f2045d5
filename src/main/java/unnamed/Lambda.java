/*
 * Small no-argument callbacks of the copied navigation code, picked by a kind byte, over one
 * captured owner. Kind 29 is the lazy value of a NavControllerProvider made for a view-model store
 * owner: the navigation controller's view model in that owner's store (navigation's
 * NavControllerViewModel.getInstance).
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavControllerViewModel;

public final class Lambda implements Task2 {
    public final Object owner;
    public final byte kind;

    public Lambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 29: {
                NavControllerProvider provider = (NavControllerProvider) this.owner;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) provider.owner;
                return NavControllerViewModel.Companion.getInstance(storeOwner.getViewModelStore());
            }
            default:
                throw new IllegalStateException("Lambda kind " + this.kind);
        }
    }
}
