/*
 * Keeps app and user settings in one private SharedPreferences file named "HappyJob", using typed
 * getter and setter pairs over fixed keys. Every accessor goes through put and get. These choose
 * the SharedPreferences call from the runtime class of the value or default, so a default's type
 * decides how its key is read. Writes use commit and so finish before returning. clearUserData
 * drops the user-specific keys but keeps device-level ones.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class HappyJobPrefs {

	/**
	 * 是否同意了一些条款
	 * @param context
	 * @param agree
	 */
	public static void setAgreeTips(Context context, boolean agree) {
		put(context, "is_agree_tips", agree);
	}

	public static boolean isAgreeTips(Context context) {
		return (boolean) get(context, "is_agree_tips", false);
	}

	/**
	 * 记录会员信息json串
	 * @param context
	 * @param json
	 */
	public static void setMemberBeanJson(Context context, String json) {
		put(context, "member_bean_json_data", json);
	}

	public static String getMemberBeanJson(Context context) {
		// Returns an empty string, not null, when nothing has been stored; the other JSON getters
		// behave the same way.
		return (String) get(context, "member_bean_json_data", "");
	}

	/**
	 * 记录公司信息json串
	 * @param context
	 * @param json
	 */
	public static void setCompanyBeanJson(Context context, String json) {
		put(context, "company_bean_json_data", json);
	}

	public static String getCompanyBeanJson(Context context) {
		return (String) get(context, "company_bean_json_data", "");
	}

	/**
	 * 记录用于存储调用系统拍照的图片文件
	 * @param context
	 * @param file
	 */
	public static void setCameraImageFile(Context context, String file) {
		put(context, "camera_image_file", file);
	}

	public static String getCameraImageFile(Context context) {
		return (String) get(context, "camera_image_file", "");
	}

	/**
	 * 记录用户信息json
	 * @param context
	 * @param json
	 */
	public static void setUserBeanJson(Context context, String json) {
		put(context, "user_bean_json_data", json);
	}

	public static String getUserBeanJson(Context context) {
		return (String) get(context, "user_bean_json_data", "");
	}

	/**
	 * 记录简历信息json
	 * @param context
	 * @param json
	 */
	public static void setResumeBeanJson(Context context, String json) {
		put(context, "resume_bean_json_data", json);
	}

	public static String getResumeBeanJson(Context context) {
		return (String) get(context, "resume_bean_json_data", "");
	}

	/**
	 * 记录定位城市信息
	 * @param context
	 * @param json
	 */
	public static void setLocationCityJson(Context context, String json) {
		put(context, "location_city_json_data", json);
	}

	public static String getLocationCityJson(Context context) {
		return (String) get(context, "location_city_json_data", "");
	}

	/**
	 * 记录搜索职位历史
	 * @param context
	 * @param position
	 */
	public static void setHistorySearchPosition(Context context, String position) {
		put(context, "history_search_position", position);
	}

	public static String getHistorySearchPosition(Context context) {
		return (String) get(context, "history_search_position", "");
	}

	/**
	 * 记录App更新下载ID
	 * @param context
	 * @param downloadId
	 */
	public static void setAppUpdateDownloadId(Context context, long downloadId) {
		// downloadId autoboxes to Long, so put stores it with putLong.
		put(context, "app_update_download_id", downloadId);
	}

	public static long getAppUpdateDownloadId(Context context) {
		// 0L boxes to Long, so get reads through getLong; a plain 0 would box to Integer and take
		// the getInt branch instead.
		return (long) get(context, "app_update_download_id", 0L);
	}

	/**
	 * 记录历史APP版本
	 * @param context
	 * @param version
	 */
	public static void setHistoryAppVersion(Context context, String version) {
		put(context, "history_app_version", version);
	}

	public static String getHistoryAppVersion(Context context) {
		return (String) get(context, "history_app_version", "");
	}

	/**
	 * APP版本是否变化
	 * @param context
	 * @return
	 */
	public static boolean isVersionChanged(Context context) {
		// Only compares and never records; it keeps returning true until setHistoryAppVersion
		// stores the current name. With nothing stored the saved value is "", so a current name
		// such as "2.1" counts as changed.
		String version = AppInfo.getVersionName(context);
		return !version.equals(getHistoryAppVersion(context));
	}

	/**
	 * 根据key取布尔值
	 * @param context
	 * @param key
	 * @return
	 */
	public static boolean getBooleanValue(Context context, String key) {
		// A missing key reads as false, which matches setFlag removing the key instead of storing
		// false.
		return (boolean) get(context, key, false);
	}

	/**
	 * 根据key设置标志值
	 * @param context
	 * @param key
	 * @param flag
	 */
	public static void setFlag(Context context, String key, boolean flag) {
		// A false flag is removed rather than written; through getBooleanValue both read back as
		// false.
		if(flag) {
			put(context, key, true);
		} else {
			remove(context, key);
		}
	}

	/**
	 * 是否微信登录
	 * @param context
	 * @return
	 */
	public static boolean isWeChatLogin(Context context) {
		return (boolean) get(context, "we_chat_login_tag", false);
	}

	/**
	 * 记录微信登录
	 * @param context
	 * @param login
	 */
	public static void setWeChatLogin(Context context, boolean login) {
		put(context, "we_chat_login_tag", login);
	}

	/**
	 * 清除用户数据
	 * @param context
	 * @param key
	 */
	public static void clearUserData(Context context, String key) {
		// Removes the caller's key first, then the fixed user keys. The agree-tips, location city,
		// download id and app version keys are kept.
		remove(context, key);
		remove(context, "user_bean_json_data");
		remove(context, "camera_image_file");
		remove(context, "resume_bean_json_data");
		remove(context, "history_search_position");
		remove(context, "company_bean_json_data");
		remove(context, "member_bean_json_data");
		remove(context, "we_chat_login_tag");
	}

	/**
	 * 往共享区域里中存入一组键值对
	 * 
	 * @param context
	 * @param key
	 * @param object
	 */
	private static void put(Context context, String key, Object object) {
		// The value must be non-null because getClass is called on it. Only Integer, Boolean,
		// String, Float and Long match a branch; any other type, such as Double, commits an empty
		// edit.
		String clsname = object.getClass().getSimpleName();
		SharedPreferences sp = context.getSharedPreferences(
				"HappyJob", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		if ("Integer".equals(clsname)) { // int
			editor.putInt(key, (Integer) object);
		} else if ("Boolean".equals(clsname)) { // Boolean
			editor.putBoolean(key, (Boolean) object);
		} else if ("String".equals(clsname)) { // String
			editor.putString(key, (String) object);
		} else if ("Float".equals(clsname)) { // Float
			editor.putFloat(key, (Float) object);
		} else if ("Long".equals(clsname)) { // Long
			editor.putLong(key, (Long) object);
		}
		editor.commit();
	}

	/**
	 * 根据key取值
	 * 
	 * @param context
	 * @param key
	 * @param object
	 * @return
	 */
	private static Object get(Context context, String key, Object object) {
		// The default doubles as the type selector, so it must be non-null and one of the five
		// handled types; otherwise get returns null.
		String clsname = object.getClass().getSimpleName();
		SharedPreferences sp = context.getSharedPreferences(
				"HappyJob", Context.MODE_PRIVATE);

		if ("Integer".equals(clsname)) { // int
			return sp.getInt(key, (Integer) object);
		} else if ("Boolean".equals(clsname)) { // Boolean
			return sp.getBoolean(key, (Boolean) object);
		} else if ("String".equals(clsname)) { // String
			return sp.getString(key, (String) object);
		} else if ("Float".equals(clsname)) { // Float
			return sp.getFloat(key, (Float) object);
		} else if ("Long".equals(clsname)) { // Long
			return sp.getLong(key, (Long) object);
		}
		return null;
	}

	/**
	 * 根据key删除值
	 * 
	 * @param context
	 * @param key
	 * @return
	 */
	public static boolean remove(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(
				"HappyJob", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit().remove(key);
		// Returns commit's result, true when the removal was written to storage.
		return editor.commit();
	}
}
