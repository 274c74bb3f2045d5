/*
 * Packages one of several small actions as a Task, picked by the kind byte and run with up to five
 * captured objects kept in untyped fields. run() casts those fields back to the types each kind
 * reads, so the constructor arguments and the kind must match: the typed constructor always builds
 * kind 4, while the general one accepts any code. Most kinds update state holders and then launch
 * a follow-up job in a scope. Kind 1 builds a poll map for a callback, kind 6 switches the
 * selected poll, and kind 7 parses one power-level term of an arithmetic expression. Any Throwable
 * from a branch is rethrown as is, checked or not.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public final class ActionTask implements Task2 {
    /**
     * Selects the branch in run(). Values 0 to 7 have their own case, and any other value falls to
     * the default case.
     */
    public final byte kind;
    /**
     * The five slots have no fixed meaning. What each one holds depends on kind, as the casts in
     * each case show.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Always builds a kind 4 action. The continuation goes into the second slot and the dialog
     * state into the third, which is the order case 4 reads them in.
     */
    public ActionTask(CoroutineScope scope, StateHolder dialogState, WhiteboardState whiteboard, Task2 continuation, StateHolder resultState) {
        kind = 4;
        this.first = scope;
        this.third = dialogState;
        this.fourth = whiteboard;
        this.second = continuation;
        this.fifth = resultState;
    }

    @Override
    public final Object run() {
        // The whole dispatch is wrapped, so any throwable from nested runs or launches goes
        // through sneakyThrow.
        try {
            byte kind = this.kind;

            // Every branch except kind 7 returns this shared unit value. Kind 7 returns the parsed
            // node.
            UnitValue unit = UnitValue.INSTANCE;

            switch (kind) {
                case 0: {
                    DialogWrapper state = (DialogWrapper) this.first;
                    Task2 drawTask = (Task2) this.second;
                    DialogProperties params = (DialogProperties) this.third;
                    LayoutDirection composer = (LayoutDirection) this.fourth;
                    FontFamilyResolver resolver = (FontFamilyResolver) this.fifth;
                    // Forwards the four captured objects to the renderer unchanged.
                    state.render(drawTask, params, composer, resolver);
                    return unit;
                }

                case 1: {
                    Function1 callback = (Function1) this.first;
                    ArrayList options = (ArrayList) this.second;
                    StateHolder questionState = (StateHolder) this.third;
                    StateHolder multiState = (StateHolder) this.fourth;
                    StateHolder showResultsState = (StateHolder) this.fifth;

                    // Builds a six-entry poll description: type, question, options, multi, closed
                    // and showResults.
                    JsonPrimitive v3 = FabricValues.of("poll");
                    Pair e3 = new Pair("rallaliaType", v3);
                    // The question is passed through StringUtil.normalize and turned back into a
                    // String before it is wrapped.
                    JsonPrimitive v4 = FabricValues.of(StringUtil.normalize((String) questionState.getValue()).toString());
                    Pair e2 = new Pair("question", v4);
                    // CollectionHelper.boundedSize with 10 only presizes the list. Every option is
                    // still copied by the loop below.
                    ArrayList optionsArray = new ArrayList<>(CollectionHelper.boundedSize(options, 10));

                    int size = options.size();
                    int index = 0;
                    while (index < size) {
                        Object opt = options.get(index);
                        index++;
                        // Each option is cut with StringUtil.truncate to 80 before it is wrapped,
                        // and the options keep their order.
                        optionsArray.add(FabricValues.of(StringUtil.truncate((String) opt, 80)));
                    }

                    Pair[] entries = new Pair[6];
                    entries[0] = e3;
                    entries[1] = e2;
                    JsonArray optionsArray2 = new JsonArray(optionsArray);
                    entries[2] = new Pair("options", optionsArray2);
                    Boolean multi = (Boolean) multiState.getValue();
                    JsonPrimitive v8 = FabricValues.of(multi);
                    entries[3] = new Pair("multi", v8);
                    // A newly built poll is always sent with closed set to false.
                    entries[4] = new Pair("closed", FabricValues.of(Boolean.FALSE));
                    Boolean showResults = (Boolean) showResultsState.getValue();
                    JsonPrimitive v10 = FabricValues.of(showResults);
                    entries[5] = new Pair("showResults", v10);

                    // The callback is invoked once, after all six entries are filled.
                    callback.invoke(MapHelper.mapOf(entries));

                    return unit;
                }

                // Routes a chosen action type. Three particular ordinals run a task instead of
                // becoming the selection, and every other type is stored in selectedType.
                case 2: {
                    ToolType type = (ToolType) this.first;
                    Task2 t1 = (Task2) this.second;
                    Task2 t2 = (Task2) this.third;
                    Task2 t3 = (Task2) this.fourth;
                    StateHolder selectedType = (StateHolder) this.fifth;
                    // Matching is done by ordinal, so reordering the ActionType constants changes
                    // which types trigger t1, t3 or t2.
                    switch (type.ordinal()) {
                        case 16:
                            t1.run();
                            break;

                        case 17:
                            t3.run();
                            break;

                        case 22:
                            t2.run();
                            break;

                        default:
                            selectedType.setValue(type);
                            break;
                    }
                    return unit;
                }

                // Closes the dialog, then starts a BoardActionRunner with the whiteboard, the
                // normalized message and the fifth holder.
                case 3: {
                    CoroutineScope scope = (CoroutineScope) this.first;

                    StateHolder dialogState = (StateHolder) this.second;

                    StateHolder messageState = (StateHolder) this.third;

                    WhiteboardState whiteboard = (WhiteboardState) this.fourth;
                    // The dialog flag is cleared and the message is read synchronously, both
                    // before the job is launched.
                    dialogState.setValue(Boolean.FALSE);
                    String message = StringUtil.normalize((String) messageState.getValue()).toString();
                    BoardActionRunner task = new BoardActionRunner(whiteboard, message, (StateHolder) this.fifth, null);

                    // Kinds 3, 4, 5 and the default all launch through this same call, with 3 as
                    // the last argument.
                    RuntimeHelper.launch(scope, null, task, 3);
                    return unit;
                }

                // Like kind 3, but the launched job is a Session of kind 3 that carries the
                // continuation task instead of a message.
                case 4: {
                    CoroutineScope scope = (CoroutineScope) this.first;

                    StateHolder dialogState = (StateHolder) this.third;

                    WhiteboardState whiteboard = (WhiteboardState) this.fourth;

                    Task2 continuation = (Task2) this.second;
                    dialogState.setValue(Boolean.FALSE);
                    Session session = new Session(whiteboard, continuation, (StateHolder) this.fifth, null, (byte) 3);

                    RuntimeHelper.launch(scope, null, session, 3);
                    return unit;
                }

                case 5: {
                    CoroutineScope scope = (CoroutineScope) this.first;

                    StateHolder selectionState = (StateHolder) this.second;

                    WhiteboardState whiteboard = (WhiteboardState) this.third;

                    PersonEntry participant = (PersonEntry) this.fourth;
                    // Clears the current selection to null, then launches a Session of kind 2 for
                    // the given participant.
                    selectionState.setValue(null);

                    Session session = new Session(whiteboard, participant, (StateHolder) this.fifth, null, (byte) 2);

                    RuntimeHelper.launch(scope, null, session, 3);
                    return unit;
                }

                // Makes pollId the selected poll and, when the title field has not been edited by
                // the user, replaces it with newTitle.
                case 6: {
                    ArrayList polls = (ArrayList) this.first;

                    String pollId = (String) this.second;

                    String newTitle = (String) this.third;

                    StateHolder selectedIdState = (StateHolder) this.fourth;

                    StateHolder titleState = (StateHolder) this.fifth;

                    // find the currently selected poll by its id
                    Object found = null;
                    // The lookup uses the id in selectedIdState before that id is overwritten, so
                    // it finds the previously selected poll. The first match wins.
                    int size = polls.size();
                    int index = 0;
                    while (index < size) {
                        Object element = polls.get(index);
                        index++;
                        if (BoolUtils.equal(JsonUtils.asString(JsonUtils.getMember((JsonElement) element, "id")), (String) selectedIdState.getValue())) {
                            found = element;
                            break;
                        }
                    }

                    JsonElement result = (JsonElement) found;
                    JsonElement titleElement;
                    String currentTitle;
                    // A missing poll, a missing title member, or a null from asString all fall
                    // back to the empty string.
                    if (result == null || (titleElement = JsonUtils.getMember(result, "title")) == null || (currentTitle = JsonUtils.asString(titleElement)) == null) {
                        currentTitle = "";
                    }

                    // The new id is stored only after the old poll's title has been read.
                    selectedIdState.setValue(pollId);

                    // only overwrite the title if the user has not edited it
                    if (((String) titleState.getValue()).length() == 0 || BoolUtils.equal((String) titleState.getValue(), currentTitle)) {
                        // An empty pollId clears the title instead of using newTitle.
                        titleState.setValue(pollId.length() == 0 ? "" : newTitle);
                    }

                    return unit;
                }

                case 7: {
                    // parses a primary expression followed by an optional "^" power
                    ParserPosition position = (ParserPosition) this.first;

                    // The three refs hold the expression, unary and power parsers. They are read
                    // when this runs, so they must be set by then.
                    ParserRef unaryRef = (ParserRef) this.second;

                    ArrayList tokenList = (ArrayList) this.third;

                    ParserRef exprRef = (ParserRef) this.fourth;

                    ParserRef powerRef = (ParserRef) this.fifth;

                    // position is shared with the other parsers. Advancing its index is how
                    // consumed tokens are passed between them.
                    if (position.index >= tokenList.size())
                        throw new ParseException("unexpected end");

                    // The current token is consumed before it is examined, which is why it is read
                    // at index - 1.
                    position.index++;

                    Expression node = null;

                    Token tok = (Token) tokenList.get(position.index - 1);

                    // A number token becomes a constant node.
                    if (tok instanceof DoubleValue) {
                        double value = ((DoubleValue) tok).value;
                        node = new NumValue(value);
                    } else if (tok.equals(new OperatorToken('('))) {
                        Task2 expr = (Task2) exprRef.value;
                        if (expr != null) {
                            node = (Expression) expr.run();
                            if (ExpressionParser.isOperatorAt(position, tokenList, ')'))
                                position.index++;
                            else
                                throw new ParseException("missing )");
                        } else {
                            // Reached when exprRef has no parser yet. The throw after the helper
                            // only ends the branch.
                            BoolUtils.throwUninitialized("expr");
                            throw null;
                        }
                    } else if (tok instanceof IdentifierToken) {
                        String name = ((IdentifierToken) tok).text;

                        // x is the one variable, and pi and e become constants. Any other
                        // identifier must be a key of functionTable.
                        if (BoolUtils.equal(name, "x"))
                            node = VariableNode.INSTANCE;
                        else if (BoolUtils.equal(name, "pi"))
                            node = new NumValue(3.141592653589793);
                        else if (BoolUtils.equal(name, "e"))
                            node = new NumValue(2.718281828459045);
                        else if (ExpressionParser.functionTable.containsKey(name)) {
                            ArrayList exprList = new ArrayList<>();

                            // With parentheses, a function takes one or more comma-separated
                            // arguments: name(a, b) yields two argument nodes. Empty parentheses
                            // fail, because one expression is always parsed before any comma is
                            // checked.
                            if (ExpressionParser.isOperatorAt(position, tokenList, '(')) {
                                position.index++;

                                {
                                    Task2 exprParser = (Task2) exprRef.value;
                                    if (exprParser != null)
                                        exprList.add(exprParser.run());
                                    else {
                                        BoolUtils.throwUninitialized("expr");
                                        throw null;
                                    }
                                }

                                while (ExpressionParser.isOperatorAt(position, tokenList, ',')) {
                                    position.index++;
                                    Task2 exprParser = (Task2) exprRef.value;
                                    if (exprParser != null)
                                        exprList.add(exprParser.run());
                                    else {
                                        BoolUtils.throwUninitialized("expr");
                                        throw null;
                                    }
                                }

                                if (ExpressionParser.isOperatorAt(position, tokenList, ')'))
                                    position.index++;
                                else
                                    throw new ParseException("missing )");
                            } else {
                                // function applied without parentheses takes a single power operand
                                Task2 powerParser = (Task2) powerRef.value;
                                if (powerParser != null)
                                    exprList.add(powerParser.run());
                                else {
                                    BoolUtils.throwUninitialized("power");
                                    throw null;
                                }
                            }

                            // The call node keeps the name as written. The number of arguments is
                            // not checked here.
                            node = new FunctionCallNode(name, exprList);
                        } else
                            throw new ParseException(StringConcat.concat("unexpected \"", name, "\""));
                    } else {
                        // Every remaining token is cast to OperatorToken, and its symbol is put
                        // into the error message.
                        throw new ParseException("unexpected \"" + ((OperatorToken) tok).symbol + "\"");
                    }

                    // The right operand of a caret comes from the unary parser, not from this one.
                    // For a^b the result is BinaryNode('^', a, b).
                    if (ExpressionParser.isOperatorAt(position, tokenList, '^')) {
                        position.index++;

                        Task2 unaryParser = (Task2) unaryRef.value;
                        if (unaryParser != null)
                            node = new BinaryNode('^', node, ((Expression) unaryParser.run()));
                        else {
                            BoolUtils.throwUninitialized("unary");
                            throw null;
                        }
                    }

                    return node;
                }

                // Any kind outside 0 to 7 launches a Session of kind 10, built from the navigation
                // controller and three state holders.
                default: {
                    CoroutineScope scope = (CoroutineScope) this.first;

                    AppNav navController = (AppNav) this.second;

                    StateHolder firstState = (StateHolder) this.third;

                    StateHolder secondState = (StateHolder) this.fourth;

                    StateHolder thirdState = (StateHolder) this.fifth;

                    Session session = new Session(navController, firstState, secondState, thirdState, null, (byte) 10);

                    RuntimeHelper.launch(scope, null, session, 3);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only gives the catch block an
            // ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor. The caller must put objects into the slots in the order the chosen
     * kind's case casts them.
     */
    public ActionTask(Object first, Object second, Object third, Object fourth, Object fifth, byte code) {
        kind = code;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T does nothing at run time, so the original Throwable is thrown with its
        // type intact.
        throw (T) thrown;
    }
}
