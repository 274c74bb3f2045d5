package online.rallalia.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Drives the app as a user would: starts MainActivity, reads the screen's texts, clicks and types. */
public final class AppDriver {
  public final ActivityController<MainActivity> controller;
  public final MainActivity activity;

  private AppDriver(ActivityController<MainActivity> controller) {
    this.controller = controller;
    this.activity = controller.get();
  }

  private static final List<AppDriver> started = new ArrayList<>();

  /**
   * Destroys the activities the test started and lets their teardown run, and the answers of
   * requests still under way come back to the main thread: work posted there after the test would
   * be dropped, and Compose's dispatcher would wait for it in the next test. FileProvider keeps
   * the first test's cache directory as its root; each test has its own.
   */
  public static void closeAll() throws InterruptedException {
    for (AppDriver d : started) d.controller.pause().stop().destroy();
    started.clear();
    ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    for (int i = 0; i < 40; i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
  }

  public static AppDriver start(Intent intent) {
    // Frames come one per 16 ms of looper time, so endless animations (progress spinners) don't
    // keep the looper busy forever.
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    ActivityController<MainActivity> c = intent == null
        ? Robolectric.buildActivity(MainActivity.class) : Robolectric.buildActivity(MainActivity.class, intent);
    AppDriver d = new AppDriver(c.setup());
    started.add(d);
    d.settle();
    return d;
  }

  /** Lets the main looper run frames (and what background work posts back) for a while. */
  public void settle() {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
    for (ViewRootForTest root : roots()) root.measureAndLayoutForTest();
    for (int i = 0; i < 2; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
  }

  /** Settles until the text shows, at most about twenty seconds of waiting. */
  public void waitFor(String text) throws InterruptedException {
    for (int i = 0; i < 400 && !texts().contains(text); i++) {
      Thread.sleep(50);
      settle();
    }
    if (!texts().contains(text)) throw new AssertionError("no \"" + text + "\" on screen: " + texts());
  }

  /** Settles until the condition holds, at most about twenty seconds of waiting. */
  public void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      settle();
    }
    if (!condition.getAsBoolean()) throw new AssertionError("condition not met; screen: " + texts());
  }

  /** The compose roots of every window: the activity's, dialogs' and popups'. */
  @SuppressWarnings("unchecked")
  private static List<ViewRootForTest> roots() {
    List<ViewRootForTest> out = new ArrayList<>();
    try {
      Class<?> global = Class.forName("android.view.WindowManagerGlobal");
      Object instance = global.getMethod("getInstance").invoke(null);
      java.lang.reflect.Field views = global.getDeclaredField("mViews");
      views.setAccessible(true);
      for (View v : new ArrayList<>((List<View>) views.get(instance))) {
        ViewRootForTest r = find(v);
        if (r != null) out.add(r);
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    return out;
  }

  private static ViewRootForTest find(View v) {
    if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        ViewRootForTest r = find(g.getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  /** Every text on the screen (texts and text-field contents), in tree order. */
  public List<String> texts() {
    List<String> out = new ArrayList<>();
    for (ViewRootForTest root : roots()) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    return out;
  }

  private static void collect(SemanticsNode node, List<String> out) {
    String t = text(node);
    if (t != null) out.add(t);
    for (SemanticsNode child : node.getChildren()) collect(child, out);
  }

  private static String text(SemanticsNode node) {
    List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    AnnotatedString edit = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
    List<String> parts = new ArrayList<>();
    if (texts != null) for (AnnotatedString a : texts) parts.add(a.getText());
    if (edit != null && edit.length() > 0) parts.add(edit.getText());
    List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
    if (descriptions != null) parts.addAll(descriptions);
    return parts.isEmpty() ? null : String.join(" ", parts);
  }

  /** The node with the text, in the topmost window that has one. */
  private SemanticsNode node(String text) {
    List<ViewRootForTest> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      SemanticsNode n = findText(roots.get(i).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
      if (n != null) return n;
    }
    throw new AssertionError("no \"" + text + "\" on screen: " + texts());
  }

  private static SemanticsNode findText(SemanticsNode node, String s) {
    if (s.equals(text(node))) return node;
    for (SemanticsNode child : node.getChildren()) {
      SemanticsNode r = findText(child, s);
      if (r != null) return r;
    }
    return null;
  }

  /** Clicks the nearest clickable node around the text. */
  public void click(String text) {
    SemanticsNode n = node(text);
    while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
    if (n == null) throw new AssertionError("\"" + text + "\" is not clickable");
    AccessibilityAction<Function0<Boolean>> action = n.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
    action.getAction().invoke();
    settle();
  }

  /** Taps the first switch after the text in the activity window's tree order (a row's switch). */
  public void clickSwitchAfter(String text) {
    List<SemanticsNode> nodes = new java.util.ArrayList<>();
    for (ViewRootForTest root : roots()) {
      if (root.getView().getRootView() == activity.getWindow().getDecorView()) collectNodes(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
    }
    boolean seen = false;
    for (SemanticsNode n : nodes) {
      seen |= text.equals(text(n));
      if (seen && n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
        ((Function0<?>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        settle();
        return;
      }
    }
    throw new AssertionError("no switch after " + text + ": " + texts());
  }

  private static void collectNodes(SemanticsNode node, List<SemanticsNode> out) {
    out.add(node);
    for (SemanticsNode child : node.getChildren()) collectNodes(child, out);
  }

  /** The text fields of the topmost window (a dialog), in tree order. */
  public List<SemanticsNode> dialogFields() {
    List<ViewRootForTest> all = roots();
    List<SemanticsNode> out = new ArrayList<>();
    collectNodes(all.get(all.size() - 1).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    out.removeIf(n -> !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
    return out;
  }

  /** Types into the topmost window's text field number index. */
  public void typeInto(int index, String value) {
    AccessibilityAction<Function1<AnnotatedString, Boolean>> action = dialogFields().get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText());
    action.getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList()));
    settle();
  }

  /** Types into the text field whose label (or current text) is the given text. */
  public void type(String label, String value) {
    SemanticsNode n = node(label);
    while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) n = n.getParent();
    if (n == null) throw new AssertionError("\"" + label + "\" is no text field");
    AccessibilityAction<Function1<AnnotatedString, Boolean>> action = n.getConfig().get(SemanticsActions.INSTANCE.getSetText());
    action.getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList()));
    settle();
  }

  /** Draws the window into a PNG. */
  public File screenshot(File out) throws Exception {
    View decor = activity.getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bmp));
    out.getAbsoluteFile().getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    return out;
  }

  /** Closes this start of the app (its activity is destroyed), so that the test can start it again. */
  public void close() {
    controller.pause().stop().destroy();
    started.remove(this);
  }

  /** Taps a menu's button once it shows (the AI menu's after the server's answer) and waits for one of its items. */
  public void openMenu(String button, String item) throws InterruptedException {
    waitFor(button);
    click(button);
    waitFor(item);
  }
}
