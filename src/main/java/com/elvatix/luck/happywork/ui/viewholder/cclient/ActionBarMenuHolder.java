/*
 * A small action-bar menu that shows either an icon or a text label and reports taps to a
 * PositionCallback. setMenuIcon and setMenuText each switch which view is visible and record the
 * resource id in menuResId. onClick hands that id to the callback, so the callback receives
 * whichever resource was set last.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;
import unnamed.PositionCallback;

public class ActionBarMenuHolder extends BaseViewHolder{

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    private PositionCallback clickListener;
    /**
     * Zero means nothing has been set yet, and onClick ignores taps while it stays zero.
     */
    private int menuResId;
    private boolean useWhiteText;

    public ActionBarMenuHolder(Context context) {
        super(context);
    }

    /**
     * With useWhiteText true, setMenuText also colors the label with R.color.white; the
     * one-argument constructor leaves it false.
     */
    public ActionBarMenuHolder(Context context,boolean useWhiteText) {
        super(context);
        this.useWhiteText=useWhiteText;
    }

    @OnClick(R.id.ll_menu)
    public void onClick(View view) {
        if (menuResId != 0 && clickListener != null)
            clickListener.onSelect(menuResId);
    }

    public void setOnClickListener(PositionCallback listener) {
        clickListener = listener;
    }

    public void setMenuIcon(int resIconId) {
        // A zero id is ignored, leaving the current icon or text and menuResId unchanged.
        if (resIconId != 0) {
            menuResId = resIconId;
            ivMenu.setImageResource(resIconId);
            ivMenu.setVisibility(View.VISIBLE);
            tvMenu.setVisibility(View.GONE);
        }
    }

    public void setMenuText(int resTextId) {
        if (resTextId != 0) {
            menuResId = resTextId;
            ivMenu.setVisibility(View.GONE);
            tvMenu.setVisibility(View.VISIBLE);
            tvMenu.setText(resTextId);
            if (useWhiteText)
                tvMenu.setTextColor(context.getResources().getColorStateList(R.color.white));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_action_bar_menu;
    }
}
