/*
 * Dialog fragment that shows a supplied AlertDialog or falls back to an empty one. It forwards
 * cancel events to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    /**
     * Built lazily and reused on later calls, so one fragment creates at most one fallback dialog.
     */
    public AlertDialog cachedDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog dialog = alertDialog;
        if (dialog == null) {
            // With no supplied dialog, the fragment stops showing as a dialog before returning the
            // fallback. Building the fallback requires an attached activity.
            setShowsDialog(false);
            dialog = cachedDialog;
            if (dialog == null) {
                Activity activity = getActivity();
                NullChecks.checkNotNull(activity);
                dialog = new AlertDialog.Builder(activity).create();
                cachedDialog = dialog;
            }
        }
        return dialog;
    }

    public AlertDialogFragment(int i) {}
}
