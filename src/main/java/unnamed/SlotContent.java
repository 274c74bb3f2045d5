/*
 * Draws one of thirty fixed label or icon bodies for a two-argument composable callback, picked by
 * the byte kind given to the constructor. f casts its first argument to the ComposerCore composer and its
 * second to the Integer change flags, then asks composer.Q whether to draw; when Q says no it
 * calls composer.T() instead. Text bodies go through ux2.b with a string from
 * ResourceStrings.getString, and icon bodies go through rz0.a with a zz0 image, four of which are
 * built on first use and cached in static fields of other classes. Some bodies read AppState from
 * the composer to take the theme accent colour, and every branch returns the same Unit.INSTANCE value.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;

// Composable slot bodies; kind selects which label or icon is rendered.
public final class SlotContent implements mt0 {
    /**
     * Set once in the constructor and never changed. Values 0 through 28 each have their own case,
     * and any other byte, including 29 and every negative value, goes to the default branch.
     */
    public final byte kind;

    /** The "OK" label that ScreenContent kind 0 shows through render(6, composer). */
    public static final TextLabel content = new TextLabel("OK");

    /**
     * The change flags drive the skip decision the same way in every branch, for example changed =
     * 2 gives Q(0, false) and changed = 3 gives Q(1, true). Only when Q returns true does the
     * branch draw anything.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        // Read once before the switch so that every branch returns the same Unit.INSTANCE instance. f
        // never returns any other value.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Plain text label. Every branch below has the same shape: two casts, the Q check, one
            // draw call or composer.T(), then return unit. Only the string, the colour and the
            // trailing mask change between them.
            case 0: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                // Q is given bit 0 of changed and whether the two low bits differ from 2. The
                // casts above throw ClassCastException if the callback receives anything other
                // than a ComposerCore and an Integer.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // Only the looked-up string and the composer carry data here. The other
                    // positions hold null, 0, 0L or false, and 262142 is the trailing mask shared
                    // by every untinted text branch.
                    ux2.b(ResourceStrings.getString("Текст стикера"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Reached when Q returns false, so nothing is drawn on this pass.
                    composer.T();
                }
                return unit;
            }
            case 1: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Комментарий"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 2: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Текст комментария"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Draws an empty-state style label in exactly the same way as kind 0. Only the
            // resource string differs.
            case 3: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Никого нет"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 4: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                // The slash is part of the lookup key and goes to getString unchanged. It is not
                // split into two labels.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Видео YouTube / RUTUBE"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            // The only icon branch that is tinted: it has a content description and takes the
            // colour from the theme.
            case 5: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // kj2.a is a static cache shared by every SlotContent of kind 5. A null value
                    // means the icon has not been built yet.
                    ImageVector icon = kj2.a;
                    // Builds the icon once and caches it.
                    if (icon == null) {
                        // On first use the vector is built. yz0 receives the name string and four
                        // 24.0f sizes, and ip2 wraps a fixed long used as the fill. The path calls
                        // then run one after another on a single xw0 builder.
                        yz0 iconBuilder = new yz0("Filled.StopCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        ip2 fill = new ip2(-72057594037927936L);
                        xw0 pathDataBuilder = v32.f(12.0f, 2.0f);
                        pathDataBuilder.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathDataBuilder.c(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                        pathDataBuilder.j(10.0f, -4.48f, 10.0f, -10.0f);
                        pathDataBuilder.b(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                        pathDataBuilder.a();
                        pathDataBuilder.h(16.0f, 16.0f);
                        pathDataBuilder.d(8.0f);
                        pathDataBuilder.l(8.0f);
                        pathDataBuilder.e(8.0f);
                        pathDataBuilder.l(16.0f);
                        pathDataBuilder.a();
                        // Must follow the last path call so that the full pathDataBuilder.a is
                        // handed over with the fill. Only after that does b() produce the zz0.
                        yz0.a(iconBuilder, pathDataBuilder.a, fill);
                        icon = iconBuilder.b();
                        // Written back so that later calls of this branch, from any instance, skip
                        // the build and reuse the same zz0.
                        kj2.a = icon;
                    }
                    // AppState is fetched through composer.k(AppStateKey.KEY) on each pass. The
                    // trailing 4 here is 12 with bit 3 cleared, and this is the only rz0.a call
                    // that passes a colour in the fourth position instead of 0L.
                    rz0.a(icon, ResourceStrings.getString("Остановить показ"), null, ((AppState) composer.k(AppStateKey.KEY)).theme.accentColor, composer, 0, 4);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 6: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Доски"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 7: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Поделиться"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Icon-only body with no caching in this class. x21.t() is called on every pass that
            // draws.
            case 8: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // Passes 0L as the colour with mask 12, the pairing used by every untinted
                    // rz0.a call here.
                    rz0.a(x21.t(), ResourceStrings.getString("Профиль"), null, 0L, composer, 0, 12);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Produces the same text as kind 28, so the two kinds give identical output.
            case 9: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Переименовать"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 10: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("В папку…"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            // One of four text branches (11, 12, 19 and default) that are tinted with the theme
            // accent colour.
            case 11: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The colour goes in the third argument, and the mask falls from 262142 to
                    // 262138, which clears bit 2 (value 4). Every tinted text branch uses this
                    // same pairing.
                    ux2.b(ResourceStrings.getString("Удалить"), null, ((AppState) composer.k(AppStateKey.KEY)).theme.accentColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 12: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Покинуть доску"), null, ((AppState) composer.k(AppStateKey.KEY)).theme.accentColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 13: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("В папку"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 14: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Настройки"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Same string as kind 22, but drawn as text. Kind 22 draws it as an icon's content
            // description.
            case 15: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Новая доска"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 16: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Название"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 17: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Без папки"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            // The icon comes from k70.r(). Kind 20 uses k70.v(), and kind 21 caches its icon in
            // the field k70.g of the same class.
            case 18: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    rz0.a(k70.r(), ResourceStrings.getString("Удалить шаблон"), null, 0L, composer, 0, 12);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Tinted exactly like kind 11, with its own label.
            case 19: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Выйти"), null, ((AppState) composer.k(AppStateKey.KEY)).theme.accentColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 20: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    rz0.a(k70.v(), ResourceStrings.getString("Классы"), null, 0L, composer, 0, 12);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 21: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The cache lives in k70.g. As with kind 5, null means the icon has not been
                    // built yet.
                    ImageVector icon = k70.g;
                    // Builds the icon once and caches it.
                    if (icon == null) {
                        // Built once, in the same steps as the kind 5 icon. Only the name string
                        // and the sequence of path calls differ.
                        yz0 iconBuilder = new yz0("Filled.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        ip2 fill = new ip2(-72057594037927936L);
                        xw0 pathDataBuilder = v32.f(3.9f, 12.0f);
                        pathDataBuilder.c(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        pathDataBuilder.e(4.0f);
                        pathDataBuilder.f(11.0f, 7.0f);
                        pathDataBuilder.f(7.0f, 7.0f);
                        pathDataBuilder.c(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathDataBuilder.j(2.24f, 5.0f, 5.0f, 5.0f);
                        pathDataBuilder.e(4.0f);
                        pathDataBuilder.m(-1.9f);
                        pathDataBuilder.f(7.0f, 15.1f);
                        pathDataBuilder.c(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
                        pathDataBuilder.a();
                        pathDataBuilder.h(8.0f, 13.0f);
                        pathDataBuilder.e(8.0f);
                        pathDataBuilder.m(-2.0f);
                        pathDataBuilder.f(8.0f, 11.0f);
                        pathDataBuilder.m(2.0f);
                        pathDataBuilder.a();
                        pathDataBuilder.h(17.0f, 7.0f);
                        pathDataBuilder.e(-4.0f);
                        pathDataBuilder.m(1.9f);
                        pathDataBuilder.e(4.0f);
                        pathDataBuilder.c(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        pathDataBuilder.j(-1.39f, 3.1f, -3.1f, 3.1f);
                        pathDataBuilder.e(-4.0f);
                        pathDataBuilder.f(13.0f, 17.0f);
                        pathDataBuilder.e(4.0f);
                        pathDataBuilder.c(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        pathDataBuilder.j(-2.24f, -5.0f, -5.0f, -5.0f);
                        pathDataBuilder.a();
                        // Runs after the last path call on this builder, so the whole sequence
                        // goes into the icon together with the fill.
                        yz0.a(iconBuilder, pathDataBuilder.a, fill);
                        icon = iconBuilder.b();
                        // Saved in k70.g so that the path is only built on the first call of this
                        // branch.
                        k70.g = icon;
                    }
                    // Like kind 8, this passes 0L and mask 12, so the cached icon is drawn
                    // untinted with its content description.
                    rz0.a(icon, ResourceStrings.getString("Открыть по ссылке"), null, 0L, composer, 0, 12);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Icon counterpart of kind 15: the same string is used as the content description.
            case 22: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    rz0.a(rq.D(), ResourceStrings.getString("Новая доска"), null, 0L, composer, 0, 12);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 23: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Поиск по названию и тексту досок"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Icon with no description, cached in o60.h.
            case 24: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ImageVector icon = o60.h;
                    // Builds the icon once and caches it.
                    if (icon == null) {
                        yz0 iconBuilder = new yz0("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        ip2 fill = new ip2(-72057594037927936L);
                        // Kinds 5 and 21 get their builder from v32.f with two coordinates. This
                        // one starts with new xw0((byte) 1), so the first path call is made on the
                        // new builder directly.
                        xw0 pathDataBuilder = new xw0((byte) 1);
                        pathDataBuilder.h(15.5f, 14.0f);
                        pathDataBuilder.e(-0.79f);
                        pathDataBuilder.g(-0.28f, -0.27f);
                        pathDataBuilder.b(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathDataBuilder.b(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathDataBuilder.i(3.0f, 5.91f, 3.0f, 9.5f);
                        pathDataBuilder.i(5.91f, 16.0f, 9.5f, 16.0f);
                        pathDataBuilder.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathDataBuilder.g(0.27f, 0.28f);
                        pathDataBuilder.m(0.79f);
                        pathDataBuilder.g(5.0f, 4.99f);
                        pathDataBuilder.f(20.49f, 19.0f);
                        pathDataBuilder.g(-4.99f, -5.0f);
                        pathDataBuilder.a();
                        pathDataBuilder.h(9.5f, 14.0f);
                        pathDataBuilder.b(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathDataBuilder.i(7.01f, 5.0f, 9.5f, 5.0f);
                        pathDataBuilder.i(14.0f, 7.01f, 14.0f, 9.5f);
                        pathDataBuilder.i(11.99f, 14.0f, 9.5f, 14.0f);
                        pathDataBuilder.a();
                        yz0.a(iconBuilder, pathDataBuilder.a, fill);
                        icon = iconBuilder.b();
                        // Written back to o60.h so that later passes reuse this icon.
                        o60.h = icon;
                    }
                    // Passes null as the content description and 48 instead of 0 in the sixth
                    // position. Kind 27 does the same.
                    rz0.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.T();
                }
                return unit;
            }
            // The icon comes from n41.y() on every pass, with a content description and no tint.
            case 25: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    rz0.a(n41.y(), ResourceStrings.getString("Очистить"), null, 0L, composer, 0, 12);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 26: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Все"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 27: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The folder-style icon is cached in g70.c_2 and follows the same
                    // null-check-then-build pattern.
                    ImageVector icon = g70.c_2;
                    // Builds the icon once and caches it.
                    if (icon == null) {
                        yz0 iconBuilder = new yz0("Filled.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        ip2 fill = new ip2(-72057594037927936L);
                        xw0 pathDataBuilder = new xw0((byte) 1);
                        pathDataBuilder.h(10.0f, 4.0f);
                        pathDataBuilder.d(4.0f);
                        pathDataBuilder.c(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathDataBuilder.f(2.0f, 18.0f);
                        pathDataBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathDataBuilder.e(16.0f);
                        pathDataBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathDataBuilder.l(8.0f);
                        pathDataBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathDataBuilder.e(-8.0f);
                        pathDataBuilder.g(-2.0f, -2.0f);
                        pathDataBuilder.a();
                        // Hands the finished path to the builder before b() creates the cached
                        // zz0.
                        yz0.a(iconBuilder, pathDataBuilder.a, fill);
                        icon = iconBuilder.b();
                        g70.c_2 = icon;
                    }
                    rz0.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Duplicate of kind 9: same string, same mask, same untinted ux2.b call.
            case 28: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Переименовать"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Catches kind 29 and every byte outside 0 to 28, so an unexpected kind still draws
            // this tinted label rather than failing.
            default: {
                ComposerCore composer = (ComposerCore) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ux2.b(ResourceStrings.getString("Удалить папку"), null, ((AppState) composer.k(AppStateKey.KEY)).theme.accentColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }

    public SlotContent(byte kind) {
        this.kind = kind;
    }
}
