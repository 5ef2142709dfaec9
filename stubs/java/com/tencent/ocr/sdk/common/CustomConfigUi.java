// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.common.CustomConfigUi (not served by any registry):
// optional look of the detect screen. A value equal to getInitIntValue() means "keep the default".
package com.tencent.ocr.sdk.common;

import android.graphics.Color;

/**
 * Holds the detect screen's look as public fields, and each getter returns its field as it stands.
 * titleColor and remindConfirmColor start at concrete colours, while the other int fields start at
 * the sentinel. The two text fields start as null.
 */
public class CustomConfigUi {
    private static final int INIT_INT_VALUE = Integer.MIN_VALUE;

    public boolean showTitleBar = true;
    public String titleBarText;
    public int titleColor = Color.BLACK;
    public boolean removeAlbum = false;
    public int cardFrameColor = INIT_INT_VALUE;
    public int takePicturesResId = INIT_INT_VALUE;
    public int imageSelectResId = INIT_INT_VALUE;
    public int lightImageOnResId = INIT_INT_VALUE;
    public int lightImageOffResId = INIT_INT_VALUE;
    public int successRemindTextColor = INIT_INT_VALUE;
    public String remindDialogText;
    public int remindConfirmColor = 0xFF0066FF;

    public static int getInitIntValue() {
        return INIT_INT_VALUE;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public String getTitleBarText() {
        return titleBarText;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public boolean isRemoveAlbum() {
        return removeAlbum;
    }

    public int getCardFrameColor() {
        return cardFrameColor;
    }

    public int getTakePicturesResId() {
        return takePicturesResId;
    }

    public int getImageSelectResId() {
        return imageSelectResId;
    }

    public int getLightImageOnResId() {
        return lightImageOnResId;
    }

    public int getLightImageOffResId() {
        return lightImageOffResId;
    }

    public int getSuccessRemindTextColor() {
        return successRemindTextColor;
    }

    public String getRemindDialogText() {
        return remindDialogText;
    }

    public int getRemindConfirmColor() {
        return remindConfirmColor;
    }
}
