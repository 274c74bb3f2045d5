/*
 * ComposeBlock's case 0 and its default branch, moved out of ComposeBlock as they stood with their
 * constructors (ComposeBlock keeps the create-board form's cases 1-3, which are in the build). Case 0
 * animates one item inside a transition: compose-animation's AnimatedContent item lambda of another
 * version than the build's. The default branch forwards every slot to a screen function that no
 * file declares. This file stays out of the build (app/left-out.txt gives the reason).
 */
package unnamed;

public final class AnimatedContentItem implements SuspendFunction2 {
    /** 0 picks case 0; the 4 set by the last constructor, and any other value, the default branch. */
    public final byte caseIndex;
    /** The slots, filled by each constructor for its branch as in ComposeBlock. */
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
     * Builds case 0; fields are not filled in parameter order (otherItem goes to second, keyOf to
     * seventh, context to eighth), matching the casts at the top of case 0.
     */
    public AnimatedContentItem(Object item, NavTransitionState state, TransitionMarkers markers, EntryList entries, TransitionRequest pendingRequest, Function transformFactory, TransitionContext context, Function keyOf, Object otherItem, EntryContent content) {
        this.caseIndex = (byte) 0;
        this.first = item;
        this.third = state;
        this.fourth = markers;
        this.fifth = entries;
        this.sixth = pendingRequest;
        this.tenth = transformFactory;
        this.eighth = context;
        this.seventh = keyOf;
        this.second = otherItem;
        this.ninth = content;
    }

    /**
     * Builds the default branch: the ten arguments fill first to tenth in order and are forwarded
     * unchanged by invoke.
     */
    public AnimatedContentItem(NavHost navHost, Placeable placeable, ScreenConfig config, ComposableSlot firstSlot, ComposableSlot secondSlot, ComposableSlot thirdSlot, ComposableSlot fourthSlot, ArithmeticPredicate firstPredicate, ArithmeticPredicate secondPredicate, Function function, int flags) {
        this.caseIndex = (byte) 4;
        this.first = navHost;
        this.second = placeable;
        this.third = config;
        this.fourth = firstSlot;
        this.fifth = secondSlot;
        this.sixth = thirdSlot;
        this.seventh = fourthSlot;
        this.eighth = firstPredicate;
        this.ninth = secondPredicate;
        this.tenth = function;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields and shared singletons are hoisted into locals before the switch; each branch then
        // casts only the slots it uses.
        byte index = this.caseIndex;
        NodeFactory nodeFactory = LayoutNodes.nodeFactory;
        EmptyContent emptyContent = EmptyContent.INSTANCE;
        // Every remembered cache below treats a value identical to this marker as not yet
        // computed, so it is built on the first pass.
        Marker empty = Defaults.EMPTY;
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
            case 0: {
                NavTransitionState state = (NavTransitionState) thirdValue;
                TransitionMarkers markers = (TransitionMarkers) fourthValue;
                EntryList entries = (EntryList) fifthValue;
                TransitionRequest pendingRequest = (TransitionRequest) sixthValue;
                Function transformFactory = (Function) tenthValue;
                TransitionContext context = (TransitionContext) eighthValue;
                Function keyOf = (Function) seventhValue;
                EntryContent content = (EntryContent) ninthValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Starts true and is cleared below unless the seeking-state position check passes.
                boolean nearEnd = true;
                // shouldExecute receives bit 0 of the changed flags and whether bits 0 and 1
                // differ from 2; when it returns false the branch skips to the group end and keeps
                // what it emitted before.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ObservableState current = state.current;
                    ObservableState target = state.target;
                    Object currentValue = current.getValue();
                    Object item = firstValue;
                    // The transform is keyed on whether item equals the current value, so it is
                    // recomputed when the item becomes or stops being current and reused
                    // otherwise.
                    boolean isCurrentChanged = composer.changedBoolean(BoolUtils.areEqual(item, currentValue));
                    Object cachedTransform = composer.rememberedValue();
                    // The current item with a pending request uses that request; an item that is
                    // neither the segment's initial nor target state gets a request from the
                    // initial state to the item; the initial or target item uses the plain
                    // context.
                    if (isCurrentChanged || cachedTransform == empty) {
                        if (BoolUtils.areEqual(item, current.getValue()) && pendingRequest != null) {
                            cachedTransform = (ContentTransform) transformFactory.invoke(pendingRequest);
                        } else if (!BoolUtils.areEqual(item, state.getSegment().getInitialState()) && !BoolUtils.areEqual(item, state.getSegment().getTargetState())) {
                            cachedTransform = (ContentTransform) transformFactory.invoke(new TransitionRequest(context, state.getSegment().getInitialState(), item));
                        } else {
                            cachedTransform = (ContentTransform) transformFactory.invoke(context);
                        }
                        composer.updateRememberedValue(cachedTransform);
                    }
                    ContentTransform transform = (ContentTransform) cachedTransform;
                    boolean isTargetState = BoolUtils.areEqual(state.getSegment().getTargetState(), item);
                    boolean isCurrent = BoolUtils.areEqual(item, current.getValue());
                    // Non-short-circuit | makes both changedBoolean calls always run, keeping the
                    // composer's slot reads in the same order on every pass.
                    boolean exitChanged = composer.changedBoolean(isTargetState) | composer.changedBoolean(isCurrent);
                    Object cachedExit = composer.rememberedValue();
                    if (exitChanged || cachedExit == empty) {
                        // The target item, or the current item while a request is pending, gets
                        // ExitSpec.NONE; an item outside the segment uses a request from the item
                        // back to the initial state, the reverse of the enter request; an
                        // initial-state item uses the context's exit.
                        if (!BoolUtils.areEqual(state.getSegment().getTargetState(), item) && (!BoolUtils.areEqual(item, current.getValue()) || pendingRequest == null)) {
                            if (!BoolUtils.areEqual(item, state.getSegment().getInitialState()) && !BoolUtils.areEqual(item, state.getSegment().getTargetState())) {
                                cachedExit = ((ContentTransform) transformFactory.invoke(new TransitionRequest(context, item, state.getSegment().getInitialState()))).exit;
                            } else {
                                cachedExit = ((ContentTransform) transformFactory.invoke(context)).exit;
                            }
                        } else {
                            cachedExit = ExitSpec.NONE;
                        }
                        composer.updateRememberedValue(cachedExit);
                    }
                    ExitSpec exit = (ExitSpec) cachedExit;
                    Object cachedFlags = composer.rememberedValue();
                    // ItemFlags is created once with the initial isTarget value and afterwards
                    // updated in place, so the modifier chain keeps the same object across passes.
                    if (cachedFlags == empty) {
                        cachedFlags = new ItemFlags(BoolUtils.areEqual(item, target.getValue()));
                        composer.updateRememberedValue(cachedFlags);
                    }
                    ItemFlags flags = (ItemFlags) cachedFlags;
                    EnterSpec enter = transform.enter;
                    // The layer carries the transform's zIndex, and flags is chained after it so
                    // the final modifier holds both.
                    Placeable layer = new LayerModifier(transform.zIndex.floatValue(), item);
                    boolean isTarget = BoolUtils.areEqual(item, target.getValue());
                    flags.isTarget.setValue(isTarget);
                    Object itemKey = keyOf.invoke(item);
                    // Example: with keyOf returning an id, item and otherItem both id 7, the
                    // target id 8 and the holder's current value id 9, the result is true; if the
                    // target also had id 7 it would be false, and a null otherItem always gives
                    // false.
                    boolean matchesOther = secondValue != null && BoolUtils.areEqual(itemKey, keyOf.invoke(secondValue))
                            && !BoolUtils.areEqual(itemKey, keyOf.invoke(target.getValue()))
                            && !BoolUtils.areEqual(itemKey, keyOf.invoke(state.holder.currentValue()));
                    flags.matchesOther.setValue(matchesOther);
                    Placeable modifier = layer.then(flags);
                    Marker marker;
                    // Only the current or target item gets a marker; any other item, or a null
                    // markers, gets null.
                    if (markers != null) {
                        if (BoolUtils.areEqual(item, current.getValue())) {
                            marker = markers.currentMarker;
                        } else if (BoolUtils.areEqual(item, target.getValue())) {
                            marker = markers.targetMarker;
                        } else {
                            marker = null;
                        }
                    } else {
                        marker = null;
                    }
                    int position;
                    // Set only for a seeking transition whose item is among the last three entries
                    if (!(state instanceof SeekingTransitionState) || (position = entries.indexOf(item)) < 0 || position < entries.size() - 3) {
                        // With five entries, positions 2, 3 and 4 keep nearEnd true; position 1,
                        // an item not in the list (-1) or a non-seeking state clears it.
                        nearEnd = false;
                    }
                    // A new EntryLambda is built only when changedInstance reports a different
                    // item; otherwise the remembered one is reused.
                    boolean itemChanged = composer.changedInstance(item);
                    Object cachedEntryLambda = composer.rememberedValue();
                    if (itemChanged || cachedEntryLambda == empty) {
                        cachedEntryLambda = new EntryLambda(item, (byte) 0);
                        composer.updateRememberedValue(cachedEntryLambda);
                    }
                    Function entryLambda = (Function) cachedEntryLambda;
                    // The spec lambda is cached per exit value and rebuilt only when exit changes.
                    boolean specChanged = composer.changed(exit);
                    Object cachedSpecLambda = composer.rememberedValue();
                    if (specChanged || cachedSpecLambda == empty) {
                        cachedSpecLambda = new SpecLambda(exit, (byte) 4);
                        composer.updateRememberedValue(cachedSpecLambda);
                    }
                    // The entry content is wrapped in a composable lambda with a fixed key so its
                    // slot stays stable between passes.
                    ComposeUtilsKt.animatedEntry(state, entryLambda, modifier, enter, exit, (SuspendFunction2) cachedSpecLambda, marker, nearEnd,
                            ComposeUtilsKt.composableLambda(-519005224, new EntryContentLambda(item, entries, context, content, (byte) 1), composer), composer, 822083584, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                NavHost navHost = (NavHost) firstValue;
                Placeable placeable = (Placeable) secondValue;
                ScreenConfig config = (ScreenConfig) thirdValue;
                ComposableSlot firstSlot = (ComposableSlot) fourthValue;
                ComposableSlot secondSlot = (ComposableSlot) fifthValue;
                ComposableSlot thirdSlot = (ComposableSlot) sixthValue;
                ComposableSlot fourthSlot = (ComposableSlot) seventhValue;
                ArithmeticPredicate firstPredicate = (ArithmeticPredicate) eighthValue;
                ArithmeticPredicate secondPredicate = (ArithmeticPredicate) ninthValue;
                Function function = (Function) tenthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast and checked for null through getClass; the callee
                // receives flags from FlowLayouts.changedFlags(49) instead of the incoming value.
                ColorUtils.getNavIconToGlobalEditsText(navHost, placeable, config, firstSlot, secondSlot, thirdSlot, fourthSlot, firstPredicate, secondPredicate, function, composer, FlowLayouts.changedFlags(49));
                return unit;
            }
        }
    }
}
