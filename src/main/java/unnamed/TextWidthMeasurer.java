/*
 * Estimates a size bound for text with a given number of lines by extending two sample layouts,
 * both built with the resolved style, in a straight line. The first measureOffset call lays out a
 * one-line sample and a two-line sample and caches the results. The returned constraints keep
 * z50.j and z50.h of the input, set the third component to the estimate and set the fourth to
 * z50.g.
 */
package unnamed;

public final class TextWidthMeasurer {
    public final w81 density;
    public final py2 style;
    public final pd0 fontFamilyResolver;
    public final yr0 resourceLoader;
    public final vf1 platformContext;
    public final py2 resolvedStyle;
    /**
     * NaN means not yet measured; both fields are written together, so either one being NaN
     * triggers a new measurement.
     */
    public float widthDelta;
    public float baseWidth;

    public TextWidthMeasurer(w81 density, py2 style, pd0 fontFamilyResolver,
                             yr0 resourceLoader, vf1 platformContext) {
        this.density = density;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resourceLoader = resourceLoader;
        this.platformContext = platformContext;
        this.resolvedStyle = sj2.n(style, density);
        this.widthDelta = Float.NaN;
        this.baseWidth = Float.NaN;
    }

    public final long measureOffset(int lineIndex, long constraints) {
        float startY = this.baseWidth;
        float heightDelta = this.widthDelta;
        
        // One- and two-line heights are measured once and cached
        if (Float.isNaN(startY) || Float.isNaN(heightDelta)) {
            d8 layout1 = new d8(
                    vl1.a, this.resolvedStyle, mk0.f, mk0.f,
                    this.resourceLoader, this.platformContext, this.fontFamilyResolver, false);
            long layoutConstraints = a60.b(0, 0, 0, 0, 15);
            z7 r1 = new z7(layout1, 1, 1, layoutConstraints);
            
            d8 layout2 = new d8(
                    vl1.b, this.resolvedStyle, mk0.f, mk0.f,
                    this.resourceLoader, this.platformContext, this.fontFamilyResolver, true);
            long layoutConstraints2 = a60.b(0, 0, 0, 0, 15);
            z7 r2 = new z7(layout2, 2, 1, layoutConstraints2);
            
            float h2 = r2.f;
            startY = r1.f;
            // The step added per extra line: results of 20 for one line and 38 for two lines give
            // a step of 18.
            heightDelta = h2 - startY;
            
            this.baseWidth = startY;
            this.widthDelta = heightDelta;
        }

        int x;
        if (lineIndex == 1) {
            x = z50.i(constraints);
        } else {
            // With base 20 and step 18, lineIndex 3 gives round(2*18+20)=56; a lineIndex of 0 or
            // less can give a negative value, which is raised to 0.
            int estimatedWidth = Math.round((lineIndex - 1) * heightDelta + startY);
            int minX = 0;
            if (estimatedWidth >= 0) {
                minX = estimatedWidth;
            }
            int maxX = z50.g(constraints);
            // The estimate is capped at z50.g of the incoming constraints, so 56 against a limit
            // of 40 becomes 40.
            if (minX > maxX) {
                minX = maxX;
            }
            x = minX;
        }

        int y = z50.g(constraints);
        return a60.a(z50.j(constraints), z50.h(constraints), x, y);
    }
}
