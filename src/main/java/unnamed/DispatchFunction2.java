/*
 * Implements a one-argument function whose body is chosen by a byte case index fixed at
 * construction. The captured target and the argument are both cast to the types that case expects,
 * so a mismatched pairing throws ClassCastException. Each case stands alone and shares no state
 * with the others; only the target object it reaches through is changed. Most cases return
 * Unit.INSTANCE after a side effect, while some return a computed value such as a boolean verdict,
 * a formatted string, a resolved screen state or the amount of a drag actually consumed. Any index
 * without its own case, including negative bytes, runs the default branch.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Single-argument callback whose body is selected by {@code caseIndex}; {@code target} is the captured value.
 */
public final class DispatchFunction2 implements Function
{
    /**
     * Picks the branch in invoke; 0 to 28 have their own cases and every other byte value goes to
     * the default branch.
     */
    public final byte caseIndex;
    /**
     * Captured object whose concrete type depends on caseIndex; each case casts it, so it must
     * match the type that case expects.
     */
    public final Object target;
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.caseIndex) {
            // Reached for every index outside 0..28: passes the state's current value and its
            // converted raw value to the captured two-argument function.
            default: {
                final SuspendFunction2 suspendFn = (SuspendFunction2)this.target;
                final AnimationState state = (AnimationState)o;
                suspendFn.invoke(state.valueState.getValue(), ((kotlin.jvm.functions.Function1) ExtraIcons.floatConverter.getConvertFromVector()).invoke(state.velocityVector));
                return Unit.INSTANCE;
            }
            // Adds the argument to the slot's current bucket while holding the holder's lock, so
            // the key, token and bucket are read and updated together.
            case 28: {
                final SnapshotHolder snapshotHolder = (SnapshotHolder)this.target;
                synchronized (snapshotHolder.lock) {
                    final SlotRecord slotRecord = snapshotHolder.slot;
                    // getClass() serves as a null check here and on the key: a missing slot or key
                    // throws NullPointerException before anything is changed.
                    slotRecord.getClass();
                    final Object key = slotRecord.currentKey;
                    key.getClass();
                    final int token = slotRecord.currentToken;
                    Bucket bucket;
                    // The bucket is created at most once per slot and is registered in the table
                    // under the current key before the first insert, so later calls for the same
                    // slot reuse it.
                    if ((bucket = slotRecord.bucket) == null) {
                        bucket = new Bucket();
                        slotRecord.bucket = bucket;
                        slotRecord.getTable().put(key, bucket);
                    }
                    slotRecord.insert(o, token, key, bucket);
                }
                return Unit.INSTANCE;
            }
            // Unpacks one 64-bit value into two ints: the high 32 bits become the width and the
            // low 32 bits the height, e.g. 0x0000006400000032 gives width 100 and height 50.
            case 27: {
                final SizeState sizeState = (SizeState)this.target;
                final PackedOffset packedOffset = (PackedOffset)o;
                sizeState.widthState.set((int)(packedOffset.value >> 32));
                sizeState.heightState.set((int)(packedOffset.value & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            }
            // Collects watched objects with a compact form: the first is kept in a single field,
            // the second promotes both into a new WatchSet, and later ones go straight into that
            // set.
            case 26: {
                final Object watchedObject = o;
                final FlowSubscriber flowSubscriber = (FlowSubscriber)this.target;
                final Object currentSubscription = flowSubscriber.subscription;
                currentSubscription.getClass();
                if (!BoolUtils.areEqual(flowSubscriber.subscription, currentSubscription)) {
                    Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                final WatchSet workingWatchSet = flowSubscriber.workingWatchSet;
                final Object workingSoleWatchedObject = flowSubscriber.workingSoleWatchedObject;
                // At most one of the sole object and the set is non-null; a null sole object with
                // no set means nothing has been recorded yet.
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        flowSubscriber.workingSoleWatchedObject = watchedObject;
                        return Unit.INSTANCE;
                    }
                    final WatchSet workingWatchSet2 = new WatchSet();
                    workingWatchSet2.add(workingSoleWatchedObject);
                    workingWatchSet2.add(watchedObject);
                    flowSubscriber.workingWatchSet = workingWatchSet2;
                    // Clearing the sole field after the promotion keeps the rule that a set and a
                    // sole object never coexist, which the else branch checks.
                    flowSubscriber.workingSoleWatchedObject = null;
                    return Unit.INSTANCE;
                }
                else {
                    if (workingSoleWatchedObject != null) {
                        Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    workingWatchSet.add(watchedObject);
                    return Unit.INSTANCE;
                }
            }
            // Copies every style field from the update into the builder and always forces scale to
            // 0.
            case 25: {
                final StyleUpdate styleUpdate = (StyleUpdate)this.target;
                final StyleBuilder styleBuilder = (StyleBuilder)o;
                styleBuilder.setWidth(styleUpdate.width);
                styleBuilder.setHeight(styleUpdate.height);
                styleBuilder.setRadius(styleUpdate.radius);
                styleBuilder.setScale(0.0f);
                styleBuilder.setRotation(styleUpdate.rotation);
                // Distance, blend mode and shape are compared first and only raise their dirty bit
                // (0x800, 0x80000, 0x100000) when the value really changes, so unchanged values
                // leave the flags alone.
                final float distance = styleUpdate.distance;
                if (styleBuilder.distance != distance) {
                    styleBuilder.dirtyFlags |= 0x800;
                    styleBuilder.distance = distance;
                }
                styleBuilder.setPivot(styleUpdate.pivot);
                styleBuilder.setSpacing(styleUpdate.spacing);
                styleBuilder.setTint(styleUpdate.tint);
                styleBuilder.setElevation(styleUpdate.elevation);
                styleBuilder.setColor(styleUpdate.color);
                final byte blendMode = styleUpdate.blendMode;
                if (styleBuilder.blendMode != blendMode) {
                    styleBuilder.dirtyFlags |= 0x80000;
                    styleBuilder.blendMode = blendMode;
                }
                final ShapeType shape = styleUpdate.shape;
                // Shape is an object, so it is compared with areEqual instead of reference
                // inequality.
                if (!BoolUtils.areEqual(styleBuilder.shapeValue, shape)) {
                    styleBuilder.dirtyFlags |= 0x100000;
                    styleBuilder.shapeValue = shape;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Wraps the consent state's offset in a new IntPair on every call; the argument is
                // not read.
                return new IntPair(((ConsentState)this.target).offset);
            }
            case 23: {
                // Rotation is derived from the builder's own metrics: a scale of 2.0 gives a
                // rotation of 6.0.
                final StyleConfig styleConfig = (StyleConfig)this.target;
                final StyleBuilder styleBuilder2 = (StyleBuilder)o;
                styleBuilder2.setRotation(styleBuilder2.metrics.getScale() * 3.0f);
                styleBuilder2.setSpacing(styleConfig.spacing);
                styleBuilder2.setTint(styleConfig.tint);
                // Elevation and color both receive the same fixed constant.
                styleBuilder2.setElevation(-72057594037927936L);
                styleBuilder2.setColor(-72057594037927936L);
                return Unit.INSTANCE;
            }
            case 22: {
                // Stores the permission answer in the requests map under its holder, replacing any
                // earlier answer.
                final PermissionHolder permissionHolder = (PermissionHolder)this.target;
                final Boolean granted = (Boolean)o;
                final boolean booleanValue = granted;
                NotificationPermission.requests.put(permissionHolder, granted);
                final AppNav activeRequest = NotificationPermission.activeRequest;
                // With no active request the answer is only stored; otherwise a coroutine is
                // launched in the permission scope to deliver it for that request.
                if (activeRequest != null) {
                    ExtraIcons.launch$default(NotificationPermission.scope, null, new PermissionRequestCoroutine(activeRequest, permissionHolder, booleanValue, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // The argument is only null-checked; the result always comes from the provider.
                final ValueProvider valueProvider = (ValueProvider)this.target;
                o.getClass();
                return valueProvider.get();
            }
            case 20: {
                // Appends the supplied value to the argument list; a supplier returning anything
                // but a Float throws ClassCastException, and the return is always TRUE.
                final ListCollector listCollector = (ListCollector)this.target;
                ((List)o).add((Float)listCollector.supply());
                return Boolean.TRUE;
            }
            case 19: {
                final GauntletRunResult runResult = (GauntletRunResult)this.target;
                // Writes the run result's key onto the argument sink.
                SessionKeys.assign((ActionSink)o, runResult.key);
                return Unit.INSTANCE;
            }
            case 18: {
                // Handles a tap only when the field is enabled, has non-empty text and a view
                // model with a live session.
                final TapGestureHandler tapGestureHandler = (TapGestureHandler)this.target;
                final PointerEvent pointerEvent = (PointerEvent)o;
                final long position = pointerEvent.position;
                final TextFieldState textField = (TextFieldState)tapGestureHandler.textField;
                boolean b = false;
                if (textField.isEnabled() && textField.getValue().annotated.text.length() != 0) {
                    final TextViewModel viewModel = textField.viewModel;
                    if (viewModel != null && viewModel.getSession() != null) {
                        tapGestureHandler.handleTap(textField.getValue(), position, false, Sentinel.TAP_SELECTION);
                        b = true;
                    }
                }
                // The event is consumed only after the tap was handled, so an ignored tap stays
                // available to other handlers.
                if (b) {
                    pointerEvent.consume();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Moves the slider level by whole steps while carrying the fractional remainder in
                // residual between calls.
                final RangeSlider$SliderState sliderState = (RangeSlider$SliderState)this.target;
                final float delta = (Float)o;
                final SelectedLevel startSlot = sliderState.level;
                // Example: level 3, residual 0.3, delta 1.4, max 10: unclamped 4.7, applied 1.7,
                // rounded 2, so the level becomes 5 and residual -0.3.
                final float unclamped = startSlot.getValue() + delta + sliderState.residual;
                final float clamp = ColorUtils.clamp(unclamped, 0.0f, sliderState.range.getMax());
                final boolean withinRange = unclamped == clamp;
                final float applied = clamp - startSlot.getValue();
                final int round = Math.round(applied);
                startSlot.setValue(startSlot.getValue() + round);
                sliderState.residual = applied - round;
                // When clamping cut nothing the whole delta counts as used; at the edge only the
                // applied part is returned, e.g. level 10 at max 10 with delta 2 returns 0.
                if (withinRange) {
                    return delta;
                }
                return applied;
            }
            case 16: {
                // A missing repository accepts every value; otherwise the repository decides.
                final Repository repository = ((Resolver)this.target).repository;
                return Boolean.valueOf(repository == null || repository.accepts(o));
            }
            case 15: {
                ((ChannelSink)this.target).accept((Signal)o);
                return Unit.INSTANCE;
            }
            case 14: {
                // Runs when the effect job completes and turns its cause into a
                // CancellationException.
                final Recomposer recomposer = (Recomposer)this.target;
                final Throwable t = (Throwable)o;
                final CancellationException ex = new CancellationException("Recomposer effect job completed");
                ex.initCause(t);
                // Under the recomposer lock, so the job check and the state change cannot
                // interleave with other users of that lock.
                synchronized (recomposer.lock) {
                    final Job job = recomposer.job;
                    // With a live job the state is set to ShuttingDown through compareAndSet with
                    // null as the expected value, the job is cancelled, and a handler is attached
                    // for its completion.
                    if (job != null) {
                        final MutableStateFlow state = recomposer.state;
                        final androidx.compose.runtime.Recomposer.State shuttingDown = androidx.compose.runtime.Recomposer.State.ShuttingDown;
                        state.getClass();
                        state.compareAndSet(null, shuttingDown);
                        job.cancel(ex);
                        recomposer.completion = null;
                        job.invokeOnCompletion(new CompletionHandler(recomposer, t, (byte)6));
                    }
                    else {
                        recomposer.failure = ex;
                        final MutableStateFlow state2 = recomposer.state;
                        final androidx.compose.runtime.Recomposer.State shutDown = androidx.compose.runtime.Recomposer.State.ShutDown;
                        state2.getClass();
                        state2.compareAndSet(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ((Emitter)this.target).emit(o);
                return Unit.INSTANCE;
            }
            case 12: {
                // Draws the true cells of a square boolean grid, leaving a margin of four cells on each side
                final boolean[][] array = (boolean[][])this.target;
                final Canvas2 canvas2 = (Canvas2)o;
                canvas2.getClass();
                // The canvas width is stored as float bits in the high 32 bits of the size;
                // dividing by n + 8 leaves four margin cells per side, e.g. width 290 with a
                // 21-cell grid gives cells of 10.
                final float cellSize = Float.intBitsToFloat((int)(canvas2.getSize() >> 32)) / (array.length + 8);
                // The first rectangle is drawn before the loop so the cells are painted on top of
                // it.
                Canvas2.drawRect(canvas2, -4294967296L, 0L, 0L, null, 126);
                for (int i = 0; i < array.length; ++i) {
                    // The column count is also taken from array.length, so every row must be at
                    // least as long as the grid is tall.
                    for (int length = array.length, j = 0; j < length; ++j) {
                        if (array[i][j]) {
                            // Packs x (column plus the 4-cell margin) into the high 32 bits and y
                            // (row plus margin) into the low bits; with cell size 10, cell (0,0)
                            // starts at (40, 40).
                            final long topLeft = (long)Float.floatToRawIntBits((j + 4) * cellSize) << 32 | Float.floatToRawIntBits((i + 4) * cellSize) & 0xFFFFFFFFL;
                            // Adding half a unit makes adjacent true cells overlap slightly
                            // instead of only touching.
                            final float side = cellSize + 0.5f;
                            Canvas2.drawRect(canvas2, -66386188507807744L, topLeft, (long)Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xFFFFFFFFL, null, 120);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Publishes the progress to the sink only when it is above zero; zero or negative
                // leaves the sink untouched.
                final ProgressState progressState = (ProgressState)this.target;
                final ActionSink sink = (ActionSink)o;
                if (progressState.getValue() > 0.0f) {
                    // The reported range is always 0 to 1, whatever the state's value.
                    final Progress value = new Progress(progressState.getValue(), new Range(0.0f, 1.0f));
                    AutofillKeys.progressRange.getClass();
                    sink.set(AutofillKeys.progressRange, value);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final GestureHolder gestureHolder = (GestureHolder)this.target;
                final MotionEvent motionEvent = (MotionEvent)o;
                ((Gesture)gestureHolder.getGesture()).handle(motionEvent);
                return Unit.INSTANCE;
            }
            case 9: {
                // Builds "name: description" for the given index from the spec's name and item.
                final ConnectionSpec connectionSpec = (ConnectionSpec)this.target;
                final int intValue = (Integer)o;
                return connectionSpec.getName(intValue) + ": " + connectionSpec.getItem(intValue).describe();
            }
            case 8: {
                ((NodeList)this.target).add((Node)o);
                return Boolean.TRUE;
            }
            case 7: {
                // Maps a screen onto the destination the resolver picks for it.
                final DestinationResolver destinationResolver = (DestinationResolver)this.target;
                final ScreenState screenState = (ScreenState)o;
                screenState.getClass();
                final NavDestination destination = screenState.destination;
                Object result = null;
                // A screen with no destination, or one the resolver cannot resolve, gives null.
                if (destination != null) {
                    screenState.getData();
                    final NavDestination resolve = destinationResolver.resolve(destination);
                    if (resolve != null) {
                        // If the resolver returns the same destination the original screen is
                        // returned; otherwise the navigator opens the new one with the screen's
                        // data as arguments.
                        if (resolve.equals(destination)) {
                            result = screenState;
                        }
                        else {
                            result = destinationResolver.getNavigator().navigateTo(resolve, resolve.withArguments(screenState.getData()));
                        }
                    }
                }
                return result;
            }
            case 6: {
                ((Job)this.target).cancel(null);
                return Unit.INSTANCE;
            }
            case 5: {
                // Evaluates the captured expression at the argument value.
                return ExpressionParser.evaluate((Expression)this.target, (Double)o);
            }
            case 4: {
                // Builds a preview widget from the JSON, parses it into a drawable shape and draws
                // it scaled and centred on the canvas.
                final JsonObject jsonObject = (JsonObject)this.target;
                final Canvas2 canvas3 = (Canvas2)o;
                final Unit unit = Unit.INSTANCE;
                canvas3.getClass();
                final JsonObject widget = ShapeFactory.buildWidget(jsonObject, new Bounds2(0.0, 0.0), "preview", null, false, 56);
                if (widget != null) {
                    if (JsonUtils.unwrap((JsonElement)widget.get("rallaliaId")) == null && JsonUtils.unwrap(JsonUtils.getField((JsonElement)widget.get("data"), "rallaliaId")) == null) {
                        UUID.randomUUID().toString().getClass();
                    }
                    final ShapeHitTester parsedSvgElement = AppParcelUtils.parseSvgElement(widget);
                    final RectF transformedBounds = parsedSvgElement.getTransformedBounds();
                    // A shape with zero or negative width or height draws nothing.
                    if (!(transformedBounds.width() <= 0.0f) && !(transformedBounds.height() <= 0.0f)) {
                        // Uniform scale that fits both axes: a 200 by 100 canvas and 50 by 50
                        // bounds give min(4, 2) = 2.
                        final float min = Math.min(Float.intBitsToFloat((int)(canvas3.getSize() >> 32)) / transformedBounds.width(), Float.intBitsToFloat((int)(canvas3.getSize() & 0xFFFFFFFFL)) / transformedBounds.height());
                        final Canvas canvas4 = CanvasFactory.createCanvas(canvas3.getContext().getCanvas());
                        canvas4.save();
                        // Centres the scaled shape; with the numbers above the offsets are (200 -
                        // 100) / 2 = 50 and (100 - 100) / 2 = 0.
                        canvas4.translate((Float.intBitsToFloat((int)(canvas3.getSize() >> 32)) - transformedBounds.width() * min) / 2.0f, (Float.intBitsToFloat((int)(canvas3.getSize() & 0xFFFFFFFFL)) - transformedBounds.height() * min) / 2.0f);
                        canvas4.scale(min, min);
                        // The shift by the bounds' top-left runs after scaling, so the shape's own
                        // corner lands on the centred origin.
                        canvas4.translate(-transformedBounds.left, -transformedBounds.top);
                        // The global gray-reduction flag is switched off just for this drawing and
                        // then set back to its earlier value.
                        final boolean reduceGrays = DrawingUtils.reduceGrays;
                        DrawingUtils.reduceGrays = false;
                        DrawingUtils.drawNode(canvas4, parsedSvgElement, 1.0f, new Initializer((byte)21));
                        DrawingUtils.reduceGrays = reduceGrays;
                        canvas4.restore();
                    }
                }
                return unit;
            }
            case 3: {
                final ScaledSamples scaledSamples = (ScaledSamples)this.target;
                final Canvas2 canvas5 = (Canvas2)o;
                canvas5.getClass();
                // Width and height come from the high and low 32 bits of the packed canvas size.
                final float width = Float.intBitsToFloat((int)(canvas5.getSize() >> 32));
                final float scaleX = scaledSamples.scaleX;
                final float height = Float.intBitsToFloat((int)(canvas5.getSize() & 0xFFFFFFFFL));
                final float scaleY = scaledSamples.scaleY;
                // Fit inside the canvas, but never enlarge more than 1.5 times
                final float scale = Math.min(1.5f, Math.min(width / scaleX, height / scaleY));
                // Example: a 300 by 200 canvas and 100 by 100 samples give min(3, 2) = 2, capped
                // at 1.5, so 150 by 150.
                final float scaledWidth = scaleX * scale;
                final float scaledHeight = scaleY * scale;
                final androidx.compose.ui.graphics.Canvas drawCanvas = canvas5.getContext().getCanvas();
                final boolean reduceGrays2 = DrawingUtils.reduceGrays;
                DrawingUtils.reduceGrays = false;
                // The target rectangle is centred; with the numbers above it spans (75, 25) to
                // (225, 175).
                DrawingUtils.drawVectorDrawable(CanvasFactory.createCanvas(drawCanvas), scaledSamples, new RectF((Float.intBitsToFloat((int)(canvas5.getSize() >> 32)) - scaledWidth) / 2.0f, (Float.intBitsToFloat((int)(canvas5.getSize() & 0xFFFFFFFFL)) - scaledHeight) / 2.0f, (Float.intBitsToFloat((int)(canvas5.getSize() >> 32)) + scaledWidth) / 2.0f, (Float.intBitsToFloat((int)(canvas5.getSize() & 0xFFFFFFFFL)) + scaledHeight) / 2.0f), 1.0f);
                DrawingUtils.reduceGrays = reduceGrays2;
                return Unit.INSTANCE;
            }
            case 2: {
                // Formats the integer argument with the captured formatter.
                return ((InlineNumberFormatter)this.target).convert((Integer)o);
            }
            case 1: {
                // Same test as case 16, but the target is itself the repository; a null target
                // accepts every value.
                final Repository repository2 = (Repository)this.target;
                return Boolean.valueOf(repository2 == null || repository2.accepts(o));
            }
            case 0: {
                // Applies a drag to the reader and returns how much of it was consumed, with the
                // same sign as the argument.
                final Reader reader = (Reader)this.target;
                final PointerTarget pointerTarget = reader.pointerTarget;
                final boolean notifyDrag = reader.notifyDrag;
                float delta = -(Float)o;
                float consumed = 0.0f;
                // The drag is only processed if its direction can still scroll; otherwise nothing
                // is consumed and 0 is returned.
                if ((!(delta < 0.0f) || reader.canScrollUp()) && (!(delta > 0.0f) || reader.canScrollDown())) {
                    // Each drag is expected to start with at most half a unit of pending scroll.
                    if (!(Math.abs(reader.pendingScroll) <= 0.5f)) {
                        Diagnostics.warn("entered drag with non-zero pending scroll");
                    }
                    reader.dragged = true;
                    // Movement accumulates until it passes half a unit, e.g. 0.3 pending plus 0.4
                    // gives 0.7, which rounds to one step.
                    if (Math.abs(reader.pendingScroll += delta) > 0.5f) {
                        final float pendingScroll = reader.pendingScroll;
                        final int round2 = Math.round(pendingScroll);
                        // A receiver is found only if the current receiver resolves the step and,
                        // when there is a last receiver, that one resolves it too.
                        final Receiver resolve2 = ((Receiver)reader.receiverState.getValue()).resolve(round2, !reader.reversed);
                        Receiver receiver;
                        if (resolve2 != null) {
                            final Receiver lastReceiver = reader.lastReceiver;
                            if (lastReceiver != null) {
                                final Receiver resolve3 = lastReceiver.resolve(round2, true);
                                if (resolve3 != null) {
                                    reader.lastReceiver = resolve3;
                                    receiver = resolve2;
                                }
                                else {
                                    receiver = null;
                                }
                            }
                            else {
                                receiver = resolve2;
                            }
                        }
                        else {
                            receiver = null;
                        }
                        if (receiver != null) {
                            reader.dispatch(receiver, reader.reversed, true);
                            reader.pending.setValue(Unit.INSTANCE);
                            // Dispatch can reduce pendingScroll, so the reported distance is the
                            // pending amount before dispatch minus what is left.
                            final float scrolled = pendingScroll - reader.pendingScroll;
                            final DragListener listener = reader.listener();
                            if (listener != null && notifyDrag) {
                                listener.onDrag(pointerTarget, scrolled, receiver);
                            }
                        }
                        else {
                            // With no receiver the layout node is invalidated and the listener
                            // hears about the fallback receiver.
                            final UiTreeNode layoutNode = reader.layoutNode;
                            if (layoutNode != null) {
                                layoutNode.invalidateMeasurements();
                            }
                            final float scrolled = pendingScroll - reader.pendingScroll;
                            final Receiver fallback = reader.fallbackReceiver();
                            final DragListener listener = reader.listener();
                            if (listener != null && notifyDrag) {
                                listener.onDrag(pointerTarget, scrolled, fallback);
                            }
                        }
                    }
                    // Pending scroll above half a unit that was not applied is removed from the
                    // consumed amount and reset to zero.
                    if (!(Math.abs(reader.pendingScroll) <= 0.5f)) {
                        delta -= reader.pendingScroll;
                        reader.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
        }
    }
    
    /**
     * The primary constructor; it only fixes the target and the case.
     */
    public DispatchFunction2(final Object target, final byte caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    
    public DispatchFunction2(final Object target, final Object o, final byte caseIndex) {
        this(target, caseIndex);
    }
    
    /**
     * Always builds case 5, evaluating the given expression.
     */
    public DispatchFunction2(final ExpressionParser parser, final Expression expression) {
        this(expression, (byte)5);
    }
    
    /**
     * Always builds case 27, writing packed sizes into the given state.
     */
    public DispatchFunction2(final SizeOwner owner, final SizeState target, final SizeObserver observer) {
        this(target, (byte)27);
    }
}
