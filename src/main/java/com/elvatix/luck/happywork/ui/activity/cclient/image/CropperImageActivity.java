/*
 * Crops an image. The presenter supplies the bitmap and an optional clip window through
 * setClipImage. A confirm action added in onCreate clips the view's current image and hands the
 * result to the presenter for saving, or shows a toast if clipping fails. The presenter is
 * released when the activity is destroyed.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.image;

import android.graphics.Bitmap;
import android.os.Bundle;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ClipImageView;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.CropperImagePresenter;
import unnamed.CropperImageView;
import unnamed.PositionCallback;
import unnamed.Presenter;
import unnamed.ToastUtil;

/**
 * 图片裁剪
 */
public class CropperImageActivity extends BaseActivity implements CropperImageView {
    @BindView(R.id.clipImageLayout)
    ClipImageView clipImageLayout;
    /**
     * Registered in onCreate through setViewListener with R.string.sure; the position argument is
     * not used.
     */
    PositionCallback sureListener = new PositionCallback() {
        @Override
        public void onSelect(int position) {
            Bitmap bitmap = clipImageLayout.clip();
            // A null bitmap from clip() means cropping failed, so nothing is passed on for saving.
            if (bitmap == null)
                ToastUtil.showToast(context, R.string.toast_clip_fail);
            else {
                ((CropperImagePresenter) presenter).saveCroppedBitmap(bitmap);
            }
        }
    };

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public CropperImagePresenter buildPresenter() {
        return new CropperImagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cropper_image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The confirm action is registered before cropImage, so it is in place by the time the
        // presenter supplies an image.
        setViewListener(sureListener, R.string.sure);
        ((CropperImagePresenter) presenter).cropImage();
    }

    public void setClipImage(int width, int height, Bitmap bitmap) {
        // A width or height of zero or less keeps the view's existing clip window, and only the
        // bitmap is set.
        if (width > 0 && height > 0)//裁剪窗口
            clipImageLayout.setClipSize(width, height);
        clipImageLayout.setImageBitmap(bitmap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((CropperImagePresenter) presenter).release();
    }
}
