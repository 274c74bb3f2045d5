/*
 * Emits the board's top-bar row during one composition pass, in this order: the header, an
 * optional comment button, an optional board-menu button, an optional AI menu, the tools menu,
 * three fixed command buttons and the settings menu. All state cells and callbacks arrive through
 * the constructor, and invoke only reads them and wires them into buttons and dropdowns. Menu
 * callbacks are stored in the composer's slots on the first pass and reused afterwards. Each menu
 * sits in its own box node that pairs an icon button with a dropdown driven by one shared expanded
 * cell.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentPanel implements ActionFunction {
    public final WhiteboardState viewModel;
    public final BoardCommentStore commentStore;
    /**
     * The board-menu button is shown only when this is true and viewModel.canEdit() also holds.
     * The value is also forwarded to the settings menu items.
     */
    public final boolean extendedMode;
    public final StateCell commentState;
    public final StateCell commentVisible;
    public final StateCell boardMenuOpen;
    public final StateCell aiMenuExpanded;
    /**
     * A non-null value here disables the AI menu button. The cell is also handed to the AI menu
     * items.
     */
    public final StateCell pendingRequest;
    public final TaskScope scope;
    public final StateCell aiResultState;
    public final StateCell aiTargetState;
    public final StateCell aiOptionsState;
    public final StateCell toolsMenuExpanded;
    public final StateCell toolsSelection;
    public final UnaryAction onToolSelected;
    public final StateCell settingsMenuExpanded;
    public final Task2 onSettingsAction;
    public final AppNav navigator;
    public final String boardTitle;
    public final Context context;
    /**
     * The six settings cells are passed, in this order, only to SettingsMenuItems.
     */
    public final StateCell firstSettingsState;
    public final StateCell secondSettingsState;
    public final StateCell thirdSettingsState;
    public final StateCell fourthSettingsState;
    public final StateCell fifthSettingsState;
    public final StateCell sixthSettingsState;

    /**
     * Only stores references and validates nothing. aiMenuExpanded, pendingRequest,
     * toolsMenuExpanded and settingsMenuExpanded are read with getValue in invoke, so those cells
     * must be non-null whenever their branch runs.
     */
    public ComposeContentPanel(WhiteboardState viewModel, BoardCommentStore commentStore, boolean extendedMode,
            StateCell commentState, StateCell commentVisible, StateCell boardMenuOpen, StateCell aiMenuExpanded,
            StateCell pendingRequest, TaskScope scope, StateCell aiResultState, StateCell aiTargetState,
            StateCell aiOptionsState, StateCell toolsMenuExpanded, StateCell toolsSelection,
            UnaryAction onToolSelected, StateCell settingsMenuExpanded, Task2 onSettingsAction, AppNav navigator,
            String boardTitle, Context context, StateCell firstSettingsState, StateCell secondSettingsState,
            StateCell thirdSettingsState, StateCell fourthSettingsState, StateCell fifthSettingsState,
            StateCell sixthSettingsState) {
        this.viewModel = viewModel;
        this.commentStore = commentStore;
        this.extendedMode = extendedMode;
        this.commentState = commentState;
        this.commentVisible = commentVisible;
        this.boardMenuOpen = boardMenuOpen;
        this.aiMenuExpanded = aiMenuExpanded;
        this.pendingRequest = pendingRequest;
        this.scope = scope;
        this.aiResultState = aiResultState;
        this.aiTargetState = aiTargetState;
        this.aiOptionsState = aiOptionsState;
        this.toolsMenuExpanded = toolsMenuExpanded;
        this.toolsSelection = toolsSelection;
        this.onToolSelected = onToolSelected;
        this.settingsMenuExpanded = settingsMenuExpanded;
        this.onSettingsAction = onSettingsAction;
        this.navigator = navigator;
        this.boardTitle = boardTitle;
        this.context = context;
        this.firstSettingsState = firstSettingsState;
        this.secondSettingsState = secondSettingsState;
        this.thirdSettingsState = thirdSettingsState;
        this.fourthSettingsState = fourthSettingsState;
        this.fifthSettingsState = fifthSettingsState;
        this.sixthSettingsState = sixthSettingsState;
    }

    /**
     * rowScope is ignored. composerArg must be a UiComposer and changedArg an Integer, because
     * both are cast without checks. The result is always UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        // The four node updaters are fetched once and reused for all three box nodes below.
        Function2 setModifier = NodeOps.setModifier;
        Function2 setKeyHash = NodeOps.setKeyHash;
        Function2 setLocals = NodeOps.setLocals;
        Function2 setMeasurePolicy = NodeOps.setMeasurePolicy;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        Alignment alignment = Alignments.topStart;
        // The row is emitted only when shouldRun agrees, given bit 0 of changed and whether bits 0
        // and 4 differ from "only bit 4 set". Example: changed = 16 gives changed & 1 = 0 and
        // (changed & 0x11) == 16, so both arguments are false-like.
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            WhiteboardState viewModel = this.viewModel;
            // The header always renders first, reading header state, edit permission and header
            // info from the view model.
            BoardHeader.render(viewModel.participants, !viewModel.isReadOnly(), viewModel.isConnected(), composer, 8);
            BoardCommentStore commentStore = this.commentStore;
            // nextSlot returns this sentinel when a slot holds nothing yet, so every "== empty"
            // test below means "first pass: create the value and store it".
            Object empty = Slots.EMPTY;
            if (commentStore != null) {
                // Both branches open and close a group, each with its own key, so exactly one
                // group pair is emitted here whichever branch runs.
                composer.startGroup(-1435063151);
                // nextSlot takes no key, so each read depends on its place in this sequence. The
                // toggle is built once from commentState and commentVisible and is returned from
                // the slot on later passes.
                Object toggle = composer.nextSlot();
                if (toggle == empty) {
                    toggle = new DialogToggle(this.commentState, this.commentVisible, (byte) 0);
                    composer.updateSlot(toggle);
                }
                // The button content is remembered under a fixed key and wraps commentStore.
                IconButtons.iconButton((Task2) toggle, null, false, null, null,
                        ComposableLambdas.remember(-2140575454, new CommentButtonContent(commentStore, (byte) 0), composer),
                        composer, 1572870, 62);
                composer.end(false);
            } else {
                composer.startGroup(-1536925305);
                composer.end(false);
            }
            boolean canEdit = !viewModel.isReadOnly();
            boolean extendedMode = this.extendedMode;
            // The board-menu button needs both edit permission and extendedMode. If either is
            // false, only an empty group is emitted.
            if (canEdit && extendedMode) {
                composer.startGroup(-1435049373);
                Object openBoardMenu = composer.nextSlot();
                if (openBoardMenu == empty) {
                    // The opener is created once and kept in the slot, so it keeps using the
                    // boardMenuOpen cell seen on the first pass even if later instances carry a
                    // different cell.
                    openBoardMenu = new StateSetter(this.boardMenuOpen, (byte) 20);
                    composer.updateSlot(openBoardMenu);
                }
                IconButtons.iconButton((Task2) openBoardMenu, null, false, null, null,
                        ComposableLambdas.remember(-806959541, new BoardContent(viewModel, (byte) 4), composer),
                        composer, 1572870, 62);
                composer.end(false);
            } else {
                composer.startGroup(-1536357881);
                composer.end(false);
            }
            boolean featureEnabled = Features.current.isEnabled();
            Modifier modifier = BaseModifier.INSTANCE;
            Function0 factory = LayoutNodes.factory;
            // The AI menu appears only when the global feature flag is on, aiEnabled holds true
            // and the board is not read-only. aiEnabled must hold a non-null Boolean, because it
            // is unboxed.
            if (featureEnabled && (Boolean) viewModel.aiEnabled.getValue() && !viewModel.isReadOnly()) {
                composer.startGroup(-1435029562);
                // Box holding the AI menu button and its dropdown
                MeasurePolicy aiPolicy = BoxLayouts.boxPolicy(alignment, false);
                // The key hash, locals and materialized modifier are captured before startNode and
                // applied to the node right after it is created or reused.
                int aiKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap aiLocals = composer.currentLocals();
                Modifier aiModifier = ModifierMaterializer.materialize(composer, modifier);
                composer.startNode();
                // On the first pass (inserting), a new layout node is built from the factory. On
                // later passes the existing node is reused, and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.reuseNode();
                }
                // Measure policy, locals, key hash and modifier are set in this same order for all
                // three boxes, so changes to one box should be mirrored in the others.
                NodeUpdates.set(setMeasurePolicy, composer, aiPolicy);
                NodeUpdates.set(setLocals, composer, aiLocals);
                Outlines.updateKeyHash(aiKeyHash, composer, setKeyHash, composer);
                NodeUpdates.set(setModifier, composer, aiModifier);
                // The opener and the dismisser read next are separate stored callbacks on the same
                // aiMenuExpanded cell, built with different kinds.
                Object openAiMenu = composer.nextSlot();
                StateCell aiMenuExpanded = this.aiMenuExpanded;
                if (openAiMenu == empty) {
                    openAiMenu = new StateSetter(aiMenuExpanded, (byte) 22);
                    composer.updateSlot(openAiMenu);
                }
                Task2 openAction = (Task2) openAiMenu;
                StateCell pendingRequest = this.pendingRequest;
                boolean enabled;
                // The AI button is enabled only while no request is pending. Any non-null
                // pendingRequest value disables it until that cell is cleared.
                if (pendingRequest.getValue() == null) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                IconButtons.iconButton(openAction, null, enabled, null, null, BoardMenus.aiMenuIcon, composer, 1572870, 58);
                // Read after the button so that the dropdown's visibility follows aiMenuExpanded.
                // The cell must hold a non-null Boolean.
                boolean aiExpanded = (Boolean) aiMenuExpanded.getValue();
                Object dismissAiMenu = composer.nextSlot();
                if (dismissAiMenu == empty) {
                    dismissAiMenu = new StateSetter(aiMenuExpanded, (byte) 23);
                    composer.updateSlot(dismissAiMenu);
                }
                // The items get the same aiMenuExpanded cell as the button, plus scope,
                // pendingRequest, and the result, target and options cells.
                BoardMenus.dropdown(aiExpanded, (Task2) dismissAiMenu, null, null, null, null, 0L, 0.0F,
                        ComposableLambdas.remember(-1780430595, new AiMenuItems(viewModel, this.scope, aiMenuExpanded,
                                pendingRequest, this.aiResultState, this.aiTargetState, this.aiOptionsState), composer),
                        composer, 48, 2044);
                // end(true) closes the box node opened by startNode, then end(false) closes the
                // group opened for this branch. This order mirrors the order of the opens.
                composer.end(true);
                composer.end(false);
            } else {
                // An empty group keeps one open/close pair here when the AI menu is hidden.
                composer.startGroup(-1535218073);
                composer.end(false);
            }
            // Box holding the tools menu button and its dropdown
            MeasurePolicy toolsPolicy = BoxLayouts.boxPolicy(alignment, false);
            // Unlike the AI box, the tools box always renders, so it is not wrapped in a group.
            int toolsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap toolsLocals = composer.currentLocals();
            Modifier toolsModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, toolsPolicy);
            NodeUpdates.set(setLocals, composer, toolsLocals);
            Outlines.updateKeyHash(toolsKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, toolsModifier);
            Object openToolsMenu = composer.nextSlot();
            StateCell toolsMenuExpanded = this.toolsMenuExpanded;
            if (openToolsMenu == empty) {
                openToolsMenu = new StateSetter(toolsMenuExpanded, (byte) 24);
                composer.updateSlot(openToolsMenu);
            }
            // Its icon is BoardContent with kind 5, remembered under its own key. The board-menu
            // button above uses the same class with kind 4.
            IconButtons.iconButton((Task2) openToolsMenu, null, false, null, null,
                    ComposableLambdas.remember(-83970793, new BoardContent(viewModel, (byte) 5), composer),
                    composer, 1572870, 62);
            boolean toolsExpanded = (Boolean) toolsMenuExpanded.getValue();
            Object dismissToolsMenu = composer.nextSlot();
            if (dismissToolsMenu == empty) {
                dismissToolsMenu = new StateSetter(toolsMenuExpanded, (byte) 25);
                composer.updateSlot(dismissToolsMenu);
            }
            // The items get the shared expanded cell plus toolsSelection and onToolSelected.
            BoardMenus.dropdown(toolsExpanded, (Task2) dismissToolsMenu, null, null, null, null, 0L, 0.0F,
                    ComposableLambdas.remember(-568906768,
                            new ToolsMenuItems(viewModel, toolsMenuExpanded, this.toolsSelection, this.onToolSelected),
                            composer),
                    composer, 48, 2044);
            // Closes the tools box node. No group end follows because no group was opened.
            composer.end(true);
            // Unlike the menu callbacks, each command is rebuilt whenever
            // composer.changed(viewModel) reports a different view model. nextSlot is still called
            // on every pass, so the number of slot reads stays the same.
            boolean firstChanged = composer.changed(viewModel);
            Object firstCommand = composer.nextSlot();
            if (firstChanged || firstCommand == empty) {
                // Kinds 5, 6 and 7 select the three commands, which pair in order with
                // firstActionIcon, secondActionIcon and thirdActionIcon.
                firstCommand = new CallAction(viewModel, (byte) 5);
                composer.updateSlot(firstCommand);
            }
            IconButtons.iconButton((Task2) firstCommand, null, false, null, null, BoardMenus.firstActionIcon, composer,
                    1572864, 62);
            boolean secondChanged = composer.changed(viewModel);
            Object secondCommand = composer.nextSlot();
            if (secondChanged || secondCommand == empty) {
                secondCommand = new CallAction(viewModel, (byte) 6);
                composer.updateSlot(secondCommand);
            }
            IconButtons.iconButton((Task2) secondCommand, null, false, null, null, BoardMenus.secondActionIcon, composer,
                    1572864, 62);
            boolean thirdChanged = composer.changed(viewModel);
            Object thirdCommand = composer.nextSlot();
            if (thirdChanged || thirdCommand == empty) {
                thirdCommand = new CallAction(viewModel, (byte) 7);
                composer.updateSlot(thirdCommand);
            }
            IconButtons.iconButton((Task2) thirdCommand, null, false, null, null, BoardMenus.thirdActionIcon, composer,
                    1572864, 62);
            // Box holding the settings menu button and its dropdown
            MeasurePolicy settingsPolicy = BoxLayouts.boxPolicy(alignment, false);
            int settingsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap settingsLocals = composer.currentLocals();
            Modifier settingsModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, settingsPolicy);
            NodeUpdates.set(setLocals, composer, settingsLocals);
            Outlines.updateKeyHash(settingsKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, settingsModifier);
            // The settings opener and dismisser use kinds 18 and 19 on settingsMenuExpanded and,
            // like the other menu callbacks, are created only once.
            Object openSettingsMenu = composer.nextSlot();
            StateCell settingsMenuExpanded = this.settingsMenuExpanded;
            if (openSettingsMenu == empty) {
                openSettingsMenu = new StateSetter(settingsMenuExpanded, (byte) 18);
                composer.updateSlot(openSettingsMenu);
            }
            IconButtons.iconButton((Task2) openSettingsMenu, null, false, null, null, BoardMenus.settingsMenuIcon,
                    composer, 1572870, 62);
            boolean settingsExpanded = (Boolean) settingsMenuExpanded.getValue();
            Object dismissSettingsMenu = composer.nextSlot();
            if (dismissSettingsMenu == empty) {
                dismissSettingsMenu = new StateSetter(settingsMenuExpanded, (byte) 19);
                composer.updateSlot(dismissSettingsMenu);
            }
            // The settings items get the widest set of inputs: the settings action, navigator,
            // board title, context, extendedMode, the expanded cell and all six settings cells.
            BoardMenus.dropdown(settingsExpanded, (Task2) dismissSettingsMenu, null, null, null, null, 0L, 0.0F,
                    ComposableLambdas.remember(2033126809,
                            new SettingsMenuItems(viewModel, this.onSettingsAction, this.navigator, this.boardTitle,
                                    this.context, extendedMode, settingsMenuExpanded, this.firstSettingsState,
                                    this.secondSettingsState, this.thirdSettingsState, this.fourthSettingsState,
                                    this.fifthSettingsState, this.sixthSettingsState),
                            composer),
                    composer, 48, 2044);
            // Closes the settings box node, the last node of the row.
            composer.end(true);
        } else {
            // When shouldRun declines, the group emitted on an earlier pass is skipped as a whole
            // and no state cell is read.
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
