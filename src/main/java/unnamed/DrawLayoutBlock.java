/*
 * A deferred layout step. The constructor captures the child, its alignment, the scope, a target
 * width and height, and a cache. Each invoke with a MeasureScope reads the scope's layout
 * direction and the cache's entries at call time, passes everything to Surface.layoutBlock, and
 * returns Unit.
 */
package unnamed;

public final class DrawLayoutBlock implements Function {
	public final Measurable measurable;
	public final Alignment alignment;
	public final LayoutScope scope;
	public final int width;
	public final int height;
	public final LayoutCache cache;

	public DrawLayoutBlock(Measurable measurable, Alignment alignment, LayoutScope scope, int width, int height, LayoutCache cache) {
		this.measurable = measurable;
		this.alignment = alignment;
		this.scope = scope;
		this.width = width;
		this.height = height;
		this.cache = cache;
	}

	@Override
	public final Object invoke(Object obj) {

		LayoutDirection layoutDirection = scope.getLayoutDirection();
		LayoutCacheEntry entries = cache.entries;

		Surface.layoutBlock((MeasureScope) obj, measurable, alignment, layoutDirection, width, height, entries);

		return Unit.INSTANCE;
	}
}
