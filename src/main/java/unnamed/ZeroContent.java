/*
 * The empty modifier (Modifier.Companion) under the name LessonComposeUtils reads it by.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ZeroContent {
    public static final Modifier instance = Modifier.Companion;

    private ZeroContent() {
    }
}
