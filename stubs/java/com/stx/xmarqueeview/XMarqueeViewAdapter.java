// Stand-in for XMarqueeView (com.stx.xmarqueeview.XMarqueeViewAdapter), which no registry serves.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the items of an XMarqueeView: one view per item, made by onCreateView and filled by
 * onBindView. setData replaces the items and rebuilds the marquee.
 */
public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;
    private Runnable onDataChanged;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    public int getItemCount() {
        return mDatas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
