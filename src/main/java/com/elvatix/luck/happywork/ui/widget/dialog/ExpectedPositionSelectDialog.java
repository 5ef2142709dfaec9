/*
 * Shows a bottom sheet with a grid of job posts and reports the ones picked when the user
 * confirms. The constructor creates the ViewHolder first, which loads the posts and attaches an
 * ExpectedWorkAdapter to the grid, then builds the BottomDialog around the holder's root view. As
 * an inner class, the holder reaches the outer dialog and listener fields directly. Confirm passes
 * adapter.getSelected() to the listener and closes the sheet, while cancel only closes it.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.BaseInformationBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.listview.ExpectedWorkAdapter;

import java.util.List;

import unnamed.BaseDataUtils;
import unnamed.BaseViewHolder;
import unnamed.BottomDialog;

/**
 * 期望职位对话框
 */

public class ExpectedPositionSelectDialog {

    private BottomDialog dialog;
    private ViewHolder viewHolder;

    private Context context;

    //当选择了期望职位
    private OnExpectedWorkSelectListener workListener;


    public void show() {
        // Calling show while the sheet is already visible does nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnExpectedWorkSelectListener(OnExpectedWorkSelectListener selectListener) {
        this.workListener = selectListener;
    }

    public ExpectedPositionSelectDialog(Context context) {
        this.context = context;
        // The holder must exist before the BottomDialog because the dialog is built around its
        // root view. Until the next line finishes, dialog is still null, so nothing run from the
        // holder's constructor may dismiss it.
        viewHolder = new ViewHolder(context);
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    //dialog的viewholder
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.gv_work)
        GridView gvWork;

        //期望职位数据
        private List<BaseInformationBean> works;
        //适配器
        private ExpectedWorkAdapter adapter;

        public ViewHolder(Context context) {
            super(context);
            // loadWorks must come first because the adapter is built from works. initAdapter also
            // needs gvWork, so the views must already be bound when the base constructor returns.
            loadWorks();
            initAdapter();
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_expected_position_select;
        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_sure:
                    // The adapter's selection is read only at confirm time; with no listener the
                    // sheet still closes.
                    if (workListener != null) {
                        workListener.onWorkSelected(adapter.getSelected());
                    }
                    dialog.dismiss();
                    break;
            }
        }

        //初始化适配器
        private void initAdapter() {
            adapter = new ExpectedWorkAdapter(context, works);
            gvWork.setAdapter(adapter);
        }

        //加载期望职位
        private void loadWorks() {
            // Reads the post list with the holder's context; the list object is handed straight to
            // the adapter.
            works = BaseDataUtils.loadJobPosts(context);
        }
    }

    public interface OnExpectedWorkSelectListener {
        void onWorkSelected(List<BaseInformationBean> works);
    }
}
