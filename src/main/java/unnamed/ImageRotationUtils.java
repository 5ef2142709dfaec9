package unnamed;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * 提供方向的有关信息
 */
public class ImageRotationUtils {
	/**
	 * 读取图片文件旋转的角度
	 * 
	 * @param path
	 *            图片绝对路径
	 * @return 图片旋转的角度
	 */
	public static int getExifRotationDegrees(String path) {
		if (TextUtils.isEmpty(path)) {
			return 0;
		}
		int degree = 0;
		try {
			path = path.replace("file://", "");
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			// Only the three pure rotations map to degrees; normal, missing and mirrored
			// orientations fall through to 0.
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	/**
	 * Get a uri which represents a temporary image file
	 */
	public static Uri createTempImageUri(Context context) {
		String currentTimeStamp = DateUtils.getTimeStamp();
		String path = FileUtils.getPictureCacheDir() + File.separator
				+ "HappyJob_" + currentTimeStamp + ".jpg";
		File file = new File(path);
		path = file.getAbsolutePath();
		// getAbsolutePath starts with a slash, so the prefix is always added. The stored string is
		// URI-style, while the returned Uri is built from the File.
		if (!path.startsWith("file://")) {
			path = "file://" + path;
		}
		HappyJobPrefs.setCameraImageFile(context, path);
		return Uri.fromFile(file);
	}
}
