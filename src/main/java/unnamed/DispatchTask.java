/*
 * Packs many small deferred actions into one callback type. The byte kind picks a branch of run,
 * and the three untyped slots carry that branch's inputs, which are cast back to the types the
 * branch expects. Most branches change whiteboard, lesson, comment, layout or composer state and
 * return the shared VoidResult. Kinds 10, 13, 14, 16 and 22 can instead return a computed value, a
 * request result, a holder or null. Callers build a task with the four-argument constructor, or
 * with the composer constructor for kind 15, and call run later. Any throwable a branch raises
 * leaves run unchanged, checked ones included.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Once built, a task never changes its own fields. Running it again acts on the same three
 * objects, though those objects may have changed in between.
 */
public final class DispatchTask implements ActionCallback {
   /**
    * Selects the branch of run. Values 0 to 23 pick a numbered case; every other byte value,
    * negatives included, falls to the default branch that detaches a view listener.
    */
   public final byte kind;
   /**
    * This slot and the next two hold the chosen branch's inputs in a fixed order per kind. If kind
    * does not match the runtime types, run fails with ClassCastException at the first cast.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Always builds kind 15, which recomposes with the given invalidation and slot reader. The
    * extra argument is not stored.
    */
   public DispatchTask(ComposerCore composer, Invalidation invalidation, SlotReader reader, ExtraArg extra) {
      this.kind = (byte) 15;
      this.first = composer;
      this.second = invalidation;
      this.third = reader;
   }

   /**
    * Dispatches on kind and returns that branch's result. This is usually the shared VoidResult,
    * so callers that only want the side effect can ignore it.
    */
   @Override
   public final Object run() {
      // Every branch runs inside this try so that checked exceptions, such as the digest lookup in
      // kind 19, can leave run without a throws clause.
      try {
         Unit done = Unit.INSTANCE;
         switch (this.kind) {
            case 0: {
               EffectsManager effects = (EffectsManager) this.first;
               AppNav nav = (AppNav) this.second;
               StreamParser parser = (StreamParser) this.third;
               effects.release();
               AtomicInteger counter = (AtomicInteger) nav.counter;
               int tag = parser.tag;
               int current;
               // Decrement only while the tag stored in bits 27..30 still matches.
               do {
                  // Example: with tag 3 and a counter of (3 << 27) + 5 the new value is (3 << 27)
                  // + 4, while with tag 2 the same value is written back unchanged. The loop
                  // repeats only when another thread changed the counter between get and
                  // compareAndSet.
                  current = counter.get();
               } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
               return done;
            }
            case 1: {
               WhiteboardState board = (WhiteboardState) this.first;
               ActivityResultLauncher requester = (ActivityResultLauncher) this.second;
               MediaProjectionManager manager = (MediaProjectionManager) this.third;
               // Resets the bitmap loader before launching the system screen-capture consent
               // intent. The requester receives whatever that activity returns.
               board.bitmapLoader.clear();
               Intent intent = manager.createScreenCaptureIntent();
               requester.launch(intent);
               return done;
            }
            case 2: {
               MutableState editState = (MutableState) this.first;
               WhiteboardState board = (WhiteboardState) this.second;
               MutableState otherState = (MutableState) this.third;
               // The commit runs only while the edit state holds inline text; with null nothing is
               // committed and the branch just returns.
               if ((InlineText) editState.getValue() != null) {
                  BoardUi.commitTextEdit(board, editState, otherState);
               }
               return done;
            }
            case 3: {
               WhiteboardState board = (WhiteboardState) this.first;
               String[] parts = new String[1];
               HintEntry hint = (HintEntry) this.second;
               MutableState state = (MutableState) this.third;
               // The first paragraph is the title and body joined by one space. The localized hint
               // line is added only for a non-empty hint, and the paragraphs are separated by a
               // blank line.
               parts[0] = StringFormat.concat(hint.title(), " ", hint.body);
               ArrayList lines = Collections2.mutableListOf(parts);
               String hintText = hint.hint;
               if (hintText.length() > 0) {
                  lines.add(ResourceStrings.localize("Подсказка: %@", hintText));
               }
               // Dividing by zoom keeps the note the same size on screen. Density 2 at zoom 1
               // gives a scale of 560, and at zoom 2 it gives 280.
               float scale = board.density * 280.0F / board.getViewport().scale;
               PointF position = hint.position;
               float x = position.x;
               float y = position.y;
               String text = CollectionUtil.joinToString(lines, "\n\n", null, null, null, 62);
               // A fresh random id per run, so every run creates a separate element even for the
               // same hint.
               String id = UUID.randomUUID().toString();
               JsonObject note = CanvasShapes.buildStickyNote(x, y, scale, "#E5D9FF", text, id);
               RallaliaElement element = new RallaliaElement(note);
               // The note is added before it is selected, and the hint state is cleared last, once
               // the element exists on the board.
               board.addObjects(Collections2.listOf(element));
               MathUtils.selectElements(board, Collections2.listOf(element), hint.select);
               state.setValue(null);
               return done;
            }
            case 4: {
               Function1 callback = (Function1) this.first;
               Event event = (Event) this.second;
               // The menu is hidden before the callback runs, as in kinds 7 and 23. A callback
               // that changes the same state therefore has the final word.
               BoardUi.setVisibleFlag((MutableState) this.third, false);
               callback.invoke(event.value);
               return done;
            }
            case 5: {
               WhiteboardState board = (WhiteboardState) this.first;
               ShapeType shape = (ShapeType) this.second;
               MutableState menuState = (MutableState) this.third;
               board.shapeKindState.setValue(shape);
               String shapeName = shape.name();
               // Stores the enum constant's name rather than its ordinal, so the stored text
               // depends on the constant names in ShapeType.
               Settings.text7.setValue(Settings.properties[7], shapeName);
               menuState.setValue(Boolean.FALSE);
               return done;
            }
            case 6: {
               WhiteboardState board = (WhiteboardState) this.first;
               PersonEntry participant = (PersonEntry) this.second;
               BoardUi.setVisibleFlag((MutableState) this.third, false);
               String followed = (String) board.followTarget.getValue();
               String id = participant.id;
               // Selecting the already followed participant clears the selection.
               String target = null;
               if (!BoolUtils.areEqual(followed, id)) {
                  target = id;
               }
               // Example: following id a and tapping a gives a null target, while tapping b while
               // following a gives b.
               LessonComposeUtils.setFollowTarget(board, target);
               return done;
            }
            case 7: {
               PersonEntry participant = (PersonEntry) this.first;
               MutableState menuState = (MutableState) this.second;
               MutableState selectedState = (MutableState) this.third;
               BoardUi.setVisibleFlag(menuState, false);
               selectedState.setValue(participant);
               return done;
            }
            case 8: {
               Context context = (Context) this.first;
               WhiteboardState board = (WhiteboardState) this.second;
               CoroutineScope scope = (CoroutineScope) this.third;
               // getSystemService may return null; the clipboard then counts as empty and the
               // message branch runs.
               ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
               ClipData primaryClip;
               if (clipboard != null) {
                  primaryClip = clipboard.getPrimaryClip();
               } else {
                  primaryClip = null;
               }
               // The paste is tried in this order: structured objects behind the text prefix, then
               // HTML holding one of the two data markers, then plain text holding one, and
               // finally an asynchronous fallback for anything else.
               if (primaryClip != null && primaryClip.getItemCount() != 0) {
                  IntRange range = RangesKt.until(0, primaryClip.getItemCount());
                  ArrayList texts = new ArrayList<>();
                  Iterator iterator = range.iterator();
                  // Items without text are skipped. An image-only clip thus yields an empty joined
                  // string and ends in the fallback coroutine.
                  while (iterator.hasNext()) {
                     CharSequence text = primaryClip.getItemAt(((IntIterator) iterator).nextInt()).getText();
                     String value;
                     if (text != null) {
                        value = text.toString();
                     } else {
                        value = null;
                     }
                     if (value != null) {
                        texts.add(value);
                     }
                  }
                  String joined = CollectionUtil.joinToString(texts, "\n", null, null, null, 62);
                  String trimmed = StringUtil.trimText(joined).toString();
                  JsonArray objects;
                  // The prefix check is case-sensitive and uses the trimmed text. The JSON after
                  // the prefix must hold a non-empty objects array, otherwise control moves on to
                  // marker detection.
                  if (trimmed != null && StringParser.startsWith(trimmed, "rallalia-objects:", false)) {
                     Object parsed;
                     // Decoding, field lookup and array conversion failures are all caught and
                     // boxed, and a box is treated like a missing array. Malformed clipboard JSON
                     // therefore never reaches pasteObjects.
                     try {
                        parsed = JsonElementKt.getJsonArray(JsonUtils.field(Json.Default.parseToJsonElement(StringUtil.removePrefix(trimmed, "rallalia-objects:")), "objects"));
                     } catch (Throwable e) {
                        parsed = new FailureBox(e);
                     }
                     objects = (JsonArray) (parsed instanceof FailureBox ? null : parsed);
                     if (objects == null || objects.isEmpty()) {
                        objects = null;
                     }
                  } else {
                     objects = null;
                  }
                  if (objects == null) {
                     IntRange htmlRange = RangesKt.until(0, primaryClip.getItemCount());
                     ArrayList htmlTexts = new ArrayList<>();
                     Iterator htmlIterator = htmlRange.iterator();
                     while (htmlIterator.hasNext()) {
                        String htmlText = primaryClip.getItemAt(((IntIterator) htmlIterator).nextInt()).getHtmlText();
                        if (htmlText != null) {
                           htmlTexts.add(htmlText);
                        }
                     }
                     int size = htmlTexts.size();
                     String found = null;
                     // Takes the HTML of the first item that holds either marker, matched
                     // case-sensitively, and pastes it as is.
                     for (int index = 0; index < size; index++) {
                        String html = (String) htmlTexts.get(index);
                        if (html != null
                              && (StringUtil.contains(html, "(unidraw-data-v2)", false) || StringUtil.contains(html, "(miro-data-v1)", false))) {
                           found = html;
                           break;
                        }
                     }
                     if (found != null) {
                        board.pasteData(found);
                        return done;
                     }
                     // This check uses the untrimmed joined text. Without a marker in either form,
                     // the whole clip goes to a coroutine on the given scope together with the
                     // board and context.
                     if (!StringUtil.contains(joined, "(unidraw-data-v2)", false) && !StringUtil.contains(joined, "(miro-data-v1)", false)) {
                        ExtraIcons.launch(scope, null, new CoroutineBody(primaryClip, board, context, null, (byte) 2), 3);
                        return done;
                     }
                     board.pasteData(joined);
                     return done;
                  }
                  // Reached only with a non-empty objects array taken from the prefixed text.
                  board.pasteObjects(objects);
               } else {
                  // Both a missing clipboard service and a clip with zero items end up here.
                  board.showMessage(ResourceStrings.localize("В буфере обмена нет картинки или текста"));
               }
               return done;
            }
            case 9:
               ((WhiteboardState) this.first).addImages((List) this.second, (CascadeMode) this.third);
               return done;
            case 10: {
               BringIntoView modifier = (BringIntoView) this.first;
               // A null rect makes this branch return null instead of VoidResult.
               Bounds bounds = BringIntoView.localRect(modifier, (LayoutNodeState) this.second, (ResultCallback) this.third);
               Object result = null;
               if (bounds != null) {
                  NodeCoordinates coordinates = modifier.coordinates;
                  // Guards against using the coordinates before placement, as the message states.
                  // The relocation below needs a real container size.
                  if (PackedValues.same(coordinates.measuredSize, -1L)) {
                     Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                  }
                  // The xor negates both packed float coordinates.
                  result = bounds.translate(coordinates.relocationDistance(bounds, coordinates.containerSize(), 0L) ^ 0x8000000080000000L);
               }
               return result;
            }
            case 11: {
               CoroutineScope scope = (CoroutineScope) this.first;
               BoardCommentStore store = (BoardCommentStore) this.second;
               Comment comment = (Comment) this.third;
               // Only launches the comment work on the scope and returns at once, so run does not
               // wait for the store.
               ExtraIcons.launch(scope, null, new CommentCoroutine(store, comment, null, (byte) 0), 3);
               return done;
            }
            case 12: {
               Function1 callback = (Function1) this.first;
               String text = (String) this.second;
               MemberInfo member = (MemberInfo) this.third;
               // Matches an at sign followed by at most 30 characters that are neither whitespace
               // nor another at sign, anchored at the end of the text. Example: hi @ab with member
               // name abc becomes hi @abc followed by a space, and text with no trailing at-token
               // is passed on unchanged.
               Pattern pattern = Pattern.compile("@([^\\s@]{0,30})$");
               String mention = "@" + member.name + " ";
               String replaced = pattern.matcher(text).replaceAll(Matcher.quoteReplacement(mention));
               callback.invoke(replaced);
               return done;
            }
            case 13: {
               ActionHolder holder = (ActionHolder) this.first;
               ItemsProvider provider = (ItemsProvider) this.second;
               ItemHolder item = (ItemHolder) this.third;
               HomeworkApi repository = holder.repository;
               List items = provider.items();
               // Returns the repository's result itself, not VoidResult, so this kind hands the
               // request outcome to its caller.
               return repository.sendRequest(item.model.id, items);
            }
            case 14: {
               NodeCoordinates node = (NodeCoordinates) this.first;
               OffsetHolder holder = (OffsetHolder) this.second;
               LayoutConstraints constraints = (LayoutConstraints) this.third;
               HolderPair requests = node.requests;
               // Requests are served newest first. While the last one's bounds are fully visible
               // it is removed and resumed; the loop stops at the first request still out of view
               // or when the vector is empty.
               while (true) {
                  RequestVector vector = (RequestVector) requests.vector;
                  int size = vector.size;
                  if (size == 0) {
                     break;
                  }
                  if (size == 0) {
                     HostCallback.fail("MutableVector is empty.");
                     return null;
                  }
                  size--;
                  Bounds bounds = (Bounds) ((BringRequest) vector.content[size]).bounds.run();
                  boolean visible;
                  // A request whose bounds provider returns null counts as visible and is
                  // completed without scrolling.
                  if (bounds == null) {
                     visible = true;
                  } else {
                     visible = NodeCoordinates.isFullyVisible(node, bounds, 0L, 0L, 3);
                  }
                  if (!visible) {
                     break;
                  }
                  // Removal happens before resumption, so the vector no longer holds the request
                  // when its continuation runs.
                  RequestVector current = (RequestVector) requests.vector;
                  ((BringRequest) current.removeAt(current.size - 1)).continuation.resumeWith(done);
               }
               // Focus tracking ends once the focused bounds are fully visible; when they are null
               // or still clipped, tracking stays on.
               if (node.trackingFocus) {
                  Bounds focused = (Bounds) node.focusedBounds.run();
                  if (focused != null && NodeCoordinates.isFullyVisible(node, focused, 0L, 0L, 3)) {
                     node.trackingFocus = false;
                  }
               }
               // The delta is handed back through the holder, because the branch itself returns
               // VoidResult.
               holder.value = node.calculateScrollDelta(constraints, 0L);
               return done;
            }
            case 15: {
               ComposerImpl composer = (ComposerImpl) this.first;
               Invalidation invalidation = (Invalidation) this.second;
               SlotReader reader = (SlotReader) this.third;
               // Each piece of composer state is saved before it is replaced and restored in
               // nested finally blocks in reverse order. An exception from compose therefore still
               // leaves the invalidation, reader, group stack, providers and reusing flag as they
               // were.
               ComposerState state = composer.state;
               Invalidation previous = state.invalidation;
               try {
                  state.invalidation = invalidation;
                  SlotReader savedReader = composer.reader;
                  int[] savedGroups = composer.groupStack;
                  CompositionLocalMap savedProviders = composer.providers;
                  // The nested compose starts with no group stack and no providers; the outer ones
                  // come back afterwards.
                  composer.groupStack = null;
                  composer.providers = null;
                  try {
                     composer.reader = reader;
                     boolean wasReusing = state.reusing;
                     try {
                        // Reusing is forced off for this compose whatever the outer setting was.
                        state.reusing = false;
                        composer.compose(null, null);
                     } finally {
                        state.reusing = wasReusing;
                     }
                  } finally {
                     composer.reader = savedReader;
                     composer.groupStack = savedGroups;
                     composer.providers = savedProviders;
                  }
               } finally {
                  state.invalidation = previous;
               }
               return done;
            }
            case 16: {
               State source = (State) this.first;
               StateLine line = (StateLine) this.second;
               CommentsScreen screen = (CommentsScreen) this.third;
               // Reads the current content and visible range once. Both go into the returned
               // holder together with a status line built from them.
               ListContent content = (ListContent) source.getValue();
               VisibleRange range = (VisibleRange) ((StateFlow) line.store.range).getValue();
               StatusLine status = new StatusLine(range, content);
               return new ResultHolder(line, content, screen, status);
            }
            case 17: {
               WhiteboardState board = (WhiteboardState) this.first;
               SelectedLevel level = (SelectedLevel) this.second;
               MutableState blankState = (MutableState) this.third;
               int count = level.count();
               Boolean blank = (Boolean) blankState.getValue();
               // Unboxing throws NullPointerException when the state holds null, before anything
               // is built or logged.
               blank.booleanValue();
               // A LinkedHashMap keeps count ahead of blank in the payload.
               Map map = new LinkedHashMap<>();
               map.put("count", JsonElementKt.JsonPrimitive(count));
               map.put("blank", JsonElementKt.JsonPrimitive(blank));
               JsonObject payload = new JsonObject(map);
               EditLog log = board.eventListener;
               // With no event log attached, the payload is built and then dropped.
               if (log != null) {
                  log.send(payload, "lesson:groups");
               }
               return done;
            }
            case 18: {
               ActionCallback action = (ActionCallback) this.first;
               Function1 callback = (Function1) this.second;
               GroupOption option = (GroupOption) this.third;
               // The action always runs before the callback receives the option title.
               action.run();
               callback.invoke(option.title);
               return done;
            }
            case 19: {
               AppNav nav = (AppNav) this.first;
               Context context = (Context) this.second;
               ((MutableState) this.third).setValue(null);
               // PKCE: random verifier, SHA-256 challenge, both URL-safe base64 without padding.
               byte[] verifierBytes = new byte[32];
               // 32 random bytes encode to a 43-character verifier, and its 32-byte SHA-256 digest
               // also encodes to 43 characters.
               new SecureRandom().nextBytes(verifierBytes);
               // Flag 11 combines the Base64 constants URL_SAFE (8), NO_WRAP (2) and NO_PADDING
               // (1).
               String verifier = Base64.encodeToString(verifierBytes, 11);
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               byte[] bytes = verifier.getBytes(StandardCharsets.UTF_8);
               byte[] hash = digest.digest(bytes);
               // Only the challenge goes into the URL. The verifier is stored in preferences under
               // a fixed key before the browser opens, and apply writes it asynchronously.
               String challenge = Base64.encodeToString(hash, 11);
               ((SharedPreferences) nav.prefs).edit().putString("google_verifier", verifier).apply();
               Uri uri = Uri.parse(ServerAddress.baseUrl() + "/api/auth/google").buildUpon()
                     .appendQueryParameter("app", "1").appendQueryParameter("code_challenge", challenge).build();
               // Builds a Custom Tabs view intent by hand. The session extra is what marks it as a
               // Custom Tabs request, and here it carries a null binder.
               Intent intent = new Intent("android.intent.action.VIEW");
               intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
               if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                  Bundle session = new Bundle();
                  session.putBinder("android.support.customtabs.extra.SESSION", null);
                  intent.putExtras(session);
               }
               intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
               intent.putExtras(new Bundle());
               intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
               // An Accept-Language header goes into the browser headers bundle only when the
               // locale string is non-empty and the bundle has no such key yet.
               String language = BrowserLocale.acceptLanguage();
               if (!TextUtils.isEmpty(language)) {
                  Bundle headers;
                  if (intent.hasExtra("com.android.browser.headers")) {
                     headers = intent.getBundleExtra("com.android.browser.headers");
                  } else {
                     headers = new Bundle();
                  }
                  if (!headers.containsKey("Accept-Language")) {
                     headers.putString("Accept-Language", language);
                     intent.putExtra("com.android.browser.headers", headers);
                  }
               }
               ActivityOptions options;
               // On API 34 and above, identity sharing with the launched activity is turned off
               // explicitly; older versions start with no options bundle.
               if (Build.VERSION.SDK_INT >= 34) {
                  options = ActivityOptions.makeBasic();
                  options.setShareIdentityEnabled(false);
               } else {
                  options = null;
               }
               Bundle optionsBundle = null;
               if (options != null) {
                  optionsBundle = options.toBundle();
               }
               // The URI is set after all the extras. startActivity throws
               // ActivityNotFoundException if nothing can handle the view intent.
               intent.setData(uri);
               context.startActivity(intent, optionsBundle);
               return done;
            }
            case 20: {
               Function2 callback = (Function2) this.first;
               PathParser parser = (PathParser) this.second;
               ScopeKey key = (ScopeKey) this.third;
               ScopeRegistry registry = (ScopeRegistry) parser.owner;
               MutableScatterMap scopes = registry.scopes;
               // The scope map is created on first use and stored on the registry, so later calls
               // share it.
               if (scopes == null) {
                  scopes = new MutableScatterMap();
                  registry.scopes = scopes;
               }
               Object existing = scopes.get(key);
               // Get-or-create per key: a missing entry is built and stored, and an existing one
               // is reused.
               if (existing == null) {
                  existing = new ScopeEntry(registry, key);
                  scopes.set(key, existing);
               }
               ScopeEntry entry = (ScopeEntry) existing;
               // Reset on every call, so an entry that was marked disposed is active again before
               // the callback gets it.
               entry.disposed = false;
               callback.invoke(entry, key);
               return done;
            }
            case 21: {
               Function1 callback = (Function1) this.first;
               LayoutNodeState nodeState = (LayoutNodeState) this.second;
               Flags flags = (Flags) this.third;
               LayoutSnapshot snapshot = LayoutNodeState.snapshot;
               // The callback receives the shared snapshot before any comparison, so every read
               // below sees whatever state it leaves.
               callback.invoke(snapshot);
               boolean sameSource = BoolUtils.areEqual(nodeState.lastSource, snapshot.source);
               boolean singleLineChanged = nodeState.lastSingleLine != snapshot.singleLine;
               // Layout is recomputed on every run. The stored source, single-line flag and bounds
               // are updated only when one of them differs.
               ViewLayout layout = snapshot.result = snapshot.source.layout(snapshot.constraints, snapshot.density, snapshot.direction);
               boolean sameBounds = BoolUtils.areEqual(nodeState.lastBounds, layout.bounds());
               // changed reports only a bounds difference, not a source or single-line change.
               flags.changed = !sameBounds;
               if (!sameSource || singleLineChanged || !sameBounds) {
                  nodeState.lastSource = snapshot.source;
                  nodeState.lastSingleLine = snapshot.singleLine;
                  ViewLayout result = snapshot.result;
                  Bounds rounded = Bounds.ZERO;
                  Bounds bounds;
                  // A missing layout or missing bounds stores Bounds.ZERO, and the same zero value
                  // stays as the rounded bounds.
                  if (result == null || (bounds = result.bounds()) == null) {
                     bounds = rounded;
                  }
                  nodeState.lastBounds = bounds;
                  ViewLayout latest = snapshot.result;
                  if (latest != null) {
                     Bounds latestBounds = latest.bounds();
                     if (latestBounds != null) {
                        IntBounds pixels = RectRounding.roundOut(latestBounds);
                        float left = pixels.left;
                        float top = pixels.top;
                        float right = pixels.right;
                        float bottom = pixels.bottom;
                        rounded = new Bounds(left, top, right, bottom);
                     }
                  }
                  nodeState.roundedBounds = rounded;
                  // Measurement is invalidated only after a first placement, and only if the
                  // single-line flag flipped or a single-line node got a new source. A pure bounds
                  // change never invalidates here.
                  if (nodeState.placed && (singleLineChanged || nodeState.lastSingleLine && !sameSource)) {
                     nodeState.owner.invalidateMeasurement();
                  }
               }
               // Set after the checks, so the very first run never invalidates measurement.
               nodeState.placed = true;
               return done;
            }
            case 22: {
               Scope scope = (Scope) this.first;
               TokenStream stream = (TokenStream) this.second;
               PendingSpans sizes = (PendingSpans) this.third;
               // With a scope, the stream first moves by the difference between that scope's
               // position and its current one; null keeps the current position.
               if (scope != null) {
                  stream.advance(stream.positionOf(scope) - stream.position);
               }
               List spans = ResourceUtils.readSpans(stream, null, stream.position, null);
               TokenSpan last = (TokenSpan) CollectionUtil.lastOrNull(spans);
               Integer group = null;
               if (last != null) {
                  group = last.group;
               }
               // Pending spans for the group of the last span read. With no spans read, the group
               // is null and the pending list is kept unchanged.
               List pending = sizes.spansFor(group);
               // The head of pending is replaced by a span with its own start and kind but tagged
               // with the last read group. Example: group 4 and head (10, k, 7) give (10, k, 4),
               // and the rest keeps its order.
               if (group != null && !pending.isEmpty()) {
                  TokenSpan head = (TokenSpan) CollectionUtil.first(pending);
                  List rest = CollectionUtil.tail(pending);
                  int start = head.start;
                  SpanKind spanKind = head.kind;
                  pending = CollectionUtil.concat(Collections2.listOf(new TokenSpan(start, spanKind, group)), rest);
               }
               ArrayList merged = CollectionUtil.concat(spans, pending);
               // The more flag is read after merging and returned with the merged spans.
               boolean more = sizes.hasMore();
               return new SpanResult(merged, more);
            }
            case 23: {
               Function1 callback = (Function1) this.first;
               String value = (String) this.second;
               ((MutableState) this.third).setValue(Boolean.FALSE);
               callback.invoke(value);
               return done;
            }
            default: {
               // Every kind outside 0 to 23 lands here. It removes the attach listener from the
               // view and the callback from the view's registry in one run.
               View view = (HostView) this.first;
               View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) this.second;
               HostCallback callback = (HostCallback) this.third;
               view.removeOnAttachStateChangeListener(listener);
               ViewLayout.registryOf(view).callbacks.remove(callback);
               return done;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw never completes; it only ends the catch block
         // with a throw statement.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * General constructor. The caller picks kind and must pass the three objects in the order and
    * types that branch casts them to.
    */
   public DispatchTask(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as is, keeping
      // its type and stack trace.
      throw (T) thrown;
   }
}
