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

public final class ActionTask implements Task {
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
    public ActionTask(TaskScope scope, StateHolder dialogState, WhiteboardState whiteboard, Task continuation, StateHolder resultState) {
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
                    ContentRenderer state = (ContentRenderer) this.first;
                    Task drawTask = (Task) this.second;
                    RenderParams params = (RenderParams) this.third;
                    Shader2 composer = (Shader2) this.fourth;
                    FontFamilyResolver resolver = (FontFamilyResolver) this.fifth;
                    // Forwards the four captured objects to the renderer unchanged.
                    state.render(drawTask, params, composer, resolver);
                    return unit;
                }

                case 1: {
                    Callback callback = (Callback) this.first;
                    ArrayList options = (ArrayList) this.second;
                    StateHolder questionState = (StateHolder) this.third;
                    StateHolder multiState = (StateHolder) this.fourth;
                    StateHolder showResultsState = (StateHolder) this.fifth;

                    // Builds a six-entry poll description: type, question, options, multi, closed
                    // and showResults.
                    FabricValue v3 = FabricValues.of("poll");
                    FabricMapEntry e3 = new FabricMapEntry("rallaliaType", v3);
                    // The question is passed through StringUtil.normalize and turned back into a
                    // String before it is wrapped.
                    FabricValue v4 = FabricValues.of(StringUtil.normalize((String) questionState.getValue()).toString());
                    FabricMapEntry e2 = new FabricMapEntry("question", v4);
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

                    FabricMapEntry[] entries = new FabricMapEntry[6];
                    entries[0] = e3;
                    entries[1] = e2;
                    FabricArray optionsArray2 = new FabricArray(optionsArray);
                    entries[2] = new FabricMapEntry("options", optionsArray2);
                    Boolean multi = (Boolean) multiState.getValue();
                    FabricValue v8 = FabricValues.of(multi);
                    entries[3] = new FabricMapEntry("multi", v8);
                    // A newly built poll is always sent with closed set to false.
                    entries[4] = new FabricMapEntry("closed", FabricValues.of(Boolean.FALSE));
                    Boolean showResults = (Boolean) showResultsState.getValue();
                    FabricValue v10 = FabricValues.of(showResults);
                    entries[5] = new FabricMapEntry("showResults", v10);

                    // The callback is invoked once, after all six entries are filled.
                    callback.invoke(MapHelper.mapOf(entries));

                    return unit;
                }

                // Routes a chosen action type. Three particular ordinals run a task instead of
                // becoming the selection, and every other type is stored in selectedType.
                case 2: {
                    ActionType type = (ActionType) this.first;
                    Task t1 = (Task) this.second;
                    Task t2 = (Task) this.third;
                    Task t3 = (Task) this.fourth;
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
                    TaskScope scope = (TaskScope) this.first;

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
                    TaskScope scope = (TaskScope) this.first;

                    StateHolder dialogState = (StateHolder) this.third;

                    WhiteboardState whiteboard = (WhiteboardState) this.fourth;

                    Task continuation = (Task) this.second;
                    dialogState.setValue(Boolean.FALSE);
                    Session session = new Session(whiteboard, continuation, (StateHolder) this.fifth, null, (byte) 3);

                    RuntimeHelper.launch(scope, null, session, 3);
                    return unit;
                }

                case 5: {
                    TaskScope scope = (TaskScope) this.first;

                    StateHolder selectionState = (StateHolder) this.second;

                    WhiteboardState whiteboard = (WhiteboardState) this.third;

                    Participant participant = (Participant) this.fourth;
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
                        if (BoolUtils.equal(JsonUtils.asString(JsonUtils.getMember((FabricElement) element, "id")), (String) selectedIdState.getValue())) {
                            found = element;
                            break;
                        }
                    }

                    FabricElement result = (FabricElement) found;
                    FabricElement titleElement;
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
                        throw new ExpressionException("unexpected end");

                    // The current token is consumed before it is examined, which is why it is read
                    // at index - 1.
                    position.index++;

                    ExprNode node = null;

                    Token tok = (Token) tokenList.get(position.index - 1);

                    // A number token becomes a constant node.
                    if (tok instanceof DoubleValue) {
                        double value = ((DoubleValue) tok).value;
                        node = new NumValue(value);
                    } else if (tok.equals(new OperatorToken('('))) {
                        Task expr = (Task) exprRef.parser;
                        if (expr != null) {
                            node = (ExprNode) expr.run();
                            if (ExpressionParser.peekOperator(position, tokenList, ')'))
                                position.index++;
                            else
                                throw new ExpressionException("missing )");
                        } else {
                            // Reached when exprRef has no parser yet. The throw after the helper
                            // only ends the branch.
                            BoolUtils.throwUninitialized("expr");
                            throw null;
                        }
                    } else if (tok instanceof IdentifierToken) {
                        String name = ((IdentifierToken) tok).name;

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
                            if (ExpressionParser.peekOperator(position, tokenList, '(')) {
                                position.index++;

                                {
                                    Task exprParser = (Task) exprRef.parser;
                                    if (exprParser != null)
                                        exprList.add(exprParser.run());
                                    else {
                                        BoolUtils.throwUninitialized("expr");
                                        throw null;
                                    }
                                }

                                while (ExpressionParser.peekOperator(position, tokenList, ',')) {
                                    position.index++;
                                    Task exprParser = (Task) exprRef.parser;
                                    if (exprParser != null)
                                        exprList.add(exprParser.run());
                                    else {
                                        BoolUtils.throwUninitialized("expr");
                                        throw null;
                                    }
                                }

                                if (ExpressionParser.peekOperator(position, tokenList, ')'))
                                    position.index++;
                                else
                                    throw new ExpressionException("missing )");
                            } else {
                                // function applied without parentheses takes a single power operand
                                Task powerParser = (Task) powerRef.parser;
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
                            throw new ExpressionException(StringConcat.concat("unexpected \"", name, "\""));
                    } else {
                        // Every remaining token is cast to OperatorToken, and its symbol is put
                        // into the error message.
                        throw new ExpressionException("unexpected \"" + ((OperatorToken) tok).symbol + "\"");
                    }

                    // The right operand of a caret comes from the unary parser, not from this one.
                    // For a^b the result is BinaryNode('^', a, b).
                    if (ExpressionParser.peekOperator(position, tokenList, '^')) {
                        position.index++;

                        Task unaryParser = (Task) unaryRef.parser;
                        if (unaryParser != null)
                            node = new BinaryNode('^', node, ((ExprNode) unaryParser.run()));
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
                    TaskScope scope = (TaskScope) this.first;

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
