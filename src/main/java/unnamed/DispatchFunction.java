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

import androidx.compose.foundation.interaction.Interaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.activity.result.ActivityResult;
import androidx.collection.LongList;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexNode;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavGraphBuilder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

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
            return this.showTooltip((DisposableEffectScope)p1);
         case 4:
            return this.insertModifier((Modifier)p1);
         case 5:
            return this.releasePending(p1);
         case 6:
            return this.placeTooltip((Placeable.PlacementScope)p1);
         case 7:
            return this.notifyRouteChange(p1);
         case 8:
            return this.placeWithLayer((Placeable.PlacementScope)p1);
         case 9:
            return this.onScreenCaptureResult((ActivityResult)p1);
         case 10:
            return this.onWhiteboardPermissions((Map)p1);
         case 11:
            return this.removeTask((Throwable)p1);
         case 12:
            return this.onCallPermissions((Map)p1);
         case 13:
            return this.drawOutline((ContentDrawScope)p1);
         case 14:
            return this.drawWithContext((Canvas2)p1);
         case 15:
            return this.onOptionsCompleted((Throwable)p1);
         case 16:
            return this.removeCallback((Throwable)p1);
         case 17:
            return this.startRequest((DisposableEffectScope)p1);
         case 18:
            return this.collectItems((Batch)p1);
         case 19:
            return this.reportExtent((Item)p1);
         case 20:
            return this.addListener((DisposableEffectScope)p1);
         case 21:
            return this.createFlowSource((Map)p1);
         case 22:
            return this.placeItems((Placeable.PlacementScope)p1);
         case 23:
            return this.buildNavGraph((NavGraphBuilder)p1);
         case 24:
            return this.onPointer((Offset)p1);
         case 25:
            return this.enqueueMessage(p1);
         case 26:
            return this.configurePopUp((NavState2)p1);
         case 27:
            return this.bindNavController((DisposableEffectScope)p1);
         default:
            return this.createStateCollector((DisposableEffectScope)p1);
      }
   }

   /**
    * The throwable is not read; completion of any kind registers the captured ErrorHandler on the
    * bus.
    */
   private Unit onHandlerCompleted(Throwable error) {
      SharedEventBus bus = (SharedEventBus)this.first;
      Interaction handler = (Interaction)this.second;
      bus.tryEmit(handler);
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

   private Object showTooltip(DisposableEffectScope arg) {
      TooltipState state = (TooltipState)this.first;
      PopupPositionProvider provider = (PopupPositionProvider)this.second;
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
      node.setModifier(modifier.then(other));
      return Unit.INSTANCE;
   }

   /**
    * Stops the running job and completes the pending completion with Unit, then nulls both fields,
    * so a repeated call finds nothing to stop or complete.
    */
   private Unit releasePending(Object result) {
      Controller controller = (Controller)this.first;
      PendingState pending = (PendingState)this.second;
      Unit unit = Unit.INSTANCE;
      Job job = controller.job;
      if (job != null) {
         job.cancel((CancellationException) null);
      }

      controller.job = null;
      CompletableDeferred completion = pending.completion;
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
   private Unit placeTooltip(Placeable.PlacementScope scope) {
      Placeable anchor = (Placeable)this.first;
      Placeable content = (Placeable)this.second;
      int anchorWidth = anchor.getWidth();
      float verticalOffset = 6.0F;
      float horizontalInset;
      // Anchors wider than roundToPx(6) get offset 14 and inset 12; narrower ones use 6 for both.
      if (anchorWidth > ComposeCalls.roundToPx(scope, 6.0F)) {
         verticalOffset = 14.0F;
         horizontalInset = 12.0F;
      } else {
         horizontalInset = 6.0F;
      }

      scope.placeRelative(content, 0, 0, 0.0F);
      int x = Math.min(content.getWidth() - ComposeCalls.roundToPx(scope, horizontalInset),
            (int)scope.current(ExtraIcons.TRAILING, Float.POSITIVE_INFINITY) - anchor.getWidth());
      int negativeHeight = -anchor.getHeight();
      scope.placeRelative(anchor, x,
            Math.max(ComposeCalls.roundToPx(scope, verticalOffset) + negativeHeight, (int)scope.current(ExtraIcons.LEADING, Float.NEGATIVE_INFINITY)), 0.0F);
      return Unit.INSTANCE;
   }

   /**
    * Calls back only when the new route differs from the captured one by BoolUtils.areEqual, so an
    * unchanged route produces no callback.
    */
   private Unit notifyRouteChange(Object route) {
      Object previous = this.first;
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
   private Unit placeWithLayer(Placeable.PlacementScope scope) {
      Placeable placeable = (Placeable)this.first;
      ZIndexNode style = (ZIndexNode)this.second;
      scope.place(placeable, 0, 0, style.getZIndex());
      return Unit.INSTANCE;
   }

   private Unit onScreenCaptureResult(ActivityResult result) {
      Context context = (Context)this.first;
      WhiteboardState state = (WhiteboardState)this.second;
      Intent data = result.getData();
      // Proceeds only for result code -1, which is Activity.RESULT_OK, with a data intent; a
      // cancelled or empty result does nothing.
      if (result.getResultCode() == -1 && data != null) {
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
      Object task = this.second;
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
   private Unit drawOutline(ContentDrawScope scope) {
      ViewModelState state = (ViewModelState)this.first;
      Path path = (Path)this.second;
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
      Density resolver = source.getDrawContext().getDensity();
      LayoutDirection density = source.getDrawContext().getLayoutDirection();
      Canvas transform = source.getDrawContext().getCanvas();
      long size = ComposeCalls.drawSize(source.getDrawContext());
      androidx.compose.ui.graphics.layer.GraphicsLayer layer = source.getDrawContext().getGraphicsLayer();
      Density savedResolver = target.getDrawContext().getDensity();
      LayoutDirection savedDensity = target.getDrawContext().getLayoutDirection();
      Canvas savedTransform = target.getDrawContext().getCanvas();
      long savedSize = ComposeCalls.drawSize(target.getDrawContext());
      androidx.compose.ui.graphics.layer.GraphicsLayer savedLayer = target.getDrawContext().getGraphicsLayer();
      DrawContext context = target.getDrawContext();
      context.setDensity(resolver);
      context.setLayoutDirection(density);
      context.setCanvas(transform);
      ComposeCalls.setDrawSize(context, size);
      context.setGraphicsLayer(layer);
      // Saved after the swap so the matching restore in the finally block undoes whatever the
      // block does to this transform.
      transform.save();

      try {
         block.invoke(target);
      } finally {
         transform.restore();
         DrawContext restored = target.getDrawContext();
         restored.setDensity(savedResolver);
         restored.setLayoutDirection(savedDensity);
         restored.setCanvas(savedTransform);
         ComposeCalls.setDrawSize(restored, savedSize);
         restored.setGraphicsLayer(savedLayer);
      }

      return Unit.INSTANCE;
   }

   /**
    * The throwable is not read; the captured options are registered on the bus, as in
    * onHandlerCompleted.
    */
   private Unit onOptionsCompleted(Throwable error) {
      SharedEventBus bus = (SharedEventBus)this.first;
      Interaction options = (Interaction)this.second;
      bus.tryEmit(options);
      return Unit.INSTANCE;
   }

   /**
    * The throwable is not read; the captured callback is passed to removeCallbacks on the host's
    * handler.
    */
   private Unit removeCallback(Throwable error) {
      Host host = (Host)this.first;
      Runnable callback = (Runnable)this.second;
      host.handler.removeCallbacks(callback);
      return Unit.INSTANCE;
   }

   /**
    * Adds the request and marks the coordinator active before returning a Collector2 over the same
    * pair.
    */
   private Object startRequest(DisposableEffectScope arg) {
      Coordinator coordinator = (Coordinator)this.first;
      Object request = this.second;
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
      eo2 snapshot = ProfileInstallHelper.currentSnapshot();
      it0 observer;
      if (snapshot != null) {
         observer = snapshot.getReadObserver();
      } else {
         observer = null;
      }

      // The index is read with the snapshot made current, and the finally block restores the
      // previous snapshot and observer even if getIndex throws.
      eo2 previous = ProfileInstallHelper.releaseSnapshot(snapshot);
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
         LongList sizes = item.sizes;
         int count = sizes != null ? sizes.getSize() : 0;
         int total = 0;

         for (int index = 0; index < count; ++index) {
            Orientation orientation = receiver.getOrientation();
            LongList current = item.sizes;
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
   private Object addListener(DisposableEffectScope arg) {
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
   private Unit placeItems(Placeable.PlacementScope scope) {
      List items = (List)this.first;
      OptionHolder holder = (OptionHolder)this.second;
      ArrayList selected = TypeScale.select(items, holder.key);
      if (selected != null) {
         int size = selected.size();

         for (int index = 0; index < size; ++index) {
            Pair pair = (Pair)selected.get(index);
            Placeable placeable = (Placeable)pair.getFirst();
            Task2 offset = (Task2)pair.getSecond();
            ComposeCalls.placeAt(scope, placeable, offset != null ? ComposeCalls.intOffsetBits(offset.getValue()) : 0L);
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
      long packed = ComposeCalls.offsetBits(offset);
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
      queue.messages.add(new QueueEntry(value, tag));
      return Unit.INSTANCE;
   }

   /**
    * Resets the pop-up range. For a graph destination whose hierarchy lacks the current
    * destination's parent, it sets the builder to pop up to the last destination in the sequence
    * generated from the registry's graph, inclusively. A missing graph or an empty sequence goes
    * through the fail calls and returns null instead of Unit.
    */
   private Unit configurePopUp(NavState2 builder) {
      NavDestination destination = (NavDestination)this.first;
      NavRegistry registry = ((NavHost)this.second).registry;
      AnimBuilder range = builder.anim;
      range.setEnter(0);
      range.setExit(0);
      if (destination instanceof NavigationGraph) {
         int marker = NavDestination.initMarker;
         Iterator iterator = NavSequences.hierarchy(destination).iterator();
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

            Iterator graphIterator = SequencesKt.generateSequence(graph, new ActionDispatcher2((byte)9)).iterator();
            if (!graphIterator.hasNext()) {
               Log3.fail("Sequence is empty.");
               return null;
            }

            Object last = graphIterator.next();
            // Walks the whole sequence so that last ends as its final element.
            while (graphIterator.hasNext()) {
               last = graphIterator.next();
            }

            builder.popUpToId = ((NavDestination)last).id;
            builder.inclusive = true;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Binds the captured args to the controller and returns a Releaser over the args.
    */
   private Object bindNavController(DisposableEffectScope arg) {
      NavController controller = (NavController)this.first;
      NavArgs args = (NavArgs)this.second;
      NavController.bind(controller, args);
      return new Releaser(args, (byte) 9);
   }

   /**
    * Reached for every kind not listed above; pairs the state and provider into a Collector2.
    */
   private Object createStateCollector(DisposableEffectScope arg) {
      ReadOnlyState state = (ReadOnlyState)this.first;
      Object provider = this.second;
      return new Collector2(state, provider, (byte) 4);
   }
}
