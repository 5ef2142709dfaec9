/*
 * Base for the detection fragment. onCreateView inflates a shared layout and keeps the inflater
 * and container, and onViewCreated relies on both, so it must run first. onViewCreated casts
 * itself to OcrDetectFragment and fills that container with the detection layout. It also wires
 * the flash, capture and album buttons, creates the tip dialog and the loading dialog, and picks
 * the mask style and tips from the SDK config's ocr type. CustomConfigUi overrides are applied
 * only where a value differs from CustomConfigUi.getInitIntValue(). Last, it makes sure a
 * CameraHolder exists with this fragment's callback.
 */
package com.tencent.ocr.sdk.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.common.CustomConfigUi;
import com.tencent.ocr.sdk.common.OcrSdkManager;
import com.tencent.ocr.sdk.component.CameraMaskView;
import com.tencent.ocr.sdk.component.DetectComponent;
import com.tencent.ocr.sdk.component.LoadingView;
import com.tencent.ocr.sdk.holder.CameraHolder;

import unnamed.OcrHelper;

public abstract class BaseFragment extends Fragment {

    public LinearLayout avdContainer;
    public LayoutInflater layoutInflater;
    public DetectComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        View view = inflater.inflate(R.layout.txy_base_fragment_layout, container, false);
        avdContainer = view.findViewById(R.id.txy_avd_contain);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only an OcrDetectFragment can use this base; any other subclass would throw
        // ClassCastException here.
        OcrDetectFragment fragment = (OcrDetectFragment) this;
        fragment.detectHandler = new DetectHandler(fragment);
        fragment.modeType = OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getModeType();
        Dialog loadingDialog = null;
        // The detection layout fills the container set in onCreateView.
        View detectView = fragment.layoutInflater.inflate(R.layout.txy_ocr_detect_fragment, null);
        detectView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        fragment.avdContainer.addView(detectView);
        fragment.surfaceView = (SurfaceView) fragment.avdContainer.findViewById(R.id.camera_surface_view);
        fragment.maskView = (CameraMaskView) fragment.avdContainer.findViewById(R.id.ocr_mask_view);
        ImageButton lightButton = (ImageButton) fragment.avdContainer.findViewById(R.id.light_image_button);
        fragment.takePictureButton = (ImageButton) fragment.avdContainer.findViewById(R.id.take_picture_button);
        fragment.takePictureButton.setVisibility(View.GONE);
        // ManualModeClickListener and ResetClickListener are passed as the two button handlers of
        // the tip dialog.
        fragment.tipsDialog = OcrHelper.createTipDialog(fragment.getActivity(), "\u63d0\u793a",
                "\u672a\u80fd\u8bc6\u522b\u8bc1\u4ef6\uff0c\u662f\u5426\u5207\u6362\u6a21\u5f0f\u62cd\u7167\u4e0a\u4f20?",
                "\u5207\u6362\u6a21\u5f0f", "\u53d6\u6d88", new ManualModeClickListener(fragment), new ResetClickListener(fragment));
        // 创建加载中对话框
        Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            // An embedded activity uses its parent as the dialog context; otherwise the activity
            // itself is used.
            Activity parent;
            if (activity.getParent() != null) {
                parent = activity.getParent();
            } else {
                parent = activity;
            }
            loadingDialog = new Dialog(parent, R.style.SDKDialog);
            // Not cancelable, so back cannot dismiss the loading dialog.
            loadingDialog.setCancelable(false);
            LoadingView loadingView = new LoadingView(parent);
            loadingView.setLoadingText("\u52a0\u8f7d\u4e2d\u3002\u3002\u3002");
            loadingDialog.addContentView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loadingDialog.setOwnerActivity(activity);
        }
        // Stays null when the activity is missing or finishing.
        fragment.loadingDialog = loadingDialog;
        lightButton.setOnClickListener(new FlashToggleClickListener(fragment, lightButton));
        fragment.takePictureButton.setOnClickListener(new ManualCaptureClickListener(fragment));
        ((ImageButton) fragment.avdContainer.findViewById(R.id.album_image_button)).setOnClickListener(new AlbumClickListener(fragment, lightButton));
        // Mode type 0 shows the manual capture button; any other value keeps it hidden.
        if (fragment.modeType == 0) {
            fragment.takePictureButton.setVisibility(View.VISIBLE);
        } else {
            fragment.takePictureButton.setVisibility(View.GONE);
        }
        fragment.cardType = OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getOcrType();
        int cardType = OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getCardType();
        // 身份证根据正反面选择遮罩样式
        if (fragment.cardType.equals("id_card")) {
            // For id_card, card type 0 selects mask style 1 and any other value selects 2; every
            // other ocr type uses style 0.
            int maskViewType = cardType == 0 ? 1 : 2;
            fragment.maskView.setMaskViewType(maskViewType);
        } else {
            fragment.maskView.setMaskViewType(0);
        }
        // The frame color and the success text color both default to the same blue until
        // overridden below.
        int defaultColor = fragment.cardFrameColor = fragment.getResources().getColor(R.color.txy_blue);
        fragment.lightOnResId = R.drawable.txy_ocr_light_on;
        fragment.lightOffResId = R.drawable.txy_ocr_light_off;
        fragment.successRemindTextColor = defaultColor;
        // 应用自定义界面配置
        CustomConfigUi customConfigUi = OcrSdkManager.Holder.INSTANCE.customConfigUi;
        if (customConfigUi != null) {
            if (customConfigUi.isRemoveAlbum()) {
                ImageButton removedAlbumButton = (ImageButton) fragment.avdContainer.findViewById(R.id.album_image_button);
                if (removedAlbumButton != null) {
                    removedAlbumButton.setVisibility(View.GONE);
                }
            }
            // Compared against the sentinel so an unset value keeps the default.
            if (customConfigUi.getCardFrameColor() != CustomConfigUi.getInitIntValue()) {
                int cardFrameColor = customConfigUi.getCardFrameColor();
                fragment.cardFrameColor = cardFrameColor;
                CameraMaskView maskView = fragment.maskView;
                if (maskView != null) {
                    // Both the stored color and the existing paint are updated, so a frame drawn
                    // from the current paint uses the new color.
                    maskView.frameColor = cardFrameColor;
                    Paint framePaint = maskView.framePaint;
                    if (framePaint != null) {
                        framePaint.setColor(cardFrameColor);
                    }
                }
            }
            if (fragment.takePictureButton != null && customConfigUi.getTakePicturesResId() != CustomConfigUi.getInitIntValue()) {
                fragment.takePictureButton.setBackgroundResource(customConfigUi.getTakePicturesResId());
            }
            ImageButton albumButton = (ImageButton) fragment.avdContainer.findViewById(R.id.album_image_button);
            if (albumButton != null && customConfigUi.getImageSelectResId() != CustomConfigUi.getInitIntValue()) {
                albumButton.setBackgroundResource(customConfigUi.getImageSelectResId());
            }
            // Flash icons are replaced only as a pair, so a custom on-icon never appears with a
            // default off-icon. The button starts showing the off icon.
            if (customConfigUi.getLightImageOnResId() != CustomConfigUi.getInitIntValue()
                    && customConfigUi.getLightImageOffResId() != CustomConfigUi.getInitIntValue()) {
                fragment.lightOffResId = customConfigUi.getLightImageOffResId();
                fragment.lightOnResId = customConfigUi.getLightImageOnResId();
                ImageButton lightImageButton = (ImageButton) fragment.avdContainer.findViewById(R.id.light_image_button);
                if (lightImageButton != null) {
                    lightImageButton.setBackgroundResource(fragment.lightOffResId);
                }
            }
            if (customConfigUi.getSuccessRemindTextColor() != CustomConfigUi.getInitIntValue()) {
                fragment.successRemindTextColor = customConfigUi.getSuccessRemindTextColor();
            }
        }
        if (fragment.maskView != null) {
            Context context = OcrSdkManager.Holder.INSTANCE.getAppContext();
            String ocrType = fragment.cardType;
            // Joins the "please" text, the card-specific tip and the "hold in frame" text; with no
            // app context the tip is empty.
            String maskTips = context == null ? ""
                    : new StringBuilder(context.getString(R.string.txy_ocr_tip_please)).append(OcrHelper.getCardTip(context, ocrType))
                    .append(context.getString(R.string.txy_ocr_tip_hold_in_kuang)).toString();
            fragment.maskView.setMaskTips(maskTips);
        }
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity != null && fragment.maskView != null) {
            // car_card and vin get mask layouts 2 and 3; other types keep the layout already set.
            if (fragment.cardType.equals("car_card")) {
                fragment.maskView.updateMaskLayout(fragmentActivity, 2);
            }
            if (fragment.cardType.equals("vin")) {
                fragment.maskView.updateMaskLayout(fragmentActivity, 3);
            }
        }
        // An existing holder is reused, but its callback is always replaced with one bound to this
        // fragment.
        if (fragment.cameraHolder == null) {
            fragment.cameraHolder = new CameraHolder();
        }
        fragment.cameraHolder.callback = new CameraHolderCallback(fragment);
        // The loading dialog built above is dismissed at the end of setup.
        fragment.dismissDialog(fragment.loadingDialog);
    }

    /**
     * Declared for subclasses.
     */
    public abstract void initDetection();

    /**
     * Confirm/cancel pair for dialog buttons.
     */
    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

}
