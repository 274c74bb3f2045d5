/*
 * Renders one of two pieces of comment UI for a CommentStore, chosen by kind. Kind 0 passes an
 * ItemLambda slot and the shared commentListContent to xa0.b, and every other kind draws an icon
 * button.
 * Kind 4 is the board versions dialog's "Сохранить" (LessonsScreen kind 5), a click handler: it
 * keeps the board as it is now as a version named by the field (BoardVersions.saveVersion), then
 * loads the list again.
 * Kind 5 is the board rename dialog's "OK" (RichTextEditorContent case 1): the name field's text
 * becomes the board's title (BoardRename.renameBoard), and the dialog closes.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

public final class ActionLambda implements mt0, xs0 {
   public final byte kind;
   public final BoardCommentStore controller;

   public ActionLambda(BoardCommentStore controller, byte kind) {
      this.kind = kind;
      this.controller = controller;
      this.coroutineScope = null;
      this.scope = null;
      this.name = null;
      this.nav = null;
      this.boardId = null;
      this.versions = null;
      this.message = null;
      this.board = null;
      this.dialog = null;
   }

   /** Kind 4: the dialog's scope, the name field, the session, the board's id, the version list and the message. */
   public final q80 scope;
   public final to1 name;
   public final AppNav nav;
   public final String boardId;
   public final State versions;
   public final State message;

   public ActionLambda(q80 scope, to1 name, AppNav nav, String boardId, State versions, State message, byte kind) {
      this.kind = kind;
      this.board = null;
      this.dialog = null;
      this.coroutineScope = null;
      this.controller = null;
      this.scope = scope;
      this.name = name;
      this.nav = nav;
      this.boardId = boardId;
      this.versions = versions;
      this.message = message;
   }

   public final WhiteboardState board;
   public final to1 dialog;
   public final kotlinx.coroutines.CoroutineScope coroutineScope;

   /** Kind 5: the dialog's scope, the name field, the session, the board, its id and the dialog's flag. */
   public ActionLambda(kotlinx.coroutines.CoroutineScope scope, to1 name, AppNav nav, WhiteboardState board, String boardId, to1 dialog) {
      this.kind = 5;
      this.controller = null;
      this.coroutineScope = scope;
      this.scope = null;
      this.name = name;
      this.nav = nav;
      this.board = board;
      this.boardId = boardId;
      this.versions = null;
      this.message = null;
      this.dialog = dialog;
   }

   @Override
   public final Object a() {
      if (kind == 5) {
         BoardRename.renameBoard(coroutineScope, nav, board, boardId, name, dialog);
         return Unit.INSTANCE;
      }
      BoardVersions.saveVersion(scope, nav, boardId, name, (to1) versions, (to1) message);
      return Unit.INSTANCE;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      BoardCommentStore controller = this.controller;
      switch(kind) {
      case 0: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            xa0.b(v13.l0(1597986202, new ItemLambda(controller, (byte)0), composer), null, MathUtil.commentListContent, composer, 390);
         } else {
            composer.T();
         }

         return unit;
      }
      default: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            // The SequenceLambda of kind 1 is kept across calls and rebuilt only when the
            // controller changes or the slot holds the ComposerDefaults.empty marker, so the button keeps one
            // handler per controller.
            boolean controllerChanged = composer.i(controller);
            Object onClick = composer.N();
            if(controllerChanged || onClick == ComposerDefaults.empty) {
               onClick = new LessonPanelCallback(controller, (byte)1);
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
