/*
 * Snapping a moved or scaled object to the objects around it. find compares the three vertical
 * edges (left, centre, right) and the three horizontal ones (top, centre, bottom) of rect with
 * those of each target: every pair closer than threshold gives a guide, and the closest pair on
 * each axis gives the offset (dx, dy) that lines rect up. Guides found again from the snapped
 * position are added; with onlyTouching, only guides on an edge of the snapped rect are kept.
 * Guides within half a unit of each other on the same axis count once.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class SnapGuides {
    public final float dx;
    public final float dy;
    public final List<SnapGuide> guides;

    public SnapGuides(float dx, float dy, List<SnapGuide> guides) {
        this.dx = dx;
        this.dy = dy;
        this.guides = guides;
    }

    public static SnapGuides find(RectF rect, List<RectF> targets, float threshold, boolean onlyTouching) {
        List<SnapGuide> guides = new ArrayList<>();
        float dx = 0.0f;
        float dy = 0.0f;
        // Starting above threshold, so the first pair within it wins; equal gaps keep the first.
        float bestX = threshold + 1.0f;
        float bestY = threshold + 1.0f;
        for (RectF target : targets) {
            for (float edge : xEdges(rect)) {
                for (float targetEdge : xEdges(target)) {
                    float diff = targetEdge - edge;
                    if (Math.abs(diff) <= threshold) {
                        add(guides, targetEdge, true);
                        if (Math.abs(diff) < bestX) {
                            bestX = Math.abs(diff);
                            dx = diff;
                        }
                    }
                }
            }
            for (float edge : yEdges(rect)) {
                for (float targetEdge : yEdges(target)) {
                    float diff = targetEdge - edge;
                    if (Math.abs(diff) <= threshold) {
                        add(guides, targetEdge, false);
                        if (Math.abs(diff) < bestY) {
                            bestY = Math.abs(diff);
                            dy = diff;
                        }
                    }
                }
            }
        }
        RectF snapped = new RectF(rect);
        snapped.offset(dx, dy);
        if (dx != 0.0f || dy != 0.0f) {
            for (RectF target : targets) {
                for (float edge : xEdges(snapped)) {
                    for (float targetEdge : xEdges(target)) {
                        if (Math.abs(targetEdge - edge) <= threshold) {
                            add(guides, targetEdge, true);
                        }
                    }
                }
                for (float edge : yEdges(snapped)) {
                    for (float targetEdge : yEdges(target)) {
                        if (Math.abs(targetEdge - edge) <= threshold) {
                            add(guides, targetEdge, false);
                        }
                    }
                }
            }
        }
        if (!onlyTouching) {
            return new SnapGuides(dx, dy, guides);
        }
        List<SnapGuide> touching = new ArrayList<>();
        for (SnapGuide guide : guides) {
            for (float edge : guide.vertical ? xEdges(snapped) : yEdges(snapped)) {
                if (Math.abs(edge - guide.position) < 0.5f) {
                    touching.add(guide);
                    break;
                }
            }
        }
        return new SnapGuides(dx, dy, touching);
    }

    private static void add(List<SnapGuide> guides, float position, boolean vertical) {
        for (SnapGuide guide : guides) {
            if (guide.vertical == vertical && Math.abs(guide.position - position) < 0.5f) {
                return;
            }
        }
        guides.add(new SnapGuide(position, vertical));
    }

    private static float[] xEdges(RectF rect) {
        return new float[] {rect.left, rect.centerX(), rect.right};
    }

    private static float[] yEdges(RectF rect) {
        return new float[] {rect.top, rect.centerY(), rect.bottom};
    }
}
