/*
 * Holds five composable bodies in one class and picks one by id. They are a translated label read
 * from labelState, button content that nests a counter slot, an icon with a tinted label, the item
 * count as text, and a raise or lower hand label. Each body runs only when composer.Q asks for it;
 * otherwise composer.T skips it. Every branch returns the unit value.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

public final class ComposableSlot implements nt0 {
   public final byte id;
   public final WhiteboardState state;

   public ComposableSlot(WhiteboardState whiteboardState, byte id) {
      this.id = id;
      this.state = whiteboardState;
   }

   @Override
   public final Object c(Object thiz, Object scope, Object version) {
      // id comes from the constructor; values 0 to 3 pick a case and any other value falls through
      // to the hand label.
      byte id = this.id;
      Unit unit = Unit.INSTANCE;
      WhiteboardState state = this.state;
      switch (id) {
         case 0: {
            LessonScreen rowScope = (LessonScreen)thiz;
            ComposerCore composer = (ComposerCore)scope;
            int changed = (Integer)version;
            // getClass() serves only as a null check on the receiver scope, which the body does
            // not otherwise use.
            rowScope.getClass();
            // Q's second argument is false only when bit 4 of changed is set and bit 0 is clear,
            // which lets the composer skip an unchanged call.
            if (composer.Q(changed & 1, (changed & 17) != 16)) {
               ux2.b(ResourceStrings.translate(((FontInfo)state.fontFamilyState.getValue()).label), null, 0L, 0L, null, null, 0L, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
            } else {
               composer.T();
            }

            return unit;
         }
         case 1: {
            dr buttonScope = (dr)thiz;
            ComposerCore composer = (ComposerCore)scope;
            int changed = (Integer)version;
            buttonScope.getClass();
            if (composer.Q(changed & 1, (changed & 17) != 16)) {
               // Each branch opens its own group with a distinct Z key; the single q(false) after
               // the if closes whichever group was opened.
               if (!state.getToolOptions().hands.isEmpty()) {
                  composer.Z(-504800273);
                  // Nests a new slot with id 3, which shows the item count, so the count appears
                  // only when the list is not empty.
                  xa0.a(null, 0L, 0L, v13.l0(-975734149, new ComposableSlot(state, (byte)3), composer), composer, 3072);
               } else {
                  composer.Z(1531103007);
               }

               composer.q(false);
            } else {
               composer.T();
            }

            return unit;
         }
         case 2: {
            dr buttonScope = (dr)thiz;
            ComposerCore composer = (ComposerCore)scope;
            int changed = (Integer)version;
            buttonScope.getClass();
            if (composer.Q(changed & 1, (changed & 17) != 16)) {
               ImageVector icon = ChartExportUtils.getSchoolIcon();
               String text = ResourceStrings.translate("Урок");
               long tint;
               // The tint is read through composer.k from one of two keys, chosen by the active
               // flag, inside a keyed group that q(false) closes.
               if (state.getToolOptions().active) {
                  composer.Z(587985964);
                  tint = ((AppState)composer.k(AppStateKey.a)).a.a;
               } else {
                  composer.Z(587987820);
                  tint = ((PackedColor)composer.k(ContentColors.local)).value;
               }

               composer.q(false);
               rz0.a(icon, text, null, tint, composer, 0, 4);
            } else {
               composer.T();
            }

            return unit;
         }
         case 3: {
            LessonScreen rowScope = (LessonScreen)thiz;
            ComposerCore composer = (ComposerCore)scope;
            int changed = (Integer)version;
            rowScope.getClass();
            if (composer.Q(changed & 1, (changed & 17) != 16)) {
               ux2.b(String.valueOf(state.getToolOptions().hands.size()), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.T();
            }

            return unit;
         }
         default: {
            LessonScreen rowScope = (LessonScreen)thiz;
            ComposerCore composer = (ComposerCore)scope;
            int changed = (Integer)version;
            rowScope.getClass();
            if (composer.Q(changed & 1, (changed & 17) != 16)) {
               String label;
               // When the hand is not raised, the label gets a hand emoji prefix; the raised-hand
               // label has no prefix.
               if (LessonComposeUtils.isCurrentUserListed(state)) {
                  label = ResourceStrings.translate("Опустить руку");
               } else {
                  label = "✋ ".concat(ResourceStrings.translate("Поднять руку"));
               }

               ux2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.T();
            }

            return unit;
         }
      }
   }
}
