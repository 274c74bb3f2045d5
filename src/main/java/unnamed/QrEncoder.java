/*
 * Encodes text as a QR code (ZXing, error correction level M) and gives its modules as rows of
 * booleans, true for a dark module, without the quiet zone. Throws for text that can't be encoded
 * (null, or too long for a QR code).
 */
package unnamed;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

public final class QrEncoder {
    private QrEncoder() {
    }

    public static boolean[][] encode(String text) throws WriterException {
        ByteMatrix matrix = Encoder.encode(text, ErrorCorrectionLevel.M).getMatrix();
        boolean[][] modules = new boolean[matrix.getHeight()][matrix.getWidth()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                modules[y][x] = matrix.get(x, y) == 1;
            }
        }
        return modules;
    }
}
