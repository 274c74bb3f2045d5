/*
 * "Написать в поддержку": opens the mail app with a new message to the support address
 * (ACTION_SENDTO with a mailto: link).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

public final class SupportLauncher implements ActionCallback {
    /** Where support requests go. */
    public static final String ADDRESS = "support@e-desk.online";

    public final Context context;
    public final byte kind;

    public SupportLauncher(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ADDRESS)));
        return Unit.INSTANCE;
    }
}
