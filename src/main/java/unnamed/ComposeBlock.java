/*
 * Holds up to ten captured values and, when invoked with a composer and changed flags, runs one of
 * the create-board form's composable bodies chosen by caseIndex. Case 1 draws a button bound to a
 * TemplateAction. Case 2 builds a scrolling form with a name field, folders and template rows. Case
 * 3 lists one button per board left after filtering against the templates. Case 0 (one item
 * animated inside a transition) and the default branch are in AnimatedContentItem. The slots have no
 * fixed meaning: each constructor fills them for one body, and invoke reads them back with that
 * branch's casts, so a constructor and its branch must agree on which slot holds what.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class ComposeBlock implements SuspendFunction2 {
    /** Branch selector for invoke: 1 to 3 pick their own case. */
    public final byte caseIndex;
    /**
     * The ten slots are untyped so all branches can share them; tenth, for example, holds the
     * button callback in case 1, the coroutine scope in case 2 and a MutableState in case 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;

    /**
     * Builds case 1: the scope goes to first and the navigation object to second, and firstState
     * lands in fifth, where invoke reads it as the flag that disables the button.
     */
    public ComposeBlock(AppNav appNav, CoroutineScope coroutineScope, Task2 task2, Function function, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, String str) {
        this.caseIndex = (byte) 1;
        this.first = coroutineScope;
        this.second = appNav;
        this.third = str;
        this.fourth = task2;
        this.tenth = function;
        this.fifth = firstState;
        this.sixth = secondState;
        this.seventh = thirdState;
        this.eighth = fourthState;
        this.ninth = fifthState;
    }

    /**
     * General constructor taking an explicit caseIndex, used for cases 2 and 3; fifth is typed
     * Serializable because it carries the selected ArrayList in case 2 and a String in case 3.
     */
    public ComposeBlock(Object first, MutableState second, Object third, Object fourth, Serializable fifth, MutableState sixth, Object tenth, Object seventh, Object eighth, MutableState ninth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.tenth = tenth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields and shared singletons are hoisted into locals before the switch; each branch then
        // casts only the slots it uses.
        byte index = this.caseIndex;
        Function0 nodeFactory = LayoutNodes.factory;
        EmptyContent emptyContent = EmptyContent.INSTANCE;
        // Every remembered cache below treats a value identical to this marker as not yet
        // computed, so it is built on the first pass.
        Object empty = Defaults.DEFAULT_BYTE_SPEC;
        Object firstValue = this.first;
        Unit unit = Unit.INSTANCE;
        Object tenthValue = this.tenth;
        Object ninthValue = this.ninth;
        Object eighthValue = this.eighth;
        Object seventhValue = this.seventh;
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        switch (index) {
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) firstValue;
                AppNav appNav = (AppNav) secondValue;
                String str = (String) thirdValue;
                Task2 task2 = (Task2) fourthValue;
                Function callback = (Function) tenthValue;
                MutableState busyState = (MutableState) fifthValue;
                MutableState secondState = (MutableState) sixthValue;
                MutableState thirdState = (MutableState) seventhValue;
                MutableState fourthState = (MutableState) eighthValue;
                MutableState fifthState = (MutableState) ninthValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The button is enabled only while busyState holds false.
                    boolean enabled = !(Boolean) busyState.getValue();
                    // The | operator keeps every changed call running in order; the five
                    // MutableState holders are not part of this key, so replacing one of them
                    // alone does not rebuild the action.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(appNav) | composer.changed(str) | composer.changed(task2) | composer.changed(callback);
                    Object cachedAction = composer.rememberedValue();
                    if (changed || cachedAction == empty) {
                        TemplateAction action = new TemplateAction(appNav, coroutineScope, task2, callback, busyState, secondState, thirdState, fourthState, fifthState, str);
                        composer.updateRememberedValue(action);
                        cachedAction = action;
                    }
                    BoolUtils.button((Task2) cachedAction, null, enabled, null, null, null, ComposeUtilsKt.buttonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                List folders = (List) firstValue;
                MutableState messageState = (MutableState) secondValue;
                MutableState nameState = (MutableState) thirdValue;
                MutableState folderState = (MutableState) fourthValue;
                ArrayList selected = (ArrayList) fifthValue;
                MutableState selectedState = (MutableState) sixthValue;
                CoroutineScope coroutineScope = (CoroutineScope) tenthValue;
                AppNav appNav = (AppNav) seventhValue;
                String str = (String) eighthValue;
                MutableState templatesState = (MutableState) ninthValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Column of children spaced 4 units apart inside a scroll modifier.
                    Modifier scrollModifier = BoolUtils.scrollable(emptyContent, BoolUtils.rememberScroll(composer), true);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(4.0F), Alignments.START, composer, 6);
                    // Node emission must follow this order: startNode, create the node when
                    // inserting or reuse it otherwise, then set policy, locals, composite key and
                    // modifier; endGroup(true) at the end of the branch closes the node.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = Measure.materialize(composer, scrollModifier);
                    UiNodeHolder.companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(NodeSetters.measurePolicy, composer, policy);
                    ComposeSetter.set(NodeSetters.locals, composer, locals);
                    Integer boxedHash = keyHash;
                    ComposeSetter.set(NodeSetters.compositeKey, composer, boxedHash);
                    ComposeSetter.applyCompositeKey(composer);
                    ComposeSetter.set(NodeSetters.modifier, composer, materialized);
                    String message = (String) messageState.getValue();
                    // Each optional section opens a replace group with one key when absent and a
                    // different key when present, so the composer keeps their slots apart; the
                    // following endGroup closes whichever one opened.
                    if (message == null) {
                        composer.startReplaceGroup(448563100);
                    } else {
                        composer.startReplaceGroup(448563101);
                        TextKt.text(message, null, ((AppState) composer.consume(AppStateKey.LOCAL)).colors.errorColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    }
                    composer.endGroup(false);
                    String name = (String) nameState.getValue();
                    // Remembered with no key, so the setter is built once and always writes to the
                    // same nameState.
                    Object cachedSetter = composer.rememberedValue();
                    if (cachedSetter == empty) {
                        cachedSetter = new StateSetter(nameState, (byte) 17);
                        composer.updateRememberedValue(cachedSetter);
                    }
                    Icons.textField(name, (Function) cachedSetter, null, false, null, ComposeUtilsKt.labelContent, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                    // An empty folder list shows neither heading nor flow row but still opens and
                    // closes its own group.
                    if (!folders.isEmpty()) {
                        composer.startReplaceGroup(448784100);
                        String folderTitle = Localization.localize("Папка");
                        TextStyle folderStyle = ((AppState) composer.consume(AppStateKey.LOCAL)).typography.titleStyle;
                        TextKt.text(folderTitle, BoolUtils.padding(emptyContent, 0.0F, 8.0F, 0.0F, 13), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, folderStyle, composer, 48, 0, 131068);
                        Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(6.0F);
                        boolean foldersChanged = composer.changedInstance(folders);
                        Object cachedFolders = composer.rememberedValue();
                        if (foldersChanged || cachedFolders == empty) {
                            // Rebuilt only when the folders list instance changes; folderState is
                            // captured but not part of the key.
                            cachedFolders = new FolderListLambda(folders, folderState, (byte) 0);
                            composer.updateRememberedValue(cachedFolders);
                        }
                        ComposeCalls.flowRow(spacing, (Function3) cachedFolders, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(449262678);
                        composer.endGroup(false);
                    }
                    String templateTitle = Localization.localize("Шаблон");
                    TextStyle templateStyle = ((AppState) composer.consume(AppStateKey.LOCAL)).typography.titleStyle;
                    TextKt.text(templateTitle, BoolUtils.padding(emptyContent, 0.0F, 8.0F, 0.0F, 13), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, templateStyle, composer, 48,
                            0, 131068);
                    // A fixed first row precedes the rows read from the templates map; later rows
                    // differ in id, title, owner name and the boolean, which is true only for rows
                    // from the mine array.
                    TemplateItems.templateRow(selected, selectedState, nameState, coroutineScope, appNav, str, templatesState, messageState, "",
                            Localization.localize("Пустая доска"), null,
                            false, composer, 3462, 0);
                    JsonElement builtinSource = (JsonElement) templatesState.getValue();
                    // A null templates map or a missing builtin entry yields null and no rows;
                    // unlike mine and shared, builtin has no heading, and an empty array still
                    // opens the present-branch group with no rows in it.
                    JsonArray builtin = JsonUtils.asArray(builtinSource != null ? JsonUtils.get(builtinSource, "builtin") : null);
                    if (builtin == null) {
                        composer.startReplaceGroup(450682446);
                    } else {
                        composer.startReplaceGroup(450682447);
                        for (JsonElement template : (List<JsonElement>) builtin) {
                            String id = JsonUtils.asString(JsonUtils.get(template, "id"));
                            // A missing id or title is passed on as an empty string rather than
                            // null.
                            String templateId = id == null ? "" : id;
                            String title = JsonUtils.asString(JsonUtils.get(template, "title"));
                            TemplateItems.templateRow(selected, selectedState, nameState, coroutineScope, appNav, str, templatesState, messageState, templateId, title == null ? "" : title, null, false, composer,
                                    3456, 0);
                        }
                    }
                    composer.endGroup(false);
                    JsonElement mineSource = (JsonElement) templatesState.getValue();
                    JsonArray mine = JsonUtils.asArray(mineSource != null ? JsonUtils.get(mineSource, "mine") : null);
                    // An empty array is treated like an absent one, so the heading appears only
                    // when there is at least one template.
                    if (mine == null || mine.isEmpty()) {
                        mine = null;
                    }
                    if (mine == null) {
                        composer.startReplaceGroup(450825077);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(450825078);
                        String mineTitle = Localization.localize("Мои шаблоны");
                        TextStyle mineStyle = ((AppState) composer.consume(AppStateKey.LOCAL)).typography.titleStyle;
                        TextKt.text(mineTitle, BoolUtils.padding(emptyContent, 0.0F, 8.0F, 0.0F, 13), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, mineStyle, composer,
                                48, 0, 131068);
                        // Inner group around the rows; the two endGroup calls close it and then
                        // the outer present-branch group.
                        composer.startReplaceGroup(-401094062);
                        for (JsonElement template : (List<JsonElement>) mine) {
                            String id = JsonUtils.asString(JsonUtils.get(template, "id"));
                            String templateId = id == null ? "" : id;
                            String title = JsonUtils.asString(JsonUtils.get(template, "title"));
                            TemplateItems.templateRow(selected, selectedState, nameState, coroutineScope, appNav, str, templatesState, messageState, templateId, title == null ? "" : title, null, true, composer,
                                    3456, 0);
                        }
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    JsonElement sharedSource = (JsonElement) templatesState.getValue();
                    JsonArray shared = JsonUtils.asArray(sharedSource != null ? JsonUtils.get(sharedSource, "shared") : null);
                    // Same rule as mine; here each row also passes the owner_name value, which may
                    // be null.
                    if (shared == null || shared.isEmpty()) {
                        shared = null;
                    }
                    if (shared == null) {
                        composer.startReplaceGroup(451148097);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(451148098);
                        String sharedTitle = Localization.localize("Шаблоны коллег");
                        TextStyle sharedStyle = ((AppState) composer.consume(AppStateKey.LOCAL)).typography.titleStyle;
                        TextKt.text(sharedTitle, BoolUtils.padding(emptyContent, 0.0F, 8.0F, 0.0F, 13), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, sharedStyle, composer,
                                48, 0, 131068);
                        composer.startReplaceGroup(-401083549);
                        for (JsonElement template : (List<JsonElement>) shared) {
                            String id = JsonUtils.asString(JsonUtils.get(template, "id"));
                            String templateId = id == null ? "" : id;
                            String title = JsonUtils.asString(JsonUtils.get(template, "title"));
                            TemplateItems.templateRow(selected, selectedState, nameState, coroutineScope, appNav, str, templatesState, messageState, templateId, title == null ? "" : title,
                                    JsonUtils.asString(JsonUtils.get(template, "owner_name")), false, composer, 3072, 0);
                        }
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    // Closes the column node opened by startNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ReadOnlyState boardsState = (MutableState) firstValue;
                MutableState templatesState = (MutableState) secondValue;
                CoroutineScope coroutineScope = (CoroutineScope) thirdValue;
                AppNav appNav = (AppNav) fourthValue;
                String str = (String) fifthValue;
                MutableState firstState = (MutableState) sixthValue;
                MutableState secondState = (MutableState) tenthValue;
                MutableState thirdState = (MutableState) seventhValue;
                MutableState fourthState = (MutableState) eighthValue;
                MutableState fifthState = (MutableState) ninthValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier scrollModifier = BoolUtils.scrollable(emptyContent, BoolUtils.rememberScroll(composer), true);
                    // Plain column with children stacked from the top and no extra spacing.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(HomeworkUiKt.COLUMN_ARRANGEMENT, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = Measure.materialize(composer, scrollModifier);
                    UiNodeHolder.companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(NodeSetters.measurePolicy, composer, policy);
                    ComposeSetter.set(NodeSetters.locals, composer, locals);
                    Integer boxedHash = keyHash;
                    ComposeSetter.set(NodeSetters.compositeKey, composer, boxedHash);
                    ComposeSetter.applyCompositeKey(composer);
                    ComposeSetter.set(NodeSetters.modifier, composer, materialized);
                    composer.startReplaceGroup(859544361);
                    Iterable boards = (List) boardsState.getValue();
                    ArrayList visibleBoards = new ArrayList<>();
                    // Leave out boards whose id matches a template id
                    outer:
                    for (Object element : boards) {
                        Board board = (Board) element;
                        // The template list is read again for each board; an empty list keeps
                        // every board because the id loop is skipped. Example: boards a, b, c
                        // against templates with id b leave a and c.
                        List templates = (List) templatesState.getValue();
                        if (templates != null && !templates.isEmpty()) {
                            Iterator iterator = templates.iterator();
                            while (iterator.hasNext()) {
                                if (BoolUtils.areEqual(JsonUtils.asString(JsonUtils.get((JsonElement) iterator.next(), "id")), board.id)) {
                                    continue outer;
                                }
                            }
                        }
                        visibleBoards.add(element);
                    }
                    // Indexed loop over the filtered copy; each board gets its own remembered
                    // TemplateAction keyed on scope, navigation object, String and the board
                    // instance.
                    int size = visibleBoards.size();
                    int position = 0;
                    while (position < size) {
                        Object element = visibleBoards.get(position);
                        position++;
                        Board board = (Board) element;
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(appNav) | composer.changed(str) | composer.changedInstance(board);
                        Object cachedAction = composer.rememberedValue();
                        if (changed || cachedAction == empty) {
                            // This TemplateAction constructor takes the board and templatesState,
                            // unlike the one used in case 1.
                            cachedAction = new TemplateAction(firstState, appNav, str, board, coroutineScope, secondState, thirdState, templatesState, fourthState, fifthState);
                            composer.updateRememberedValue(cachedAction);
                        }
                        BoolUtils.button((Task2) cachedAction, null, false, null, null, null, Lambdas.composableLambda(-146770488, new BoardLabelLambda(board, (byte) 3), composer),
                                composer, 805306368, 510);
                    }
                    // Closes the group around the button loop, then the column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Case 0 and the default branch are AnimatedContentItem's.
        return unit;
    }
}
