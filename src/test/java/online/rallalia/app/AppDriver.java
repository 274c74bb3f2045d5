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

/** Drives the app as a user would: starts MainActivity, reads the screen's texts, clicks and types. */
public final class AppDriver {
  public final ActivityController<MainActivity> controller;
  public final MainActivity activity;

  private AppDriver(ActivityController<MainActivity> controller) {
    this.controller = controller;
    this.activity = controller.get();
  }

  public static AppDriver start(Intent intent) {
    ActivityController<MainActivity> c = intent == null
        ? Robolectric.buildActivity(MainActivity.class) : Robolectric.buildActivity(MainActivity.class, intent);
    AppDriver d = new AppDriver(c.setup());
    d.settle();
    return d;
  }

  /** Lets the main looper run frames (and what background work posts back) for a while. */
  public void settle() {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
  }

  /** Settles until the text shows, at most about five seconds of waiting. */
  public void waitFor(String text) throws InterruptedException {
    for (int i = 0; i < 100 && !texts().contains(text); i++) {
      Thread.sleep(50);
      settle();
    }
    if (!texts().contains(text)) throw new AssertionError("no \"" + text + "\" on screen: " + texts());
  }

  private ViewRootForTest root() {
    ViewRootForTest r = find(activity.getWindow().getDecorView());
    if (r == null) throw new AssertionError("no compose view on screen");
    return r;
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
    collect(root().getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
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
    return parts.isEmpty() ? null : String.join(" ", parts);
  }

  private SemanticsNode node(String text) {
    SemanticsNode n = findText(root().getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
    if (n == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts());
    return n;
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
}
