/*
 * Debounces clicks with two static fields shared by every caller. isRapidClick returns true and
 * records the click when the view differs or more than 2000 ms have passed.
 */
package unnamed;

import android.view.View;

/**
 * 触发事件防护类
 *
 */
public class ClickGuard {

	private static long lastClickTime;
	private static int lastClickViewId;

	/** 是否为快速点击事件
	 * @return 如果非快速点击事件，返回true,否则返回false */
	public static boolean isRapidClick(View view) {
		int viewId = view.getId();
		long timeInMillis = System.currentTimeMillis();
		// Math.abs also accepts a clock that moved backwards by over 2000 ms.
		if (Math.abs(timeInMillis - lastClickTime) > 2000 || viewId != lastClickViewId) {
			lastClickTime = timeInMillis;
			lastClickViewId = viewId;
			return true;
		} else {
			return false;
		}
	}

}
