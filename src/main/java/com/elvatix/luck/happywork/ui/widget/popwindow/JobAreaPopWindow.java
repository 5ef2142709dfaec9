/*
 * Shows a grid of areas as a drop-down under a given view and reports a newly tapped area to an
 * OnAreaChangeListener. The outer class owns the PopupWindow, the listener and an optional anchor
 * view that is animated when the window opens and again when it closes. The inner ViewHolder owns
 * the grid, its adapter and the area list supplied through setAreas. setAreas must be called
 * before the grid can be tapped, because that call creates the adapter and registers the item
 * click handler.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.gridview.JobAreaSelectAdapter;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.ViewAnimUtils;

public class JobAreaPopWindow {

    private Context context;
    private PopupWindow popupWindow;
    private ViewHolder viewHolder;
    private View anchorView;

    public JobAreaPopWindow(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);

        popupWindow = new PopupWindow(viewHolder.getRootView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Each dismissal, whether from an item tap, an outside touch or dismiss(), runs this
        // listener, so the anchor's closing animation does not depend on which path closed the
        // window.
        popupWindow.setOnDismissListener(dismissListener);
    }

    PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (anchorView != null) {
                // The flag passed here is true and on show it is false, so the two calls animate
                // the anchor in opposite directions over the same 200 ms.
                ViewAnimUtils.animate(anchorView,200L,true,null);
            }
        }
    };

    /**
     * Returns this so the anchor can be set in a chain after construction; with a null anchor,
     * both animations are skipped.
     */
    public JobAreaPopWindow setAnchorView(View view) {
        this.anchorView = view;
        return this;
    }

    /**
     * Toggles: calling again while the window is open closes it, which in turn triggers the
     * dismiss listener's animation.
     */
    public void show(View view) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(view);
                if (anchorView != null) {
                    ViewAnimUtils.animate(anchorView,200L,false,null);
                }
            }
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setAreas(List<AreaBean> areas) {
        viewHolder.setAreas(areas);
    }

    class ViewHolder extends BaseViewHolder implements AdapterView.OnItemClickListener {

        @BindView(R.id.gv_area)
        GridView gvArea;

        List<AreaBean> areas;
        JobAreaSelectAdapter areaAdapter;

        public ViewHolder(Context context) {
            super(context);
        }

        /**
         * Only the first call creates the adapter and registers the click handler; later calls
         * store the new list and call notifyDataSetChanged on the existing adapter.
         */
        public void setAreas(List<AreaBean> areas) {
            this.areas = areas;
            if (areaAdapter == null) {
                areaAdapter = new JobAreaSelectAdapter(context, areas);
                gvArea.setOnItemClickListener(this);
                gvArea.setAdapter(areaAdapter);
            } else {
                areaAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.pop_job_area;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tapping the already selected cell skips the callback. For example, with cell 2
            // selected, tapping 2 only closes the window, while tapping 4 selects 4 and reports
            // areas.get(4).
            if (areaAdapter.getSelectedPosition() != position) {
                areaAdapter.setSelectedPosition(position);
                AreaBean area = areas.get(position);
                if (areaChangeListener != null) {
                    areaChangeListener.onAreaChanged(area);
                }
            }

            JobAreaPopWindow.this.dismiss();
        }
    }

    private OnAreaChangeListener areaChangeListener;

    public void setOnAreaChangeListener(OnAreaChangeListener listener) {
        this.areaChangeListener = listener;
    }

    public interface OnAreaChangeListener {
        void onAreaChanged(AreaBean area);
    }
}
