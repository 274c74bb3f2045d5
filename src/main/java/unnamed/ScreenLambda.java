/*
 * Runs one of many callbacks through a single three-argument invoke, picking the branch by the
 * kind byte fixed at construction. Most branches receive a scope value, a Composer and an int
 * change mask. They check whether anything changed, skip if not, and otherwise emit content such
 * as list item backgrounds, a scrollable tool settings column, button labels or a comment icon.
 * Kinds 2 and 3 instead receive a measure scope, a measurable and constraints, and return a layout
 * result. The kind must match the argument types passed in, or the casts in the chosen branch
 * throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Composable content and layout lambdas, selected by kind.
public final class ScreenLambda implements ActionFunction {
   /**
    * Kinds 0 through 28 have their own branches; any other byte value, including negative ones,
    * falls through to the default branch.
    */
   public final byte kind;

   public ScreenLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // Copied into a local once so the switch below reads a single value.
      byte kind = this.kind;
      // These three singletons are shared by several branches: the empty modifier starts each
      // modifier chain, the empty map is passed as alignment lines to layout results, and Unit is
      // the return value of every composable branch.
      EmptyContent modifier = EmptyContent.INSTANCE;
      EmptyLinesMap emptyLines = EmptyLinesMap.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            ListItem item = (ListItem)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // When bits 2 and 4 (mask 6) are both clear, the caller has not said whether item
            // changed, so the composer is asked and 4 (changed) or 2 (same) is ORed in; for
            // example changed = 0 with an unchanged item becomes 2.
            if ((changed & 6) == 0) {
               byte dirty;
               if (composer.changed(item)) {
                  dirty = 4;
               } else {
                  dirty = 2;
               }

               changed |= dirty;
            }

            // The second argument is false only when changed & 19 equals 18; for example changed =
            // 2 gives 2, which is not 18, so the body runs, while changed = 18 lets the composer
            // skip.
            if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               // Skipping keeps whatever this group emitted last time and still returns Unit.
               composer.skipToGroupEnd();
               return unit;
            }

            // The chain applies vertical padding of ITEM_PADDING first, then full width, then the
            // fixed ITEM_HEIGHT, then a background in the item's own colour clipped to ITEM_SHAPE,
            // and Line2.draw renders it.
            Line2.draw(Backgrounds.background(Sizes.height(ModifierExtensions.paddingXY(modifier, 0.0F, Dimensions.ITEM_PADDING, 1).then(Sizes.FILL_WIDTH), Dimensions.ITEM_HEIGHT), item.color, Styles.ITEM_SHAPE), composer, 0);
            return unit;
         }
         case 1: {
            PaddingValues panel = (PaddingValues)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // Calling getClass on a null panel throws NullPointerException, so a null argument
            // fails here before any content is emitted.
            panel.getClass();
            if ((changed & 6) == 0) {
               byte dirty;
               if (composer.changed(panel)) {
                  dirty = 4;
               } else {
                  dirty = 2;
               }

               changed |= dirty;
            }

            if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               composer.skipToGroupEnd();
               return unit;
            }

            // Padding comes from the panel value. The column then fills the available size and
            // scrolls vertically, with its scroll state obtained from the composer.
            Modifier columnModifier = ModifierExtensions.verticalScroll(ModifierExtensions.padding(modifier, panel).then(Sizes.FILL_SIZE), ModifierExtensions.rememberScrollState(composer), true);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Styles.COLUMN_ARRANGEMENT, Alignments.START, composer, 0);
            // The composite key hash is narrowed to an int here because it is stored on the node
            // below.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = ExtraIcons.materializeModifier(composer, columnModifier);
            UiNodeHolder.INSTANCE.getClass();
            // Opens a reusable node group that stays open while the header, rows, hint, divider
            // and button are emitted, and is closed by endGroup(true) at the end of this branch.
            composer.startReusableNode();
            // On first composition the composer is inserting, so a new layout node is created; on
            // later compositions the existing node is reused.
            if (composer.inserting) {
               composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
               composer.useNode();
            }

            // The measure policy, locals and key hash are applied before reconcile, and the
            // modifier after it; keep this order when adding setters.
            ComposeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeSetter.reconcile(composer);
            ComposeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
            Neurone.header(Localization.translate("\u041a\u043d\u043e\u043f\u043a\u0438 \u043d\u0430 \u043f\u0430\u043d\u0435\u043b\u0438"), composer, 0);
            // A fresh list of all tool types is built; the same list is handed to every
            // ToolSwitchLambda, so each row sees the full ordering.
            ArrayList tools = ToolbarTools.toArrayList(ToolType.ENTRIES);
            // The rows are wrapped in a replaceable group, closed by endGroup(false) after the
            // loop, so the variable number of rows stays grouped together.
            composer.startReplaceableGroup(-25025435);
            int size = tools.size();
            int index = 0;
            int position = 0;

            // position walks the list and index counts rows; both start at 0 and advance together,
            // so index equals the row's position unless it has wrapped below zero.
            while (position < size) {
               Object element = tools.get(position);
               position++;
               int next = index + 1;
               // A negative index can only come from int overflow, and in that case the loop stops
               // with an exception instead of emitting a row.
               if (index < 0) {
                  Collections2.throwIndexOverflow();
                  throw null;
               }

               ToolType tool = (ToolType)element;
               tool.getClass();
               boolean enabled;
               // HAND and SELECT are always enabled. Any other tool is disabled only when its key
               // appears in the hidden-tools list read from settings property 13; for example a
               // tool whose key is in that list gets enabled = false.
               if (tool != ToolType.HAND && tool != ToolType.SELECT) {
                  Settings2 settings = Settings2.INSTANCE;
                  settings.getClass();
                  if (((List)Settings2.HIDDEN_TOOLS.getValue(Settings2.PROPERTIES[13], settings)).contains(tool.id)) {
                     enabled = false;
                  } else {
                     enabled = true;
                  }
               } else {
                  enabled = true;
               }

               // Each row gets three composable lambdas with fixed integer keys, which must stay
               // the same across recompositions for the composer to match them. ToolLambda kinds 2
               // and 3 fill two slots, and ToolSwitchLambda gets the tool, its index, the whole
               // list and the enabled flag.
               ListRows.item(ComposeUtilsKt.composableLambda(951006553, new ToolLambda(tool, (byte)2), composer), null, null, ComposeUtilsKt.composableLambda(-710429227, new ToolLambda(tool, (byte)3), composer), ComposeUtilsKt.composableLambda(-52046348, new ToolSwitchLambda(tool, index, tools, enabled), composer), null, composer, 221190, 462);
               index = next;
            }

            composer.endGroup(false);
            Neurone.hint(Localization.translate("\u0421\u0442\u0440\u0435\u043b\u043a\u0430\u043c\u0438 \u043c\u0435\u043d\u044f\u0435\u0442\u0441\u044f \u043f\u043e\u0440\u044f\u0434\u043e\u043a. \u00ab\u0420\u0443\u043a\u0430\u00bb \u0438 \u00ab\u0412\u044b\u0431\u043e\u0440\u00bb \u0435\u0441\u0442\u044c \u0432\u0441\u0435\u0433\u0434\u0430."), composer, 0);
            // The divider gets 8 units of vertical padding through the same paddingXY helper used
            // for list items.
            Collections2.divider(ModifierExtensions.paddingXY(modifier, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
            String resetLabel = Localization.translate("\u0412\u0435\u0440\u043d\u0443\u0442\u044c \u0441\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u044b\u0439 \u043d\u0430\u0431\u043e\u0440");
            // On first composition the remembered slot holds EmptyMarker, so a SimpleLambda of
            // kind 24 is created and stored. Later compositions get the same instance back, so the
            // reset button receives an unchanged callback.
            Object onReset = composer.rememberedValue();
            if (onReset == EmptyMarker.INSTANCE) {
               onReset = new SimpleLambda((byte)24);
               composer.updateRememberedValue(onReset);
            }

            Neurone.actionButton(resetLabel, false, (Function0)onReset, composer, 384, 2);
            composer.endGroup(true);
            return unit;
         }
         case 2: {
            // Measures the child with constraints adjusted by twice the inset in the first
            // (horizontal) argument, then reports a width reduced by that amount and the child's
            // full height. For example, with an inset of 10 px and a 300 px wide child, the layout
            // is 280 px wide.
            LayoutMeasureScope scope = (LayoutMeasureScope)first;
            MeasureInput measurable = (MeasureInput)second;
            ConstraintsBox constraints = (ConstraintsBox)third;
            int inset = scope.roundToPx(10.0F);
            long constraintsValue = constraints.value;
            // Shifting left by one doubles the inset, covering both sides.
            int doubleInset = inset << 1;
            MeasuredChild placeable = measurable.measure(ConstraintMath.offset(doubleInset, 0, constraintsValue));
            int height = placeable.height;
            // Placement is delegated to PlaceLambda kind 0, which receives the child and the
            // single inset.
            return scope.layout(placeable.width - doubleInset, height, emptyLines, new PlaceLambda(placeable, inset, (byte)0));
         }
         case 3: {
            // Mirror of kind 2 on the vertical axis: twice the inset goes in the second argument,
            // and the reported height shrinks by it while the width stays. For example, a 100 px
            // high child with a 10 px inset yields an 80 px high layout placed by PlaceLambda kind
            // 1.
            LayoutMeasureScope scope = (LayoutMeasureScope)first;
            MeasureInput measurable = (MeasureInput)second;
            ConstraintsBox constraints = (ConstraintsBox)third;
            int inset = scope.roundToPx(10.0F);
            long constraintsValue = constraints.value;
            int doubleInset = inset << 1;
            MeasuredChild placeable = measurable.measure(ConstraintMath.offset(0, doubleInset, constraintsValue));
            int height = placeable.height - doubleInset;
            return scope.layout(placeable.width, height, emptyLines, new PlaceLambda(placeable, inset, (byte)1));
         }
         case 4: {
            // Only performs the skip check and emits nothing; here the mask test is changed & 17
            // against 16, so changed = 16 allows skipping.
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            return unit;
         }
         case 5:
         case 6: {
            // Kinds 5 and 6 share this body. It compares the content lambda with changedInstance,
            // then calls the content with only bits 1 to 3 of the mask; for example changed = 4
            // passes 4 & 14 = 4.
            SuspendFunction2 content = (SuspendFunction2)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if ((changed & 6) == 0) {
               byte dirty;
               if (composer.changedInstance(content)) {
                  dirty = 4;
               } else {
                  dirty = 2;
               }

               changed |= dirty;
            }

            if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               composer.skipToGroupEnd();
               return unit;
            }

            content.invoke(composer, changed & 14);
            return unit;
         }
         case 7: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // The label branches below all null-check the screen with getClass before the skip
            // check, even though the text they emit does not depend on it.
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            // Kinds 7, 9, 13, 22 and 25 emit the same fixed literal label, which is not passed
            // through Localization.translate.
            TextViews.text("OK", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            return unit;
         }
         case 8: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            // Kinds 8, 12, 15, 18, 27 and the default branch emit the same translated label; each
            // label string is passed through Localization.translate at every composition.
            TextViews.text(Localization.translate("\u041e\u0442\u043c\u0435\u043d\u0430"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 9: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text("OK", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            return unit;
         }
         case 10: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            // Unlike the plain label branches, the colour argument is the error colour of the
            // theme read through composer.consume, and the final mask is 262138 rather than
            // 262142, a difference of 4; kind 26 follows the same pattern.
            TextViews.text(Localization.translate("\u0423\u0431\u0440\u0430\u0442\u044c"), null, ((AppState)composer.consume(ThemeLocals.THEME)).colors.error, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            return unit;
         }
         case 11: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            // Kind 28 emits this same translated label.
            TextViews.text(Localization.translate("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 12: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u041e\u0442\u043c\u0435\u043d\u0430"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 13: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text("OK", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            return unit;
         }
         case 14: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 15: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u041e\u0442\u043c\u0435\u043d\u0430"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 16: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u041d\u0430 \u0434\u043e\u0441\u043a\u0443"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 17: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 18: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u041e\u0442\u043c\u0435\u043d\u0430"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 19: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u0417\u0430\u043a\u0440\u044b\u0442\u044c"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 20: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            // The icon is emitted first, and the translated label is prefixed with a space so the
            // two do not touch.
            IconViews.icon(Styles.addIcon(), null, null, 0L, composer, 48, 12);
            TextViews.text(" ".concat(Localization.translate("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432\u0430\u0440\u0438\u0430\u043d\u0442")), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 21: {
            // Takes a Drawer rather than a LessonScreen as its first argument, but the argument is
            // used only for the null check.
            Object drawer = first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            drawer.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            // The comment icon is built once and cached.
            ImageVector commentIcon = ExtraIcons.commentIcon;
            // The cache lives in the static field ExtraIcons.commentIcon, so the vector is built
            // on the first call from any instance and reused by every later call.
            if (commentIcon == null) {
               // The icon uses a 24 by 24 size and a 24 by 24 viewport, so the path coordinates
               // below are in 0 to 24 units.
               IconBuilder builder = new IconBuilder("AutoMirrored.Filled.Comment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
               SolidColor fill = ComposeCalls.solidColor(-72057594037927936L);
               // The path draws the outer outline first and closes it, then three horizontal bars,
               // each started with moveTo and closed separately.
               PathBuilder path = Paths.startAt(21.99F, 4.0F);
               path.curveToRelative(0.0F, -1.1F, -0.89F, -2.0F, -1.99F, -2.0F);
               path.lineTo(4.0F, 2.0F);
               path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
               path.verticalLineToRelative(12.0F);
               path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               path.horizontalLineToRelative(14.0F);
               path.lineToRelative(4.0F, 4.0F);
               path.lineToRelative(-0.01F, -18.0F);
               path.close();
               path.moveTo(18.0F, 14.0F);
               path.lineTo(6.0F, 14.0F);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(12.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               path.moveTo(18.0F, 11.0F);
               path.lineTo(6.0F, 11.0F);
               path.lineTo(6.0F, 9.0F);
               path.horizontalLineToRelative(12.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               path.moveTo(18.0F, 8.0F);
               path.lineTo(6.0F, 8.0F);
               path.lineTo(6.0F, 6.0F);
               path.horizontalLineToRelative(12.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               // All collected path nodes are added as one filled path before the builder produces
               // the icon that is stored in the cache.
               IconBuilder.addPath(builder, path.nodes, fill);
               commentIcon = builder.build();
               ExtraIcons.commentIcon = commentIcon;
            }

            // The translated string is passed as the icon's content description.
            IconViews.icon(commentIcon, Localization.translate("\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0438"), null, 0L, composer, 0, 12);
            return unit;
         }
         case 22: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text("OK", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            return unit;
         }
         case 23: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u041f\u0435\u0440\u0435\u0439\u0442\u0438"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 24: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u041d\u0435 \u0441\u0435\u0439\u0447\u0430\u0441"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 25: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text("OK", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            return unit;
         }
         case 26: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c"), null, ((AppState)composer.consume(ThemeLocals.THEME)).colors.error, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            return unit;
         }
         case 27: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u041e\u0442\u043c\u0435\u043d\u0430"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         case 28: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
         // Reached by every kind not listed above; it emits the same translated label as kind 8.
         default: {
            LessonScreen screen = (LessonScreen)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            screen.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            TextViews.text(Localization.translate("\u041e\u0442\u043c\u0435\u043d\u0430"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return unit;
         }
      }
   }
}
