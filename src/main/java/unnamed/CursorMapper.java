/*
 * Cursor callback whose behaviour depends on kind. Kind 1 maps a packed offset through the
 * controller's move, using its range and limit. Every other kind turns a pointer delta into a
 * signed offset and returns bounds.isBefore or bounds.isAfter depending on its sign.
 */
package unnamed;

public final class CursorMapper implements UnaryAction {
    public final byte kind;
    public final CursorController controller;

    public CursorMapper(CursorController controller) {
        // The one-argument constructor always selects the offset-mapping kind 1.
        this.kind = 1;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object) {
        boolean result = false;
        CursorController controller = this.controller;
        switch (kind) {
            case 0: {
                float delta = controller.offset(CursorSpec.fromPacked(((PointerDelta) object).packed));
                // A negative delta checks isBefore and a positive one checks isAfter. A delta of
                // exactly zero leaves result false. Example: delta −3.0 returns bounds.isBefore().
                if (delta < 0.0f) {
                    result = controller.bounds.isBefore();
                    break;
                }
                if (delta > 0.0f) {
                    result = controller.bounds.isAfter();
                }
                break;
            }
            case 1: {
                PackedOffset packedOffset = (PackedOffset) object;
                // Returns a new PackedOffset instead of the Boolean the other kinds return, so
                // callers must know which kind they hold.
                return new PackedOffset(controller.move(controller.range, packedOffset.packedValue, controller.limit));
            }
            default: {
                float delta = controller.offset(CursorSpec.fromPacked(((PointerDelta) object).packed));
                if (delta < 0.0f) {
                    result = controller.bounds.isBefore();
                    break;
                }
                if (delta > 0.0f) {
                    result = controller.bounds.isAfter();
                }
                break;
            }
        }
        // result is autoboxed to a Boolean.
        return result;
    }

    public CursorMapper(CursorController controller, CursorSpec spec, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }
}
