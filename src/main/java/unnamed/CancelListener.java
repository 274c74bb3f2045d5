/*
 * Forwards a CancellationSignal cancel to one of two targets, chosen by kind. Kind 0 cancels a
 * Job2 with a null cause. Any other kind takes a possibly null SearchState and stops its model's
 * loading and search, both with TextConstants.CANCELLED.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // Only 0 selects the Job2 path; every other byte takes the default branch, so its target
        // must be a SearchState or null.
        switch (this.kind) {
            case 0:
                Job2 job2 = (Job2) this.target;
                job2.cancel(null);
                return;
            default:
                SearchState searchState = (SearchState) this.target;
                // A null SearchState makes the cancel a no-op.
                if (searchState != null) {
                    ViewModelState viewModelState = searchState.model;
                    if (viewModelState != null) {
                        viewModelState.cancelLoading(TextConstants.CANCELLED);
                    }
                    // The model field is read again before the second call, and each call is
                    // skipped on its own if the field is null.
                    ViewModelState viewModelState2 = searchState.model;
                    if (viewModelState2 != null) {
                        viewModelState2.cancelSearch(TextConstants.CANCELLED);
                    }
                    return;
                }
                return;
        }
    }
}
