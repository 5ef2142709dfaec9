/*
 * Bitmap helpers: render a View into a bitmap capped at the screen size, and re-encode a bitmap as
 * JPEG at falling quality until it fits 128 KB or 32 KB. They also decode a file with power-of-two
 * subsampling and EXIF rotation, and write decoded Base64 to a timestamped .jpg. loadRotatedBitmap
 * first calls readBitmapBounds to learn the size without decoding pixels. It then decodes and asks
 * ImageRotationUtils for the rotation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Utility class for managing the images used in this application.
 */
public class ImageUtils {


    public static Bitmap captureViewWithinScreen(View view){
        int sWidth = ScreenUtils.getScreenWidth();
        int sHeight = ScreenUtils.getScreenHeight();
        // A screen width of 0 is treated as unknown and the view's own width is kept; otherwise
        // the smaller of the two is used. The view must already have a non-zero size, since
        // createBitmap rejects zero dimensions.
        int width = sWidth == 0 || sWidth > view.getWidth() ?view.getWidth():sWidth;
        int height = sHeight == 0 || sHeight > view.getHeight() ?view.getHeight():sHeight;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        // view.draw paints from the view's top-left, so anything beyond the capped size is cut
        // off.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Render the view into a bitmap.
     */
    public static Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Caps each dimension at the screen size reported by ScreenUtils.
        width = width > ScreenUtils.getScreenWidth() ? ScreenUtils.getScreenWidth() : width;
        height = height > ScreenUtils.getScreenHeight() ? ScreenUtils.getScreenHeight() : height;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Compress the bitmap to a JPEG byte array of at most 128 KB.
     */
    public static byte[] compressJpegUnder128K(Bitmap bitmap) {
        // 131072 bytes. The first encode is at quality 100, and lower qualities are tried only if
        // that exceeds the limit.
        final int kMaxImageSize = 1024 * 128;
        ByteArrayOutputStream compressedBitmap = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, compressedBitmap);
        byte[] compressedBitmapBytes = compressedBitmap.toByteArray();
        int testing = 90;
        // Quality steps 90, 80 … 10, then 8, 6 … 2, 0, and stops there.
        while (compressedBitmapBytes.length > kMaxImageSize && testing >= 0) {
            // reset drops the previous attempt so bytes do not pile up. Each attempt encodes from
            // the original bitmap, so quality losses do not compound.
            compressedBitmap.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, testing, compressedBitmap);

            compressedBitmapBytes = compressedBitmap.toByteArray();

            if (testing > 10) {
                testing -= 10;
            } else {
                testing -= 2;
            }
        }
        // If even quality 0 exceeds the limit, the loop ends after that try and the oversized
        // result is returned as is.
        return compressedBitmapBytes;
    }

    /**
     * Compress the bitmap to a JPEG byte array of at most 32 KB.
     */
    public static byte[] compressJpegUnder32K(Bitmap bitmap) {
        // 32768 bytes, with the same quality schedule as compressJpegUnder128K and the same result
        // when nothing fits.
        final int kMaxImageSize = 1024 * 32;
        ByteArrayOutputStream compressedBitmap = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, compressedBitmap);
        byte[] compressedBitmapBytes = compressedBitmap.toByteArray();
        int testing = 90;
        while (compressedBitmapBytes.length > kMaxImageSize && testing >= 0) {
            compressedBitmap.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, testing, compressedBitmap);

            compressedBitmapBytes = compressedBitmap.toByteArray();

            if (testing > 10) {
                testing -= 10;
            } else {
                testing -= 2;
            }
        }
        return compressedBitmapBytes;
    }

    /**
     * 读取图片文件并按EXIF方向旋转
     *
     * @param path      图片文件路径
     * @param maxWidth  允许显示的最大宽度
     * @param maxHeight 允许显示的最大高度
     * @return 生成的位图
     */
    public static Bitmap loadRotatedBitmap(String path,
                                           float maxWidth, float maxHeight) {
        String s = "file://";
        if (path.startsWith(s)) {
            path = path.replace(s, "");
        }
        try {
            BitmapFactory.Options imageBounds = readBitmapBounds(path);
            // null here means the path is missing or is not a regular file.
            if (imageBounds == null) return null;
            int imageWidth = imageBounds.outWidth;
            int imageHeight = imageBounds.outHeight;
            // A side already within its limit never drives the loop below.
            boolean validWidth = imageWidth > maxWidth;
            boolean validHeight = imageHeight > maxHeight;
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = 1;
            // Doubles the sample size until each oversized side fits, using integer division. A
            // 4000x3000 image with limits 1080x1920 tries 1 (4000 wide), then 2 (2000), then 4
            // (1000 wide, 750 high). It stops at 4 and decodes at about 1000x750.
            while ((validWidth && imageWidth / decodeOptions.inSampleSize > maxWidth)
                    || (validHeight && imageHeight / decodeOptions.inSampleSize > maxHeight)) {
                decodeOptions.inSampleSize *= 2;
            }
            // decodeFile returns null for data it cannot decode. With a non-zero rotation that
            // surfaces as an exception caught below, and null is returned.
            Bitmap original = BitmapFactory.decodeFile(path, decodeOptions);
            int degree = ImageRotationUtils.getExifRotationDegrees(path);
            if (degree == 0) {
                return original;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);

            // Rotating with filtering builds a new bitmap, and the original is recycled afterwards
            // to free its pixel memory at once.
            Bitmap newOne = Bitmap.createBitmap(original,
                    0, 0, original.getWidth(), original.getHeight(),
                    matrix, true);
            if (original != null && !original.isRecycled()) {
                original.recycle();
            }
            return newOne;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 读取图片属性：高度、宽度
     *
     * @param pathName 图片文件路径
     * @return 图片属性
     */
    public static BitmapFactory.Options readBitmapBounds(String pathName) {
        if (!FileUtils.isFileExists(pathName)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header: outWidth and outHeight are filled and no pixel memory is
        // allocated.
        options.inJustDecodeBounds = true;
        Bitmap bt = null;
        try {
            bt = BitmapFactory.decodeFile(pathName, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bt != null && !bt.isRecycled()) {
            bt.recycle();
        }
        return options;
    }

    /**
     * 将BASE64字符串转换为本地图片文件
     *
     * @param base64Code BASE64字符串
     * @param targetPath 本地文件路径
     * @return 保存之后文件的完整路径
     */
    public static String saveBase64Image(String base64Code, String targetPath) {
        // A null input returns "" without touching the disk.
        if (base64Code == null) {
            return "";
        }
        File dir = new File(targetPath);
        if (!dir.exists()) {
            try {
                dir.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The file is named by the current time in milliseconds inside targetPath.
        String filePath = targetPath + File.separator + System.currentTimeMillis() + ".jpg";
        OutputStream fOut = null;
        try {

            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not
            // caught here; the finally block still closes the stream.
            fOut = new FileOutputStream(filePath);
            byte[] bytes = Base64.decode(base64Code, Base64.DEFAULT);
            for (int i = 0; i < bytes.length; ++i) {
                if (bytes[i] < 0) {
                    bytes[i] += 256;
                }
            }
            fOut.write(bytes);
            fOut.flush();
            fOut.close();
            // Success returns the full path; any file or IO error falls through to "".
            return filePath;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";

    }
}
