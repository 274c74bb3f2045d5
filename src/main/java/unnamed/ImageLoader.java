/*
 * Board images: cacheDir is the folder the loaded images are cached in, cache/board-images under
 * the app's cache directory; MainActivity sets it in onCreate.
 */
package unnamed;

import java.io.File;

public class ImageLoader {
    public static File cacheDir;
}
