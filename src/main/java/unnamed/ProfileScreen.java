/*
 * Draws the profile and settings screen as one composable body: an outer column with a "Профиль"
 * header, a user row with a settings button, a name editor with a conditional save button, then
 * sections for board, photo and PDF, calls, AI, appearance, data and account. Each layout node
 * follows the same sequence: c0, then l(constructor) or l0, then the policy, locals, hash and
 * modifier setters, then children, then q(true). Every click or change handler is kept in a
 * composer slot through N and i0. It is rebuilt only when the slot is empty or a captured input
 * reports a change through i or g. Preference rows read their current value from Preferences and
 * receive a cached writer. The MutableState fields are passed into handlers, which keeps dialog
 * and sheet flags shared with the caller.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileScreen implements ActionFunction {
    public final Context context;
    public final AppNav appState;
    public final ActionCallback onLogout;
    public final ActivityResultLauncher settings;
    /**
     * Read as a Boolean; its negation is the third argument of both ButtonsKt.g calls, so the
     * settings button and the save button get the same flag.
     */
    public final MutableState dialogVisible;
    /**
     * Captured only by the save-name handler, and it is part of that handler's change check.
     */
    public final CoroutineScope repository;
    /**
     * Holds the text in the name field; it feeds the field, the save-button condition and the save
     * handler.
     */
    public final MutableState nameState;
    public final MutableState onNameChanged;
    public final MutableState onDeleteStateChanged;
    public final MutableState onExportChanged;
    public final MutableState onThemeChanged;
    public final MutableState onPasswordChanged;
    public final MutableState onAccountDeleted;
    /**
     * Only stores the references; nothing is read until invoke runs. Each MutableState is handed
     * to exactly one handler or lambda built in invoke, except dialogVisible, which is also read
     * directly.
     */
    public ProfileScreen(Context context, AppNav appState,
                         ActionCallback onLogout, ActivityResultLauncher settings,
                         MutableState dialogVisible, CoroutineScope repository,
                         MutableState nameState, MutableState onNameChanged,
                         MutableState onDeleteStateChanged, MutableState onExportChanged,
                         MutableState onThemeChanged, MutableState onPasswordChanged,
                         MutableState onAccountDeleted) {
        this.context = context;
        this.appState = appState;
        this.onLogout = onLogout;
        this.settings = settings;
        this.dialogVisible = dialogVisible;
        this.repository = repository;
        this.nameState = nameState;
        this.onNameChanged = onNameChanged;
        this.onDeleteStateChanged = onDeleteStateChanged;
        this.onExportChanged = onExportChanged;
        this.onThemeChanged = onThemeChanged;
        this.onPasswordChanged = onPasswordChanged;
        this.onAccountDeleted = onAccountDeleted;
    }
    @Override
    public final Object invoke(Object value0, Object value1, Object value2) {
        PaddingValues scope = (PaddingValues) value0;
        ComposerImpl composer = (ComposerImpl) value1;
        int v = (Integer) value2;
        // Dereferences scope so that a null scope throws NullPointerException before any composer
        // call.
        scope.getClass();
        // Adds bit 4 or 2 only when neither bit of mask 6 is set yet. For example, flags 0 with
        // g(scope) true become 4, and with false they become 2.
        if ((v & 6) == 0) {
            v |= composer.g(scope) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal exactly 18. Flags 18
        // give false, while flags 20 give 20 & 19 = 16 and so true. When Q returns false, the
        // whole screen is skipped and the else branch calls composer.T().
        if(composer.Q(v & 1, (v & 19) != 18)) {
            EmptyContent modifier = EmptyContent.a;
            Modifier fillModifier = ButtonsKt.L(ButtonsKt.B(modifier, scope).then(ModifierKt.c), ButtonsKt.J(composer), true);
            Arrangement.Vertical centerHorizontally = HomeworkUiKt.g;
            Alignment.Horizontal topArrangement = CompositionKey.s;
            MeasurePolicy rowHeader = k00.a(centerHorizontally, topArrangement, composer, 0);
            // The composer's U value is hashed here, before the node starts, and handed to the
            // hash setter below.
            int v8 = Long.hashCode(composer.U);
            CompositionLocalMap rowStore = composer.m();
            Modifier finalModifier = Launcher.t(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the outer column node; it is closed by the last q(true) at the end of this
            // branch, so every node opened below must be closed before that call.
            composer.c0();
            boolean hasRouter = composer.T;
            Function0 constructor = ComposeConstants.X;
            // The node is built through constructor only when composer.T is set; otherwise l0 is
            // called, and the same setters run in both cases.
            if(hasRouter) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Function2 setPolicy = CompositionKeys.p;
            // The setters run in a fixed order: measure policy, locals, hash, then
            // ComposeSetter.u, then the modifier. The three inner nodes repeat this order.
            ComposeSetter.x(setPolicy, composer, rowHeader);
            Function2 setLocals = CompositionKeys.o;
            ComposeSetter.x(setLocals, composer, rowStore);
            Integer hash = v8;
            Function2 setHash = CompositionKeys.q;
            ComposeSetter.x(setHash, composer, hash);
            ComposeSetter.u(composer);
            Function2 setModifier = CompositionKeys.n;
            ComposeSetter.x(setModifier, composer, finalModifier);
            // Section headers pass their text through Res.c, like every other visible string on
            // this screen.
            ProfileSections.e(Res.c("Профиль"), composer, 0);
            Modifier horizontalPading = ButtonsKt.D(modifier, 16F, 8F);
            Alignment.Vertical circle = CompositionKey.q;
            Arrangement.Horizontal info = HomeworkUiKt.e;
            MeasurePolicy contentColumn = ColumnHelper.a(info, circle, composer, 48);
            int v12 = Long.hashCode(composer.U);
            CompositionLocalMap rowStore1 = composer.m();
            Modifier contentMod = Launcher.t(composer, horizontalPading);
            // Opens the user row, which holds the appState content, the user column and the
            // settings button; q(true) after the button closes it.
            composer.c0();
            if(composer.T) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            ComposeSetter.x(setPolicy, composer, contentColumn);
            ComposeSetter.x(setLocals, composer, rowStore1);
            // Takes the place of the hash setter and ComposeSetter.u calls that the outer node
            // makes separately.
            ComposeMeasure.r(v12, composer, setHash, composer);
            ComposeSetter.x(setModifier, composer, contentMod);
            AppNav appState = this.appState;
            ProfileSections.a(appState, composer, 8);
            // The weight of 1 lets the user column take the row width left after the other
            // children, with horizontal padding of 12.
            Modifier weightModifier = ButtonsKt.E(new WeightModifier(1.0F, true), 12.0F, 0.0F, 2);
            MeasurePolicy userColumn = k00.a(centerHorizontally, topArrangement, composer, 0);
            int v20 = Long.hashCode(composer.U);
            CompositionLocalMap rowStore2 = composer.m();
            Modifier weightedMod = Launcher.t(composer, weightModifier);
            // Opens the user column, which is closed by the q(true) after the second text.
            composer.c0();
            if(composer.T) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            ComposeSetter.x(setPolicy, composer, userColumn);
            ComposeSetter.x(setLocals, composer, rowStore2);
            ComposeMeasure.r(v20, composer, setHash, composer);
            ComposeSetter.x(setModifier, composer, weightedMod);
            User user1 = appState.v();
            // With no current user both texts fall back to an empty string, so the column still
            // lays out with blank lines.
            String v29 = user1 != null ? user1.c : "";
            ProvidableCompositionLocal themeConfig = ThemeLocals.a;
            TextKt.b(v29, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((AppState) composer.k(themeConfig)).b.h, composer, 0, 0, 131070);
            User user3 = appState.v();
            String userInfo = user3 != null ? user3.b : "";
            TextStyle userStyle = ((AppState) composer.k(themeConfig)).b.l;
            // The second text also gets a color from the theme's a.s, while the first keeps the
            // default color and uses style b.h.
            TextKt.b(userInfo, null, ((AppState) composer.k(themeConfig)).a.s, 0L, null, null, 0L, 0L, 0, false, 0, 0, userStyle, composer, 0, 0, 131066);
            composer.q(true);
            ActivityResultLauncher settings2 = this.settings;
            boolean v60 = composer.i(settings2);
            Object currentValue = composer.N();
            Object emptySlot = Composer2.a;
            // The handler is rebuilt when the settings requester changes or on the first pass.
            // Otherwise the instance stored earlier is reused, so the button gets a stable
            // callback.
            if(v60 || currentValue == emptySlot) {
                currentValue = new PermissionLambda(settings2, (byte)2);
                composer.i0(currentValue);
            }
            ActionCallback actionItem = (ActionCallback) currentValue;
            MutableState confirmState = this.dialogVisible;
            // The button is passed !dialogVisible, so it flips together with the save button
            // below.
            ButtonsKt.g(actionItem, null, !(Boolean) confirmState.getValue(), null, null, null, Launcher.l, composer, 805306368, 506);
            composer.q(true);
            // Name editor; the save button appears only when the trimmed name differs from the current one
            Modifier nameRowModifier = ButtonsKt.E(modifier, 16.0F, 0.0F, 2);
            MeasurePolicy nameRow = ColumnHelper.a(info, circle, composer, 48);
            int v70 = Long.hashCode(composer.U);
            CompositionLocalMap rowStore3 = composer.m();
            Modifier nameRowMod = Launcher.t(composer, nameRowModifier);
            // Opens the name row, which is closed by q(true) after the save-button branches.
            composer.c0();
            if(composer.T) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            ComposeSetter.x(setPolicy, composer, nameRow);
            ComposeSetter.x(setLocals, composer, rowStore3);
            ComposeMeasure.r(v70, composer, setHash, composer);
            ComposeSetter.x(setModifier, composer, nameRowMod);
            MutableState nameState = this.nameState;
            String nameValue = (String) nameState.getValue();
            WeightModifier nameWeight = new WeightModifier(1.0F, true);
            Object nameHandler = composer.N();
            // Created only once, on an empty slot; later passes reuse it.
            if(nameHandler == emptySlot) {
                nameHandler = new StateSetter(nameState, (byte) 12);
                composer.i0(nameHandler);
            }
            Function onNameInput = (Function) nameHandler;
            ComposableLambda nameLabel = Launcher.m;
            MutableState nameValueState = nameState;
            // The field shows nameState's current text and sends input to the cached StateSetter,
            // with a weight of 1 so it fills the row beside the save button.
            InputFields.c(nameValue, onNameInput, nameWeight, false, null, nameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null,
                    null, composer, 1572912, 12582912, 8257464);
            // A name that is empty after h0 never offers saving. For example, "   " becomes ""
            // with length 0, so the third branch runs.
            if(StringUtils.h0((String) nameValueState.getValue()).toString().length() > 0) {
                String trimmedName = StringUtils.h0((String) nameValueState.getValue()).toString();
                User user4 = appState.v();
                // The comparison is with the current user's c field, or with null when there is no
                // user. Input "  abc " against a stored "abc" matches, so no button is shown.
                if(!ButtonsKt.i(trimmedName, user4 != null ? user4.c : null)) {
                    // Each branch opens a group through Z and closes it with q(false). The save
                    // branch uses a key different from the two empty branches, so the button's
                    // slots are kept apart from the no-button case.
                    composer.Z(186846927);
                    CoroutineScope repository = this.repository;
                    // The non-short-circuit | makes both composer.i calls run on every pass, even
                    // when the first already reports a change.
                    boolean changed = composer.i(repository) | composer.i(appState);
                    Object saveHandler = composer.N();
                    if(changed || saveHandler == emptySlot) {
                        // The saver captures the repository, appState, the dialog flag, the name
                        // state and onNameChanged. It is rebuilt when the repository or appState
                        // changes.
                        saveHandler = new NameSaver(repository, appState, confirmState, nameValueState, this.onNameChanged, (byte) 8);
                        composer.i0(saveHandler);
                    }
                    ButtonsKt.g((ActionCallback) saveHandler, null, !(Boolean) confirmState.getValue(), null, null, null, Launcher.n, composer, 805306368, 506);
                    composer.q(false);
                } else {
                    composer.Z(187120812);
                    composer.q(false);
                }
            } else {
                composer.Z(187120812);
                composer.q(false);
            }
            composer.q(true);
            ProfileSections.g(Res.c("Имя и фото видят другие участники досок"), composer, 0);
            ProfileSections.e(Res.c("Доска"), composer, 0);
            String penStyle = Res.c("Инструмент при открытии");
            Preferences prefs = Preferences.a;
            prefs.getClass();
            SettingsProperty currentTool = Preferences.j;
            KProperty[] persist = Preferences.b;
            // Each SettingsProperty is read together with its own fixed index into Preferences.b,
            // for example j with 1, i with 0 and r with 9. Each read in this method keeps its
            // property paired with its index.
            String v135 = (String) currentTool.b(persist[1], prefs);
            HandRaise[] tools = new HandRaise[3];
            String v138 = Res.c("Перо");
            tools[0] = new HandRaise("pen", v138);
            String v140 = Res.c("Выбор");
            tools[1] = new HandRaise("select", v140);
            String v142 = Res.c("Рука");
            tools[2] = new HandRaise("hand", v142);
            // The options' first fields, "pen", "select" and "hand", are the values stored, and
            // their second fields are the labels shown.
            List toolList = ArrayUtils.x(tools);
            Object callbackTool = composer.N();
            if(callbackTool == emptySlot) {
                // The writers used below differ only in the byte given to the constructor. None
                // captures composer inputs, so each is built on the first pass only.
                callbackTool = new PreferenceWriter((byte) 6);
                composer.i0(callbackTool);
            }
            // Selector rows receive the title, the current stored value, the options and the
            // cached writer, in that order.
            ProfileSections.c(penStyle, v135, toolList, false, (Function) callbackTool, composer, 24576, 8);
            String v156 = Res.c("Рисовать только стилусом");
            String v158 = Res.c("Палец двигает доску и выбирает объекты");
            boolean v160 = (Boolean) Preferences.i.b(persist[0], prefs);
            Object colorHandler = composer.N();
            if(colorHandler == emptySlot) {
                colorHandler = new PreferenceWriter((byte) 7);
                composer.i0(colorHandler);
            }
            // Toggle rows receive the title, an optional subtitle and the current Boolean.
            ProfileSections.m(v156,  v158, v160, false, (Function) colorHandler, composer, 24576, 8);
            ComposableLambda gridTransition = Launcher.o;
            Object menuToggle = composer.N();
            if(menuToggle == emptySlot) {
                // Tapping this row goes through ActionLambda with onDeleteStateChanged, so the
                // flag lives in that state and not in this screen.
                menuToggle = new ToggleAction(this.onDeleteStateChanged, (byte)23);
                composer.i0(menuToggle);
            }
            ef1.a(gridTransition, TypeScale.n(modifier, false, null, (ActionCallback) menuToggle, 15), null, null, null, null, composer, 6, 508);
            Object apply = composer.N();
            if(apply == emptySlot) {
                apply = new ToggleAction(this.onExportChanged, (byte) 24);
                composer.i0(apply);
            }
            Modifier v181 = TypeScale.n(modifier, false, null, (ActionCallback) apply, 15);
            // The export row works like the previous row, but through onExportChanged and with an
            // extra Launcher.q content.
            ef1.a(Launcher.p, v181, null, null, Launcher.q, null, composer, 196614, 476);
            String v195 = Res.c("Сетка");
            // prefs.b() returns the stored grid mode. It is read again for the snapping row, so
            // both rows see the same current value.
            String v197 = prefs.b();
            HandRaise[] gridModes = new HandRaise[3];
            String dotsLabel = Res.c("Точки");
            gridModes[0] = new HandRaise("dots", dotsLabel);
            String v199 = Res.c("Линии");
            gridModes[1] = new HandRaise("lines", v199);
            String v201 = Res.c("Без сетки");
            gridModes[2] = new HandRaise("none", v201);
            List gridOptions = ArrayUtils.x(gridModes);
            Object gridHandler = composer.N();
            if(gridHandler == emptySlot) {
                gridHandler = new PreferenceWriter((byte) 8);
                composer.i0(gridHandler);
            }
            ProfileSections.c(v195, v197, gridOptions, false, (Function) gridHandler, composer, 24576, 8);
            String v222 = Res.c("Прилипать к сетке");
            boolean v228 = (Boolean) Preferences.r.b(persist[9], prefs);
            // Snapping is only available while a grid is shown
            boolean v230 = !ButtonsKt.i(prefs.b(), "none");
            Object gradspacingHandler = composer.N();
            if(gradspacingHandler == emptySlot) {
                gradspacingHandler = new PreferenceWriter((byte) 9);
                composer.i0(gradspacingHandler);
            }
            // Unlike most toggle rows, this call passes a computed fourth argument with a final
            // mask of 0 instead of false with 8.
            ProfileSections.m(v222, null, v228, v230, (Function) gradspacingHandler, composer, 24624, 0);
            String v236 = Res.c("Курсоры других участников");
            boolean v241 = (Boolean) Preferences.s.b(persist[10], prefs);
            Object uiRefresh = composer.N();
            if(uiRefresh == emptySlot) {
                uiRefresh = new PreferenceWriter((byte) 10);
                composer.i0(uiRefresh);
            }
            ProfileSections.m(v236, null, v241, false, (Function) uiRefresh, composer, 24624, 8);
            String v251 = Res.c("Мини-карта доски");
            boolean v255 = (Boolean) Preferences.t.b(persist[11], prefs);
            Object notifyHandler = composer.N();
            if(notifyHandler == emptySlot) {
                notifyHandler = new ProfileLambda((byte) 23);
                composer.i0(notifyHandler);
            }
            ProfileSections.m(v251, null, v255, false, (Function) notifyHandler, composer, 24624, 8);
            ProfileSections.e(Res.c("Фото и PDF"), composer, 0);
            String v261 = Res.c("Несколько фото");
            // The stored value is a String and is matched against "ask" or an ExportMode name.
            String v265 = (String) Preferences.y.b(persist[16], prefs);
            String v267 = Res.c("Спрашивать");

            List multiPhoto = ArrayUtils.w(new HandRaise("ask", v267));
            List modes;
            ArrayList photoModes = new ArrayList<>(ArrayUtils.n(modes = CascadeMode.i, 10));

            // Options follow the order of ExportMode.i: each uses the enum's name() as its key and
            // Res.c of its f field as its label. They are appended after "ask", which stays first.
            for (CascadeMode mode : (Iterable<CascadeMode>) modes) {
                String modeName = mode.name();
                String modeLabel = Res.c(mode.f);
                photoModes.add(new HandRaise(modeName, modeLabel));
            }
            ArrayList modeList = CollectionUtils.f0(multiPhoto, photoModes);
            Object callbackPhoto = composer.N();
            if(callbackPhoto == emptySlot) {
                callbackPhoto = new ProfileLambda((byte) 24);
                composer.i0(callbackPhoto);
            }
            ProfileSections.c(v261, v265, modeList, false, (Function) callbackPhoto, composer, 24576, 8);
            String v285 = Res.c("Сжимать фото");
            String v287 = Res.c("До 2048 пикселей — меньше мобильного трафика");
            Preferences themeToggle = Preferences.a;
            themeToggle.getClass();
            SettingsProperty hapticEnable = Preferences.z;
            KProperty[] v293 = Preferences.b;
            boolean v295 = (Boolean) hapticEnable.b(v293[17], themeToggle);
            Object autoHandler = composer.N();
            if(autoHandler == emptySlot) {
                autoHandler = new ProfileLambda((byte) 25);
                composer.i0(autoHandler);
            }
            ProfileSections.m(v285, v287, v295, false, (Function) autoHandler, composer, 24576, 8);

            String urlLabel = Res.c("Страниц PDF");
            // The stored page count is a number, so it is turned into a String to line up with the
            // option keys. A stored 20 becomes "20", which matches the key built for 20 in the
            // loop below.
            String v303 = String.valueOf(((Number) Preferences.A.b(v293[18], themeToggle)).intValue());
            // Only these five counts are offered. A stored value outside them still reaches the
            // selector as its string, for example "15".
            Iterable pageCounts = ArrayUtils.x(new Integer[]{5, 10, 20, 40, 100});
            ArrayList tabList = new ArrayList<>(ArrayUtils.n(pageCounts, 10));
            Iterator tabItr = pageCounts.iterator();

            while (tabItr.hasNext()) {
                Object[] args = new Object[1];
                int count = ((Number) tabItr.next()).intValue();
                String path = String.valueOf(count);
                args[0] = count;
                // The label is Res.c("до %@") with the count as the only argument, while the key
                // stays the plain number string.
                String title = Res.c("до %@", args);
                tabList.add(new HandRaise(path, title));
            }

            Object hapticHandler = composer.N();

            if(hapticHandler == emptySlot) {
                hapticHandler = new ProfileLambda((byte)26);
                composer.i0(hapticHandler);
            }
            ProfileSections.c(urlLabel, v303, tabList, false, (Function) hapticHandler, composer, 24576, 8);
            ProfileSections.e(Res.c("Звонки"), composer, 0);

            String v317 = Res.c("Входить с выключенным микрофоном");
            Preferences v319 = Preferences.a;
            v319.getClass();
            SettingsProperty hapticToggle = Preferences.B;
            KProperty[] v322 = Preferences.b;
            boolean v323 = (Boolean) hapticToggle.b(v322[19], v319);
            Object uiHandler = composer.N();

            if(uiHandler == emptySlot) {
                uiHandler = new ProfileLambda((byte)27);
                composer.i0(uiHandler);
            }
            ProfileSections.m(v317, null, v323, false, (Function) uiHandler, composer, 24624, 8);
            String v329 = Res.c("Входить с выключенной камерой");
            boolean v331 = (Boolean) Preferences.C.b(v322[20], v319);
            uiHandler = composer.N();

            if(uiHandler == emptySlot) {
                uiHandler = new ProfileLambda((byte) 28);
                composer.i0(uiHandler);
            }
            ProfileSections.m(v329, null, v331, false, (Function) uiHandler, composer, 24624, 8);
            String v340 = Res.c("Камера");
            // The Boolean is written out as "true" or "false" to match the option keys, where
            // "false" is the front camera and "true" the main one.
            String v342 = String.valueOf(((Boolean) Preferences.D.b(v322[21], v319)).booleanValue());
            HandRaise[] v347 = new HandRaise[2];
            String frontLabel = Res.c("Фронтальная");
            v347[0] = new HandRaise("false", frontLabel);
            String mainLabel = Res.c("Основная");
            v347[1] = new HandRaise("true", mainLabel);
            List v351 = ArrayUtils.x(v347);

            uiHandler = composer.N();

            if(uiHandler == emptySlot) {
                uiHandler = new ProfileLambda((byte)29);
                composer.i0(uiHandler);
            }
            ProfileSections.c(v340, v342, v351, false, (Function) uiHandler, composer, 24576, 8);

            String v355 = Res.c("Звук");
            // The order is the reverse of the camera row: "true" is listed first, for speaker, and
            // "false" second, for the earpiece.
            String v357 = String.valueOf(((Boolean) Preferences.E.b(v322[22], v319)).booleanValue());
            HandRaise[] v361 = new HandRaise[2];
            String speakerLabel = Res.c("Громкая связь");
            v361[0] = new HandRaise("true", speakerLabel);
            String v363 = Res.c("Динамик у уха");
            v361[1] =  new HandRaise("false", v363);
            List v365 = ArrayUtils.x(v361);

            uiHandler = composer.N();

            if(uiHandler == emptySlot) {
                uiHandler = new PreferenceWriter((byte)0);
                composer.i0(uiHandler);
            }
            ProfileSections.c(v355, v357, v365, false, (Function) uiHandler, composer, 24576, 8);
            ProfileSections.h(0, composer);
            ProfileSections.e(Res.c("ИИ"), composer, 0);

            String v369 = Res.c("ИИ-помощник на доске");
            // v319.a() is the assistant-enabled flag. It is read here for the toggle and again
            // below as the answer-language row's fourth argument.
            boolean v371 = v319.a();
            uiHandler = composer.N();

            if(uiHandler == emptySlot) {
                uiHandler = new PreferenceWriter((byte) 1);
                composer.i0(uiHandler);
            }
            ProfileSections.m(v369, null, v371, false, (Function) uiHandler, composer, 24624, 8);
            String v373 = Res.c("Язык ответов");
            // The stored answer language is either "app" or one of the codes in Preferences.f.
            String v375 = (String) Preferences.G.b(v322[24], v319);

            String v378 = Res.c("Как в приложении");
            List v380 = ArrayUtils.w(new HandRaise("app", v378));
            Iterable v380i = Preferences.f;

            ArrayList userExtras = new ArrayList<>(ArrayUtils.n(v380i, 10));

            // One option is added per code in Preferences.f, in that order, after the leading
            // "app" option.
            for (String extra : (Iterable<String>) v380i) {

                HandRaise[] onboardingSteps = new HandRaise[9];

                HandRaise russian = new HandRaise("ru", "Русский");
                HandRaise english = new HandRaise("en", "English");
                HandRaise ukrainian = new HandRaise("uk", "Українська");
                HandRaise german = new HandRaise("de", "Deutsch");
                HandRaise spanish = new HandRaise("es", "Español");
                HandRaise french = new HandRaise("fr", "Français");
                HandRaise portuguese = new HandRaise("pt", "Português");
                HandRaise chinese = new HandRaise("zh", "中文");
                HandRaise japanese = new HandRaise("ja", "日本語");

                onboardingSteps[0] = russian;
                onboardingSteps[1] = english;
                onboardingSteps[2] = ukrainian;
                onboardingSteps[3] = german;
                onboardingSteps[4] = spanish;
                onboardingSteps[5] = french;
                onboardingSteps[6] = portuguese;
                onboardingSteps[7] = chinese;
                onboardingSteps[8] = japanese;

                // The code-to-name map is built from the nine pairs on each pass of the loop. For
                // example, "de" yields "Deutsch".
                String onboardingLabel = (String) MapUtils.Z(onboardingSteps).get(extra);

                // Unknown language codes are shown as is
                if(onboardingLabel == null) {
                    onboardingLabel = extra;
                }
                userExtras.add(new HandRaise(extra, onboardingLabel));
            }

            ArrayList languageList = CollectionUtils.f0(v380, userExtras);
            Preferences v46 = Preferences.a;
            // The answer-language row gets the assistant flag with a final mask of 0, so its
            // fourth argument follows the assistant toggle above it.
            boolean v405 = v46.a();
            uiHandler = composer.N();

            if(uiHandler == emptySlot) {
                uiHandler = new PreferenceWriter((byte)2);
                composer.i0(uiHandler);
            }
            ProfileSections.c(v373, v375, languageList, v405, (Function) uiHandler, composer, 24576, 0);
            ProfileSections.g(Res.c("Распознаёт почерк, делает конспект и карту мыслей из стикеров, проверяет решения. Выбранная область отправляется в Anthropic (Claude) и не сохраняется."), composer, 0);

            ProfileSections.e(Res.c("Внешний вид"), composer, 0);

            String userAudio = Res.c("Тема");
            SettingsProperty themeSetting = Preferences.H;
            KProperty[] connValue = Preferences.b;
            // The stored theme is one of "system", "light" or "dark", matched against the option
            // keys below.
            String connLabel = (String) themeSetting.b(connValue[25], v46);

            HandRaise[] themes = new HandRaise[3];
            String statusKey = Res.c("Как в системе");
            themes[0] = new HandRaise("system", statusKey);
            String profile = Res.c("Светлая");
            themes[1] = new HandRaise("light", profile);
            String v420 = Res.c("Тёмная");
            themes[2] = new HandRaise("dark", v420);
            List v422 = ArrayUtils.x(themes);
            uiHandler = composer.N();

            if(uiHandler == emptySlot) {
                uiHandler = new PreferenceWriter((byte)3);
                composer.i0(uiHandler);
            }
            ProfileSections.c(userAudio, connLabel, v422, false, (Function) uiHandler, composer, 24576, 8);
            String v427 = Res.c("Тёмный фон доски");
            boolean v429 = (Boolean) Preferences.I.b(connValue[26], v46);

            uiHandler = composer.N();

            if(uiHandler == emptySlot) {
                uiHandler = new PreferenceWriter((byte) 4);
                composer.i0(uiHandler);
            }
            ProfileSections.m(v427, null, v429, false, (Function) uiHandler, composer, 24624, 8);
            String v435 = Res.c("Язык");

            // Only "ru" and "en" are offered, with fixed native labels that are not passed through
            // Res.c.
            String v438 = v46.c();
            List v444 = ArrayUtils.x(new HandRaise[]{new HandRaise("ru", "Русский"),
                    new HandRaise("en", "English")});

            uiHandler = composer.N();

            if(uiHandler == emptySlot) {
                uiHandler = new PreferenceWriter((byte)5);
                composer.i0(uiHandler);
            }

            ProfileSections.c(v435, v438, v444, false, (Function) uiHandler, composer, 24960, 8);
            ProfileSections.e(Res.c("Данные"), composer, 0);
            MutableState exportState1 = this.onThemeChanged;
            // Both content lambdas capture onThemeChanged and differ only in their byte. Each is
            // wrapped by ComposeUtilsKt.l0 with its own integer key, so the two are stored
            // separately.
            ef1.a(Launcher.r, null, ComposeUtilsKt.l0(-222898156, new ScreenContentLambda(exportState1, (byte)4), composer), null,
                    ComposeUtilsKt.l0(22909718, new ScreenContentLambda(exportState1, (byte)5), composer), null, composer, 199686, 470);
            ProfileSections.e(Res.c("Аккаунт"), composer, 0);

            String privacy = Res.c("Политика конфиденциальности");
            Context content = this.context;
            // The privacy and terms openers capture the context and appState, are rebuilt when
            // either changes, and differ only in their byte, 0 or 1.
            boolean v460 = composer.i(content) | composer.i(appState);

            uiHandler = composer.N();

            if(v460 || uiHandler == emptySlot) {
                uiHandler = new LegalLinkOpener(content, appState, (byte) 0);
                composer.i0(uiHandler);
            }
            ProfileSections.f(privacy, false, (ActionCallback) uiHandler, composer, 0, 2);

            String title = Res.c("Условия использования");
            boolean termsChanged = composer.i(content) | composer.i(appState);
            uiHandler = composer.N();
            if(termsChanged || uiHandler == emptySlot) {
                uiHandler = new LegalLinkOpener(content, appState, (byte) 1);
                composer.i0(uiHandler);
            }
            ProfileSections.f(title, false, (ActionCallback) uiHandler, composer, 0, 2);

            String title2 = Res.c("Написать в поддержку");
            // The support handler captures only the context, so only a context change rebuilds it.
            boolean supportChanged = composer.i(content);
            uiHandler = composer.N();
            if(supportChanged || uiHandler == emptySlot) {
                uiHandler = new SupportLauncher(content, (byte) 1);
                composer.i0(uiHandler);
            }
            ProfileSections.f(title2, false, (ActionCallback) uiHandler, composer, 0, 2);

            ef1.a(Launcher.t, null, null, null, ComposeUtilsKt.l0(1307972247, new ThemeLambda(content, (byte) 28), composer), null, composer, 196614, 478);

            title2 = Res.c("Сменить пароль");

            uiHandler = composer.N();

            if(uiHandler == emptySlot) {
                uiHandler = new ToggleAction(this.onPasswordChanged, (byte) 21);
                composer.i0(uiHandler);
            }
            ProfileSections.f(title2, false, (ActionCallback) uiHandler, composer, 384, 2);
            title2 = Res.c("Выйти");
            ActionCallback route2 = this.onLogout;
            // The logout handler is checked through g for the callback and through i for appState,
            // and it is rebuilt when either reports a change.
            boolean logoutChanged = composer.g(route2) | composer.i(appState);

            uiHandler = composer.N();

            if(logoutChanged || uiHandler == emptySlot) {
                uiHandler = new RecordRow(route2, appState, (byte) 10);
                composer.i0(uiHandler);
            }
            // The logout and delete rows pass true as the second argument, while the other account
            // rows pass false.
            ProfileSections.f(title2, true, (ActionCallback) uiHandler, composer, 48, 0);
            String value = Res.c("Удалить аккаунт");

            uiHandler = composer.N();

            if(uiHandler == emptySlot) {
                // Account deletion only goes through onAccountDeleted here. The handler is built
                // once, on an empty slot.
                uiHandler = new ToggleAction(this.onAccountDeleted, (byte) 22);
                composer.i0(uiHandler);
            }
            ProfileSections.f(value, true, (ActionCallback) uiHandler, composer, 432, 0);
            // Adds a final 32-unit element after the last account row, inside the outer column.
            ComposeSetter.a(composer, ModifierKt.c(modifier, 32F));

            // Closes the outer column opened at the start of the branch; this q(true) and the
            // three earlier ones match the four c0 calls.
            composer.q(true);
        } else {
            // Runs only when Q returned false, and none of the nodes, texts or handlers above are
            // touched on this pass.
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
