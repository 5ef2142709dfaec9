/*
 * Builds a small dropdown menu whose two entries open PositionFullReleaseActivity or
 * PositionPartReleaseActivity and then close the menu. The constructor inflates the holder's
 * layout and wraps its root view in a focusable PopupWindow that also closes on outside touches.
 * showDropDown toggles that popup against an anchor view. The inner holder uses the enclosing
 * instance's context to start activities and its dismiss to close the popup.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionFullReleaseActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionPartReleaseActivity;

import unnamed.BaseViewHolder;
import unnamed.ScreenUtils;

public class PositionReleaseMenuPopWindow {
    private PopupWindow popWindow;
    private ViewHolder menuHolder;
    private Context context;

    public PositionReleaseMenuPopWindow(Context context) {
        this.context = context;
        // The holder must exist before the PopupWindow, because its root view becomes the popup's
        // content.
        menuHolder = new ViewHolder(context);
        popWindow = new PopupWindow(menuHolder.getRootView(), WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, false);
        // A background drawable is set so that outside touches and the back key can close the
        // popup on older platform versions.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
    }

    public void showDropDown(View anchor, int gravity, int xOff, int yOff) {
        if (popWindow != null) {
            // Calling again while the menu is showing closes it instead of reopening it, so one
            // button both opens and closes the menu.
            if (popWindow.isShowing()) popWindow.dismiss();
            else popWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        }
    }

    /**
     * Returns a fixed 92 dp converted to pixels, not the popup's measured width.
     */
    public int getMenuWidth() {
        return ScreenUtils.dp2px(92.0F);
    }

    public int getMenuHeight() {
        // Returns a fixed 168 dp converted to pixels, independent of the content's measured
        // height.
        return ScreenUtils.dp2px(168.0F);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_full)
        TextView tvFull;
        @BindView(R.id.tv_part)
        TextView tvPart;

        public ViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.pop_position_release_menu;
        }

        @OnClick({R.id.tv_full, R.id.tv_part})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_full:
                    context.startActivity(new Intent(context, PositionFullReleaseActivity.class));
                    break;
                case R.id.tv_part:
                    context.startActivity(new Intent(context, PositionPartReleaseActivity.class));
                    break;
            }
            // The menu closes after either choice, and also for any other id.
            PositionReleaseMenuPopWindow.this.dismiss();
        }
    }

    public void dismiss() {
        if (popWindow != null)
            popWindow.dismiss();
    }
}
