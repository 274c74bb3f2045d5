package online.rallalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import online.rallalia.stubs.Board;
import online.rallalia.stubs.User;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The board's formula and graph dialogs (MathFormulaUi through MathDialogs): a typed LaTeX
 * formula, a graph of typed functions, each added from the toolbar and edited from the
 * selection's row. The WebView runs no script here, so the test answers the MathJax page's calls
 * itself, through the page's bridge (MathJaxBridge), as the page would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MathTest {
  @Rule public Backend backend = new Backend();

  private static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"4ex\" height=\"2ex\""
      + " viewBox=\"0 -750 2000 1000\" style=\"color:#14261d\"><path d=\"M0 0L1000 -500L2000 0Z\"/></svg>";
  /** The last MathJax call answered (calls are numbered for the process, across tests). */
  private int answered = lastCallId();

  private AppDriver open() throws Exception {
    User anna = backend.stub.getStore().addUser("anna@example.com", "Анна", "secret1");
    Board board = backend.stub.getStore().addBoard(anna, "Черновик", null, null, Collections.emptyList(), null, null);
    RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit()
        .putString("token:" + backend.url(), backend.stub.getStore().newSession(anna)).commit();
    AppDriver app = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("rallalia://board/" + board.getId())));
    app.waitUntil(() -> app.texts().contains("Черновик") && !app.texts().contains("Загрузка доски…") && app.texts().contains("Отменить")
        && !app.texts().contains("Открыть по ссылке"));
    return app;
  }

  private Board board() {
    return backend.stub.getStore().board(unnamed.NotificationPermission.openBoardId);
  }

  private static String field(JsonObject object, String key) {
    return ((JsonPrimitive) object.get(key)).getContent();
  }

  private static JsonObject data(JsonObject object) {
    return (JsonObject) object.get("data");
  }

  /** The path commands of the graph's curve in this colour. */
  private static String curve(JsonObject graph, String color) {
    return curvePart(graph, color).get("path").toString();
  }

  private static JsonObject curvePart(JsonObject graph, String color) {
    for (kotlinx.serialization.json.JsonElement o : (kotlinx.serialization.json.JsonArray) graph.get("objects")) {
      JsonObject part = (JsonObject) o;
      if ("path".equals(field(part, "type")) && part.get("stroke") instanceof JsonPrimitive && color.equals(field(part, "stroke"))) {
        return part;
      }
    }
    throw new AssertionError("no curve in " + color + ": " + graph);
  }

  private static int lastCallId() {
    if (unnamed.Registry.webView == null) return 0;
    String js = Shadows.shadowOf(unnamed.Registry.webView).getLastEvaluatedJavascript();
    Matcher m = Pattern.compile("\\.apply\\(null, \\[(\\d+),").matcher(js == null ? "" : js);
    return m.find() ? Integer.parseInt(m.group(1)) : 0;
  }

  /** Waits for the next MathJax call and answers it with svg, or with an error. */
  private void answer(AppDriver app, String svg, String error) throws Exception {
    app.waitUntil(() -> lastCallId() > answered);
    answered = lastCallId();
    Object bridge = Shadows.shadowOf(unnamed.Registry.webView).getJavascriptInterface("MathJaxBridge");
    ((unnamed.MathJaxBridge) bridge).result(answered, svg, error);
    app.settle();
  }

  @Test
  public void aFormulaIsRenderedPlacedAsAnSvgImageAndEditedInPlace() throws Exception {
    AppDriver app = open();
    app.click("Формула");
    app.click("Формула");
    app.type("Формула LaTeX", "x^{2}");
    answer(app, SVG, null);
    app.click("Добавить");
    answer(app, SVG, null);
    app.waitUntil(() -> board().getObjects().size() == 1 && !app.texts().contains("Формула LaTeX"));
    JsonObject formula = board().getObjects().get(0);
    assertEquals("image", field(formula, "type"));
    assertEquals(32.0, Double.parseDouble(field(formula, "width")), 0.0);
    assertTrue(field(formula, "src").startsWith("data:image/svg+xml;charset=utf-8,%3Csvg%20xmlns%3D%22http"));
    assertEquals("x^{2}", field(data(formula), "latex"));
    assertEquals(SVG, field(data(formula), "svg"));

    // The selected formula's edit button reopens it with its text; saving replaces it in place.
    app.click("Изменить формулу");
    assertTrue(app.texts().contains("x^{2}"));
    answer(app, SVG, null);
    app.type("Формула LaTeX", "x^{3}");
    answer(app, SVG, null);
    app.click("Сохранить");
    answer(app, SVG, null);
    app.waitUntil(() -> "x^{3}".equals(field(data(board().getObjects().get(0)), "latex")));
    JsonObject edited = board().getObjects().get(0);
    assertEquals(1, board().getObjects().size());
    assertEquals(field(formula, "rallaliaId"), field(edited, "rallaliaId"));
    assertEquals(field(formula, "left"), field(edited, "left"));
    assertEquals(field(formula, "top"), field(edited, "top"));
  }

  @Test
  public void aGraphOfTwoFunctionsIsAddedWithItsCurvesAndEdited() throws Exception {
    AppDriver app = open();
    app.click("Формула");
    app.click("График функции");
    assertTrue(app.texts().contains("y = x^2"));
    app.click("Добавить функцию");
    app.typeInto(1, "sin(x)");
    app.click("Добавить");
    app.waitUntil(() -> board().getObjects().size() == 1 && !app.texts().contains("Добавить функцию"));
    JsonObject graph = board().getObjects().get(0);
    assertEquals("[{\"expr\":\"y = x^2\",\"color\":\"#2f80ed\"},{\"expr\":\"sin(x)\",\"color\":\"#eb5757\"}]",
        data(graph).get("fns").toString());
    // Each function is a curve in its colour through its evaluated points (24 px a unit, the origin
    // at the plot's centre): y = x^2 through (0, 0) and (2, 4), sin(x) through (0, 0).
    assertTrue(curve(graph, "#2f80ed").contains("[\"L\",240.0,240.0]"));
    assertTrue(curve(graph, "#2f80ed").contains("[\"L\",288.0,144.0]"));
    assertTrue(curve(graph, "#eb5757").contains("240.0,240.0]"));

    // The edit button reopens the graph with its functions; saving rebuilds it in place.
    app.click("Изменить график");
    assertTrue(app.texts().contains("sin(x)"));
    app.type("y до", "20");
    app.typeInto(1, "x");
    app.click("Сохранить");
    app.waitUntil(() -> "20".equals(field(data(board().getObjects().get(0)), "yMax").replace(".0", "")));
    assertEquals(1, board().getObjects().size());
    assertEquals(field(graph, "left"), field(board().getObjects().get(0), "left"));
    // y = x rises all the way from -10 to 10: its curve's box is 20 units of 16 px high.
    assertEquals(320.0, Double.parseDouble(field(curvePart(board().getObjects().get(0), "#eb5757"), "height")), 2.0);
  }

  @Test
  public void badFormulasAndBoundsAreRefusedWithTheirReasons() throws Exception {
    AppDriver app = open();
    app.click("Формула");
    app.click("График функции");
    app.typeInto(0, "sin(x");
    assertTrue(app.texts().contains(unnamed.MathFormulaUi.validateExpression("sin(x")));
    app.typeInto(0, "x");
    app.type("x от", "a");
    assertTrue(app.texts().contains("Границы — числа"));
    app.type("x от", "10");
    assertTrue(app.texts().contains("Минимум должен быть меньше максимума"));
    app.type("x от", "-2000000");
    assertTrue(app.texts().contains("Слишком большой диапазон"));
    app.click("Отмена");

    // A MathJax page that can't render answers an error, which the formula dialog shows.
    app.click("Формула");
    app.click("Формула");
    app.type("Формула LaTeX", "x^{2}");
    answer(app, null, "MathJax");
    assertTrue(app.texts().contains("Не удалось загрузить MathJax"));
  }
}
