/*
 * Task that opens a fixed web page in whatever app handles ACTION_VIEW, using the stored context.
 * Kind 0 opens the privacy-policy link and every other kind opens the terms link; run always
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class LegalLinkOpener implements ActionCallback {
	public final byte kind;
	public final Context context;
	public final AppNav navigator;

	public LegalLinkOpener(Context context, AppNav appNav, byte i) {
		this.kind = i;
		this.context = context;
		this.navigator = appNav;
	}

	@Override
	public final Object run() {
		byte kind = this.kind;
		kotlin.Unit result = Unit.INSTANCE;
		AppNav mainActivity2 = this.navigator;
		Context context = this.context;
		switch (kind) {
			case 0: {
				// getClass throws NullPointerException if navigator is null, before any link is
				// opened.
				mainActivity2.getClass();
				Uri color3 = Uri.parse("https://app.example/privacy");
				context.startActivity(new Intent("android.intent.action.VIEW", color3));
				return result;
			}
			default: {
				mainActivity2.getClass();
				Uri color3 = Uri.parse("https://app.example/terms");
				context.startActivity(new Intent("android.intent.action.VIEW", color3));
				return result;
			}
		}
	}
}
