/*
 * Renders one of about twenty pieces of whiteboard and lesson UI against a shared WhiteboardState.
 * The kind byte, fixed at construction, picks which piece. The single f method casts its first
 * argument to the ComposerCore composer and, in most kinds, its second to an int of change flags. It then
 * either emits content or only calls composer.T when composer.Q returns false. Button kinds keep
 * one click handler per composer slot: composer.i reports whether state changed, composer.N
 * returns the stored handler and composer.i0 stores a new one. Other kinds hand off to BoardUi,
 * PdfImportUi, LessonComposeUtils or WhiteboardExtrasUi, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class ComposableSlideLambda implements mt0 {
   /**
    * Selects the switch branch in f: values 0 to 20 have their own cases, and every other value
    * falls to the default branch, which does the same as kind 20.
    */
   public final byte kind;
   /**
    * Read by every branch and passed to each WhiteboardAction, ComposableSlot and
    * LessonAction created here, so all of them act on this same state instance.
    */
   public final WhiteboardState state;

   public ComposableSlideLambda(WhiteboardState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      // Set before the switch: modifier is the base passed to layout calls, empty is the marker
      // compared against stored slot values, and unit is returned by every branch.
      Modifier modifier = Modifier.Companion;
      Object empty = ComposerDefaults.empty;
      Unit unit = Unit.INSTANCE;
      WhiteboardState state = this.state;
      switch(kind) {
      case 0: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         // Q receives the low bit and whether the two low bits differ from 2; for changed = 2, (2
         // & 3) == 2, so the second argument is false, and when Q returns false the branch only
         // calls T.
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            // An empty hint text falls back to the "Доска" resource string and any other text is
            // shown as is; hintText must hold a non-null String, since length() is called on it.
            String title = (String)state.titleState.getValue();
            ux2.b(title.length() == 0 ? ResourceStrings.getString("Доска") : title, null, 0L, 0L, null, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
         } else {
            composer.T();
         }

         return unit;
      }
      case 1: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            // The handler is rebuilt only when composer.i reports a changed state or the slot
            // still holds the empty marker; otherwise the WhiteboardAction stored by i0 on an
            // earlier call is reused, bound to the current state.
            boolean stateChanged = composer.i(state);
            Object onClick = composer.N();
            if(stateChanged || onClick == empty) {
               onClick = new CallAction(state, (byte)9);
               composer.i0(onClick);
            }

            // The cached handler is the first argument of l2.g and the icon the seventh; kinds 2,
            // 3, 13, 14 and 15 repeat this shape with action bytes 10, 8, 1, 0 and 23.
            l2.g((xs0)onClick, null, false, null, null, null, MathUtil.actionNineIcon, composer, 805306368, 510);
         } else {
            composer.T();
         }

         return unit;
      }
      case 2: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            boolean stateChanged = composer.i(state);
            Object onClick = composer.N();
            if(stateChanged || onClick == empty) {
               onClick = new CallAction(state, (byte)10);
               composer.i0(onClick);
            }

            l2.g((xs0)onClick, null, false, null, null, null, MathUtil.actionTenIcon, composer, 805306368, 510);
         } else {
            composer.T();
         }

         return unit;
      }
      case 3: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            boolean stateChanged = composer.i(state);
            Object onClick = composer.N();
            if(stateChanged || onClick == empty) {
               onClick = new CallAction(state, (byte)8);
               composer.i0(onClick);
            }

            l2.g((xs0)onClick, null, false, null, null, null, MathUtil.actionEightIcon, composer, 805306368, 510);
         } else {
            composer.T();
         }

         return unit;
      }
      case 4: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            // Two slots are built from ComposableSlot kinds 1 and 2, each wrapped by v13.l0
            // with its own fixed key, and the middle argument is left null.
            xa0.b(v13.l0(1358132419, new ComposableSlot(state, (byte)1), composer), null,
                  v13.l0(-1554693691, new ComposableSlot(state, (byte)2), composer), composer, 390);
         } else {
            composer.T();
         }

         return unit;
      }
      case 5: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            // The measure policy from rq.e and ax0.q, the key hash of composer.U, the composer
            // locals and the modifier materialized through xa0.t are all computed before c0 is
            // called.
            Alignment.Vertical alignment = ax0.q;
            MeasurePolicy measurePolicy = wc2.a(rq.e, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.U);
            CompositionLocalMap locals = composer.m();
            Modifier materialized = xa0.t(composer, modifier);
            composer.c0();
            // Branches on the composer's T field: when it is set, l is called with o91.X,
            // otherwise l0.
            if(composer.T) {
               composer.l(o91.X);
            } else {
               composer.l0();
            }

            // The hk2.x calls store the policy, locals, key hash and materialized modifier under
            // their ov0 keys, with hk2.u between the hash and the modifier, before any child is
            // emitted.
            hk2.x(ov0.p, composer, measurePolicy);
            hk2.x(ov0.o, composer, locals);
            Integer boxedKeyHash = keyHash;
            hk2.x(ov0.q, composer, boxedKeyHash);
            hk2.u(composer);
            hk2.x(ov0.n, composer, materialized);
            // The "Filled.Group" icon is built once and then cached
            ImageVector icon = g70.e;
            if(icon == null) {
               yz0 builder = new yz0("Filled.Group", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               ip2 fill = new ip2(-72057594037927936L);
               xw0 path = v32.f(16.0F, 11.0F);
               path.c(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
               path.i(17.66F, 5.0F, 16.0F, 5.0F);
               path.c(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
               path.j(1.34F, 3.0F, 3.0F, 3.0F);
               path.a();
               path.h(8.0F, 11.0F);
               path.c(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
               path.i(9.66F, 5.0F, 8.0F, 5.0F);
               path.b(6.34F, 5.0F, 5.0F, 6.34F, 5.0F, 8.0F);
               path.j(1.34F, 3.0F, 3.0F, 3.0F);
               path.a();
               path.h(8.0F, 13.0F);
               path.c(-2.33F, 0.0F, -7.0F, 1.17F, -7.0F, 3.5F);
               path.f(1.0F, 19.0F);
               path.e(14.0F);
               path.m(-2.5F);
               path.c(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
               path.a();
               path.h(16.0F, 13.0F);
               path.c(-0.29F, 0.0F, -0.62F, 0.02F, -0.97F, 0.05F);
               path.c(1.16F, 0.84F, 1.97F, 1.97F, 1.97F, 3.45F);
               path.f(17.0F, 19.0F);
               path.e(6.0F);
               path.m(-2.5F);
               path.c(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
               path.a();
               // The four subpaths collected in path.a are added with one fill, so builder.b
               // yields a single icon that is stored in g70.e.
               yz0.a(builder, path.a, fill);
               icon = builder.b();
               g70.e = icon;
            }

            rz0.a(icon, ResourceStrings.getString("Участники"), null, 0L, composer, 0, 12);
            // Shows the participant count as plain digits: three participants give "3", and an
            // empty collection gives "0".
            ux2.b(String.valueOf(state.participants.size()), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // Paired with c0 above, and called only after both the icon and the count text have
            // been emitted.
            composer.q(true);
         } else {
            composer.T();
         }

         return unit;
      }
      case 6: {
         ComposerCore composer = (ComposerCore)composerArg;
         // Kinds 6 to 9 and 17 to 20 pass the composer and o60.N(9) straight to another function,
         // and neither read changedArg nor call Q here.
         BoardUi.boardContent(state, composer, o60.N(9));
         return unit;
      }
      case 7: {
         ComposerCore composer = (ComposerCore)composerArg;
         BoardUi.boardControls(state, composer, o60.N(9));
         return unit;
      }
      case 8: {
         ComposerCore composer = (ComposerCore)composerArg;
         BoardUi.boardOverlay(state, composer, o60.N(9));
         return unit;
      }
      case 9: {
         ComposerCore composer = (ComposerCore)composerArg;
         // Renders the same overlay as kind 8.
         BoardUi.boardOverlay(state, composer, o60.N(9));
         return unit;
      }
      case 10: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            // With no frames the label is "PDF"; otherwise the page count (a page per frame), for
            // example "3" for three frames, is passed as the argument of the resource string. pages(state) is
            // called once for the check and again for the size.
            ux2.b(PdfImportUi.pages(state).isEmpty() ? "PDF"
                  : ResourceStrings.getString("PDF: страница на слайд (%@)", String.valueOf(PdfImportUi.pages(state).size())),
                  null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.T();
         }

         return unit;
      }
      case 11: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            // The value passed to tm2.g comes from d80.j applied to the viewport with 4.0 and
            // 18.0, and the color is read from the AppStateKey.a theme local through field a.q.
            ar.a(LessonComposeUtils.u(tm2.g(modifier, d80.j(state.getStrokeWidth(), 4.0F, 18.0F) + 0.0F), ((AppState)composer.k(AppStateKey.a)).a.q, RoundedCornerShapeKt.getCircleShape()), composer, 0);
         } else {
            composer.T();
         }

         return unit;
      }
      case 12: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            // A non-null getSelectedId picks the "выбранным объектом" message, and with nothing
            // selected the message about everything on screen is shown, styled by theme field b.o.
            ux2.b(ResourceStrings.getString(state.getSelectedId() != null
                  ? "Работает с выбранным объектом"
                  : "Работает со всем, что видно на экране"),
                  null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((AppState)composer.k(AppStateKey.a)).b.o, composer, 0, 0, 131070);
         } else {
            composer.T();
         }

         return unit;
      }
      case 13: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            boolean stateChanged = composer.i(state);
            Object onClick = composer.N();
            if(stateChanged || onClick == empty) {
               onClick = new CallAction(state, (byte)1);
               composer.i0(onClick);
            }

            l2.g((xs0)onClick, null, false, null, null, null, MathUtil.actionOneIcon, composer, 805306368, 510);
         } else {
            composer.T();
         }

         return unit;
      }
      case 14: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            boolean stateChanged = composer.i(state);
            Object onClick = composer.N();
            if(stateChanged || onClick == empty) {
               onClick = new CallAction(state, (byte)0);
               composer.i0(onClick);
            }

            l2.g((xs0)onClick, null, false, null, null, null, MathUtil.actionZeroIcon, composer, 805306368, 510);
         } else {
            composer.T();
         }

         return unit;
      }
      case 15: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            boolean stateChanged = composer.i(state);
            Object onClick = composer.N();
            if(stateChanged || onClick == empty) {
               onClick = new CallAction(state, (byte)23);
               composer.i0(onClick);
            }

            l2.g((xs0)onClick, null, false, null, null, null, MathUtil.actionTwentyThreeIcon, composer, 805306368, 510);
         } else {
            composer.T();
         }

         return unit;
      }
      case 16: {
         ComposerCore composer = (ComposerCore)composerArg;
         int changed = (Integer)changedArg;
         if(composer.Q(changed & 1, (changed & 3) != 2)) {
            // The status text joins three parts with " · ": the teacher line, the
            // following-teacher note only when followingTeacher is set, and the mode. For teacher
            // name T, following on and view-only, it reads "Урок ведёт T · вы следуете за учителем
            // · только просмотр" after the fixed prefix.
            String teacherLine = ResourceStrings.getString("Урок ведёт %@", state.getToolOptions().teacherName);
            String sessionLine = state.getToolOptions().followLock
                  ? v32.k(teacherLine, " \u00b7 ", ResourceStrings.getString("вы следуете за учителем"))
                  : teacherLine;
            String modeLine = LessonComposeUtils.isUserPendingAccess(state)
                  ? ResourceStrings.getString("только просмотр")
                  : ResourceStrings.getString("вы можете рисовать");
            String text = "\ud83c\udf93 "
                  .concat(new StringBuilder(sessionLine).append(" \u00b7 ").append(modeLine).toString());
            ProvidableCompositionLocal themeLocal = AppStateKey.a;
            TextStyle labelStyle = ((AppState)composer.k(themeLocal)).b.n;
            ux2.b(text, new LayoutWeightElement(1.0F, false), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131068);
            // The button appears only in view-only mode; each branch opens a group with its own
            // key through Z and closes it with q(false), so both paths leave the same nesting.
            if(LessonComposeUtils.isUserPendingAccess(state)) {
               composer.Z(548529754);
               js buttonColors;
               // Alert style builds colors from the theme defaults with a fixed container color;
               // otherwise the defaults from ks.a are used unchanged.
               if(LessonComposeUtils.isCurrentUserListed(state)) {
                  composer.Z(-120849955);
                  rx1 defaultPadding = ks.a;
                  ColorSpace colorSpace = g00.u;
                  long contentColor = ColorKt.Color(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
                  long disabledContainerColor = ColorKt.Color(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
                  long disabledContentColor = ColorKt.Color(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
                  js defaults = ks.a(((AppState)composer.k(themeLocal)).a);
                  // Colors left unset take the defaults
                  long resolvedContent = contentColor == 16L ? defaults.b : contentColor;
                  long resolvedDisabledContainer = disabledContainerColor == 16L ? defaults.c : disabledContainerColor;
                  long resolvedDisabledContent = disabledContentColor != 16L ? disabledContentColor : defaults.d;
                  buttonColors = new js(-2921402395000832L, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
               } else {
                  composer.Z(-120847781);
                  rx1 defaultPadding = ks.a;
                  buttonColors = ks.a(((AppState)composer.k(themeLocal)).a);
               }

               // Closes the inner color group before the button is built; the outer group opened
               // by Z(548529754) is closed after the button.
               composer.q(false);
               rx1 padding = new rx1(10.0F, 0.0F, 10.0F, 0.0F);
               Modifier buttonModifier = tm2.d(modifier, 30.0F, 2);
               // Uses the same handler caching as the icon buttons, here with a LessonAction of
               // kind 2, and the button content is the ComposableSlot of kind 4.
               boolean stateChanged = composer.i(state);
               Object onClick = composer.N();
               if(stateChanged || onClick == empty) {
                  onClick = new LessonAction(state, (byte)2);
                  composer.i0(onClick);
               }

               l2.b((xs0)onClick, buttonModifier, false, null, buttonColors, null, null, padding,
                     v13.l0(564846959, new ComposableSlot(state, (byte)4), composer), composer, 817889328, 364);
               composer.q(false);
            } else {
               composer.Z(548986229);
               composer.q(false);
            }
         } else {
            composer.T();
         }

         return unit;
      }
      case 17: {
         ComposerCore composer = (ComposerCore)composerArg;
         LessonComposeUtils.LessonStatusRow(state, composer, o60.N(9));
         return unit;
      }
      case 18: {
         ComposerCore composer = (ComposerCore)composerArg;
         PdfImportUi.panel(state, composer, o60.N(9));
         return unit;
      }
      case 19: {
         ComposerCore composer = (ComposerCore)composerArg;
         PdfImportUi.panel(state, composer, o60.N(9));
         return unit;
      }
      case 20: {
         ComposerCore composer = (ComposerCore)composerArg;
         WhiteboardExtrasUi.panel(state, composer, o60.N(9));
         return unit;
      }
      // Kind 20 and every kind not listed render the same extras panel.
      default: {
         ComposerCore composer = (ComposerCore)composerArg;
         WhiteboardExtrasUi.panel(state, composer, o60.N(9));
         return unit;
      }
      }
   }

   public ComposableSlideLambda(WhiteboardState state, int marker, byte kind) {
      this.kind = kind;
      this.state = state;
   }
}
