package unnamed;

import java.io.File;
import java.util.Locale;

/**
 * Sizes of cache folders for the settings screen (the name is the one its caller uses):
 * encrypt(path) measures a folder, encrypt(bytes) writes a size for display.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * Total bytes of the files under the folder, subfolders included; 0 when it does not exist.
     */
    public static long encrypt(String folderPath) {
        return folderPath == null ? 0 : sizeOf(new File(folderPath));
    }

    /**
     * The size as "0KB", "512KB", "1.5MB" or "1.2GB".
     */
    public static String encrypt(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return (long) kb + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
