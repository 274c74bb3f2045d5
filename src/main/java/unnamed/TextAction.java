/*
 * Deferred text action. The two-argument constructor makes kind 0, which stores the text as the
 * text-color setting. The one-argument constructor makes kind 1, which wraps the text in a
 * TextPayload.
 */
package unnamed;

public final class TextAction implements ValueSupplier {
    public final byte kind;
    public final String text;

    public TextAction(WhiteboardState state, String text) {
        this.kind = 0;
        this.text = text;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        String text = this.text;
        switch (kind) {
            case 0: {
                Settings2.textColorProperty.setValue(Settings2.PROPERTIES[14], text);
                return UnitValue.INSTANCE;
            }
            default:
                return BoardBody.textValue(text);
        }
    }

    public TextAction(String text) {
        this.kind = 1;
        this.text = text;
    }
}
