/*
 * File helpers: existence checks that accept only regular files, a picture cache directory under
 * the storage root, JPEG saving of bitmaps to a path or also into the media store, and recursive
 * deletion. getPictureCacheDir builds its path from getStorageRootPath and getAppCacheSubPath and
 * creates the directories on first use.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
	public static boolean isFileExists(String path) {
		// A null, empty or whitespace-only path gives false, and a directory at the path also
		// counts as absent.
		if (path == null || TextUtils.isEmpty(path.trim())) {
			return false;
		}
		File file = new File(path);
		return file.exists() && file.isFile();
	}

	public static File getExistingFile(String path) {
		if (path == null || TextUtils.isEmpty(path.trim())) {
			return null;
		}
		File file = new File(path);
		return file.exists() && file.isFile() ? file : null;
	}

	/**
	 * 获取图片缓存文件夹
	 */
	public static String getPictureCacheDir() {
		// Resolves to <storage root>/hbpro/cache/picture. The mkdirs result is only logged, so the
		// path is returned even if creation failed.
		File f = new File(new File(getStorageRootPath(), getAppCacheSubPath()), "picture");
		if (!f.exists()) {
			LogUtils.logDebug("flag --- " + f.mkdirs());
		}
		return f.getAbsolutePath();
	}

	/**
	 * 将一个Bitmap文件保存到指定的文件中
	 *
	 * @param bitmap
	 * @param fullFilePath
	 * @return 是否保存成功
	 */
	public static boolean saveBitmapToFile(Bitmap bitmap, String fullFilePath) {
		if (bitmap == null) {
			return false;
		}
		File file = new File(fullFilePath);
		// A failed createNewFile is only printed; FileOutputStream below still creates the file
		// when its folder exists.
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

		FileOutputStream fos = null;
		boolean flag = false;
		try {
			// true means the stream opened and compress returned; a missing folder raises
			// FileNotFoundException and gives false.
			fos = new FileOutputStream(file.getAbsolutePath());
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			flag = true;
		} catch (FileNotFoundException e) {
			flag = false;
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
			}
		}
		return flag;
	}

	/**
	 * 将一个Bitmap文件保存到指定的文件中
	 *
	 * @param bitmap
	 * @param fullFilePath
	 * @return 是否保存成功
	 */
	public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String fullFilePath) {
		if (bitmap == null) {
			return false;
		}
		File file = new File(fullFilePath);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

		FileOutputStream fos = null;
		boolean flag = false;
		try {
			// Same write as saveBitmapToFile; the media store copy that follows uses fullFilePath
			// as the image title.
			fos = new FileOutputStream(file.getAbsolutePath());
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			// 其次把文件插入到系统图库
			MediaStore.Images.Media.insertImage(context.getContentResolver(),
				file.getAbsolutePath(), fullFilePath, null);
			// 最后通知图库更新
			Uri u = Uri.fromFile(file);
			context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", u));

			flag = true;
		} catch (FileNotFoundException e) {
			flag = false;
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
			}
		}
		return flag;
	}

	public static String getStorageRootPath() {
		// Uses external storage only while it is mounted; otherwise falls back to the download
		// cache directory.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory()
				.getPath() : Environment.getDownloadCacheDirectory().getPath();
	}

	private static String getAppCacheSubPath() {
		return "hbpro" + File.separator + "cache";
	}

	/**
	 * 递规删除指定文件的所有内容（或删除指定目录下的文件）
	 * 
	 * @param file
	 * @param delete
	 * @return 是否删除成功
	 */
	public static boolean deleteFile(File file, boolean delete) {
		// By example: a plain file with delete false is left alone and true is returned. An empty
		// directory is removed even when delete is false. A non-empty directory with delete false
		// loses all its contents but keeps itself. Children are always deleted recursively, and
		// the first failure stops the walk and returns false.
		if (file.isDirectory()) {
			String[] children = file.list();
			if (children != null && children.length > 0) {
				for (int i = 0; i < children.length; i++) {
					boolean success = deleteFile(new File(file, children[i]), true);
					if (!success) {
						return false;
					}
				}
			} else {
				delete = true;
			}
		}
		return delete ? file.delete() : true;
	}

}
