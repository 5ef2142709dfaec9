package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input and storage checks.
 */
public final class InputUtils {

    /**
     * Characters allowed in a name: Chinese characters, Latin letters, digits, spaces, brackets,
     * the middle dot and & . - _
     */
    private static final Pattern ALLOWED = Pattern.compile("[\\u4e00-\\u9fa5A-Za-z0-9 ()（）·&.\\-_]*");

    private InputUtils() {
    }

    /**
     * True when the text holds any other character, such as an emoji or a symbol.
     */
    public static boolean containsIllegalChars(String text) {
        return !TextUtils.isEmpty(text) && !ALLOWED.matcher(text).matches();
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
