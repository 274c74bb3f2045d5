/*
 * Dialog labels under the name ScreenContentLambda reads: cancelLabel is the "Отмена" button
 * content (LessonActionHandler kind 22).
 */
package unnamed;

public final class WindowUtils {
    public static final ComposableLambda cancelLabel = new ComposableLambda(-1090170553, false, new LessonActionHandler((byte) 22));

    private WindowUtils() {
    }
}
