package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elvatix.luck.happywork.MyApplication;
import com.elvatix.luck.happywork.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's image loader. It shows a remote URL, a local file path, a file:// or content:// URI
 * in an ImageView: from a memory cache, else from the disk cache, else decoded or downloaded on a
 * background thread, with the placeholder shown meanwhile and on failure. Downloads are kept in
 * the app's cache folder "image_cache". A request for another source on the same view replaces
 * the pending one.
 *
 * The int argument of the three-argument methods is either a placeholder resource or a corner
 * radius, depending on the call site: values from R (0x01000000 and above) are taken as the
 * placeholder, smaller values as a corner radius in dp.
 */
public class ImageLoader2 {

    private static final int RESOURCE_ID_MIN = 0x01000000;
    /**
     * Used by sampleSize, which keeps the decoded width and height below twice this value.
     */
    private static final int MAX_DECODE_SIZE = 1080;

    private static ImageLoader2 instance;

    private final LruCache<String, Bitmap> memoryCache;
    /**
     * Holds at most three decodes or downloads at once; later requests wait in the queue. Queued
     * work is not cancelled when a view is reused, and the tag check drops its result instead.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily by getClient and shared by every download.
     */
    private OkHttpClient client;

    private ImageLoader2() {
        // The cache gets an eighth of the maximum heap, measured in KB. A 256 MB heap, for
        // example, gives 32768 KB. sizeOf must report KB too so entries are measured in the same
        // unit as the budget.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        memoryCache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    /**
     * Synchronized so that two threads cannot each build an instance with its own pool and cache.
     */
    public static synchronized ImageLoader2 getInstance() {
        if (instance == null) {
            instance = new ImageLoader2();
        }
        return instance;
    }

    // ---- the call-site names ----

    public void display(String uri, ImageView imageView) {
        show(uri, 0, 0, imageView);
    }

    public void load(String uri, ImageView imageView) {
        show(uri, 0, 0, imageView);
    }

    public void displayImage(String uri, ImageView imageView) {
        show(uri, 0, 0, imageView);
    }

    /**
     * placeholderOrRadius: a drawable/mipmap/color resource, or a corner radius in dp (see the
     * class comment).
     */
    public void display(String uri, int placeholderOrRadius, ImageView imageView) {
        // For example, display(url, 8, view) rounds the corners by 8dp and shows no placeholder,
        // while display(url, R.drawable.x, view) shows that placeholder with square corners.
        if (placeholderOrRadius >= RESOURCE_ID_MIN) {
            show(uri, placeholderOrRadius, 0, imageView);
        } else {
            show(uri, 0, placeholderOrRadius, imageView);
        }
    }

    public void load(String uri, int placeholderOrRadius, ImageView imageView) {
        display(uri, placeholderOrRadius, imageView);
    }

    public void displayImage(String uri, int placeholderOrRadius, ImageView imageView) {
        display(uri, placeholderOrRadius, imageView);
    }

    public void loadImage(String uri, int placeholderOrRadius, ImageView imageView) {
        display(uri, placeholderOrRadius, imageView);
    }

    public void displayImageWithDefault(String uri, int placeholderOrRadius, ImageView imageView) {
        display(uri, placeholderOrRadius, imageView);
    }

    /**
     * Corners rounded by radiusDp, with a placeholder resource (a colour works too).
     */
    public void display(String uri, int radiusDp, int placeholderRes, ImageView imageView) {
        show(uri, placeholderRes, radiusDp, imageView);
    }

    /**
     * Shows an app resource and cancels any pending load on the view.
     */
    public void loadLocalImage(int resId, ImageView imageView) {
        // Clearing the tag makes any load still running for this view drop its result when it
        // arrives.
        imageView.setTag(R.id.image_loader_request, null);
        imageView.setImageResource(resId);
    }

    /**
     * Empties the memory cache and deletes the downloaded images.
     */
    public void clearCache() {
        memoryCache.evictAll();
        Context context = MyApplication.getContext();
        // If the application context is null, nothing is deleted. getDiskCacheDir creates the
        // folder if it is missing.
        File[] files = context == null ? null : getDiskCacheDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Bytes held by the disk cache of downloaded images.
     */
    public long getCacheKey() {
        // Sums the lengths of the top-level files in the folder, including any leftover ".tmp"
        // files.
        long size = 0;
        Context context = MyApplication.getContext();
        File[] files = context == null ? null : getDiskCacheDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.length();
            }
        }
        return size;
    }

    // ---- loading ----

    private void show(final String uri, final int placeholderRes, final int radiusDp, final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // The disk folder and content resolver come from the application context. The radius is
        // converted with the view's own context.
        final Context context = imageView.getContext().getApplicationContext();
        final float radiusPx = ScreenUtils.dp2px(imageView.getContext(), radiusDp);
        // For an empty source, the tag is cleared so a pending load for this view is dropped, and
        // the placeholder is shown (nothing when it is 0).
        if (TextUtils.isEmpty(uri)) {
            imageView.setTag(R.id.image_loader_request, null);
            showPlaceholder(imageView, placeholderRes);
            return;
        }
        // The tag is set even before a cache hit, so a hit also overrides an earlier pending load
        // on this view.
        imageView.setTag(R.id.image_loader_request, uri);
        // Keys are the raw source string without the radius, so one cached bitmap serves every
        // radius; corners are applied when it is set.
        Bitmap cached = memoryCache.get(uri);
        if (cached != null) {
            setBitmap(imageView, cached, radiusPx);
            return;
        }
        // With placeholder 0 the view is emptied, so a reused view does not keep showing its old
        // image while loading.
        showPlaceholder(imageView, placeholderRes);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(context, uri);
                if (bitmap != null) {
                    // Called from the worker thread; Android's LruCache synchronizes its own
                    // methods.
                    memoryCache.put(uri, bitmap);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A later request for another source on this view wins.
                        if (!uri.equals(imageView.getTag(R.id.image_loader_request))) {
                            return;
                        }
                        // On failure nothing is set, so the placeholder from before the load
                        // stays.
                        if (bitmap != null) {
                            setBitmap(imageView, bitmap, radiusPx);
                        }
                    }
                });
            }
        });
    }

    private Bitmap fetch(Context context, String uri) {
        try {
            // A URL whose file already exists is decoded from disk without any network call; files
            // never expire.
            if (uri.startsWith("http://") || uri.startsWith("https://")) {
                File file = new File(getDiskCacheDir(context), md5(uri));
                if (!file.exists() && !download(uri, file)) {
                    return null;
                }
                return decodeFile(file.getAbsolutePath());
            }
            if (uri.startsWith("content://")) {
                return decodeContent(context, Uri.parse(uri));
            }
            return decodeFile(uri.startsWith("file://") ? Uri.parse(uri).getPath() : uri);
        } catch (IOException | RuntimeException e) {
            LogUtils.logDebug("ImageLoader2 " + uri + ": " + e);
            return null;
        }
    }

    private boolean download(String url, File target) throws IOException {
        // A blocking call, made only from the worker thread.
        Response response = getClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            // A non-2xx reply or an empty body creates no file, so the next request tries the
            // network again.
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            // The download is written to a ".tmp" sibling and renamed only when complete, so fetch
            // never decodes a partial file under the final name. A failed rename returns false.
            File temp = new File(target.getPath() + ".tmp");
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
            return temp.renameTo(target);
        } finally {
            // The response is closed on every path, including the early return and exceptions.
            response.close();
        }
    }

    private Bitmap decodeFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private Bitmap decodeContent(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The stream is opened twice because the bounds pass consumes it.
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            if (in != null) in.close();
        }
        options.inSampleSize = sampleSize(options);
        options.inJustDecodeBounds = false;
        in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            if (in != null) in.close();
        }
    }

    /**
     * Doubles while half of either side is still at least MAX_DECODE_SIZE. For 4000x3000: at 1,
     * 4000/2 = 2000 ≥ 1080, so 2; then 4000/4 = 1000 and 3000/4 = 750, so 2, giving 2000x1500.
     * Unknown bounds (-1 or 0) leave it at 1.
     */
    private static int sampleSize(BitmapFactory.Options options) {
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_DECODE_SIZE || options.outHeight / (sample * 2) >= MAX_DECODE_SIZE) {
            sample *= 2;
        }
        return sample;
    }

    private static void setBitmap(ImageView imageView, Bitmap bitmap, float radiusPx) {
        // A radius of 0 sets the bitmap as is, with no drawable wrapper.
        if (radiusPx > 0) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
            drawable.setCornerRadius(radiusPx);
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    private static void showPlaceholder(ImageView imageView, int placeholderRes) {
        // ContextCompat.getDrawable also accepts colour resources, which is why a colour works as
        // a placeholder.
        Drawable drawable = placeholderRes == 0 ? null : ContextCompat.getDrawable(imageView.getContext(), placeholderRes);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Synchronized because several worker threads can ask for the client at once.
     */
    private synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static File getDiskCacheDir(Context context) {
        // Lives under the app's cache directory, which the system may clear when storage runs low.
        File dir = new File(context.getCacheDir(), "image_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Cache file name of a URL: its MD5 in hex.
     */
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so an MD5 name is always 32
                // characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            // If MD5 or UTF-8 is unavailable, the decimal hashCode is used as the file name
            // instead.
            return String.valueOf(text.hashCode());
        }
    }
}
