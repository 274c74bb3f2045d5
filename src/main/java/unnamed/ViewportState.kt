/*
 * How the board is shown: scale and the screen offset of the world origin, so that
 * screen = world * scale + offset. WhiteboardState keeps one in viewportState; toWorld/toScreen
 * convert single coordinates. The fields are Java fields too (the board's draw callbacks read them).
 */
package unnamed

data class ViewportState(@JvmField val scale: Float, @JvmField val offsetX: Float, @JvmField val offsetY: Float) {
    fun toWorldX(screenX: Float) = (screenX - offsetX) / scale

    fun toWorldY(screenY: Float) = (screenY - offsetY) / scale

    fun toScreenX(worldX: Float) = worldX * scale + offsetX

    fun toScreenY(worldY: Float) = worldY * scale + offsetY

    /**
     * Scaled by factor about the screen point (x, y), which stays over the same world point
     * (CallAction's zoom buttons, the pinch gesture).
     */
    fun zoomedAt(factor: Float, x: Float, y: Float) =
        ViewportState(scale * factor, x - (x - offsetX) * factor, y - (y - offsetY) * factor)
}
