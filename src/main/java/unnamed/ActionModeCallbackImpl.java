/*
 * Floating text-selection action mode callback that delegates to an ActionModeHost. The host fills
 * the menu on create and on prepare. It supplies the content rectangle that the toolbar is placed
 * against, and its session is closed when the mode ends.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackImpl extends ActionMode.Callback2 {
   public final ActionModeHost host;

   public ActionModeCallbackImpl(ActionModeHost host) {
      this.host = host;
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      this.host.getClass();
      // Item clicks are always reported as not handled.
      return false;
   }

   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      this.host.populateMenu(menu);
      boolean hasItems;
      if (menu.size() > 0) {
         hasItems = true;
      } else {
         hasItems = false;
      }

      // Returning false makes Android cancel the mode, so an empty menu means no toolbar appears.
      return hasItems;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      this.host.session.close();
   }

   @Override
   public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
      SliderState bounds = (SliderState)this.host.contentRect.invoke();
      int left = Math.round(bounds.left);
      int top = Math.round(bounds.top);
      int right = Math.round(bounds.right);
      // The float bounds are rounded to the nearest pixel for the platform Rect.
      outRect.set(left, top, right, Math.round(bounds.bottom));
   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return this.host.populateMenu(menu);
   }
}
