/*
 * An upload in progress as DeferredAction kind 6 finds it in a state cell: when the effect leaves
 * the composition, a StorageItemCallback for it is dispatched and the cell is cleared.
 */
package unnamed;

public interface AttachmentUploader {
}
