/*
 * The message DeferredAction kind 6 dispatches about an AttachmentUploader whose composable has
 * left: it names the uploader.
 */
package unnamed;

public final class StorageItemCallback {
    public final AttachmentUploader uploader;

    public StorageItemCallback(AttachmentUploader uploader) {
        this.uploader = uploader;
    }
}
