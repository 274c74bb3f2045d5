/*
 * Draws a path inside a rectangular region onto a canvas for a given width value, and keeps the
 * rasterized result in an offscreen bitmap. invoke clamps the width first. It draws the path
 * directly when the doubled width is larger than the region's smaller side. Otherwise it
 * re-renders the bitmap only when the clamped width changed or no bitmap is held. A render reuses
 * or replaces the bitmap, canvas and DrawContext kept in cache, points the DrawContext's state at
 * the offscreen canvas, draws the path and then the filter path scaled up by one pixel, and
 * restores everything. The held bitmap is then drawn at the region's top-left corner.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImagePainter implements SuspendFunction2 {
    /**
     * Shared between calls: imageBitmap, canvas and drawScope are read here and replaced when they
     * are missing or unsuitable.
     */
    public final ConsentFlags cache;
    public final SliderState size;
    public final boolean useMipmaps;
    public final ObjectHolder bitmapHolder;
    /**
     * Packed size, with the width in the upper 32 bits and the height in the lower 32 bits.
     */
    public final long srcSize;
    public final ColorValue placeholder;
    public final Path2 filter;
    /**
     * The clamped width that the bitmap in bitmapHolder was rendered for; every call compares
     * against it to decide whether to re-render.
     */
    public final FloatHolder lastFloor;
    public final PaintSource paint;
    public final PaintParams colorFilter;

    public ImagePainter(ConsentFlags cache, SliderState size, PaintSource paint, PaintParams colorFilter, FloatHolder lastFloor, ObjectHolder bitmapHolder, long srcSize, int i7, Path2 filter, ColorValue placeholder) {
        this.cache = cache;
        this.size = size;
        this.paint = paint;
        this.colorFilter = colorFilter;
        this.lastFloor = lastFloor;
        this.bitmapHolder = bitmapHolder;
        this.srcSize = srcSize;
        // Any nonzero i7 turns the flag on.
        this.useMipmaps = i7 != 0;
        this.filter = filter;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        try {
            Path2 filter = this.filter;
            ColorValue placeholder = this.placeholder;
            Canvas2 canvas2 = (Canvas2)o;
            float f = (Float)o2;
            SliderState size = this.size;
            if(size.isEmpty()) {
                return Unit.INSTANCE;
            }
            // Negative input counts as 0, is rounded up, and is capped at half the smaller side
            // rounded up; for example f = 3.2 with a smaller side of 10 gives min(4, 5) = 4.
            float f2 = Math.min(((float)Math.ceil(((double)(f < 0.0f ? 0.0f : f)))), ((float)Math.ceil(((double)(size.getMinDimension() / 2.0f)))));
            if(f2 < 0.0f) {
                f2 = 0.0f;
            }
            // With a smaller side of 9 the cap is ceil(4.5) = 5, so f3 can reach 10 and exceed the
            // side; that case skips the bitmap and draws the path directly.
            float f3 = f2 * 2.0f;
            if(f3 > size.getMinDimension()) {
                Canvas2.drawPath(canvas2, this.paint.path, this.colorFilter, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            // Redraw the cached bitmap only when the stroke width changed or nothing is cached yet
            if(this.lastFloor.value != f2 || this.bitmapHolder.value == null) {
                BitmapRef bitmap = (BitmapRef)this.cache.imageBitmap;
                RenderTarget canvas = (RenderTarget)this.cache.canvas;
                // With no bitmap the config is null, which leaves configMatches false and forces a
                // new bitmap below.
                ConfigSpec oldConfig = bitmap == null ? null : new ConfigSpec(bitmap.getConfig());
                // The flag becomes 1 or 0; this int is compared with the cached bitmap's config
                // and is also passed to createBitmap.
                int mips = this.useMipmaps ? 1 : 0;
                boolean configMatches;
                // a cached config of 0 always matches
                if(oldConfig == null || oldConfig.value != 0) {
                    ConfigSpec currentConfig = bitmap == null ? null : new ConfigSpec(bitmap.getConfig());
                    configMatches = currentConfig != null && mips == currentConfig.value;
                }
                else {
                    configMatches = true;
                }
                int width = (int)(this.srcSize >> 32);
                int height = (int)(this.srcSize & 0xFFFFFFFFL);
                boolean reusable = false;
                if(bitmap != null && canvas != null) {
                    Bitmap cached = bitmap.bitmap;
                    // A cached bitmap that is at least as large in both dimensions and has a
                    // matching config is reused, so a smaller size never allocates.
                    reusable = width <= cached.getWidth() && height <= cached.getHeight() && configMatches;
                }
                if(!reusable) {
                    bitmap = RasterFactory.createBitmap(width, height, mips);
                    this.cache.imageBitmap = bitmap;
                    canvas = CanvasFactory.create(bitmap);
                    this.cache.canvas = canvas;
                }
                // The DrawContext is created once and kept in cache for later renders.
                DrawContext drawContext = (DrawContext)this.cache.drawScope;
                if(drawContext == null) {
                    drawContext = new DrawContext();
                    this.cache.drawScope = drawContext;
                }
                ContextElement context = drawContext.context;
                DrawState drawState = drawContext.drawState;
                long drawSize = SizeConversions.toSize(this.srcSize);
                Shader2 layoutDirection = canvas2.getLayoutDirection();
                // Save the DrawContext state so it can be pointed at the offscreen canvas and put
                // back afterwards.
                FontFamilyResolver originCanvas = drawState.density;
                Shader2 originLayout = drawState.layoutDirection;
                Transform originCanvasDrawScopeVar = drawState.canvas;
                long originSize = drawState.size;
                // Density and layout direction come from the target canvas, while drawing goes to
                // the offscreen canvas at the bitmap's size.
                drawState.density = canvas2;
                drawState.layoutDirection = layoutDirection;
                drawState.canvas = canvas;
                drawState.size = drawSize;
                canvas.save();
                // clear the bitmap before drawing into it
                Canvas2.drawRect(drawContext, 0xFF00000000000000L, 0L, drawSize, null, 58);
                ((Transformation)context.transform).translate(-size.left, -size.top);
                try {
                    Canvas2.drawPath(drawContext, this.paint.path, this.colorFilter, 0.0f, new ClipParams(f3, 0.0f, 0, 0, 30), 52);
                    // Each axis grows by one pixel: a drawing 200 wide gives (200 + 1) / 200 =
                    // 1.005; width and height are read as float bits from the upper and lower
                    // halves of the size.
                    float f9 = (Float.intBitsToFloat((int)(drawContext.getSize() >> 32)) + 1.0f) / Float.intBitsToFloat((int)(drawContext.getSize() >> 32));
                    float f10 = (Float.intBitsToFloat((int)(drawContext.getSize() & 0xFFFFFFFFL)) + 1.0f) / Float.intBitsToFloat((int)(drawContext.getSize() & 0xFFFFFFFFL));
                    long center = drawContext.getCenter();
                    long previousSize = context.getSize();
                    // save/restore together with setSize undo the scale about the center before
                    // the translation is reversed.
                    context.getCanvas().save();
                    try {
                        ((Transformation)context.transform).scale(f9, f10, center);
                        Canvas2.drawPath(drawContext, filter, this.colorFilter, 0.0f, null, 28);
                    }
                    finally {
                        context.getCanvas().restore();
                        context.setSize(previousSize);
                    }
                }
                finally {
                    ((Transformation)context.transform).translate(size.left, size.top);
                }
                // Put back the canvas and the saved DrawContext state so later users see the
                // original density, direction, canvas and size.
                canvas.restore();
                drawState.density = originCanvas;
                drawState.layoutDirection = originLayout;
                drawState.canvas = originCanvasDrawScopeVar;
                drawState.size = originSize;
                // Bitmap.prepareToDraw lets the platform prepare the bitmap before it is drawn.
                bitmap.bitmap.prepareToDraw();
                // Record the bitmap and the width it was rendered for; the next call with the same
                // clamped width skips the render.
                this.bitmapHolder.value = bitmap;
                this.lastFloor.value = f2;
            }
            ((Transformation)canvas2.getDrawContext().transform).translate(size.left, size.top);
            try {
                Canvas2.drawImage(canvas2, (BitmapRef)this.bitmapHolder.value, this.srcSize, 0L, 0.0f, placeholder, 0, 890);
            }
            finally {
                ((Transformation)canvas2.getDrawContext().transform).translate(-size.left, -size.top);
            }
            return Unit.INSTANCE;
        }
        catch(Throwable th) {
            // Every throwable leaves unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Throws th as it is; the generic parameter lets a checked exception pass without being
     * declared or wrapped, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T)th;
    }
}
