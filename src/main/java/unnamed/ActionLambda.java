/*
 * Renders one of two pieces of comment UI for a CommentStore, chosen by kind. Kind 0 passes an
 * ItemLambda slot and the shared commentListContent to xa0.b, and every other kind draws an icon
 * button.
 */
package unnamed;

public final class ActionLambda implements mt0 {
   public final byte kind;
   public final CommentStore controller;

   public ActionLambda(CommentStore controller, byte kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      o33 unit = o33.a;
      CommentStore controller = this.controller;
      switch(kind) {
      case 0: {
         eu0 composer = (eu0)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            xa0.b(v13.l0(1597986202, new ItemLambda(controller, (byte)0), composer), null, MathUtil.commentListContent, composer, 390);
         } else {
            composer.T();
         }

         return unit;
      }
      default: {
         eu0 composer = (eu0)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            // The SequenceLambda of kind 1 is kept across calls and rebuilt only when the
            // controller changes or the slot holds the k40.a marker, so the button keeps one
            // handler per controller.
            boolean controllerChanged = composer.i(controller);
            Object onClick = composer.N();
            if(controllerChanged || onClick == k40.a) {
               onClick = new SequenceLambda(controller, (byte)1);
               composer.i0(onClick);
            }

            l2.g((xs0)onClick, null, false, null, null, null, rq.o, composer, 805306368, 510);
         } else {
            composer.T();
         }

         return unit;
      }
      }
   }
}
