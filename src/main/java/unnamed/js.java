/*
 * A button's colours under the shrunk name js (material3 ButtonColors), as packed Color values: a
 * the container, b the content, c the disabled container, d the disabled content. ks.a(theme
 * colours) gives the theme's defaults; l2.b hands them to the button (ComposeCalls.colouredButton
 * builds the real ButtonColors, whose constructor Java can't call).
 */
package unnamed;

public final class js {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public js(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }
}
