/*
 * Shows images in a grid for the user to pick from. The presenter loads the media and, for each
 * tap, either returns the image at once through returnImage or sends it to CropperImageActivity
 * through openCropper. A direct pick ends this activity with RESULT_OK and the image path. A crop
 * ends it only when the cropper comes back with RESULT_OK and data, and that intent is passed on
 * unchanged.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.image;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.MediaInfoBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.gridview.PickImageGridAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import java.util.List;

import unnamed.PickImagePresenter;
import unnamed.PickImageView;
import unnamed.Presenter;

/**
 * 选择图片
 */
public class PickImageActivity extends BaseActivity implements PickImageView {
    @BindView(R.id.gv_photo)
    GridView gvPhoto;
    /**
     * 图片来源适配
     */
    PickImageGridAdapter gridAdapter;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public PickImagePresenter buildPresenter() {
        return new PickImagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.choose_header);
        ((PickImagePresenter) presenter).loadImages();
    }

    public void showImages(List<MediaInfoBean> data) {
        // The first call creates and attaches the adapter; later calls only swap its data.
        if (gridAdapter == null) {
            gridAdapter = new PickImageGridAdapter(context, data);
            gvPhoto.setAdapter(gridAdapter);
        } else {
            gridAdapter.setMedias(data);
        }
    }

    public void returnImage(MediaInfoBean media) {
        Intent intent = new Intent();
        // The caller reads the chosen file's path from the "image_path" extra, and the cropper is
        // started with the same key.
        intent.putExtra("image_path", media.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }

    public void openCropper(MediaInfoBean current) {
        Intent intent = new Intent(context, CropperImageActivity.class);
        intent.putExtra("image_path", current.getPath());
        // Request code 0 is the one that onActivityResult checks for.
        startActivityForResult(intent, 0);
    }

    @OnItemClick(R.id.gv_photo)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid has no header, so the click position indexes the adapter directly.
        MediaInfoBean current = gridAdapter.getMedia(position);
        ((PickImagePresenter) presenter).onImageSelected(current);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop or missing data leaves the picker open so another image can be chosen;
        // otherwise the cropper's intent becomes this activity's result as it is.
        if (resultCode == RESULT_OK && requestCode == 0 && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
