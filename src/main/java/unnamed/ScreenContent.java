/*
 * Draws one small piece of composable UI chosen by the byte stored at construction: a localized
 * text label through ux2.b, an icon through rz0.a, or nothing. Every call to f takes the composer
 * and an Integer of flag bits. It runs the same gate through composer.Q, then either calls
 * composer.T or draws the chosen piece, and always returns the shared Unit.INSTANCE value. Three icons are
 * built from path steps on first use and kept in static fields of other classes, so later
 * instances and later calls reuse the same object. Several kinds draw identical content, so
 * changing one label does not change its twin.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

// Renders one of several small composable slots, selected by kind.
public final class ScreenContent implements mt0 {
    /**
     * Selects the branch in f and never changes after construction; any value from 29 upward, and
     * any negative byte, falls to the default branch.
     */
    public final byte kind;

    public ScreenContent(byte b) {
        this.kind = b;
    }

    /**
     * Expects obj to be a ComposerCore and obj2 a non-null Integer; other types fail with
     * ClassCastException, and a null obj2 fails on unboxing. Whatever branch runs, the result is
     * Unit.INSTANCE.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        byte kind = this.kind;
        // Shared return value; no branch returns anything else, so the result does not tell a
        // caller which branch ran.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ComposerCore composer = (ComposerCore) obj;
                // Gate repeated in every branch: Q gets bit 0 of the flags and whether the low two
                // bits differ from 2. For obj2 = 2 that is (0, false), for obj2 = 3 it is (1,
                // true), and for obj2 = 6 it is (0, false) again, since 6 & 3 is 2. When Q returns
                // false, T is called and nothing is drawn.
                if (!composer.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer.T();
                    return unit;
                }
                // Hands drawing to the shared SlotContent.content renderer with the constant 6
                // instead of drawing here.
                SlotContent.content.render(6, composer);
                return unit;
            case 1:
                ComposerCore composer2 = (ComposerCore) obj;
                // Same gate as the other branches with the test inverted: the draw sits in the
                // true arm and T in the false arm, so the behaviour matches theirs.
                if (composer2.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // Label-only call: every argument except the text and the composer is left at
                    // a zero, null or false default, with the same trailing 262142 that every
                    // ux2.b call in this method passes.
                    ux2.b(ResourceStrings.localize("Настройки"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    return unit;
                }
                composer2.T();
                return unit;
            case 2:
                ComposerCore composer3 = (ComposerCore) obj;
                if (!composer3.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer3.T();
                    return unit;
                }
                // Reads the cached icon; null here means no earlier call has built it yet.
                ImageVector vectorIcon = y70.e;
                ImageVector vectorIcon2 = vectorIcon;
                if (vectorIcon == null) {
                    // The builder takes the icon name and the same 24 by 24 sizes used for the
                    // other two icons built in this method.
                    yz0 iconBuilder = new yz0("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    ip2 solidColor = new ip2(-72057594037927936L);
                    ArrayList arrayList = new ArrayList(32);
                    arrayList.add(new PathNode.MoveTo(19.0f, 13.0f));
                    arrayList.add(new PathNode.HorizontalTo(5.0f));
                    arrayList.add(new PathNode.RelativeVerticalTo(-2.0f));
                    arrayList.add(new PathNode.RelativeHorizontalTo(14.0f));
                    arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
                    arrayList.add(PathNode.Close.INSTANCE);
                    // Passes the collected path steps and fill to the builder before b is called,
                    // so the finished icon carries them.
                    iconBuilder.a(iconBuilder, arrayList, solidColor);
                    vectorIcon2 = iconBuilder.b();
                    // Stores the built icon in a static field, so every later call of this branch,
                    // from any instance, skips the build.
                    y70.e = vectorIcon2;
                }
                // Uses a literal sign as the text instead of a localized string, and passes 48
                // where the localized icon calls pass 0.
                rz0.a(vectorIcon2, "−", null, 0L, composer3, 48, 12);
                return unit;
            case 3:
                ComposerCore composer4 = (ComposerCore) obj;
                if (!composer4.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer4.T();
                    return unit;
                }
                // Same icon and localized text as kinds 6 and 23; the icon comes from t90.I rather
                // than from a cache in this class.
                rz0.a(t90.I(), ResourceStrings.localize("Назад"), null, 0L, composer4, 0, 12);
                return unit;
            case 4:
                ComposerCore composer5 = (ComposerCore) obj;
                if (!composer5.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer5.T();
                    return unit;
                }
                // The icon comes ready from rq.D, with a literal plus sign as text and the same 48
                // flag as kind 2.
                rz0.a(rq.D(), "+", null, 0L, composer5, 48, 12);
                return unit;
            case 5:
                ComposerCore composer6 = (ComposerCore) obj;
                if (!composer6.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer6.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Инструменты"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                return unit;
            case 6:
                ComposerCore composer7 = (ComposerCore) obj;
                if (!composer7.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer7.T();
                    return unit;
                }
                rz0.a(t90.I(), ResourceStrings.localize("Назад"), null, 0L, composer7, 0, 12);
                return unit;
            case 7:
                ComposerCore composer8 = (ComposerCore) obj;
                if (!composer8.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer8.T();
                    return unit;
                }
                // Same lazy cache pattern as kind 2, held in qu.f.
                ImageVector vectorIcon3 = qu.f;
                ImageVector vectorIcon4 = vectorIcon3;
                if (vectorIcon3 == null) {
                    yz0 iconBuilder2 = new yz0("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    ip2 solidColor2 = new ip2(-72057594037927936L);
                    ArrayList arrayList2 = new ArrayList(32);
                    arrayList2.add(new PathNode.MoveTo(7.41f, 15.41f));
                    arrayList2.add(new PathNode.LineTo(12.0f, 10.83f));
                    arrayList2.add(new PathNode.RelativeLineTo(4.59f, 4.58f));
                    arrayList2.add(new PathNode.LineTo(18.0f, 14.0f));
                    arrayList2.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
                    arrayList2.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
                    arrayList2.add(PathNode.Close.INSTANCE);
                    iconBuilder2.a(iconBuilder2, arrayList2, solidColor2);
                    vectorIcon4 = iconBuilder2.b();
                    // Written only after b returns, so if the build throws, qu.f stays null and
                    // the next call tries again.
                    qu.f = vectorIcon4;
                }
                rz0.a(vectorIcon4, ResourceStrings.localize("Выше"), null, 0L, composer8, 0, 12);
                return unit;
            case 8:
                ComposerCore composer9 = (ComposerCore) obj;
                if (!composer9.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer9.T();
                    return unit;
                }
                // Same lazy cache pattern, held in o60.f and built from its own step list.
                ImageVector vectorIcon5 = o60.f;
                ImageVector vectorIcon6 = vectorIcon5;
                if (vectorIcon5 == null) {
                    yz0 iconBuilder3 = new yz0("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    ip2 solidColor3 = new ip2(-72057594037927936L);
                    ArrayList arrayList3 = new ArrayList(32);
                    arrayList3.add(new PathNode.MoveTo(7.41f, 8.59f));
                    arrayList3.add(new PathNode.LineTo(12.0f, 13.17f));
                    arrayList3.add(new PathNode.RelativeLineTo(4.59f, -4.58f));
                    arrayList3.add(new PathNode.LineTo(18.0f, 10.0f));
                    arrayList3.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
                    arrayList3.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
                    arrayList3.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
                    arrayList3.add(PathNode.Close.INSTANCE);
                    iconBuilder3.a(iconBuilder3, arrayList3, solidColor3);
                    vectorIcon6 = iconBuilder3.b();
                    o60.f = vectorIcon6;
                }
                // Draws the icon with a localized label, passing 0 like the other localized icon
                // calls.
                rz0.a(vectorIcon6, ResourceStrings.localize("Ниже"), null, 0L, composer9, 0, 12);
                return unit;
            case 9:
                ComposerCore composer10 = (ComposerCore) obj;
                if (!composer10.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer10.T();
                    return unit;
                }
                // Kinds 9 to 16 and 18 to 22 differ only in the localized label they pass to
                // ux2.b.
                ux2.b(ResourceStrings.localize("Сменить пароль"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                return unit;
            case 10:
                ComposerCore composer11 = (ComposerCore) obj;
                if (!composer11.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer11.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Версия"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                return unit;
            case 11:
                ComposerCore composer12 = (ComposerCore) obj;
                if (!composer12.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer12.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Текущий пароль"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                return unit;
            case 12:
                ComposerCore composer13 = (ComposerCore) obj;
                if (!composer13.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer13.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Новый пароль (от 6 символов)"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                return unit;
            case 13:
                ComposerCore composer14 = (ComposerCore) obj;
                if (!composer14.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer14.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Новый пароль ещё раз"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                return unit;
            case 14:
                ComposerCore composer15 = (ComposerCore) obj;
                if (!composer15.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer15.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Имя"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                return unit;
            case 15:
                ComposerCore composer16 = (ComposerCore) obj;
                if (!composer16.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer16.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Цвета и толщины пера"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                return unit;
            case 16:
                ComposerCore composer17 = (ComposerCore) obj;
                if (!composer17.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer17.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Инструменты на панели"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                return unit;
            case 17:
                ComposerCore composer18 = (ComposerCore) obj;
                if (!composer18.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer18.T();
                    return unit;
                }
                // The only label not passed through ResourceStrings.localize: it shows the item
                // count of ToolType.defaults as a decimal string, read again on every draw, so
                // three items print as 3.
                ux2.b(String.valueOf(ToolType.defaults.getItems().size()), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                return unit;
            case 18:
                ComposerCore composer19 = (ComposerCore) obj;
                if (!composer19.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer19.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Кэш картинок"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                return unit;
            case 19:
                ComposerCore composer20 = (ComposerCore) obj;
                if (!composer20.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer20.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Удалить аккаунт?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                return unit;
            case 20:
                ComposerCore composer21 = (ComposerCore) obj;
                if (!composer21.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer21.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Напишите УДАЛИТЬ"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                return unit;
            case 21:
                ComposerCore composer22 = (ComposerCore) obj;
                if (!composer22.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer22.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Ошибка"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                return unit;
            case 22:
                ComposerCore composer23 = (ComposerCore) obj;
                if (!composer23.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer23.T();
                    return unit;
                }
                // Draws the same label as kind 15.
                ux2.b(ResourceStrings.localize("Цвета и толщины пера"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                return unit;
            case 23:
                ComposerCore composer24 = (ComposerCore) obj;
                if (!composer24.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer24.T();
                    return unit;
                }
                // Identical to kinds 3 and 6.
                rz0.a(t90.I(), ResourceStrings.localize("Назад"), null, 0L, composer24, 0, 12);
                return unit;
            case 24:
                ComposerCore composer25 = (ComposerCore) obj;
                if (!composer25.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer25.T();
                    return unit;
                }
                // Passes the gate but draws nothing, so the only effect is the call to Q.
                return unit;
            case 25:
                ComposerCore composer26 = (ComposerCore) obj;
                if (!composer26.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer26.T();
                    return unit;
                }
                // Icon from n41.y with a localized label; the default branch uses the same icon
                // source.
                rz0.a(n41.y(), ResourceStrings.localize("Закрыть"), null, 0L, composer26, 0, 12);
                return unit;
            case 26:
                ComposerCore composer27 = (ComposerCore) obj;
                if (!composer27.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer27.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Версии доски"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                return unit;
            case 27:
                ComposerCore composer28 = (ComposerCore) obj;
                if (!composer28.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer28.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Название (необязательно)"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                return unit;
            case 28:
                ComposerCore composer29 = (ComposerCore) obj;
                if (!composer29.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer29.T();
                    return unit;
                }
                ux2.b(ResourceStrings.localize("Вернуть эту версию?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                return unit;
            // Reached for kind 29 and above and for every negative byte, because kind is a signed
            // byte with no range check.
            default:
                ComposerCore composer30 = (ComposerCore) obj;
                if (!composer30.Q((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer30.T();
                    return unit;
                }
                // Unlike the other icon calls, this one passes -4294967296L in place of 0L, and
                // the flags 3072 and 4 in place of 0 and 12.
                rz0.a(n41.y(), ResourceStrings.localize("Закрыть плеер"), null, -4294967296L, composer30, 3072, 4);
                return unit;
        }
    }
}
