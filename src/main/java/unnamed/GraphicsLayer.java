/*
 * Drives one RenderLayer: record stores the draw block and records into the layer, updateOutline
 * keeps the layer's outline and clip in step with size, position, corner radius or a custom path,
 * and getShape builds the matching Shape. updateOutline only does work after outlineDirty is set,
 * which record and updateParameters do before calling it; getShape caches its result until
 * updateParameters clears it. drawLayer and release count references between layers through
 * cycleDetector. Every drop in a count is followed by a release call, and a layer frees its links
 * only when it is active and its count is zero.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class GraphicsLayer {

    /**
     * When true, updateOutline builds an outline even at zero elevation, and the render layer
     * clips to it unless the outline cannot clip.
     */
    public boolean clip;
    public RectF pathBounds;
    public Outline outline;
    public float cornerRadius;
    /**
     * Built lazily by getShape and reused until updateParameters clears it.
     */
    public androidx.compose.ui.graphics.Outline cachedShape;
    /**
     * Custom outline path; while non-null it takes precedence over the rectangle from topLeft,
     * overrideSize and cornerRadius, in both updateOutline and getShape.
     */
    public AndroidPath shapePath;
    public AndroidPath clipPath;
    /**
     * Set when the path could not become a clipping outline; together with clip it turns
     * clip-to-outline off.
     */
    public boolean hasInvalidOutline;
    public RenderEffect renderEffect;
    public Paint paint;
    public int refCount;
    public boolean isActive;
    /**
     * Integer offsets that shift a path outline in updateOutline and are folded into topLeft by
     * updateParameters.
     */
    public int translationX;
    public int translationY;
    public int layerX;
    public int layerY;
    public final RenderLayer renderLayer;
    public Density density;
    public LayoutDirection layoutDirection;
    public Function drawBlock;
    public final OutlineCallback drawCallback;
    public boolean outlineDirty;
    /**
     * Two floats packed into one long: x in the high 32 bits and y in the low 32 bits.
     */
    public long topLeft;
    /**
     * Packed width and height like topLeft; while it equals the constant set in the constructor,
     * the layer's own size is used for the outline and shape instead.
     */
    public long overrideSize;
    public final CycleDetector cycleDetector;
    /**
     * Packed int x in the high half and y in the low half, passed to renderLayer.setPosition.
     */
    public long position;
    public long size;
    public long lastSize;

    static {
        BoolUtils.isEqual(Build.FINGERPRINT, "robolectric");
    }

    public GraphicsLayer(RenderLayer renderLayer) {
        this.renderLayer = renderLayer;
        this.density = WindowUtils.defaultDensity;
        this.layoutDirection = LayoutDirection.Ltr;
        this.drawBlock = new KeyLambda((byte) 9);
        this.drawCallback = new OutlineCallback(this, (byte) 24);
        this.outlineDirty = true;
        this.topLeft = 0L;
        this.overrideSize = 9205357640488583168L;
        this.cycleDetector = new CycleDetector();
        // Clipping starts off; updateOutline turns it on only when clip is set and the outline
        // allows it.
        renderLayer.setClipToOutline(false);
        this.position = 0L;
        this.size = 0L;
        this.lastSize = 9205357640488583168L;
    }

    public final void updateOutline() {
        // Work is skipped unless something marked the outline dirty; the flag is cleared at the
        // end either way, so repeated calls after one change rebuild only once.
        if (this.outlineDirty) {
            boolean clip = this.clip;
            Outline resultOutline = null;
            RenderLayer renderLayer = this.renderLayer;
            // With no clipping and no positive elevation an outline has no use, so it is removed.
            if (!clip && !(renderLayer.getElevation() > 0.0f)) {
                renderLayer.setClipToOutline(false);
                renderLayer.setOutline(null, 0L);
            } else {
                AndroidPath path2 = this.shapePath;
                if (path2 != null) {
                    Path path = path2.getInternalPath();
                    RectF rectF = this.pathBounds;
                    if (rectF == null) {
                        rectF = new RectF();
                        this.pathBounds = rectF;
                    }
                    // Bounds go into the reused pathBounds and later supply the size passed with
                    // the outline.
                    path.computeBounds(rectF, false);
                    int sdk = Build.VERSION.SDK_INT;
                    Outline pathOutline;
                    // On API 28 and below a non-convex path is not turned into an outline: the
                    // stored outline is emptied, hasInvalidOutline is set, and setOutline below
                    // receives null.
                    if (sdk <= 28 && !path.isConvex()) {
                        Outline current = this.outline;
                        if (current != null) {
                            current.setEmpty();
                        }
                        this.hasInvalidOutline = true;
                        pathOutline = null;
                    } else {
                        pathOutline = this.outline;
                        if (pathOutline == null) {
                            pathOutline = new Outline();
                            this.outline = pathOutline;
                        }
                        // API 30 and above use setPath; API 29 reaches setConvexPath for any path,
                        // convex or not.
                        if (sdk >= 30) {
                            pathOutline.setPath(path);
                        } else {
                            pathOutline.setConvexPath(path);
                        }
                        pathOutline.offset(this.translationX, this.translationY);
                        // A path outline the platform reports as unable to clip marks the layer
                        // invalid for clipping.
                        this.hasInvalidOutline = !pathOutline.canClip();
                    }
                    this.shapePath = path2;
                    if (pathOutline != null) {
                        pathOutline.setAlpha(renderLayer.getAlpha());
                        resultOutline = pathOutline;
                    }
                    // Size is packed as rounded width in the high half and rounded height in the
                    // low half; bounds of 10.4 by 20.6 give 10 and 21.
                    renderLayer.setOutline(resultOutline,
                            (long) Math.round(rectF.width()) << 32 | Math.round(rectF.height()) & 0xffffffffL);
                    // Clipping was requested but the outline cannot clip, so clip-to-outline stays
                    // off and the recorded display list is discarded.
                    if (this.hasInvalidOutline && this.clip) {
                        renderLayer.setClipToOutline(false);
                        renderLayer.discardDisplayList();
                    } else {
                        renderLayer.setClipToOutline(this.clip);
                    }
                } else {
                    renderLayer.setClipToOutline(this.clip);
                    Outline roundRectOutline = this.outline;
                    if (roundRectOutline == null) {
                        roundRectOutline = new Outline();
                        this.outline = roundRectOutline;
                    }
                    // Rectangle branch: the override size replaces the layer size whenever it
                    // differs from the constant.
                    long packedSize = GeometryUtils.toSize(this.size);
                    long topLeft = this.topLeft;
                    long overrideSize = this.overrideSize;
                    if (overrideSize != 9205357640488583168L) {
                        packedSize = overrideSize;
                    }
                    // The halves of topLeft and the size are float bits; topLeft (5.0, 7.0) and
                    // size (100.4, 50.6) give left 5, top 7, right round(105.4)=105 and bottom
                    // round(57.6)=58, and the size is packed as 100 and 51.
                    int leftBits = (int) (topLeft >> 32);
                    int left = Math.round(Float.intBitsToFloat(leftBits));
                    int topBits = (int) (topLeft & 0xffffffffL);
                    int top = Math.round(Float.intBitsToFloat(topBits));
                    int widthBits = (int) (packedSize >> 32);
                    int right = Math.round(Float.intBitsToFloat(widthBits) + Float.intBitsToFloat(leftBits));
                    int heightBits = (int) (packedSize & 0xffffffffL);
                    roundRectOutline.setRoundRect(left, top, right,
                            Math.round(Float.intBitsToFloat(heightBits) + Float.intBitsToFloat(topBits)),
                            this.cornerRadius);
                    // Alpha is copied from the render layer only during a rebuild, so a later
                    // alpha change reaches the outline only after it is marked dirty again.
                    roundRectOutline.setAlpha(renderLayer.getAlpha());
                    renderLayer.setOutline(roundRectOutline,
                            (long) Math.round(Float.intBitsToFloat(widthBits)) << 32
                                    | Math.round(Float.intBitsToFloat(heightBits)) & 0xffffffffL);
                }
            }
        }
        this.outlineDirty = false;
    }

    public final void release() {
        // Acts only for an active layer whose count has reached zero; otherwise nothing happens,
        // which is why callers decrement refCount first and then call release.
        if (this.isActive && this.refCount == 0) {
            final CycleDetector cycleDetector = this.cycleDetector;
            // The owner loses one reference and may release in turn, which recurses up the chain
            // before the link is dropped.
            final GraphicsLayer owner = (GraphicsLayer) cycleDetector.owner;
            if (owner != null) {
                owner.refCount--;
                owner.release();
                cycleDetector.owner = null;
            }
            // Every child layer in the set loses one reference and may release recursively; the
            // set is then emptied.
            ObjectIdentitySet objectIdentitySet = (ObjectIdentitySet) cycleDetector.set;
            if (objectIdentitySet != null) {
                Object[] values = objectIdentitySet.values;
                long[] hashes = objectIdentitySet.hashes;
                int lastGroup = hashes.length - 2;
                // Visits every occupied slot of the packed metadata groups
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = hashes[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Each long in hashes holds one byte per slot, eight slots per group.
                            // Groups before lastGroup scan 8 slots and lastGroup scans 7; with a
                            // hashes array of length 3, lastGroup is 1, so group 0 scans 8, group
                            // 1 scans 7, and then the loop ends.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A slot byte below 128 marks an occupied slot whose layer sits at
                                // values[group * 8 + slot]; shifting word right by 8 moves to the
                                // next slot.
                                if ((0xffL & word) < 128L) {
                                    GraphicsLayer child = (GraphicsLayer) values[(group << 3) + slot];
                                    child.refCount--;
                                    child.release();
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                objectIdentitySet.clear();
            }
            this.renderLayer.discardDisplayList();
        }
    }

    public final void drawLayer(final DrawScope drawScope) {
        final CycleDetector cycleDetector = this.cycleDetector;
        // The owner from before this draw is remembered so it can lose its reference once drawing
        // finishes.
        cycleDetector.previousOwner = (GraphicsLayer) cycleDetector.owner;
        cycleDetector.owner = null;
        ObjectIdentitySet objectIdentitySet = (ObjectIdentitySet) cycleDetector.set;
        // Children from the last draw move into pending, which leaves the set empty for this draw
        // to fill; pending is created on first need and then reused.
        if (objectIdentitySet != null && objectIdentitySet.isNotEmpty()) {
            ObjectIdentitySet pendingSet = (ObjectIdentitySet) cycleDetector.pending;
            if (pendingSet == null) {
                ObjectIdentitySet emptySet = SetUtils.emptySet;
                pendingSet = new ObjectIdentitySet();
                cycleDetector.pending = pendingSet;
            }
            pendingSet.addAll(objectIdentitySet);
            objectIdentitySet.clear();
        }
        // The detector counts as active only while drawBlock runs.
        cycleDetector.active = true;
        this.drawBlock.invoke(drawScope);
        cycleDetector.active = false;
        // The remembered previous owner now loses one reference and may be released.
        GraphicsLayer graphicsLayer = (GraphicsLayer) cycleDetector.previousOwner;
        if (graphicsLayer != null) {
            graphicsLayer.refCount--;
            graphicsLayer.release();
        }
        ObjectIdentitySet pending = (ObjectIdentitySet) cycleDetector.pending;
        // Each layer still in pending loses one reference and may be released, using the same slot
        // scan as release; pending is then cleared for the next draw.
        if (pending != null && pending.isNotEmpty()) {
            Object[] values = pending.values;
            long[] hashes = pending.hashes;
            int lastGroup = hashes.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = hashes[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((0xffL & word) < 128L) {
                                GraphicsLayer child = (GraphicsLayer) values[(group << 3) + slot];
                                child.refCount--;
                                child.release();
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            pending.clear();
        }
    }

    public final androidx.compose.ui.graphics.Outline getShape() {
        androidx.compose.ui.graphics.Outline shape = this.cachedShape;
        AndroidPath path2 = this.shapePath;
        // A cached shape wins even over a newer path; only updateParameters clears the cache.
        if (shape != null) {
            return shape;
        }
        // A custom path becomes a PathShape, which is cached.
        if (path2 != null) {
            androidx.compose.ui.graphics.Outline pathShape = new androidx.compose.ui.graphics.Outline.Generic(path2);
            this.cachedShape = pathShape;
            return pathShape;
        }
        // Otherwise a rectangle is built from topLeft and the override or layer size, as in the
        // rounded outline of updateOutline.
        long packedSize = GeometryUtils.toSize(this.size);
        long topLeft = this.topLeft;
        long overrideSize = this.overrideSize;
        if (overrideSize != 9205357640488583168L) {
            packedSize = overrideSize;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float right = Float.intBitsToFloat((int) (packedSize >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) + top;
        float cornerRadius = this.cornerRadius;
        androidx.compose.ui.graphics.Outline result;
        // A positive radius is packed into both halves of the radius argument, so both axes get
        // the same radius; topLeft (0,0), size (40,20) and radius 4 give bounds 0,0,40,20 with
        // radii 4 and 4. A zero or negative radius gives a plain rectangle.
        if (cornerRadius > 0.0F) {
            result = new androidx.compose.ui.graphics.Outline.Rounded(GeometryUtils.roundRect(left, top, right, bottom,
                    (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL));
        } else {
            result = new androidx.compose.ui.graphics.Outline.Rectangle(new Rect(left, top, right, bottom));
        }
        this.cachedShape = result;
        return result;
    }

    public final void record(final Density density, final LayoutDirection layoutDirection, final long size, final Function drawBlock) {
        boolean sameSize = SizeUtils.areEqual(this.size, size);
        RenderLayer renderLayer = this.renderLayer;
        // Only a size change repositions the render layer. When no override size is set, it also
        // rebuilds the outline, because the outline then depends on this.size.
        if (!sameSize) {
            this.size = size;
            long position = this.position;
            renderLayer.setPosition((int) (position >> 32), (int) (position & 0xffffffffL), size);
            if (this.overrideSize == 9205357640488583168L) {
                this.outlineDirty = true;
                updateOutline();
            }
        }
        this.density = density;
        this.layoutDirection = layoutDirection;
        // The new block is stored before renderLayer.record runs, so anything reading this layer's
        // drawBlock during recording gets the new block.
        this.drawBlock = drawBlock;
        renderLayer.record(density, layoutDirection, this, this.drawCallback);
    }

    public final void updateParameters(long topLeft, long size, float cornerRadius) {
        float offsetX = this.translationX;
        float offsetY = this.translationY;
        // The integer translation is packed as floats, x high and y low, and combined with the new
        // top-left through OffsetUtils.add, so the stored topLeft already includes it.
        long newTopLeft = OffsetUtils.add(topLeft,
                (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL);
        // If nothing changed and there is no custom path, the current outline is kept. When a path
        // is present, the call always goes on and drops the path in favour of the rectangle.
        if (OffsetUtils.equal(this.topLeft, newTopLeft) && SizeValue.areEqual(this.overrideSize, size)
                && this.cornerRadius == cornerRadius && this.shapePath == null) {
            return;
        }
        // The cached shape, the path and the invalid flag are reset before updateOutline rebuilds
        // from the new values.
        this.cachedShape = null;
        this.shapePath = null;
        this.outlineDirty = true;
        this.hasInvalidOutline = false;
        this.topLeft = newTopLeft;
        this.overrideSize = size;
        this.cornerRadius = cornerRadius;
        updateOutline();
    }
}
