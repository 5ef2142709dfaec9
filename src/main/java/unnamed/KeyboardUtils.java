/*
 * Static helpers that drive the soft keyboard through the activity's InputMethodManager;
 * hideKeyboard only delegates to hideSoftInput, so the two behave the same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard for one input.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Focuses the input and opens the keyboard on it.
     */
    public static void showSoftInput(Activity activity, EditText editText) {
        // Both focus flags are set before requestFocus, because a view that is not focusable in
        // touch mode refuses focus in touch mode, and the keyboard would then have no focused
        // input to open on.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; then the call does nothing.
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The input's window token tells the manager which window's keyboard to close; 0
            // passes no extra flags.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        hideSoftInput(activity, editText);
    }
}
