/*
 * How several pictures inserted at once are laid out: GRID puts them in rows of equal cells,
 * roughly as many columns as rows; CASCADE stacks them, each one shifted down and right from the
 * one before. The setting for several photos stores the constant's name. arrange takes the
 * pictures' sizes (width, height, in board units) and the top-left corner of the layout and gives
 * each picture's top-left corner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public enum CascadeMode {
    GRID,
    CASCADE;

    /** All the modes, in order ("Несколько фото" offers them after "Спрашивать"). */
    public static final List<CascadeMode> i = List.of(values());

    /** The label of the mode in the settings ("Сеткой", "Каскадом"). */
    public final String f = name().equals("GRID") ? "Сеткой" : "Каскадом";

    public List<Pair<Float, Float>> arrange(List<Pair<Float, Float>> sizes, float x, float y) {
        float widest = 0.0f;
        float tallest = 0.0f;
        for (Pair<Float, Float> size : sizes) {
            widest = Math.max(widest, size.getFirst());
            tallest = Math.max(tallest, size.getSecond());
        }
        List<Pair<Float, Float>> positions = new ArrayList<>(sizes.size());
        if (this == CASCADE) {
            // Each picture moves by 8% of the larger side of the largest one.
            float step = Math.max(widest, tallest) * 0.08f;
            for (int i = 0; i < sizes.size(); i++) {
                positions.add(new Pair<>(x + i * step, y + i * step));
            }
            return positions;
        }
        // Cells are as large as the largest picture, with a gap of 5% of its width; 5 pictures
        // give 3 columns and 2 rows.
        int columns = Math.max(1, (int) Math.ceil(Math.sqrt(sizes.size())));
        float gap = widest * 0.05f;
        for (int i = 0; i < sizes.size(); i++) {
            int column = i % columns;
            int row = i / columns;
            positions.add(new Pair<>(x + column * (widest + gap), y + row * (tallest + gap)));
        }
        return positions;
    }
}
