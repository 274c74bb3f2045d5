/*
 * Appends to a hand-raise list. Kind 0 adds an empty string entry. Any other kind adds a HandRaise
 * with an empty first field and a color that other entries are not using yet, where possible.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ListAction implements ValueSupplier {
    public final HandRaiseList handRaises;
    public final byte kind;

    public ListAction(HandRaiseList handRaises, byte kind) {
        this.kind = kind;
        this.handRaises = handRaises;

    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        UnitValue done = UnitValue.INSTANCE;
        HandRaiseList handRaises = this.handRaises;
        switch (kind) {
            case 0: {
                handRaises.add("");
                return done;
            }
            default: {
                // Gathers the colors already in use so the new entry can get a different one.
                ArrayList usedColorList = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(handRaises, 10));
                Iterator iterator = handRaises.iterator();
                while (iterator.hasNext()) {
                    usedColorList.add((String) ((HandRaise) iterator.next()).color);
                }
                Set usedColors = CollectionUtil.toSet(usedColorList);
                // Pick the first palette color not in use yet.
                Iterator paletteIterator = WidgetBuilder.GRAPH_COLORS.iterator();
                Object candidate;
                do {
                    if (!paletteIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = paletteIterator.next();
                } while (usedColors.contains((String) candidate));
                String freeColor = (String) candidate;
                // When every palette color is taken, the color is picked by list size modulo 5, so
                // 7 entries give palette index 2. This needs at least five palette colors.
                String colorChoice = freeColor == null ? (String) WidgetBuilder.GRAPH_COLORS.get(handRaises.size() % 5) : freeColor;
                handRaises.add(new HandRaise("", colorChoice));
                return done;
            }
        }
    }
}
