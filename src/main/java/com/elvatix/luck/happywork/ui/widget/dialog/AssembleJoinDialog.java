/*
 * Group-join prompt whose ViewHolder handles its give-up and join buttons through the owner
 * reference. Give-up just closes the dialog. Join reads the list of personal beans stored as the
 * join view's tag, reports it to the registered listener, then closes. dismiss is the shared close
 * path and does nothing when there is no dialog or it isn't showing.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;

import java.util.List;

import unnamed.BaseViewHolder;

/**
 * 拼团参加对话框
 */

public class AssembleJoinDialog {
    private Dialog dialog;
    private OnJoinClickListener joinListener;

    /**
     * 关闭拼团对话框
     */
    public void dismiss(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public void setOnJoinClickListener(OnJoinClickListener joinListener){
        this.joinListener = joinListener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_hour)
        TextView tvHour;
        @BindView(R.id.tv_min)
        TextView tvMin;
        @BindView(R.id.tv_second)
        TextView tvSecond;
        @BindView(R.id.tv_give_up)
        TextView tvGiveUp;
        @BindView(R.id.tv_join)
        TextView tvJoin;
        @BindView(R.id.iv_header1)
        ImageView ivHeader1;
        @BindView(R.id.iv_header2)
        ImageView ivHeader2;
        @BindView(R.id.ll_count_down)
        LinearLayout llCountDown;
        @BindView(R.id.tv_finish)
        TextView tvFinish;

        AssembleJoinDialog owner;
        protected ViewHolder() {
            super(null);
        }

        @OnClick({R.id.tv_give_up, R.id.tv_join})
        public void onClick(final View v){
            // owner must be set before a click arrives, because both branches dereference it.
            if (v.getId() == R.id.tv_give_up){
                owner.dismiss();
            }else if (v.getId() == R.id.tv_join){//点击参加
                Object object = v.getTag();
                // The callback needs both a listener and a tag; without either, the dialog still
                // closes below.
                if (owner.joinListener != null && object != null){
                    // The tag is cast unchecked, so whatever set it must store a List of
                    // AssemblePersonalBean.
                    owner.joinListener.onJoinClick((List<AssemblePersonalBean>) object);
                }
                owner.dismiss();
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_assemble_join;
        }
    }

    public interface OnJoinClickListener{
        void onJoinClick(List<AssemblePersonalBean> owner);
    }
}
