package unnamed;

import android.text.TextUtils;

/**
 * 字符串排序工具类
 */
public class StringSortUtil {

    /**
     * 判断是否不以字母开头
     *
     * @param key
     * @return
     */
    public static boolean isNonAlphabetic(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        } else {
            // Looks only at the first character; only strings starting with a letter from
            // A to Z or from a to z pass.
            char first = key.charAt(0);
            return (first < 'A' || (first > 'Z' && first < 'a') || first > 'z');
        }
    }

    /**
     * 对字母开头的字符串进行排序比较
     *
     * @param key1
     * @param key2
     * @return
     */
    public static int compareSortKeys(String key1, String key2) {
        // Empty keys sort last, then non-alphabetic keys, then alphabetic ones in plain String
        // order, so uppercase comes before lowercase.
        if (TextUtils.isEmpty(key1)) {
            return 1;
        } else if (TextUtils.isEmpty(key2)) {
            return -1;
        } else if (isNonAlphabetic(key1) && isNonAlphabetic(key2)) {
            return key1.compareTo(key2);
        } else if (isNonAlphabetic(key1)) {
            return 1;
        } else if (isNonAlphabetic(key2)) {
            return -1;
        } else {
            return key1.compareTo(key2);
        }
    }
}
