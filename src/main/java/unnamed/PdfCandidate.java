/*
 * A file the user picked for import onto the board: its display name, MIME type (null when the
 * resolver does not know it) and its bytes. header is the same array as bytes: UriImporter reads
 * the "%PDF" signature from its start. loadCandidate reads one picked uri; UriImporter variants 3
 * and 4 build the list that PdfImportCoroutine imports.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class PdfCandidate {
    public final String fileName;
    public final String mimeType;
    public final byte[] bytes;
    public final byte[] header;

    public PdfCandidate(String fileName, String mimeType, byte[] bytes) {
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.bytes = bytes;
        this.header = bytes;
    }

    /**
     * Reads the uri's name, type and content; returns null when the content can't be read. The
     * name is the provider's display name, else the uri's last path segment, else "file".
     */
    public static PdfCandidate loadCandidate(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        byte[] bytes;
        try (InputStream stream = resolver.openInputStream(uri)) {
            if (stream == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (Exception e) {
            return null;
        }
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            // No display name; the fallbacks below apply.
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "file";
        }
        return new PdfCandidate(name, resolver.getType(uri), bytes);
    }
}
