/*
 * Builds three kinds of composable content from one ActionFunction class. The kind byte set by
 * each constructor picks the content: 0 is a menu of labeled actions for a tool type, 1 is a lazy
 * column of board list content, and 2 is a padded column with a note, a due date and an optional
 * button. Each constructor stores its arguments in the Object slots first to seventh plus state,
 * and invoke casts them back for that kind, so the slot order in a constructor must match the
 * casts in its switch branch. invoke receives a Composer and an Integer of change flags. Every
 * callback it builds is cached in the composer's remembered slots and rebuilt only when an input
 * it depends on changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;

public final class TaskDetailsBlock implements ActionFunction {
    /**
     * Only the constructors set this, to 0, 1 or 2; kind 2 runs through the default branch of
     * invoke.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Its use depends on kind. For 0 it is the menu state passed to every labeled action. For 1 it
     * is handed to BoardListContent. For 2 it is the count that decides whether the button is
     * shown, and it is also passed to the button's action and content.
     */
    public final MutableState state;

    /**
     * Kind 0 puts the tool type in first, the five Task2 callbacks in second to sixth in parameter
     * order, and the whiteboard state in seventh.
     */
    public TaskDetailsBlock(ToolType toolType, Task2 photoAction, Task2 fileAction, Task2 pasteAction, Task2 formulaAction, Task2 graphAction, WhiteboardState whiteboardState, MutableState mutableState) {
        this.kind = 0;
        this.first = toolType;
        this.second = photoAction;
        this.third = fileAction;
        this.fourth = pasteAction;
        this.fifth = formulaAction;
        this.sixth = graphAction;
        this.seventh = whiteboardState;
        this.state = mutableState;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Every remember check below compares the stored value with this object by identity. On a
        // match, or when an input changed, a new callback is built and stored; otherwise the
        // stored one is reused.
        Object emptyKey = Slots.EMPTY;
        switch (b) {
            case 0: {
                ToolType toolType = (ToolType) this.first;
                Task2 photoAction = (Task2) this.second;
                Task2 fileAction = (Task2) this.third;
                Task2 pasteAction = (Task2) this.fourth;
                Task2 formulaAction = (Task2) this.fifth;
                Task2 graphAction = (Task2) this.sixth;
                WhiteboardState whiteboardState = (WhiteboardState) this.seventh;
                Composer composer = (Composer) composerValue;
                int changedFlags = ((Integer) changedValue).intValue();
                // Bit 0 and a test on bits 0 and 4 go to shouldExecute. For example, flags 16 pass
                // (0, false) and flags 17 pass (1, true). When it returns false, the branch falls
                // through to skipToGroupEnd.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    MutableState menuState = this.state;
                    // Every ordinal case opens a group with its own key and closes it before
                    // returning, so the groups stay balanced whichever case runs. Unlisted
                    // ordinals still open and close an empty group.
                    switch (toolType.ordinal()) {
                        case 21:
                            composer.startGroup(-1819408571);
                            // One entry is built per preset in TIMER_PRESETS. Its label is the
                            // localized template with the preset number substituted for the
                            // placeholder.
                            Iterator it = ShapeFactory.TIMER_PRESETS.iterator();
                            while (it.hasNext()) {
                                int intValue = ((Number) it.next()).intValue();
                                String str = ResourceStrings.localize("%@ \u043c\u0438\u043d", new Object[]{Integer.valueOf(intValue)});
                                // The non-short-circuit | runs both changed calls on every pass.
                                // The SettingsTimerTask is rebuilt when either the whiteboard
                                // state or the preset number differs.
                                boolean changed = composer.changedInstance(whiteboardState) | composer.changedInt(intValue);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == emptyKey) {
                                    remembered = new SettingsTimerTask(whiteboardState, intValue, (byte) 1);
                                    composer.updateRememberedValue(remembered);
                                }
                                BoardUi.labeledAction(menuState, str, (Task2) remembered, composer);
                            }
                            composer.endGroup(false);
                            return unit;
                        case 10:
                            composer.startGroup(-1820226754);
                            // These three entries use the callbacks passed to the constructor
                            // directly, so nothing is remembered for them.
                            BoardUi.labeledAction(menuState, ResourceStrings.localize("\u0424\u043e\u0442\u043e"), photoAction, composer);
                            BoardUi.labeledAction(menuState, ResourceStrings.localize("\u041a\u0430\u0440\u0442\u0438\u043d\u043a\u0430 \u0438\u043b\u0438 PDF \u0438\u0437 \u0444\u0430\u0439\u043b\u043e\u0432"), fileAction, composer);
                            BoardUi.labeledAction(menuState, ResourceStrings.localize("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0438\u0437 \u0431\u0443\u0444\u0435\u0440\u0430"), pasteAction, composer);
                            composer.endGroup(false);
                            return unit;
                        case 20:
                            composer.startGroup(-1819931107);
                            BoardUi.labeledAction(menuState, ResourceStrings.localize("\u0424\u043e\u0440\u043c\u0443\u043b\u0430"), formulaAction, composer);
                            BoardUi.labeledAction(menuState, ResourceStrings.localize("\u0413\u0440\u0430\u0444\u0438\u043a \u0444\u0443\u043d\u043a\u0446\u0438\u0438"), graphAction, composer);
                            String str2 = ResourceStrings.localize("\u041b\u0438\u043d\u0435\u0439\u043a\u0430");

                            // The two CallAction entries differ only in their byte selector, 18 or
                            // 19. Each has its own remembered slot, and the slots are read in this
                            // order on every pass.
                            boolean changed2 = composer.changedInstance(whiteboardState);
                            Object remembered2 = composer.rememberedValue();
                            if (changed2 || remembered2 == emptyKey) {
                                remembered2 = new CallAction(whiteboardState, (byte) 18);
                                composer.updateRememberedValue(remembered2);
                            }
                            BoardUi.labeledAction(menuState, str2, (Task2) remembered2, composer);

                            String str3 = ResourceStrings.localize("\u0422\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u0438\u0440");
                            boolean changed3 = composer.changedInstance(whiteboardState);
                            Object remembered3 = composer.rememberedValue();
                            if (changed3 || remembered3 == emptyKey) {
                                remembered3 = new CallAction(whiteboardState, (byte) 19);
                                composer.updateRememberedValue(remembered3);
                            }
                            BoardUi.labeledAction(menuState, str3, (Task2) remembered3, composer);
                            composer.endGroup(false);
                            return unit;
                        case 23:
                            composer.startGroup(-1819256144);
                            // Each PageSize supplies its label in first and two numbers in second
                            // and third. The PageSizeAction is rebuilt when the whiteboard state
                            // or either number changes.
                            for (PageSize pageSize : (List<PageSize>) ShapeFactory.PAGE_SIZES) {
                                String sizeLabel = pageSize.label;
                                double doubleValue = pageSize.width;
                                double doubleValue2 = pageSize.height;
                                boolean changed4 = composer.changedInstance(whiteboardState) | composer.changedDouble(doubleValue) | composer.changedDouble(doubleValue2);
                                Object remembered4 = composer.rememberedValue();
                                if (changed4 || remembered4 == emptyKey) {
                                    PageSizeAction pageSizeAction = new PageSizeAction(whiteboardState, doubleValue, doubleValue2);
                                    composer.updateRememberedValue(pageSizeAction);
                                    remembered4 = pageSizeAction;
                                }
                                BoardUi.labeledAction(menuState, sizeLabel, (Task2) remembered4, composer);
                            }
                            composer.endGroup(false);
                            return unit;
                        default:
                            composer.startGroup(-1818874379);
                            composer.endGroup(false);
                            return unit;
                    }
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // The casts follow the slot order of the second constructor: scope, navigation, boards
            // response, then four states.
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                AppNav appNav = (AppNav) this.second;
                BoardsResponse boardsResponse = (BoardsResponse) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                MutableState mutableState2 = (MutableState) this.fifth;
                MutableState mutableState3 = (MutableState) this.sixth;
                MutableState mutableState4 = (MutableState) this.seventh;
                Composer composer = (Composer) composerValue;
                int changedFlags = ((Integer) changedValue).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // The column gets a content padding of 12 and a spacing of 8 between items.
                    PaddingValues contentPadding = BoolUtils.paddingValues(12.0F, 2);
                    Arrangement.Vertical arrangement = ComposeCalls.spacedBy(8.0F);
                    // Only the scope, navigation and boards response are checked. A new instance
                    // of any of the five MutableState objects alone therefore keeps the old
                    // BoardListContent.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(appNav) | composer.changedInstance(boardsResponse);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyKey) {
                        BoardListContent content = new BoardListContent(appNav, boardsResponse, coroutineScope, this.state, mutableState, mutableState2, mutableState3, mutableState4);
                        composer.updateRememberedValue(content);
                        remembered = content;
                    }
                    Preconditions.lazyColumn(null, null, contentPadding, arrangement, null, null, false, null, null, (ActionFunction1) remembered, composer, 24960, 1003);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2, and any kind other than 0 or 1, lands here.
            default: {
                JsonObject jsonMap = (JsonObject) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                AppNav appNav = (AppNav) this.third;
                String str = (String) this.fourth;
                MutableState mutableState = (MutableState) this.fifth;
                MutableState mutableState2 = (MutableState) this.sixth;
                MutableState mutableState3 = (MutableState) this.seventh;
                Composer composer = (Composer) composerValue;
                int changedFlags = ((Integer) changedValue).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    Modifier modifier = BoolUtils.padding(EmptyContent.INSTANCE, 16.0F);
                    // The measure policy, locals, key hash and materialized modifier are all
                    // computed before the node starts, then written onto it.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(HomeworkUiKt.COLUMN_ARRANGEMENT, Alignments.START, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ExtraIcons.materialize(composer, modifier);
                    // When inserting, a new LayoutNode is created; otherwise the existing node is
                    // reused. Either way, the setters below update its policy, locals, key hash
                    // and modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.X);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(NodeSetters.measurePolicy, composer, measurePolicy);
                    ComposeSetter.set(NodeSetters.localMap, composer, locals);
                    Integer keyHash = Integer.valueOf(hashCode);
                    ComposeSetter.set(NodeSetters.compositeKeyHash, composer, keyHash);
                    ComposeSetter.reconcile(composer);
                    ComposeSetter.set(NodeSetters.modifier, composer, materialized);
                    String note = JsonUtils.asString(JsonUtils.field(jsonMap, "note"));
                    // A null or empty note counts as absent and shows no text.
                    if (note == null || note.length() <= 0) {
                        note = null;
                    }
                    // The present and absent cases open groups with different keys, and each case
                    // closes its own group.
                    if (note == null) {
                        composer.startGroup(-669690824);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-669690823);
                        Snackbars.text(note, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    }
                    String dueAt = JsonUtils.asString(JsonUtils.field(jsonMap, "due_at"));
                    // Unlike the note, an empty due_at string still produces a line. The group
                    // opened in either case is closed once after the if.
                    if (dueAt == null) {
                        composer.startGroup(-669632544);
                    } else {
                        composer.startGroup(-669632543);
                        // The raw due_at string goes through formatDateString, and the result is
                        // substituted into the localized template.
                        Snackbars.text(ResourceStrings.localize("\u0421\u0440\u043e\u043a: %@", HomeworkUiKt.formatDateString(dueAt)), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    composer.endGroup(false);
                    MutableState countState = this.state;
                    // The button appears only while the count is above zero. A count of zero or
                    // below leaves an empty group instead.
                    if (((Number) countState.getValue()).intValue() > 0) {
                        composer.startGroup(-1268524221);

                        // The String is compared by value, while the scope and navigation are
                        // compared by instance. The four states are not checked.
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(appNav) | composer.changedValue(str);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyKey) {
                            LessonActionLambda lambda = new LessonActionLambda(appNav, coroutineScope, mutableState, mutableState2, countState, mutableState3, str);
                            composer.updateRememberedValue(lambda);
                            remembered = lambda;
                        }

                        // The button's content is a composable lambda over ComposeScreenContent,
                        // variant 6, reading the same count state.
                        BoolUtils.button((Task2) remembered, null, false, null, null, null, Lambdas.composableLambda(1063616977, new ComposeScreenContent(countState, (byte) 6), composer), composer, 805306368, 510);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-669320311);
                        composer.endGroup(false);
                    }
                    // Closes the node opened by startNode, after all of its children have been
                    // emitted.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 1 stores the scope in first and the navigation in second, the reverse of the parameter
     * order. The first MutableState goes to state, and the other four fill fourth to seventh.
     */
    public TaskDetailsBlock(AppNav user, BoardsResponse boardsResponse, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 1;
        this.first = coroutineScope;
        this.second = user;
        this.third = boardsResponse;
        this.state = mutableState;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
        this.sixth = mutableState4;
        this.seventh = mutableState5;
    }

    /**
     * Kind 2 puts jsonMap in first, the scope in second, appNav in third and str in fourth. The
     * first MutableState becomes state, the count read by invoke.
     */
    public TaskDetailsBlock(AppNav appNav, CoroutineScope coroutineScope, JsonObject jsonMap, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, String str) {
        this.kind = 2;
        this.first = jsonMap;
        this.second = coroutineScope;
        this.third = appNav;
        this.fourth = str;
        this.state = mutableState;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
        this.seventh = mutableState4;
    }
}
