/*
 * Bundles six captured objects and a kind byte into a one-argument callback with two behaviours.
 * Kind 0 adds a tooltip view to its host view, binds the task, anchor, message and two helpers to
 * it, and returns a TooltipBinding built with code 2. Any other kind treats the argument as a
 * placing scope and places each child using its matching constraints from the list.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ActionDispatcher implements Callback {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The fourth and fifth slots are typed Serializable. Kind 0 stores a String in the fourth,
     * while the other kind stores ParserPosition values in both.
     */
    public final Serializable fourth;
    public final Serializable fifth;
    public final Object sixth;

    public ActionDispatcher(Object first, Object second, Object third, Serializable fourth, Serializable fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0: {
                TooltipState state = (TooltipState) this.first;
                Task task = (Task) this.second;
                TooltipAnchor anchor = (TooltipAnchor) this.third;
                String message = (String) this.fourth;

                Shader2 progressView = (Shader2) this.fifth;

                FontFamilyResolver view = (FontFamilyResolver) this.sixth;

                // The view is added with the state's own layout params before bind is called.
                state.hostView.addView(state, state.layoutParams);
                state.bind(task, anchor, message, progressView, view);

                return new TooltipBinding(state, (byte) 2);
            }

            default: {

                LayoutChild[] children = (LayoutChild[]) this.first;
                List placements = (List) this.second;

                LayoutDirectionHost measurePolicy = (LayoutHost) this.third;

                ParserPosition contentPadding = (ParserPosition) this.fourth;

                ParserPosition verticalAlignment = (ParserPosition) this.fifth;

                Spacing horizontalAlignment = (Spacing) this.sixth;

                PlacingScope offsetX = (PlacingScope) obj;

                // children and placements are matched by index, so placements needs at least as
                // many entries as there are children.
                int count = children.length;

                int elementIndex = 0; // 初始化循环计数器

                while (elementIndex < count) {
                    LayoutChild child = children[elementIndex];

                    // The layout direction is read again for each child. The two position indexes
                    // and the spacing amount are the same for every child.
                    LayoutHelper.placeChild(offsetX, child, (ChildConstraints) placements.get(elementIndex),
                            measurePolicy.getLayoutDirection(), contentPadding.index, verticalAlignment.index,
                            horizontalAlignment.amount);

                    elementIndex++;
                }
                return UnitValue.INSTANCE;
            }
        }

    }
}
