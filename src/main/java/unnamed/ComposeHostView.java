/*
 * Hosts composable content inside an Android view. setContent stores the content in a state holder
 * and requests composition, and Content reads that state on each composition and invokes it.
 * Because the content lives in a state holder, replacing it through setContent leads Content to
 * run with the new value.
 */
package unnamed;

import online.rallalia.app.MainActivity;

public final class ComposeHostView extends BaseComposeView {
   /**
    * Stays false until setContent is first called and is returned by
    * getShouldCreateCompositionOnAttachedToWindow, so no composition is requested on attach before
    * content exists.
    */
   public boolean shouldCreateComposition;
   public final StateHolder content = StateFactory.create(null);

   public ComposeHostView(MainActivity activity) {
      super(activity);
   }

   public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
   }

   @Override
   public final void Content(int changed, Composer composer) {
      composer.startRestartGroup(420213850);
      int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
      if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         SuspendFunction2 value = (SuspendFunction2)this.content.getValue();
         // A null content still opens a replaceable group, with a different key, so the endGroup
         // below always has a group to close.
         if(value == null) {
            composer.startReplaceableGroup(-1238823553);
         } else {
            composer.startReplaceableGroup(98585282);
            value.invoke(composer, 0);
         }

         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if(scope != null) {
         // Registers a block that lets the composer rerun Content for this view with the same
         // changed value.
         scope.block = new RecomposeLambda(this, changed, (byte)12);
      }

   }

   @Override
   public CharSequence getAccessibilityClassName() {
      // Reports the accessibility class name of the standard ComposeView.
      return "androidx.compose.ui.platform.ComposeView";
   }

   @Override
   public boolean getShouldCreateCompositionOnAttachedToWindow() {
      return this.shouldCreateComposition;
   }

   public final void setContent(SuspendFunction2 content) {
      this.shouldCreateComposition = true;
      this.content.setValue(content);
      // If the view is already attached or already has a compose view context, composition is set
      // up right away.
      if(this.isAttachedToWindow() || this.getComposeViewContext$androidx_compose_ui_ui() != null) {
         this.ensureComposition();
      }

   }
}
