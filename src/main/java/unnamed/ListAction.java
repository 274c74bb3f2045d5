/*
 * Appends to an editable list. Kind 0 adds an empty string entry (a poll's option). Any other kind
 * adds a graph function (a pair of an empty expression and a color) with a color that other entries
 * are not using yet, where possible ("Добавить функцию").
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ListAction implements ValueSupplier {
    public final SnapshotStateList handRaises;
    public final byte kind;

    public ListAction(SnapshotStateList handRaises, byte kind) {
        this.kind = kind;
        this.handRaises = handRaises;

    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        UnitValue done = UnitValue.INSTANCE;
        SnapshotStateList handRaises = this.handRaises;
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
                    usedColorList.add((String) ((wx1) iterator.next()).g);
                }
                Set usedColors = CollectionUtil.toSet(usedColorList);
                // Pick the first palette color not in use yet.
                Iterator paletteIterator = ShapeFactory.GRAPH_COLORS.iterator();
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
                String colorChoice = freeColor == null ? (String) ShapeFactory.GRAPH_COLORS.get(handRaises.size() % 5) : freeColor;
                handRaises.add(new wx1("", colorChoice));
                return done;
            }
        }
    }
}
