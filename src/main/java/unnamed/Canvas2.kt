/*
 * The DrawScope a board draw callback is given (DrawingLayer casts it to Canvas2): the real scope
 * of the Canvas or drawBehind that runs the callback, wrapped, and answering every DrawScope call
 * by delegation. The board screen hands the callbacks fi0(scope), which is also a Canvas2.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

open class Canvas2(@JvmField val scope: DrawScope) : DrawScope by scope
