/*
 * Tests the classes and homework screens of MainActivity against the stub store. It covers
 * creating, joining, renaming, deleting and leaving classes, invite codes and class boards. It
 * also covers assignments that are handed in, taken back, graded, issued late and deleted. users()
 * seeds a teacher, a student and a sample board, and as() switches identity by closing the running
 * app and starting a fresh one under a new session. Setup the test does not click through is
 * written straight into the store, and error paths come from changing the store between a screen
 * loading and a button press. Text fields and checkboxes are driven through Compose semantics
 * actions in the topmost window, found by reflection over the window manager.
 */
package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import online.rallalia.stubs.Assignment;
import online.rallalia.stubs.Board;
import online.rallalia.stubs.HomeworkCopy;
import online.rallalia.stubs.SchoolClass;
import online.rallalia.stubs.Store;
import online.rallalia.stubs.User;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Classes and homework through MainActivity on the stub — a teacher and a student (one
 * signed-in user per start of the app; the other side set up in the store where the job is one-sided).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a class's sections all on screen
public class ClassesTest {
  @Rule public Backend backend = new Backend();

  private Store store;
  private User teacher;
  private User student;
  private Board sample;
  /**
   * The app currently running; as() closes it before starting another, so one activity is live at
   * a time.
   */
  private AppDriver app;

  @Before
  public void users() {
    // Runs before each test, so every test starts with the same two users and the sample board.
    store = backend.stub.getStore();
    teacher = store.addUser("anna@example.com", "Анна", "secret1");
    student = store.addUser("boris@example.com", "Борис", "secret1");
    sample = store.addBoard(teacher, "Дроби", null, null, Collections.emptyList(), null, null);
  }

  /** Starts the app signed in as the user (the app started before is closed first). */
  private AppDriver as(User user) throws Exception {
    if (app != null) app.close();
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), store.newSession(user)).commit();
    AppDriver started = AppDriver.start(null);
    // Waits until the session has loaded the account, so later clicks happen on the signed-in
    // screens of this user.
    started.waitUntil(() -> started.activity.session.account.getValue() != null);
    started.settle();
    app = started;
    return started;
  }

  /** From home: "Классы", then the class. */
  private void openClass(String name) throws Exception {
    app.click("Классы");
    app.waitFor(name);
    app.click(name);
    // The homework heading appearing marks the class screen as loaded.
    app.waitFor("Домашние задания");
  }

  private SchoolClass newClass(String name) {
    // Uses the fixed code ABC234, which the invite-code test expects, and makes the student a
    // member.
    SchoolClass c = new SchoolClass(Store.Companion.newId(), name, "ABC234", teacher.getId());
    store.getClasses().put(c.getId(), c);
    c.getStudents().add(student.getId());
    return c;
  }

  /** An assignment of the class from the sample board, with the student's copy. */
  private Assignment newAssignment(SchoolClass c) {
    // The assignment has an empty note and no due date, and is built from the sample board. The
    // student's copy is a separate board owned by the student and tagged with the class and
    // assignment ids. It is filed under the student's id.
    Assignment a = new Assignment(Store.Companion.newId(), c.getId(), sample.getId(), "Дроби", "", null, Store.Companion.now());
    store.getAssignments().put(a.getId(), a);
    Board copy = store.addBoard(student, "Дроби", null, null, Collections.emptyList(), c.getId(), a.getId());
    a.getCopies().put(student.getId(), new HomeworkCopy(student.getId(), copy.getId()));
    return a;
  }

  @Test
  public void teacherAssignsStudentHandsInTeacherReturnsWithGrade() throws Exception {
    // The teacher has no classes, creates one.
    as(teacher);
    app.click("Классы");
    app.waitFor("Классов пока нет. Вступите по коду от учителя или создайте свой класс.");
    app.click("Новый класс");
    app.type("Название", "7Б");
    app.click("Создать");
    app.waitFor("Я веду");
    assertTrue(app.texts().contains("7Б"));
    // A new class starts with no members.
    assertTrue(app.texts().contains("Участники (0)"));
    // The teacher created exactly one class, so the first value is it.
    SchoolClass c = store.getClasses().values().iterator().next();
    assertEquals("7Б", c.getName());
    assertEquals(teacher.getId(), c.getTeacherId());

    // The student joins with the code, typed in lower case.
    as(student);
    app.click("Классы");
    app.waitFor("Классов пока нет. Вступите по коду от учителя или создайте свой класс.");
    app.click("Вступить по коду");
    // The code is typed in lower case and the join must still succeed, so the code must match
    // whatever its case.
    typeIntoField(0, c.getCode().toLowerCase());
    app.click("Присоединиться");
    app.waitFor("Я учусь");
    app.waitFor("Анна");
    assertTrue(app.texts().contains("7Б"));
    assertTrue(c.getStudents().contains(student.getId()));

    // The teacher assigns homework from the sample board with a note and a due date.
    as(teacher);
    openClass("7Б");
    assertTrue(app.texts().contains("Заданий пока нет"));
    app.click("+ Выдать задание");
    app.waitFor("Дроби");
    app.click("Дроби");
    app.type("Пояснение для учеников", "Задачи 1–5");
    // Ticks the first checkbox of the dialog before the due-date field is filled.
    clickCheckbox();
    app.type("Сдать до (ГГГГ-ММ-ДД)", "2030-05-20");
    app.click("Выдать");
    // The date stored as typed, 2030-05-20, is shown as 20.05.2030.
    app.waitFor("Срок: 20.05.2030");
    Assignment a = store.getAssignments().values().iterator().next();
    assertEquals("Дроби", a.getTitle());
    assertEquals("Задачи 1–5", a.getNote());
    assertEquals("2030-05-20", a.getDueAt());
    HomeworkCopy copy = a.getCopies().get(student.getId());
    assertNotNull(copy);

    // The student sees the homework and its details and hands it in.
    as(student);
    openClass("7Б");
    app.click("Открыть");
    app.waitFor("Задачи 1–5");
    assertTrue(app.texts().contains("Срок: 20.05.2030"));
    app.click("Сдать");
    app.waitFor("Забрать");
    // Handing in sets submittedAt on the student's copy in the store.
    assertNotNull(copy.getSubmittedAt());

    // The teacher sees the work, grades it and returns it with feedback.
    as(teacher);
    openClass("7Б");
    app.click("Открыть");
    app.waitFor("Работы");
    assertTrue(app.texts().contains("Борис"));
    app.click("Оценить");
    app.waitFor("Вернуть с оценкой");
    app.type("Оценка (например, 5 или «зачёт»)", "5");
    // The feedback goes into the second text field of the grading dialog.
    typeIntoField(1, "Молодец");
    app.click("Вернуть с оценкой");
    // The dialog closing shows the server accepted the grade.
    app.waitUntil(() -> !app.texts().contains("Вернуть с оценкой"));
    assertTrue(app.texts().contains("Молодец"));
    assertEquals("5", copy.getGrade());
    assertEquals("Молодец", copy.getFeedback());
    assertNotNull(copy.getReviewedAt());

    // The student sees the grade and the feedback; graded work can't be taken back.
    as(student);
    openClass("7Б");
    app.click("Открыть");
    app.waitFor("Молодец");
    assertTrue(app.texts().contains("5"));
    // Once graded, the take-back button is gone.
    assertFalse(app.texts().contains("Забрать"));
  }

  @Test
  public void wrongCodeShowsTheServersError() throws Exception {
    // The class exists but has no students, so the student tries a code that matches no class.
    newClass("7Б").getStudents().clear();
    as(student);
    app.click("Классы");
    app.click("Вступить по коду");
    typeIntoField(0, "zzz999");
    app.click("Присоединиться");
    app.waitFor("Класс с таким кодом не найден");
    assertTrue(app.texts().contains("Присоединиться"));
    // The failed join leaves the class without members.
    assertTrue(store.getClasses().values().iterator().next().getStudents().isEmpty());
  }

  @Test
  public void teacherRenamesTheClass() throws Exception {
    SchoolClass c = newClass("7Б");
    as(teacher);
    openClass("7Б");
    app.click("Ещё");
    app.click("Переименовать");
    app.type("Название", "8А");
    app.click("Готово");
    // the field holds "8А" at once; the dialog closes when the server has renamed the class
    app.waitUntil(() -> !app.texts().contains("Готово") && app.texts().contains("8А"));
    // The store holds the new name.
    assertEquals("8А", c.getName());
  }

  @Test
  public void teacherDeletesTheClass() throws Exception {
    newClass("7Б");
    as(teacher);
    openClass("7Б");
    app.click("Ещё");
    app.click("Удалить");
    app.waitFor("Ученики потеряют доступ к доскам класса. Доски останутся у вас.");
    app.click("Удалить класс");
    app.waitFor("Классов пока нет. Вступите по коду от учителя или создайте свой класс.");
    assertTrue(store.getClasses().isEmpty());
  }

  @Test
  public void studentLeavesTheClass() throws Exception {
    SchoolClass c = newClass("7Б");
    as(student);
    openClass("7Б");
    app.click("Ещё");
    app.click("Выйти");
    // The confirmation dialog uses the same label, so the second click confirms the leave.
    app.waitFor("Выйти из класса?");
    app.click("Выйти");
    app.waitFor("Классов пока нет. Вступите по коду от учителя или создайте свой класс.");
    assertFalse(c.getStudents().contains(student.getId()));
  }

  @Test
  public void teacherSendsAndRenewsTheInviteCode() throws Exception {
    SchoolClass c = newClass("7Б");
    as(teacher);
    openClass("7Б");
    app.click("Отправить код");
    // The invite goes out through a chooser whose wrapped send intent carries the code as
    // EXTRA_TEXT.
    Intent chooser = shadowOf(app.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("ABC234", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    app.click("Новый код");
    // Renewing replaces the shown code, and the store holds the new one.
    app.waitUntil(() -> !app.texts().contains("ABC234"));
    assertNotEquals("ABC234", c.getCode());
    assertTrue(app.texts().contains(c.getCode()));
  }

  @Test
  public void teacherRemovesAStudent() throws Exception {
    SchoolClass c = newClass("7Б");
    as(teacher);
    openClass("7Б");
    assertTrue(app.texts().contains("Участники (1)"));
    assertTrue(app.texts().contains("Борис"));
    app.click("Исключить");
    app.waitFor("Участники (0)");
    assertFalse(app.texts().contains("Борис"));
    assertTrue(c.getStudents().isEmpty());
  }

  @Test
  public void teacherAddsOpensAndRemovesAClassBoard() throws Exception {
    SchoolClass c = newClass("7Б");
    // held is already a class board; gone is offered in the picker but deleted from the store
    // before it is picked.
    Board held = store.addBoard(teacher, "Проценты", null, null, Collections.emptyList(), null, null);
    c.getBoards().add(held.getId());
    Board gone = store.addBoard(teacher, "Черновик", null, null, Collections.emptyList(), null, null);
    as(teacher);
    openClass("7Б");
    app.click("+ Добавить доску");
    app.waitFor("Какую доску добавить?");
    // The picker lists only the boards the class doesn't hold ("Проценты" is only under "Доски класса").
    assertEquals(1, Collections.frequency(app.texts(), "Проценты"));
    // Picking the deleted board after the picker loaded makes the server refuse, and the class
    // keeps only its one board.
    store.deleteBoard(gone);
    app.click("Черновик");
    app.waitFor("Доска не найдена");
    assertEquals(1, c.getBoards().size());
    app.click("Дроби");
    app.waitUntil(() -> !app.texts().contains("Какую доску добавить?"));
    assertTrue(c.getBoards().contains(sample.getId()));
    app.waitFor("Дроби");
    app.click("Дроби");
    // Opening the class board sets openBoardId and leaves the class screen; back returns to it.
    app.waitUntil(() -> unnamed.NotificationPermission.openBoardId != null);
    assertFalse(app.texts().contains("Доски класса"));
    app.activity.getOnBackPressedDispatcher().onBackPressed();
    app.waitFor("Убрать");
    // The first remove button belongs to held, which the remaining set, only the sample board,
    // confirms.
    app.click("Убрать");
    app.waitUntil(() -> !app.texts().contains("Проценты"));
    assertEquals(Collections.singleton(sample.getId()), c.getBoards());
  }

  @Test
  public void teacherHandsTheAssignmentToALateStudentAndOpensTheWork() throws Exception {
    SchoolClass c = newClass("7Б");
    Assignment a = newAssignment(c);
    // Clearing the copies makes the student late: the app must offer to hand the assignment to one
    // new student.
    a.getCopies().clear();
    as(teacher);
    openClass("7Б");
    app.click("Открыть");
    app.waitFor("Выдать 1 новым ученикам");
    assertTrue(app.texts().contains("Пока нет работ"));
    app.click("Выдать 1 новым ученикам");
    app.waitFor("Борис");
    assertFalse(app.texts().contains("Выдать 1 новым ученикам"));
    HomeworkCopy copy = a.getCopies().get(student.getId());
    // The copy made for the late student is a board owned by that student.
    assertEquals(student.getId(), store.getBoards().get(copy.getBoardId()).getOwnerId());
    app.click("Открыть");
    app.waitUntil(() -> unnamed.NotificationPermission.openBoardId != null);
  }

  @Test
  public void studentTakesBackHandedInWorkUntilItIsGraded() throws Exception {
    HomeworkCopy copy = newAssignment(newClass("7Б")).getCopies().get(student.getId());
    // The work is already handed in, so the student sees the take-back button.
    copy.setSubmittedAt(Store.Companion.now());
    as(student);
    openClass("7Б");
    app.click("Открыть");
    app.waitFor("Забрать");
    app.click("Открыть");
    app.waitUntil(() -> unnamed.NotificationPermission.openBoardId != null);
    app.activity.getOnBackPressedDispatcher().onBackPressed();
    app.waitFor("Забрать");
    app.click("Забрать");
    app.waitFor("Сдать");
    // Taking back clears submittedAt in the store.
    assertNull(copy.getSubmittedAt());
    app.click("Сдать");
    app.waitFor("Забрать");
    // The teacher grades it meanwhile: the server refuses to give it back.
    copy.setGrade("5");
    copy.setReviewedAt(Store.Companion.now());
    app.click("Забрать");
    app.waitFor("Работа уже проверена");
    assertNotNull(copy.getSubmittedAt());
  }

  @Test
  public void teacherDeletesAnAssignment() throws Exception {
    Assignment a = newAssignment(newClass("7Б"));
    as(teacher);
    openClass("7Б");
    app.click("Открыть");
    app.waitFor("Работы");
    app.click("Удалить задание");
    app.waitFor("Удалить задание?");
    app.click("Удалить задание");
    app.waitFor("Заданий пока нет");
    assertTrue(store.getAssignments().isEmpty());
    // Deleting the assignment leaves the student's copy board in the store.
    assertNotNull(store.getBoards().get(a.getCopies().get(student.getId()).getBoardId()));
  }

  @Test
  public void badDueDateShowsTheServersErrorAndAssignsNothing() throws Exception {
    newClass("7Б");
    as(teacher);
    openClass("7Б");
    app.click("+ Выдать задание");
    app.waitFor("Дроби");
    app.click("Дроби");
    clickCheckbox();
    // A date in day.month.year form is rejected by the server. The dialog stays open (its
    // sample-board label is still shown), and no assignment is stored.
    app.type("Сдать до (ГГГГ-ММ-ДД)", "20.05.2030");
    app.click("Выдать");
    app.waitFor("Срок сдачи — дата ГГГГ-ММ-ДД");
    assertTrue(app.texts().contains("Доска-образец"));
    assertTrue(store.getAssignments().isEmpty());
  }

  @Test
  public void gradingAnAssignmentDeletedMeanwhileShowsTheError() throws Exception {
    Assignment a = newAssignment(newClass("7Б"));
    as(teacher);
    openClass("7Б");
    app.click("Открыть");
    app.waitFor("Оценить");
    app.click("Оценить");
    app.type("Оценка (например, 5 или «зачёт»)", "5");
    // Deleting the assignment while the grading dialog is open makes the save fail, so the dialog
    // stays and no grade is written.
    store.deleteAssignment(a);
    app.click("Вернуть с оценкой");
    app.waitFor("Задание не найдено");
    assertTrue(app.texts().contains("Вернуть с оценкой"));
    assertNull(a.getCopies().get(student.getId()).getGrade());
  }

  @Test
  public void removedStudentOpeningTheClassSeesTheServersError() throws Exception {
    SchoolClass c = newClass("7Б");
    as(student);
    app.click("Классы");
    app.waitFor("7Б");
    // Removing the student after the class list loaded makes opening the class fail with the
    // server's message.
    c.getStudents().clear();
    app.click("7Б");
    app.waitFor("Вы не состоите в этом классе");
  }

  /** The nodes of the topmost window that take text, in tree order. */
  private void typeIntoField(int index, String value) {
    // Collects every node with a SetText action in the last, topmost root, which is the dialog
    // when one is open. It then calls the action of the index-th node; an index past the fields
    // found throws IndexOutOfBoundsException.
    List<SemanticsNode> fields = new ArrayList<>();
    List<ViewRootForTest> roots = roots();
    collectFields(roots.get(roots.size() - 1).getSemanticsOwner().getUnmergedRootSemanticsNode(), fields);
    AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
        fields.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText());
    action.getAction().invoke(new AnnotatedString(value, Collections.emptyList()));
    app.settle();
  }

  private static void collectFields(SemanticsNode node, List<SemanticsNode> out) {
    // Walks the unmerged tree depth first in tree order, so fields merged into a parent node are
    // still found.
    if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
    for (SemanticsNode child : node.getChildren()) collectFields(child, out);
  }

  /** Clicks the first checkbox of the topmost window. */
  private void clickCheckbox() {
    List<ViewRootForTest> roots = roots();
    // findToggle returns null when the window has no toggleable node, and the next line then
    // throws NullPointerException.
    SemanticsNode box = findToggle(roots.get(roots.size() - 1).getSemanticsOwner().getUnmergedRootSemanticsNode());
    AccessibilityAction<Function0<Boolean>> action = box.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
    action.getAction().invoke();
    app.settle();
  }

  private static SemanticsNode findToggle(SemanticsNode node) {
    // Returns the first node in depth-first order that has a ToggleableState, whatever kind of
    // toggle it is.
    if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return node;
    for (SemanticsNode child : node.getChildren()) {
      SemanticsNode found = findToggle(child);
      if (found != null) return found;
    }
    return null;
  }

  /** The compose roots of every window, the topmost last (as AppDriver finds them). */
  @SuppressWarnings("unchecked")
  private static List<ViewRootForTest> roots() {
    List<ViewRootForTest> out = new ArrayList<>();
    try {
      // WindowManagerGlobal keeps the root view of every added window in mViews, in the order the
      // windows were added. The list is copied before use, and any reflection failure becomes an
      // AssertionError that fails the test.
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
    // Depth-first search for the first Compose root inside a window, so each window gives at most
    // one root.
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
}
