/*
 * String joins as LessonPreviewAction calls them: join five pieces, concat three (the recording
 * row's "▶ title · date · N мин · с голосом").
 */
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
