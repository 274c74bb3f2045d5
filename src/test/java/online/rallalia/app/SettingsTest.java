/*
 * Covers the settings screen: each test signs Анна in through a saved session token, opens
 * settings from the home screen, then acts through AppDriver and checks the stub's store, the
 * settings preferences, the activity's started intents or the drawn window. Native graphics mode
 * lets the window be drawn into a bitmap and images be encoded and decoded for real; the ru
 * qualifier fixes the Russian texts and number format the tests match. The notification test finds
 * a Compose switch in the semantics tree and clicks it through its OnClick action.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import online.rallalia.stubs.Store;
import online.rallalia.stubs.Upload;
import online.rallalia.stubs.User;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The settings screen (route "settings", opened by "Профиль" on the home screen): the name,
 * the photo, the password, deleting the account, theme and language, the image
 * cache, the legal links, support, the version, the notification categories.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru")
public class SettingsTest {
  @Rule public Backend backend = new Backend();

  private User anna;

  /** Signs Анна in (password secret1) and opens the settings from the home screen. */
  private AppDriver settings() throws Exception {
    Store store = backend.stub.getStore();
    // Also fills the anna field that the tests read later.
    anna = store.addUser("anna@example.com", "Анна", "secret1");
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), store.newSession(anna)).commit();
    AppDriver app = AppDriver.start(null);
    app.waitUntil(() -> app.activity.session.account.getValue() != null);
    app.waitFor("Профиль");
    app.click("Профиль");
    // Waiting for Удалить аккаунт marks the settings screen as loaded before a test goes on.
    app.waitFor("Удалить аккаунт");
    return app;
  }

  @Test
  public void savesTheNameOnlyWhenTheTrimmedNameChanged() throws Exception {
    AppDriver app = settings();
    assertFalse(app.texts().contains("Сохранить"));
    // Сохранить shows only when the trimmed input differs from the saved name and is not blank:
    // padded Анна equals it, and spaces alone are blank.
    app.type("Имя", "  Анна ");
    assertFalse(app.texts().contains("Сохранить"));
    // Here type finds the field by its current text, which is now the padded name.
    app.type("  Анна ", "   ");
    assertFalse(app.texts().contains("Сохранить"));
    app.type("Имя", " Анна Петрова ");
    app.click("Сохранить");
    // The stub's user object is polled, so the save must reach the server.
    app.waitUntil(() -> anna.getName().equals("Анна Петрова"));
    app.waitUntil(() -> !app.texts().contains("Сохранить"));

    // A refusal of the server shows, and the name stays to be saved again.
    backend.stub.getStore().getSessions().clear();
    // The stub's sessions were cleared just before, so this save goes out with a token the server
    // no longer knows.
    app.type("Имя", "Аня");
    app.click("Сохранить");
    app.waitFor("Требуется вход");
    assertEquals("Анна Петрова", anna.getName());
    assertTrue(app.texts().contains("Сохранить"));
  }

  @Test
  public void uploadsAPickedImageAsA512JpegAndRefusesOtherFiles() throws Exception {
    AppDriver app = settings();
    ShadowActivity activity = shadowOf(app.activity);

    // Not an image: nothing is uploaded, the screen says so.
    pick(app, Uri.parse("content://media/picker/notes.txt"), "plain text".getBytes("UTF-8"));
    app.waitFor("Не удалось открыть картинку");
    assertNull(anna.getAvatarUrl());

    // A red PNG of 900 by 600, neither square nor 512 wide, so a 512 by 512 upload shows the app
    // resized it.
    Bitmap photo = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888);
    photo.eraseColor(Color.RED);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    photo.compress(Bitmap.CompressFormat.PNG, 100, png);
    pick(app, Uri.parse("content://media/picker/photo.png"), png.toByteArray());
    app.waitUntil(() -> anna.getAvatarUrl() != null);
    Upload upload = null;
    // Keeps whichever upload comes last in the map's iteration.
    for (Upload u : backend.stub.getStore().getUploads().values()) upload = u;
    assertEquals("avatar.jpg", upload.getName());
    assertEquals("image/jpeg", upload.getContentType());
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    // Bounds-only decoding reads width, height and MIME type without allocating the pixels.
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(upload.getBytes(), 0, upload.getBytes().length, bounds);
    assertEquals(512, bounds.outWidth);
    assertEquals(512, bounds.outHeight);
    assertEquals("image/jpeg", bounds.outMimeType);
    // The user is read again, and the new photo shows.
    app.waitFor("Фото");
  }

  /** Taps "Сменить фото" and hands the file back from the picker it opened. */
  private static void pick(AppDriver app, Uri uri, byte[] content) {
    // Registering the stream makes the content resolver serve these bytes for the uri the app
    // opens after the pick.
    shadowOf(app.activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));
    app.click("Сменить фото");
    // The picker request is the next activity started for a result, and it must ask for any image.
    ShadowActivity.IntentForResult request = shadowOf(app.activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
    assertEquals("image/*", request.intent.getType());
    // Hands RESULT_OK back with the uri as data, as the picker would, then lets the app settle.
    shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    app.settle();
  }

  @Test
  public void changesThePasswordOnceBothNewFieldsAgree() throws Exception {
    AppDriver app = settings();
    app.click("Сменить пароль");
    app.waitFor("Новый пароль ещё раз");
    app.type("Текущий пароль", "secret1");
    // new1 has four characters, so the length rule fails before the two fields are compared.
    app.type("Новый пароль (от 6 символов)", "new1");
    app.type("Новый пароль ещё раз", "new1");
    app.click("Сменить");
    app.waitFor("Пароль не короче 6 символов");
    // Only the first new field changes, so better1 now meets the length but differs from new1 in
    // the second.
    app.type("Новый пароль (от 6 символов)", "better1");
    app.click("Сменить");
    app.waitFor("Пароли не совпадают");
    Store store = backend.stub.getStore();
    // Neither local refusal changed the stub's password.
    assertTrue(store.checkPassword(anna, "secret1"));

    // The server checks the current password and its refusal shows.
    app.type("Новый пароль ещё раз", "better1");
    app.type("Текущий пароль", "wrong");
    app.click("Сменить");
    app.waitFor("Неверный текущий пароль");
    assertTrue(store.checkPassword(anna, "secret1"));

    app.type("Текущий пароль", "secret1");
    app.click("Сменить");
    // OK belongs to the confirmation after a successful change; dismissing it also closes the
    // form.
    app.waitFor("OK");
    assertTrue(store.checkPassword(anna, "better1"));
    app.click("OK");
    assertFalse(app.texts().contains("Новый пароль ещё раз"));
  }

  @Test
  public void deletesTheAccountOnlyAfterУДАЛИТЬ() throws Exception {
    AppDriver app = settings();
    app.click("Удалить аккаунт");
    app.waitFor("Удалить аккаунт?");
    // Lowercase удалить does not match, so the account and the dialog both stay.
    app.type("Напишите УДАЛИТЬ", "удалить");
    app.click("Удалить навсегда");
    assertTrue(backend.stub.getStore().getUsers().containsKey(anna.getId()));
    assertTrue(app.texts().contains("Удалить аккаунт?"));

    // The field is found by its current text, удалить, and given the exact word.
    app.type("удалить", "УДАЛИТЬ");
    app.click("Удалить навсегда");
    app.waitFor("Вход");
    assertFalse(backend.stub.getStore().getUsers().containsKey(anna.getId()));
    assertNull(app.activity.session.token.getValue());
  }

  @Test
  public void switchesThemeAndLanguage() throws Exception {
    AppDriver app = settings();
    // Brightness is sampled before the switch; the dark theme must lower it.
    int light = backgroundLuminance(app);
    app.click("Тема");
    app.click("Тёмная");
    // Theme and language are kept in the settings preferences, as dark and en.
    assertEquals("dark", settingsStore().getString("theme", null));
    assertTrue(app.texts().contains("Тёмная"));
    assertTrue(backgroundLuminance(app) < light);

    // 0 Б is the empty cache size in Russian units, shown before the language changes.
    app.waitFor("0 Б");
    app.click("Язык");
    app.click("English");
    assertEquals("en", settingsStore().getString("language", null));
    // The cache's size is written in the chosen language's units.
    app.waitFor("0 B");
  }

  private static android.content.SharedPreferences settingsStore() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
  }

  /** The brightness of the screen's background at the bottom right corner. */
  private static int backgroundLuminance(AppDriver app) {
    View decor = app.activity.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new android.graphics.Canvas(shot));
    // The pixel sits four in from the right edge at half the height; the sum of its channels runs
    // from 0 for black to 765 for white.
    int pixel = shot.getPixel(shot.getWidth() - 4, shot.getHeight() / 2);
    return Color.red(pixel) + Color.green(pixel) + Color.blue(pixel);
  }

  @Test
  public void showsAndClearsTheImageCache() throws Exception {
    File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "board-images");
    dir.mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(dir, "cached-image"))) {
      // 1536 zero bytes in the board-images cache directory, written before settings opens; 1536 /
      // 1024 gives 1.5, shown as 1,5 КБ in the ru locale.
      out.write(new byte[1536]);
    }
    AppDriver app = settings();
    app.waitFor("1,5 КБ");
    app.click("Очистить кэш");
    app.waitFor("0 Б");
    // Clearing must remove the files themselves, not only the shown size.
    assertEquals(0, dir.listFiles().length);
  }

  @Test
  public void legalLinksOpenTheirPages() throws Exception {
    AppDriver app = settings();
    app.click("Политика конфиденциальности");
    Intent privacy = shadowOf(app.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, privacy.getAction());
    assertEquals("https://app.example/privacy", privacy.getDataString());
    app.click("Условия использования");
    assertEquals("https://app.example/terms", shadowOf(app.activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void supportOpensAMailToTheSupportAddress() throws Exception {
    AppDriver app = settings();
    app.click("Написать в поддержку");
    Intent mail = shadowOf(app.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    // Only the action and the mailto scheme are checked, not the address.
    assertEquals("mailto", mail.getData().getScheme());
  }

  @Test
  public void showsTheAppVersion() throws Exception {
    AppDriver app = settings();
    assertTrue(app.texts().contains("Версия"));
    assertTrue(app.texts().contains("1.0"));
  }

  @Test
  public void readsTheNotificationCategoriesAndTurnsOneOff() throws Exception {
    Store store = backend.stub.getStore();
    AppDriver app = settings();
    app.waitFor("Комментарии");
    // All categories are on until changed: the server's "comment" flag shows.
    assertEquals(ToggleableState.On, commentsSwitch(app).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));
    // The click goes through the switch's OnClick semantics action, not a touch; settle lets the
    // app send the change.
    click(commentsSwitch(app));
    app.settle();
    // The stub keeps push preferences per user id; comment must turn false while call stays true.
    app.waitUntil(() -> Boolean.FALSE.equals(prefs(store).get("comment")));
    assertEquals(Boolean.TRUE, prefs(store).get("call"));
    assertEquals(ToggleableState.Off, commentsSwitch(app).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));
  }

  private Map<String, Boolean> prefs(Store store) {
    // Asserts that the stub holds a map for Анна's id before it is read.
    Map<String, Boolean> prefs = store.getPushPrefs().get(anna.getId());
    assertNotNull(prefs);
    return prefs;
  }

  /** The switch in the row beside "Комментарии" (on the activity's window). */
  private static SemanticsNode commentsSwitch(AppDriver app) {
    // The Compose root is found by walking the window's view tree; its unmerged semantics keep the
    // label and the switch as separate nodes.
    ViewRootForTest root = root(app.activity.getWindow().getDecorView());
    SemanticsNode found = findSwitchBeside(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Комментарии");
    // The error lists the screen's texts to show what was there instead.
    if (found == null) throw new AssertionError("no switch beside Комментарии: " + app.texts());
    return found;
  }

  /**
   * Looks for a node whose children include a text node reading label, and returns the first
   * toggleable child of that same node; for a row holding Комментарии and a switch, the row sets
   * labelled and its switch child is returned. Otherwise each child is checked and then its
   * subtree searched, in order, before the next sibling; null when nothing matches.
   */
  private static SemanticsNode findSwitchBeside(SemanticsNode node, String label) {
    boolean labelled = false;
    for (SemanticsNode child : node.getChildren()) {
      java.util.List<androidx.compose.ui.text.AnnotatedString> text =
          child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
      if (text != null && !text.isEmpty() && label.equals(text.get(0).getText())) labelled = true;
    }
    for (SemanticsNode child : node.getChildren()) {
      if (labelled && child.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return child;
      SemanticsNode inner = findSwitchBeside(child, label);
      if (inner != null) return inner;
    }
    return null;
  }

  /**
   * Depth-first search of the view tree for the first ViewRootForTest, null when none is found.
   */
  private static ViewRootForTest root(View v) {
    if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        ViewRootForTest r = root(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  private static void click(SemanticsNode node) {
    // Invokes the node's click lambda directly, with no touch handling in between.
    AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
    action.getAction().invoke();
  }
}
