/*
 * Key-value holder with no setters; a pair is valid only when its key is non-empty and its value
 * is non-null.
 */
package unnamed;

import android.text.TextUtils;

public class KeyValuePair {
    private String key;
    private Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(key) && value != null;
    }
}
