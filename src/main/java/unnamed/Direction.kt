/*
 * The axis a copied fill or wrap-content modifier acts on (foundation's internal Direction), as
 * SizeModifiers passes it to FillModifier and WrapContentModifier.
 */
package unnamed

enum class Direction { Vertical, Horizontal, Both }
