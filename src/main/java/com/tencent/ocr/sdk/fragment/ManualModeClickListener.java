/*
 * Switches to manual capture. It pauses automatic frame feeding and clears recognizing, then shows
 * a toast near the top of the screen. After that it sets the mask tip text and colour to white,
 * shows the take-picture button and dismisses the tips dialog.
 */
package com.tencent.ocr.sdk.fragment;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.tencent.ocr.sdk.R;

public class ManualModeClickListener implements View.OnClickListener {
    public final OcrDetectFragment fragment;

    public ManualModeClickListener(OcrDetectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pausing stops automatic frame feeding. From here, frames come only through
     * takePictureButton.
     */
    @Override
    public void onClick(View view) {
        OcrDetectFragment.setDetectPaused(fragment, true);
        OcrDetectFragment.setRecognizing(fragment, false);
        DisplayMetrics metrics = fragment.getActivity().getResources().getDisplayMetrics();
        Point point = new Point(metrics.widthPixels, metrics.heightPixels);
        int yLocation = point.y;
        Toast toast = Toast.makeText(fragment.getActivity(), "已切换至手动拍摄", Toast.LENGTH_SHORT);
        // Places the toast a quarter of the screen height below the top. For example, a 1920 px
        // tall display puts it 480 px down.
        toast.setGravity(Gravity.TOP, 0, yLocation / 4);
        toast.show();

        // 更改 UI
        fragment.maskView.setMaskTipsColor(fragment.getResources().getColor(R.color.txy_white));
        // The tip is looked up by name in the activity's package at runtime, not through a
        // compiled R id.
        int strId = fragment.getResources().getIdentifier("ocr_switch_to_manual", "string", fragment.getActivity().getPackageName());
        String msg = fragment.getResources().getString(strId);
        fragment.maskView.setMaskTips(msg);
        fragment.takePictureButton.setVisibility(View.VISIBLE);
        // Hides the tips dialog that the ocr_start_manual_mode action may have shown.
        fragment.dismissDialog(fragment.tipsDialog);
    }
}
