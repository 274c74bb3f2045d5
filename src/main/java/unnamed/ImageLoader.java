/*
 * Board images: cacheDir is the folder the loaded images are cached in, cache/board-images under
 * the app's cache directory; MainActivity sets it in onCreate.
 *
 * loadBitmap gives the picture of an image element's src when it is loaded, and otherwise starts
 * loading it in the background and gives null; when the picture arrives it goes into cache and
 * onLoaded runs on the main thread (the board redraws). A src is a data: URL (base64), an http(s)
 * address, or a path on the server (ServerAddress). Downloads are kept in cacheDir, so a board
 * opened again reads them from disk. pending holds every src whose load was started; one that
 * failed stays there, so it is not tried again on every frame, until the cache is reset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageLoader {
    public static File cacheDir;
    /** Loaded pictures by src, at most 64. */
    public static final LruCache<String, Bitmap> cache = new LruCache<>(64);
    public static final Set<String> pending = ConcurrentHashMap.newKeySet();
    /** Pictures are decoded no larger than this on their longer side. */
    private static final int MAX_SIDE = 2048;
    private static final ExecutorService loader = Executors.newFixedThreadPool(2);
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainThread = new Handler(Looper.getMainLooper());

    /**
     * The bytes the cached images take on disk ("Кэш картинок"): the sizes of the files in
     * cacheDir, 0 when there is none. SettingsResetTask kind 1 shows it again after clearing.
     */
    public static Long computeSize() {
        File[] files = cacheDir != null ? cacheDir.listFiles() : null;
        long size = 0;
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        return size;
    }

    public static Bitmap loadBitmap(String src, Task2 onLoaded) {
        if (src == null || src.isEmpty()) {
            return null;
        }
        Bitmap bitmap = cache.get(src);
        if (bitmap != null || !pending.add(src)) {
            return bitmap;
        }
        loader.execute(() -> {
            Bitmap loaded = decode(readBytes(src));
            if (loaded != null) {
                mainThread.post(() -> {
                    cache.put(src, loaded);
                    pending.remove(src);
                    if (onLoaded != null) {
                        onLoaded.invoke();
                    }
                });
            }
        });
        return null;
    }

    /** The bytes of the picture at src, or null when they can't be had. */
    private static byte[] readBytes(String src) {
        try {
            if (src.startsWith("data:")) {
                int comma = src.indexOf(',');
                return comma < 0 ? null : Base64.decode(src.substring(comma + 1), Base64.DEFAULT);
            }
            File file = cacheDir != null ? new File(cacheDir, key(src)) : null;
            if (file != null && file.isFile()) {
                return Files.readAllBytes(file.toPath());
            }
            String url = src.startsWith("http://") || src.startsWith("https://") ? src
                    : ServerAddress.baseUrl() + (src.startsWith("/") ? "" : "/") + src;
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                byte[] bytes = response.body().bytes();
                if (file != null && (cacheDir.isDirectory() || cacheDir.mkdirs())) {
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(bytes);
                    }
                }
                return bytes;
            }
        } catch (Exception unreadable) {
            return null;
        }
    }

    private static Bitmap decode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /** The cache file name of src: its SHA-1 in hex. */
    private static String key(String src) throws Exception {
        StringBuilder name = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(src.getBytes("UTF-8"))) {
            name.append(String.format("%02x", b));
        }
        return name.toString();
    }
}
