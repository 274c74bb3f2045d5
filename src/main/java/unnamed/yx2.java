/*
 * The holder of a text field's last text layout (foundation's TextLayoutResultProxy) in the copied
 * text code (BoardActionRunner case 3): a is the layout, whose a is its input, whose a is the laid
 * out text, whose g is the string; the layout's b gives the box of the character at an offset.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public class yx2 {
    public Layout a;

    public abstract static class Layout {
        public Input a;

        public abstract Rect b(int offset);
    }

    public static class Input {
        public Text a;
    }

    public static class Text {
        public String g;
    }
}
