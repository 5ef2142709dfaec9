/*
 * A list footer that switches between a loading spinner and a text line, whose text defaults to
 * the no_more_data string.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class FooterViewHolder extends BaseViewHolder {

    @BindView(R.id.pb_load)
    ProgressBar pbLoad;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.v_margin_top)
    View vMarginTop;

    public FooterViewHolder(Context context) {
        super(context);
        tvLoad.setText(context.getString(R.string.no_more_data));
    }

    /**
     * withMarginHeight shows the vMarginTop spacer when true and removes it from layout with GONE
     * when false. The one-argument constructor leaves its visibility as the layout sets it.
     */
    public FooterViewHolder(Context context, boolean withMarginHeight) {
        super(context);
        vMarginTop.setVisibility(withMarginHeight ? View.VISIBLE : View.GONE);
        tvLoad.setText(context.getString(R.string.no_more_data));
    }

    /**
     * A zero id is skipped, so the current text stays.
     */
    public void setLoadTextRes(int resTextId) {
        if (resTextId != 0)
            tvLoad.setText(context.getString(resTextId));
    }

    /**
     * showText and showLoading are opposites: each makes one of pbLoad and tvLoad visible and sets
     * the other to GONE.
     */
    public void showText() {
        pbLoad.setVisibility(View.GONE);
        tvLoad.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        pbLoad.setVisibility(View.VISIBLE);
        tvLoad.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_load_more_footer;
    }

}
