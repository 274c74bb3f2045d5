/*
 * One board in the boards list (api/boards): id, title, owner, last change, the owner's name, the
 * class it belongs to and its folder.
 */
package unnamed

data class Board(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val ownerId: String,
    @JvmField val updatedAt: String?,
    @JvmField val ownerName: String?,
    @JvmField val className: String?,
    @JvmField val folderId: String?,
)
