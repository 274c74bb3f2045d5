/*
 * A picture ready for upload: the encoded bytes with the file name and MIME type to upload them
 * under, and the picture's size in pixels. prepareImage makes one from a picked image file and
 * renderPdfPages one per PDF page (PNG); PdfImportCoroutine uploads them and puts them on the
 * board at this size.
 */
package unnamed;

public final class PreparedImage {
    public final byte[] bytes;
    public final String fileName;
    public final String mimeType;
    public final float width;
    public final float height;

    public PreparedImage(byte[] bytes, String fileName, String mimeType, float width, float height) {
        this.bytes = bytes;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
    }
}
