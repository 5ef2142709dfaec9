/*
 * Shows one assembled person's avatar and real name, both filled once in the constructor from an
 * AssemblePersonalBean.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;

import unnamed.BaseViewHolder;
import unnamed.ImageLoader2;

public class AssemblePersonalViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    public AssemblePersonalViewHolder(Context context, AssemblePersonalBean bean) {
        super(context);

        // ivHeader is used right after super(context), so the views must already be bound by then,
        // and bean must not be null. A missing resume or an empty head image becomes an empty
        // path, with ic_default_header passed to the loader as the default.
        String photo = (bean.getHpResume() != null && !TextUtils.isEmpty(bean.getHpResume().getHeadImg())) ? bean.getHpResume().getHeadImg() : "";
        ImageLoader2.getInstance().loadImage(photo, R.mipmap.ic_default_header, ivHeader);
        // A missing resume or an empty real name leaves the name blank.
        String name = (bean.getHpResume() != null && !TextUtils.isEmpty(bean.getHpResume().getRealName())) ? bean.getHpResume().getRealName() : "";
        tvName.setText(name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_assemble_personal_item;
    }
}
