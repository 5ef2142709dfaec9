/*
 * A vertical index bar that draws each key of SortIndexKeys.KEYS in its own equal-height slot and
 * maps touches to keys. dispatchTouchEvent turns the touch Y into a slot index and stores it as
 * selectedIndex, which onDraw renders in bold. Only when an OnTouchAssortListener is set does it
 * report the key and show it in a centered popup over the activity given to bindActivity. The
 * popup is reused while the finger moves and dismissed on up, on cancel, or when the touch leaves
 * the bar.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import unnamed.R;
import unnamed.ScreenUtils;
import unnamed.SortIndexKeys;

@SuppressLint("AppCompatCustomView")
public class SortIndexView extends Button {

    PopupWindow popupWindow;
    /**
     * A weak reference, so the view does not keep the activity alive. showPopup does nothing if no
     * activity was bound or the activity has been collected.
     */
    Reference<Activity> activityRef;
    View popupView;
    TextView popupText;

    public SortIndexView(Context context) {
        super(context);
    }

    public SortIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SortIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    private final Paint paint = new Paint();
    /**
     * 当前选定字母
     */
    private int selectedIndex = -1;

    /**
     * Also gates the popup; without a listener, touches change only the highlighted key.
     */
    private OnTouchAssortListener onTouchAssortListener;

    public void setOnTouchAssortListener(OnTouchAssortListener listener) {
        this.onTouchAssortListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int index;
        int height = getHeight();
        int width = getWidth();

        // Integer division, so leftover pixels stay unused below the last key. Example: a height
        // of 540 with 27 keys gives 20 px per slot.
        int singleHeight = height / SortIndexKeys.KEYS.length;

        for (index = 0; index < SortIndexKeys.KEYS.length; index++) {
            // Paint settings are applied again for every key, because the reset at the end of each
            // pass clears the bold and other settings left by a selected key.
            paint.setAntiAlias(true);
            // 字体粗细
            paint.setTypeface(Typeface.DEFAULT);
            // 字体颜色
            paint.setColor(Color.parseColor("#333333"));
            // 字体大小
            paint.setTextSize(getResources().getDimension(R.dimen.dp11));

            // 选中时加粗
            if (index == selectedIndex) {
                paint.setColor(Color.parseColor("#333333"));
                paint.setFakeBoldText(true);
                paint.setTextSize(getResources().getDimension(R.dimen.dp11));
            }

            // Centers the text horizontally by subtracting half its measured width. yPos is the
            // baseline at the slot's bottom edge, so key i occupies the band from i*singleHeight
            // to (i+1)*singleHeight.
            float xPos = width / 2 - paint.measureText(SortIndexKeys.KEYS[index]) / 2;
            float yPos = singleHeight * index + singleHeight;

            canvas.drawText(SortIndexKeys.KEYS[index], xPos, yPos, paint);
            paint.reset();// 重置画笔
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int height = getHeight();
        // Example: with a height of 540 and 27 keys, a touch at y=130 gives 130/540*27 = 6.5,
        // truncated to 6. Truncation maps slightly negative y to 0, and a touch at or below the
        // bottom edge gives KEYS.length, which counts as outside.
        int index = (int) (event.getY() / height * SortIndexKeys.KEYS.length);

        // Outside the bar the selection is cleared and the popup hidden, and the event is still
        // consumed.
        if (index < 0 || index >= SortIndexKeys.KEYS.length) {
            selectedIndex = -1;
            if (onTouchAssortListener != null) {
                hidePopup();
            }
            invalidate();
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectedIndex = index;
                if (onTouchAssortListener != null) {
                    onTouchAssortListener.onAssort(SortIndexKeys.KEYS[selectedIndex]);
                    showPopup(SortIndexKeys.KEYS[selectedIndex]);
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onTouchAssortListener != null) {
                    hidePopup();
                }
                selectedIndex = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // During a move, the listener and popup are updated only when the finger crosses
                // into a different slot, so the same key is not reported repeatedly.
                if (selectedIndex != index) {
                    selectedIndex = index;
                    if (onTouchAssortListener != null) {
                        onTouchAssortListener.onAssort(SortIndexKeys.KEYS[selectedIndex]);
                        showPopup(SortIndexKeys.KEYS[selectedIndex]);
                    }
                }
                break;
            default:
                break;
        }

        invalidate();
        // Because every event is consumed here and super is not called, the button's own
        // onTouchEvent and click handling are never reached.
        return true;
    }

    // 展示弹窗数据
    private void showPopup(String content) {
        // The popup layout is inflated once and kept for later popups.
        if (popupView == null) {
            popupView = View.inflate(getContext(), R.layout.dialog_assort_item, null);
            popupText = popupView.findViewById(R.id.content);
        }

        if (activityRef == null || activityRef.get() == null) {
            return;
        }

        // An existing popup only has its text updated. Otherwise a non-focusable 70 by 70 dp
        // window is created and shown centered on the activity's decor view.
        if (popupWindow != null) {
            popupText.setText(content);
        } else {
            popupWindow = new PopupWindow(
                    popupView,
                    ScreenUtils.dp2px(getContext(), 70),
                    ScreenUtils.dp2px(getContext(), 70),
                    false);

            popupWindow.showAtLocation(activityRef.get().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

        popupText.setText(content);
    }

    // 隐藏弹窗
    private void hidePopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        // Dropping the reference makes the next showPopup create a new window; the inflated view
        // is kept.
        popupWindow = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 触摸索引回调
     */
    public interface OnTouchAssortListener {
        void onAssort(String key);
    }
}
