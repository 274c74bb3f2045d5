/*
 * Bundles many small callbacks into one Function: each instance holds two captured objects and a
 * kind byte, and invoke switches on the kind to a private handler that casts first, second and the
 * argument to the types that handler expects. Whoever creates an instance must pair the kind with
 * matching captured objects, or the casts throw ClassCastException when it is invoked. Most
 * handlers act on the captured objects and return Unit.INSTANCE. A few build and return a new
 * object instead, such as a collector, a FlowSource or a state holder. Any kind above 27 reaches
 * createStateCollector through the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;

import online.rallalia.app.call.ScreenShareService;

public final class DispatchFunction implements Function {
   /**
    * Selects the handler in invoke and never changes, since all three fields are final.
    */
   public final byte kind;
   public final Object first;
   public final Object second;

   /**
    * Always uses kind 19, so this instance sums item extents in reportExtent; the int parameter is
    * not stored.
    */
   public DispatchFunction(SizeCallback first, int ignored, Receiver second) {
      this.kind = 19;
      this.first = first;
      this.second = second;
   }

   public DispatchFunction(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
    public final Object invoke(Object p1) {
      // Each case casts the argument for its handler, so an argument of the wrong type fails
      // before the handler runs.
      switch (this.kind) {
         case 0:
            return this.onHandlerCompleted((Throwable)p1);
         case 1:
            return this.buildAutofill((AutofillRequest)p1);
         case 2:
            return this.createCollector((Lifecycle)p1);
         case 3:
            return this.showTooltip((IgnoredArg)p1);
         case 4:
            return this.insertModifier((Modifier)p1);
         case 5:
            return this.releasePending((Result2)p1);
         case 6:
            return this.placeTooltip((MeasureScope)p1);
         case 7:
            return this.notifyRouteChange((Route)p1);
         case 8:
            return this.placeWithLayer((MeasureScope)p1);
         case 9:
            return this.onScreenCaptureResult((ActivityResult)p1);
         case 10:
            return this.onWhiteboardPermissions((Map)p1);
         case 11:
            return this.removeTask((Throwable)p1);
         case 12:
            return this.onCallPermissions((Map)p1);
         case 13:
            return this.drawOutline((DrawScope)p1);
         case 14:
            return this.drawWithContext((Canvas2)p1);
         case 15:
            return this.onOptionsCompleted((Throwable)p1);
         case 16:
            return this.removeCallback((Throwable)p1);
         case 17:
            return this.startRequest((IgnoredArg)p1);
         case 18:
            return this.collectItems((Batch)p1);
         case 19:
            return this.reportExtent((Item)p1);
         case 20:
            return this.addListener((IgnoredArg)p1);
         case 21:
            return this.createFlowSource((Map)p1);
         case 22:
            return this.placeItems((MeasureScope)p1);
         case 23:
            return this.buildNavGraph((NavGraphBuilder)p1);
         case 24:
            return this.onPointer((Offset)p1);
         case 25:
            return this.enqueueMessage(p1);
         case 26:
            return this.configurePopUp((Builder)p1);
         case 27:
            return this.bindNavController((IgnoredArg)p1);
         default:
            return this.createStateCollector((IgnoredArg)p1);
      }
   }

   /**
    * The throwable is not read; completion of any kind registers the captured ErrorHandler on the
    * bus.
    */
   private Unit onHandlerCompleted(Throwable error) {
      SharedEventBus bus = (SharedEventBus)this.first;
      ErrorHandler handler = (ErrorHandler)this.second;
      bus.register(handler);
      return Unit.INSTANCE;
   }

   private Object buildAutofill(AutofillRequest request) {
      Resources resources = (Resources)this.first;
      SettingsLookup settings = (SettingsLookup)this.second;
      // A setting missing from the lookup counts as disabled, so the flag passed on is false
      // unless an entry exists and is enabled.
      SettingEntry entry = (SettingEntry)settings.lookup(request.id);
      return ResourceUtils.create(request, resources, entry != null && entry.enabled);
   }

   /**
    * The lifecycle argument is not read; the captured holder is wrapped in a Subscriber and paired
    * with the source.
    */
   private Object createCollector(Lifecycle lifecycle) {
      Source source = (Source)this.first;
      FlowHolder holder = (FlowHolder)this.second;
      return new FlowCollector(source, new Subscriber(holder, (byte)2));
   }

   private Object showTooltip(IgnoredArg arg) {
      TooltipState state = (TooltipState)this.first;
      PositionProvider provider = (PositionProvider)this.second;
      // The provider is set before refresh so the refresh already works with it.
      state.setPositionProvider(provider);
      state.refresh();
      return new StateHolder2((byte)0);
   }

   /**
    * Combines the incoming modifier with the captured one and inserts the result into the captured
    * node.
    */
   private Unit insertModifier(Modifier modifier) {
      LayoutNode node = (LayoutNode)this.first;
      Modifier other = (Modifier)this.second;
      node.insertPlaceable(modifier.combine(other));
      return Unit.INSTANCE;
   }

   /**
    * Stops the running job and completes the pending completion with Unit, then nulls both fields,
    * so a repeated call finds nothing to stop or complete.
    */
   private Unit releasePending(Result2 result) {
      Controller controller = (Controller)this.first;
      PendingState pending = (PendingState)this.second;
      Unit unit = Unit.INSTANCE;
      RunningJob job = controller.job;
      if (job != null) {
         job.stop();
      }

      controller.job = null;
      Completion completion = pending.completion;
      if (completion != null) {
         completion.complete(unit);
      }

      pending.completion = null;
      return unit;
   }

   /**
    * Places the content at the origin and the anchor relative to it. For example, with one pixel
    * per unit, content width 100, a 20 by 20 anchor and a trailing line value of 90: the anchor is
    * wide, so the inset is 12 and the offset 14; x is min(100 - 12, 90 - 20) = 70, and y is max(14
    * - 20, leading value), which is -6 unless the leading line value is greater.
    */
   private Unit placeTooltip(MeasureScope scope) {
      Measurable anchor = (Measurable)this.first;
      Measurable content = (Measurable)this.second;
      int anchorWidth = anchor.width;
      float verticalOffset = 6.0F;
      float horizontalInset;
      // Anchors wider than roundToPx(6) get offset 14 and inset 12; narrower ones use 6 for both.
      if (anchorWidth > scope.roundToPx(6.0F)) {
         verticalOffset = 14.0F;
         horizontalInset = 12.0F;
      } else {
         horizontalInset = 6.0F;
      }

      MeasureScope.place(scope, content, 0, 0);
      int x = Math.min(content.width - scope.roundToPx(horizontalInset),
            (int)scope.lineValue(ExtraIcons.TRAILING, Float.POSITIVE_INFINITY) - anchor.width);
      int negativeHeight = -anchor.height;
      MeasureScope.place(scope, anchor, x,
            Math.max(scope.roundToPx(verticalOffset) + negativeHeight, (int)scope.lineValue(ExtraIcons.LEADING, Float.NEGATIVE_INFINITY)));
      return Unit.INSTANCE;
   }

   /**
    * Calls back only when the new route differs from the captured one by BoolUtils.areEqual, so an
    * unchanged route produces no callback.
    */
   private Unit notifyRouteChange(Route route) {
      Route previous = (Route)this.first;
      Function callback = (Function)this.second;
      if (!BoolUtils.areEqual(previous, route)) {
         callback.invoke(route);
      }

      return Unit.INSTANCE;
   }

   /**
    * Places the captured placeable at the origin inside a layer whose z-index comes from the
    * captured style.
    */
   private Unit placeWithLayer(MeasureScope scope) {
      Measurable placeable = (Measurable)this.first;
      TextStyle style = (TextStyle)this.second;
      MeasureScope.placeWithLayer(scope, placeable, 0, 0, style.zIndex, 4);
      return Unit.INSTANCE;
   }

   private Unit onScreenCaptureResult(ActivityResult result) {
      Context context = (Context)this.first;
      WhiteboardState state = (WhiteboardState)this.second;
      Intent data = result.data;
      // Proceeds only for result code -1, which is Activity.RESULT_OK, with a data intent; a
      // cancelled or empty result does nothing.
      if (result.resultCode == -1 && data != null) {
         // The share size is the full display in pixels, read from the captured context's
         // resources.
         DisplayMetrics metrics = context.getResources().getDisplayMetrics();
         ScreenShareController controller = state.screenShare;
         int width = metrics.widthPixels;
         int height = metrics.heightPixels;
         // The controller is reset before the new projection arguments are built around it.
         controller.reset();
         // The arguments go into a static field of ScreenShareService and are assigned before
         // startForegroundService, so they are already set when the service is started.
         ScreenShareService.pendingArgs = new ProjectionArgs(controller, data, width, height);
         Intent intent = new Intent(controller.context, ScreenShareService.class);
         controller.context.startForegroundService(intent);
      }

      return Unit.INSTANCE;
   }

   /**
    * Forwards the permission results to the state and then clears the loading flag, whatever the
    * results were.
    */
   private Unit onWhiteboardPermissions(Map results) {
      WhiteboardState state = (WhiteboardState)this.first;
      MutableState loading = (MutableState)this.second;
      state.onPermissionsResult(results);
      loading.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }

   /**
    * The throwable is not read; the task is removed from the owner's items, which must be a
    * ConfigCache.
    */
   private Unit removeTask(Throwable error) {
      ListOwner owner = (ListOwner)this.first;
      Task task = (Task)this.second;
      ((ConfigCache)owner.items).remove(task);
      return Unit.INSTANCE;
   }

   /**
    * For each permission the result map wins, and a permission absent from the map falls back to a
    * live check where 0 counts as granted. A missing microphone grant shows an error and starts
    * nothing, while a missing camera grant only changes the flag passed to start.
    */
   private Unit onCallPermissions(Map results) {
      Context context = (Context)this.first;
      CallManager manager = (CallManager)this.second;
      boolean audioGranted;
      Boolean audio = (Boolean)results.get("android.permission.RECORD_AUDIO");
      if (audio != null) {
         audioGranted = audio;
      } else {
         audioGranted = CommentParser.checkPermission(context, "android.permission.RECORD_AUDIO") == 0;
      }

      boolean cameraGranted;
      Boolean camera = (Boolean)results.get("android.permission.CAMERA");
      if (camera != null) {
         cameraGranted = camera;
      } else {
         cameraGranted = CommentParser.checkPermission(context, "android.permission.CAMERA") == 0;
      }

      if (!audioGranted) {
         manager.showError(ResourceStrings.of("\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u043c\u0438\u043a\u0440\u043e\u0444\u043e\u043d\u0443 \u2014 \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u0435\u0433\u043e \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445"));
      } else {
         manager.start(cameraGranted);
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws the content first and then, only while the state is highlighted or active, draws the
    * captured path over it.
    */
   private Unit drawOutline(DrawScope scope) {
      ViewModelState state = (ViewModelState)this.first;
      ShapePath path = (ShapePath)this.second;
      scope.drawContent();
      if ((Boolean)state.highlighted.getValue() || (Boolean)state.active.getValue()) {
         Canvas2.drawPath(scope, path, 0L, 0L, 0.0F, null, 126);
      }

      return Unit.INSTANCE;
   }

   /**
    * Runs the block on the target while the target's draw context temporarily uses the source's
    * resolver, density, transform, size and layer. The five target values are read before they are
    * overwritten. The finally block restores the transform and then those values, so the target's
    * context returns to its prior state even if the block throws.
    */
   private Unit drawWithContext(Canvas2 source) {
      Canvas2 target = (Canvas2)this.first;
      Function block = (Function)this.second;
      FontFamilyResolver resolver = source.getDrawContext().getResolver();
      Density density = source.getDrawContext().getDensity();
      Transform transform = source.getDrawContext().getTransform();
      long size = source.getDrawContext().getSize();
      GraphicsLayer layer = (GraphicsLayer)source.getDrawContext().layer;
      FontFamilyResolver savedResolver = target.getDrawContext().getResolver();
      Density savedDensity = target.getDrawContext().getDensity();
      Transform savedTransform = target.getDrawContext().getTransform();
      long savedSize = target.getDrawContext().getSize();
      GraphicsLayer savedLayer = (GraphicsLayer)target.getDrawContext().layer;
      NavState2 context = target.getDrawContext();
      context.setResolver(resolver);
      context.setDensity(density);
      context.setTransform(transform);
      context.setSize(size);
      context.layer = layer;
      // Saved after the swap so the matching restore in the finally block undoes whatever the
      // block does to this transform.
      transform.save();

      try {
         block.invoke(target);
      } finally {
         transform.restore();
         NavState2 restored = target.getDrawContext();
         restored.setResolver(savedResolver);
         restored.setDensity(savedDensity);
         restored.setTransform(savedTransform);
         restored.setSize(savedSize);
         restored.layer = savedLayer;
      }

      return Unit.INSTANCE;
   }

   /**
    * The throwable is not read; the captured options are registered on the bus, as in
    * onHandlerCompleted.
    */
   private Unit onOptionsCompleted(Throwable error) {
      SharedEventBus bus = (SharedEventBus)this.first;
      Options options = (Options)this.second;
      bus.register(options);
      return Unit.INSTANCE;
   }

   /**
    * The throwable is not read; the captured callback is passed to removeCallbacks on the host's
    * handler.
    */
   private Unit removeCallback(Throwable error) {
      Host host = (Host)this.first;
      ActionCallback callback = (ActionCallback)this.second;
      host.handler.removeCallbacks(callback);
      return Unit.INSTANCE;
   }

   /**
    * Adds the request and marks the coordinator active before returning a Collector2 over the same
    * pair.
    */
   private Object startRequest(IgnoredArg arg) {
      Coordinator coordinator = (Coordinator)this.first;
      Request request = (Request)this.second;
      coordinator.requests.add(request);
      coordinator.active.setValue(Boolean.TRUE);
      return new Collector2(coordinator, request, (byte) 2);
   }

   /**
    * Adds up to count items starting at the position's current index. For example, index 5 with
    * the default count gives items for indices 5 and 6. When the source has no content, nothing is
    * added even though the loop still runs.
    */
   private Unit collectItems(Batch batch) {
      ScrollPosition position = (ScrollPosition)this.second;
      Snapshot snapshot = ProfileInstallHelper.createRequestId();
      Function observer;
      if (snapshot != null) {
         observer = snapshot.getReadObserver();
      } else {
         observer = null;
      }

      // The index is read with the snapshot made current, and the finally block restores the
      // previous snapshot and observer even if getIndex throws.
      Snapshot previous = ProfileInstallHelper.currentSnapshot(snapshot);
      int start;
      try {
         start = position.getIndex();
      } finally {
         ProfileInstallHelper.applySnapshotRecord(snapshot, previous, observer);
      }

      // a count of -1 means the default of two items
      int count = 2;
      if (batch.count != -1) {
         count = batch.count;
      }

      for (int index = 0; index < count; ++index) {
         int itemIndex = start + index;
         BatchSource source = batch.source;
         Node content = source.content;
         if (content != null) {
            batch.items.add(new Item(content, itemIndex, source.state, null));
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Sums the sizes packed in the item along the receiver's orientation and reports the total to
    * the callback's listener. For example, a packed value with 10 in the high half and 20 in the
    * low half adds 20 when vertical and 10 when horizontal. A null callback reports nothing, and
    * null sizes report a total of 0.
    */
   private Unit reportExtent(Item item) {
      Unit unit = Unit.INSTANCE;
      SizeCallback callback = (SizeCallback)this.first;
      Receiver receiver = (Receiver)this.second;
      if (callback != null) {
         PackedSizes sizes = item.sizes;
         int count = sizes != null ? sizes.size() : 0;
         int total = 0;

         for (int index = 0; index < count; ++index) {
            Orientation orientation = receiver.orientation;
            PackedSizes current = item.sizes;
            long size = current != null ? current.get(index) : 0L;
            // vertical extents use the low 32 bits, horizontal ones the high 32 bits
            total += (int)(orientation == Orientation.Vertical ? size & 0xffffffffL : size >> 32);
         }

         callback.listener.onSizeChanged(total);
      }

      return unit;
   }

   /**
    * Registers the captured value on the source's listeners and returns a Collector2 over the same
    * pair.
    */
   private Object addListener(IgnoredArg arg) {
      FlowSource source = (FlowSource)this.first;
      Object value = this.second;
      source.listeners.add(value);
      return new Collector2(source, value, (byte)3);
   }

   /**
    * Combines the captured repository and resolver with the map argument into a new FlowSource.
    */
   private FlowSource createFlowSource(Map map) {
      Repository repository = (Repository)this.first;
      Resolver resolver = (Resolver)this.second;
      return new FlowSource(repository, map, resolver);
   }

   /**
    * Places each placeable selected from the captured list by the holder's key. A null selection
    * places nothing, and a pair with no offset task is placed at packed offset 0.
    */
   private Unit placeItems(MeasureScope scope) {
      List items = (List)this.first;
      OptionHolder holder = (OptionHolder)this.second;
      ArrayList selected = TypeScale.select(items, holder.key);
      if (selected != null) {
         int size = selected.size();

         for (int index = 0; index < size; ++index) {
            Pair pair = (Pair)selected.get(index);
            Measurable placeable = (Measurable)pair.first;
            Task2 offset = (Task2)pair.second;
            MeasureScope.placeAtOffset(scope, placeable, offset != null ? ((Result)offset.getValue()).packed : 0L);
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Registers six routes on the builder, each rendered by a Screen over the same nav and host and
    * told apart by its kind byte 0 to 5; the {id} segments are placeholders taken from the route.
    */
   private Unit buildNavGraph(NavGraphBuilder builder) {
      AppNav nav = (AppNav)this.first;
      NavHost host = (NavHost)this.second;
      ChartExportUtils.addEntry(builder, "home", new ComposableLambda(1876387245, true, new Screen(nav, host, (byte)0)));
      ChartExportUtils.addEntry(builder, "classes", new ComposableLambda(-2027598236, true, new Screen(nav, host, (byte)1)));
      ChartExportUtils.addEntry(builder, "class/{id}", new ComposableLambda(1373434149, true, new Screen(nav, host, (byte)2)));
      ChartExportUtils.addEntry(builder, "assignment/{id}", new ComposableLambda(479499238, true, new Screen(nav, host, (byte)3)));
      ChartExportUtils.addEntry(builder, "settings", new ComposableLambda(-414435673, true, new Screen(nav, host, (byte)4)));
      ChartExportUtils.addEntry(builder, "board/{id}", new ComposableLambda(-1308370584, true, new Screen(nav, host, (byte)5)));
      return Unit.INSTANCE;
   }

   /**
    * Maps a pointer position into board space: x is the float in the high 32 bits and y the float
    * in the low 32 bits, each shifted by the translation and then divided by the scale. For
    * example, a pointer at (110, 60) with transform {10, 20, 2} moves to (50, 20).
    */
   private Unit onPointer(Offset offset) {
      WhiteboardState state = (WhiteboardState)this.first;
      float[] transform = (float[])this.second;
      long packed = offset.packed;
      // transform holds the x translation, the y translation and the scale
      ChartExportUtils.moveTo(state, (Float.intBitsToFloat((int)(packed >> 32)) - transform[0]) / transform[2],
            (Float.intBitsToFloat((int)(packed & 0xffffffffL)) - transform[1]) / transform[2]);
      return Unit.INSTANCE;
   }

   /**
    * Appends the value, with the captured tag, as a new Message at the end of the queue's
    * messages.
    */
   private Unit enqueueMessage(Object value) {
      Queue queue = (Queue)this.first;
      Tag tag = (Tag)this.second;
      queue.messages.add(new Message(value, tag));
      return Unit.INSTANCE;
   }

   /**
    * Resets the pop-up range. For a graph destination whose hierarchy lacks the current
    * destination's parent, it sets the builder to pop up to the last destination in the sequence
    * generated from the registry's graph, inclusively. A missing graph or an empty sequence goes
    * through the fail calls and returns null instead of Unit.
    */
   private Unit configurePopUp(Builder builder) {
      NavDestination destination = (NavDestination)this.first;
      NavRegistry registry = ((NavHost)this.second).registry;
      Range range = builder.range;
      range.start = 0;
      range.end = 0;
      if (destination instanceof NavigationGraph) {
         int marker = NavDestination.initMarker;
         Iterator iterator = DestinationUtils.hierarchy(destination).iterator();
         boolean found = false;

         // Stops at the first hierarchy entry equal to the current destination's parent; a null
         // current destination compares against null.
         while (iterator.hasNext()) {
            NavDestination candidate = (NavDestination)iterator.next();
            NavDestination current = registry.getCurrentDestination();
            if (BoolUtils.areEqual(candidate, current != null ? current.parent : null)) {
               found = true;
               break;
            }
         }

         if (!found) {
            int graphMarker = NavigationGraph.initMarker;
            NavigationGraph graph = registry.graph;
            if (graph == null) {
               Log2.fail("You must call setGraph() before calling getGraph()");
               return null;
            }

            Iterator graphIterator = SequenceUtils.generate(graph, new ActionDispatcher2((byte)9)).iterator();
            if (!graphIterator.hasNext()) {
               Log3.fail("Sequence is empty.");
               return null;
            }

            Object last = graphIterator.next();
            // Walks the whole sequence so that last ends as its final element.
            while (graphIterator.hasNext()) {
               last = graphIterator.next();
            }

            builder.targetId = ((NavDestination)last).descriptor.id;
            builder.inclusive = true;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Binds the captured args to the controller and returns a Releaser over the args.
    */
   private Object bindNavController(IgnoredArg arg) {
      NavController controller = (NavController)this.first;
      NavArgs args = (NavArgs)this.second;
      NavController.bind(controller, args);
      return new Releaser(args, (byte) 9);
   }

   /**
    * Reached for every kind not listed above; pairs the state and provider into a Collector2.
    */
   private Object createStateCollector(IgnoredArg arg) {
      ReadOnlyState state = (ReadOnlyState)this.first;
      Provider provider = (Provider)this.second;
      return new Collector2(state, provider, (byte) 4);
   }
}
