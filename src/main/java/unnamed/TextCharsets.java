/*
 * The charset UriImporter decodes a file's first bytes with to look for the "%PDF" signature:
 * UTF-8, as PdfImportCoroutine does.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset headerCharset = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
