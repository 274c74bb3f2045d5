/*
 * Exercises the home screen against the stub store. @Before adds Anna and Boris; each test then
 * seeds boards, folders, classes or templates straight into the store, starts the app signed in as
 * Anna, and clicks through the UI by visible text or content description. Results are checked both
 * in app.texts() and in the store's objects, which the stub changes in place, for example a
 * board's title after renaming. Menu actions go through menu(), which clicks "Ещё" without telling
 * boards apart, so those tests have a single board on screen.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;
import online.rallalia.stubs.Board;
import online.rallalia.stubs.Folder;
import online.rallalia.stubs.SchoolClass;
import online.rallalia.stubs.Store;
import online.rallalia.stubs.Template;
import online.rallalia.stubs.User;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen (route "home") of a signed-in user, against the stub
 * server: the boards list, search and folder filter, creating, renaming, deleting, leaving,
 * sharing and moving boards, folders and templates. Opening a board is checked up to the board
 * screen being open on it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  /**
   * A fresh Backend for each test, since JUnit builds a new test object per method.
   */
  @Rule public Backend backend = new Backend();

  private User anna;
  private User boris;

  private Store store() {
    return backend.stub.getStore();
  }

  /**
   * Runs before every test, so each test starts with the same two accounts.
   */
  @Before
  public void users() {
    anna = store().addUser("anna@example.com", "Анна", "secret1");
    boris = store().addUser("boris@example.com", "Борис", "secret2");
  }

  /** The app started with Anna signed in, on the home screen. */
  private AppDriver signedIn() throws Exception {
    // The token key and synchronous commit are the same as in the comments tests, so the app
    // starts already signed in.
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), store().newSession(anna)).commit();
    // With no intent the app comes up on home. Waiting for the account first proves the token was
    // accepted; "Доски" then marks the list as shown.
    AppDriver app = AppDriver.start(null);
    app.waitUntil(() -> app.activity.session.account.getValue() != null);
    app.waitFor("Доски");
    return app;
  }

  private Board board(User owner, String title, String folderId) {
    // Boards made here start with no objects; folderId may be null for a board outside folders.
    return store().addBoard(owner, title, folderId, "ru", Collections.emptyList(), null, null);
  }

  private static List<JsonObject> oneRect() {
    // One object {"type":"rect"} used as board or template content; the tests only count objects,
    // so one is enough.
    return Collections.singletonList(new JsonObject(Collections.<String, JsonElement>singletonMap("type", JsonElementKt.JsonPrimitive("rect"))));
  }

  /** Opens the menu of the (only) board on the screen and picks the entry. */
  private static void menu(AppDriver app, String entry) throws Exception {
    app.click("Ещё");
    app.waitFor(entry);
    app.click(entry);
  }

  /** The board screen came up in place of the home screen. */
  private static void boardOpened(AppDriver app) throws Exception {
    // The board screen counts as open once NotificationPermission holds an open board id and
    // home's "Открыть по ссылке" is gone.
    app.waitUntil(() -> unnamed.NotificationPermission.openBoardId != null && !app.texts().contains("Открыть по ссылке"));
  }

  @Test
  public void pastedLinkOpensTheBoard() throws Exception {
    AppDriver app = signedIn();
    app.click("Открыть по ссылке");
    // A link to a page that is not a board is rejected with an inline error.
    app.type("Ссылка на доску", "https://e-desk.online/help");
    app.click("OK");
    assertTrue(app.texts().contains("Это не ссылка на доску"));
    // app.type finds the field by the text it shows, now the rejected link. A board link with
    // extra query parameters is accepted.
    app.type("https://e-desk.online/help", "https://e-desk.online/board/b42?from=chat");
    app.click("OK");
    boardOpened(app);
  }

  @Test
  public void listsOwnSharedAndClassBoardsAndOpensOne() throws Exception {
    // Anna sees her own board, Boris's board she subscribes to, and Boris's board reached through
    // the class she studies in; his fourth board has no tie to her.
    board(anna, "Алгебра", null);
    board(boris, "Физика", null).getSubscribers().add(anna.getId());
    SchoolClass math = new SchoolClass(Store.Companion.newId(), "7Б", "K7B", boris.getId());
    math.getStudents().add(anna.getId());
    math.getBoards().add(board(boris, "Геометрия", null).getId());
    store().getClasses().put(math.getId(), math);
    board(boris, "Чужая", null);
    AppDriver app = signedIn();
    app.waitFor("Алгебра");
    List<String> texts = app.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Доступные мне", "Физика", "Борис", "Доски класса", "Геометрия")));
    assertFalse(texts.contains("Чужая"));
    // Own boards come before the shared section, and shared boards before the class section.
    assertTrue(texts.indexOf("Алгебра") < texts.indexOf("Доступные мне"));
    assertTrue(texts.indexOf("Физика") < texts.indexOf("Доски класса"));
    app.click("Алгебра");
    boardOpened(app);
  }

  @Test
  public void searchesByTitleAndFiltersByFolder() throws Exception {
    Store s = store();
    Folder school = s.addFolder(anna, "Школа");
    s.addFolder(anna, "Архив");
    board(anna, "Алгебра 7", school.getId());
    board(anna, "Физика", null);
    AppDriver app = signedIn();
    app.waitFor("Физика");
    // Lowercase "алг" finds "Алгебра 7", so the search ignores case.
    app.type("Поиск по названию и тексту досок", "алг");
    assertTrue(app.texts().containsAll(List.of("Найдено", "Алгебра 7")));
    assertFalse(app.texts().contains("Физика"));
    // A query with no match shows the "Ничего не найдено" message.
    app.type("алг", "история");
    assertTrue(app.texts().contains("Ничего не найдено"));
    app.click("Очистить");
    assertTrue(app.texts().containsAll(List.of("Алгебра 7", "Физика")));
    app.waitFor("Школа");  // the folders load beside the boards
    app.click("Школа");
    assertTrue(app.texts().contains("Алгебра 7"));
    assertFalse(app.texts().contains("Физика"));
    app.click("Все");
    assertTrue(app.texts().contains("Физика"));
    // A folder without boards says that the list is empty.
    app.click("Архив");
    assertTrue(app.texts().contains("Досок пока нет. Создайте первую кнопкой «+»."));
    assertFalse(app.texts().contains("Физика"));
  }

  @Test
  public void createsBoardInFolderFromTemplate() throws Exception {
    Store s = store();
    Folder school = s.addFolder(anna, "Школа");
    s.addTemplate(null, "Клетка", oneRect(), false);
    AppDriver app = signedIn();
    app.waitFor("Школа");
    app.click("Новая доска");
    app.waitFor("Клетка");
    app.type("Название", "Геометрия");
    app.click("Школа");
    app.click("Клетка");
    app.click("Создать");
    boardOpened(app);
    // The store had no boards before, so the only board is the one just created.
    Board created = s.getBoards().values().iterator().next();
    assertEquals("Геометрия", created.getTitle());
    assertEquals(school.getId(), created.getFolderId());
    // The template's one object was copied onto the new board.
    assertEquals(1, created.getObjects().size());
  }

  @Test
  public void createFailureShowsAndBlankTitleFallsBackToTheDefault() throws Exception {
    Template grid = store().addTemplate(null, "Клетка", oneRect(), false);
    AppDriver app = signedIn();
    app.click("Новая доска");
    app.waitFor("Клетка");
    // The template leaves the store after the dialog listed it, so creating from it gets the
    // server's refusal and no board is made.
    store().getTemplates().remove(grid.getId());
    app.click("Клетка");
    app.click("Создать");
    app.waitFor("Шаблон не найден");
    assertTrue(store().getBoards().isEmpty());
    app.click("Пустая доска");
    // The title field is found by the "Клетка" it shows; three spaces make the title blank.
    app.type("Клетка", "   ");
    app.click("Создать");
    boardOpened(app);
    Board created = store().getBoards().values().iterator().next();
    // A blank title falls back to "Новая доска". With "Пустая доска" picked, the board has no
    // objects and no folder.
    assertEquals("Новая доска", created.getTitle());
    assertNull(created.getFolderId());
    assertTrue(created.getObjects().isEmpty());
  }

  @Test
  public void renamesBoardAndShowsTheServersRefusal() throws Exception {
    Board algebra = board(anna, "Алгебра", null);
    AppDriver app = signedIn();
    app.waitFor("Алгебра");
    menu(app, "Переименовать");
    // A one-space title is refused, and the stored title stays unchanged.
    app.type("Алгебра", " ");
    app.click("OK");
    app.waitFor("Название не может быть пустым");
    assertEquals("Алгебра", algebra.getTitle());
    app.type(" ", "Алгебра 8");
    app.click("OK");
    // the field holds the new title at once; the dialog closes when the server has it
    app.waitUntil(() -> !app.texts().contains("OK") && app.texts().contains("Алгебра 8"));
    assertEquals("Алгебра 8", algebra.getTitle());
    assertFalse(app.texts().contains("OK"));
  }

  @Test
  public void deletesBoard() throws Exception {
    board(anna, "Алгебра", null);
    AppDriver app = signedIn();
    app.waitFor("Алгебра");
    menu(app, "Удалить");
    app.waitFor("Удалить доску?");
    // The second "Удалить" confirms in the "Удалить доску?" dialog.
    app.click("Удалить");
    app.waitFor("Досок пока нет. Создайте первую кнопкой «+».");
    assertTrue(store().getBoards().isEmpty());
  }

  @Test
  public void leavesBoardSharedWithMe() throws Exception {
    Board physics = board(boris, "Физика", null);
    physics.getSubscribers().add(anna.getId());
    AppDriver app = signedIn();
    app.waitFor("Физика");
    menu(app, "Покинуть доску");
    app.waitFor("Доска пропадёт из списка «Доступные мне». Вернуться можно по ссылке.");
    app.click("Покинуть");
    app.waitUntil(() -> !app.texts().contains("Физика"));
    // Leaving only drops Anna from the subscribers; the board itself stays in the store.
    assertFalse(physics.getSubscribers().contains(anna.getId()));
    assertTrue(store().getBoards().containsKey(physics.getId()));
  }

  @Test
  public void sharesBoardLinkAndShowsItsQrCode() throws Exception {
    Board algebra = board(anna, "Алгебра", null);
    // The expected link is the backend URL plus /board/ and the board's id.
    String link = backend.url() + "/board/" + algebra.getId();
    AppDriver app = signedIn();
    app.waitFor("Алгебра");
    menu(app, "Поделиться");
    // Sharing starts a chooser wrapping an ACTION_SEND whose text is the link.
    Intent chooser = shadowOf(app.activity).getNextStartedActivity();
    assertNotNull(chooser);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
    menu(app, "QR-код");
    app.waitFor(link);
    app.click("Скопировать ссылку");
    ClipboardManager clipboard = app.activity.getSystemService(ClipboardManager.class);
    assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    // After copying, the QR dialog has closed, so the link text is gone.
    assertFalse(app.texts().contains(link));
  }

  @Test
  public void createsFolderAndShowsTheServersRefusal() throws Exception {
    AppDriver app = signedIn();
    app.click("+ Новая папка…");
    app.waitFor("Создать");
    // Creating with an empty name gets the refusal first, and no folder is stored.
    app.click("Создать");
    app.waitFor("Название папки не может быть пустым");
    assertTrue(store().getFolders().isEmpty());
    app.type("Название", "Школа");
    app.click("Создать");
    app.waitUntil(() -> !app.texts().contains("Создать") && app.texts().contains("Школа"));
    assertEquals("Школа", store().getFolders().values().iterator().next().getName());
    // The new folder belongs to the signed-in user.
    assertEquals(anna.getId(), store().getFolders().values().iterator().next().getOwnerId());
  }

  @Test
  public void renamesFolder() throws Exception {
    Folder school = store().addFolder(anna, "Школа");
    AppDriver app = signedIn();
    app.waitFor("Школа");
    // The folder's rename and delete actions appear once the folder is selected.
    app.click("Школа");
    app.click("Переименовать");
    app.type("Школа", "Работа");
    app.click("OK");
    app.waitUntil(() -> app.texts().contains("Работа") && !app.texts().contains("OK"));
    assertEquals("Работа", school.getName());
  }

  @Test
  public void deletesFolderAndKeepsItsBoards() throws Exception {
    Folder school = store().addFolder(anna, "Школа");
    Board algebra = board(anna, "Алгебра", school.getId());
    AppDriver app = signedIn();
    app.waitFor("Школа");
    app.click("Школа");
    app.click("Удалить папку");
    // The first click only asks for confirmation, which "Отмена" marks; the second "Удалить папку"
    // confirms in the dialog.
    app.waitUntil(() -> app.texts().contains("Отмена"));
    app.click("Удалить папку");
    app.waitUntil(() -> !app.texts().contains("Школа"));
    assertTrue(store().getFolders().isEmpty());
    // The folder's board stays, now with no folder id.
    assertNull(algebra.getFolderId());
    assertTrue(app.texts().contains("Алгебра"));
  }

  @Test
  public void movesBoardIntoFolderAndOut() throws Exception {
    Folder school = store().addFolder(anna, "Школа");
    Board algebra = board(anna, "Алгебра", null);
    AppDriver app = signedIn();
    app.waitFor("Алгебра");
    app.waitFor("Школа");  // the folders load beside the boards
    menu(app, "В папку…");
    app.waitFor("Без папки");
    app.click("Школа");
    // "Без папки" disappearing shows that the picker closed after the move.
    app.waitUntil(() -> !app.texts().contains("Без папки"));
    assertEquals(school.getId(), algebra.getFolderId());
    menu(app, "В папку…");
    app.click("Без папки");
    app.waitUntil(() -> !app.texts().contains("Без папки"));
    assertNull(algebra.getFolderId());
  }

  @Test
  public void savesBoardAsTemplate() throws Exception {
    Board algebra = board(anna, "Алгебра", null);
    // One object, so the template's object count can be checked.
    algebra.getObjects().addAll(oneRect());
    AppDriver app = signedIn();
    app.waitFor("Алгебра");
    menu(app, "Сохранить как шаблон");
    app.waitFor("Название шаблона");
    // The name field starts out holding the board's title.
    app.type("Алгебра", "Урок алгебры");
    app.click("OK");
    app.waitUntil(() -> !store().getTemplates().isEmpty());
    Template saved = store().getTemplates().values().iterator().next();
    assertEquals("Урок алгебры", saved.getTitle());
    assertEquals(anna.getId(), saved.getOwnerId());
    assertEquals(1, saved.getObjects().size());
  }

  @Test
  public void listsBuiltInMineAndColleaguesTemplates() throws Exception {
    Store s = store();
    // The templates are added after the app started, so the new-board dialog must fetch them when
    // it opens.
    AppDriver app = signedIn();
    s.addTemplate(null, "Клетка", Collections.emptyList(), false);
    s.addTemplate(anna, "Мой урок", Collections.emptyList(), false);
    // Boris's template whose last flag is true is listed under colleagues with his name; his draft
    // with false is not.
    s.addTemplate(boris, "Урок Бориса", Collections.emptyList(), true);
    s.addTemplate(boris, "Черновик Бориса", Collections.emptyList(), false);
    app.click("Новая доска");
    app.waitFor("Урок Бориса");
    List<String> texts = app.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Пустая доска", "Клетка", "Мои шаблоны", "Мой урок", "Шаблоны коллег", "Борис")));
    assertFalse(texts.contains("Черновик Бориса"));
    assertTrue(texts.indexOf("Мой урок") < texts.indexOf("Шаблоны коллег"));
  }

  @Test
  public void deletesOwnTemplateAndShowsTheServersRefusal() throws Exception {
    Store s = store();
    AppDriver app = signedIn();
    Template old = s.addTemplate(anna, "Старый урок", Collections.emptyList(), false);
    Template mine = s.addTemplate(anna, "Мой урок", Collections.emptyList(), false);
    app.click("Новая доска");
    app.waitFor("Старый урок");
    // Deleting the old template removes it from both the list and the store.
    app.click("Удалить шаблон");
    app.waitUntil(() -> !app.texts().contains("Старый урок"));
    assertFalse(s.getTemplates().containsKey(old.getId()));
    assertTrue(app.texts().contains("Мой урок"));
    // deleted elsewhere meanwhile: the server's refusal shows and the list stays as it was
    s.getTemplates().remove(mine.getId());
    app.click("Удалить шаблон");
    app.waitFor("Шаблон не найден");
    assertTrue(app.texts().containsAll(List.of("Мои шаблоны", "Мой урок")));
  }
}
