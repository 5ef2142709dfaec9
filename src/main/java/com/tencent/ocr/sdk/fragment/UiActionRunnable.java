/*
 * Applies one message map to the fragment's UI. ui_tips picks a string resource by name for the
 * mask tip. ui_action drives focus, colours, manual mode, pause state or upload, and a failed
 * process_action ends the flow with an error. The three keys are checked separately and in that
 * order, so one map can trigger all three. The fragment's recognizing and detectPaused flags
 * control which of these steps take effect.
 */
package com.tencent.ocr.sdk.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.YuvImage;
import android.text.TextUtils;

import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.utils.OcrLog;

import java.util.HashMap;
import java.util.Objects;

import unnamed.AppContextHolder;
import unnamed.OcrHelper;

public class UiActionRunnable implements Runnable {
    public final OcrDetectFragment fragment;
    public final HashMap params;

    public UiActionRunnable(OcrDetectFragment fragment, HashMap params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void run() {
        // ocr_switch_to_manual is skipped here because ManualModeClickListener sets that tip
        // itself.
        if (this.params.containsKey("ui_tips") && !Objects.equals(this.params.get("ui_tips"), "ocr_switch_to_manual")) {
            Activity activity = this.fragment.getActivity();
            String pkg ;
            Resources res;
            // When the fragment is detached, the application context supplies the package and
            // resources, so the tip can still be resolved.
            if(activity != null)
            {
                pkg =   activity.getPackageName();
                res = activity.getResources();
            }else
            {
                pkg = AppContextHolder.getInstance().getContext().getPackageName();
                res = AppContextHolder.getInstance().getContext().getResources();
            }
            int strId = res.getIdentifier((String) this.params.get("ui_tips"), "string", pkg);
            // While recognizing is set, the tip text stays frozen.
            if (!fragment.recognizing) {
                String msg = res.getString(strId);
                // For the no-card tip, the card name for the fragment's cardType is appended. If
                // no name is found, a fixed generic word is used instead.
                if(strId == R.string.ocr_no_card){
                    String cardType = fragment.cardType;
                    Context context = AppContextHolder.getInstance().getContext();
                    String cardName = null;
                    if (context != null) {
                        cardName = OcrHelper.getCardTip(context, cardType);
                    }
                    // generic "document" wording when no card name is available
                    if (TextUtils.isEmpty(cardName)) {
                        cardName = "\u8bc1\u4ef6";
                    }
                    msg += cardName;
                }
                this.fragment.maskView.setMaskTips(msg);
            }
        }
        if (this.params.containsKey("ui_action")) {
            if (Objects.equals(this.params.get("ui_action"), "need_focus")) {
                OcrLog.Holder.INSTANCE.debug("OcrDetectFragment", "action:" + this.params.get("ui_action"));
                // need_focus triggers autofocus only when a camera holder exists.
                if (fragment.cameraHolder != null) {
                    fragment.cameraHolder.triggerAutoFocus();
                }
            } else if (Objects.equals(this.params.get("ui_action"), "not_pass")) {
                // not_pass turns the tip text and frame lines red. card_not_found, below, turns
                // both white again.
                this.fragment.maskView.setMaskTipsColor(Color.parseColor("#e94b2c"));
                this.fragment.maskView.setLinePaintColor(this.fragment.maskView.getResources().getColor(R.color.txy_red));
            } else if (Objects.equals(this.params.get("ui_action"), "pass")) {
                // Pass colours come from successRemindTextColor and cardFrameColor. Nothing changes while
                // recognizing is set.
                if (!fragment.recognizing) {
                    this.fragment.maskView.setMaskTipsColor(fragment.successRemindTextColor);
                    this.fragment.maskView.setLinePaintColor(fragment.cardFrameColor);
                }
            } else if (Objects.equals(this.params.get("ui_action"), "card_not_found")) {
                this.fragment.maskView.setMaskTipsColor(this.fragment.maskView.getResources().getColor(R.color.txy_white));
                this.fragment.maskView.setLinePaintColor(Color.WHITE);
            } else if (Objects.equals(this.params.get("ui_action"), "ocr_start_manual_mode")) {
                OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "OCR_MANUAL_ON");
                // Setting recognizing stops PreviewFrameCallback from feeding frames and freezes
                // tips. The tips dialog is shown only in mode 2.
                fragment.recognizing = true;
                if (fragment.modeType == 2 && fragment.getActivity() != null ) {
                    Dialog dialog = fragment.tipsDialog;
                    if (dialog != null) {
                        this.fragment.showDialog(dialog);
                    }
                }
            } else if (Objects.equals(this.params.get("ui_action"), "timeout_count_begin")) {
                OcrLog.Holder.INSTANCE.debug("OcrDetectFragment", "timeout_count_begin");
                // timeout_count_begin clears both flags, so automatic frame feeding starts again.
                OcrDetectFragment.setDetectPaused(fragment, false);
                OcrDetectFragment.setRecognizing(fragment, false);
            } else if (Objects.equals(this.params.get("ui_action"), "network_request")) {
                OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "NET_REQ");
                if (!fragment.recognizing) {
                    // The best frame is taken from the auto-detect state first and from the manual
                    // state as a fallback. If neither has one, a NetRequestTask is passed to
                    // b.b().a instead of uploading.
                    YuvImage image = (YuvImage) com.tencent.youtu.sdkkitframework.framework.b.b()
                            .a(com.tencent.youtu.sdkkitframework.framework.c.a(com.tencent.youtu.sdkkitframework.framework.c.b.OCR_AUTO_DETECT_STATE))
                            .getStateDataBy("best_frame");
                    if (image == null) {
                        image = (YuvImage) com.tencent.youtu.sdkkitframework.framework.b.b()
                                .a(com.tencent.youtu.sdkkitframework.framework.c.a(com.tencent.youtu.sdkkitframework.framework.c.b.OCR_MANUAL_DETECT_STATE))
                                .getStateDataBy("best_frame");
                    }
                    if (image == null) {
                        com.tencent.youtu.sdkkitframework.framework.b.b().a(new NetRequestTask(fragment));
                    } else {
                        fragment.uploadYuvImage(image);
                    }
                }
            }
        }
        if (this.params.containsKey("process_action")) {
            if (Objects.equals(this.params.get("process_action"), "failed")) {
                // error_code must be present as an Integer; a missing value or one of another type
                // throws here.
                int code = ((Integer) this.params.get("error_code")).intValue();
                String message = (String) this.params.get("message");
                OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "youtu inner error code: " + code + " message:" + message);
                OcrHelper.runInBackground("do_ocr_youtu_error",
                        "code : " + code + " message: " + message, "");
                // The activity is finished first, and then the failure is reported with the
                // OcrSdk.InnerOcrError code and a localized message.
                OcrDetectFragment.finishActivity(fragment);
                String msg = AppContextHolder.getInstance().getContext().getString(R.string.txt_inner_sdk_ocr);
                OcrDetectFragment.notifyProcessFailed(fragment, "OcrSdk.InnerOcrError", msg, "");
            }
        }
    }
}
