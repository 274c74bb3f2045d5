/*
 * Compose UI's MeasureResult under its shrunk name, with the R8 letters the copied layouts
 * implement (PlacedLayoutInfo): g width, d height, a alignment lines, e rulers, b placeChildren.
 * Each real member answers through its letter, so an ek1 is a MeasureResult the library takes.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ek1 extends MeasureResult {
    int g();

    int d();

    Map a();

    it0 e();

    void b();

    @Override
    default int getWidth() {
        return g();
    }

    @Override
    default int getHeight() {
        return d();
    }

    @Override
    default Map getAlignmentLines() {
        return a();
    }

    @Override
    default Function1 getRulers() {
        return e();
    }

    @Override
    default void placeChildren() {
        b();
    }
}
