// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.fragment.AlbumClickListener (not served by any
// registry): the album button turns the torch off and opens the system image picker (request code 2).
package com.tencent.ocr.sdk.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.tencent.ocr.sdk.R;

public class AlbumClickListener implements View.OnClickListener {
    public static final int REQUEST_PICK_IMAGE = 2;
    private final OcrDetectFragment fragment;
    private final ImageButton lightButton;

    public AlbumClickListener(OcrDetectFragment fragment, ImageButton lightButton) {
        this.fragment = fragment;
        this.lightButton = lightButton;
    }

    @Override
    public void onClick(View view) {
        // detectSucceeded is the torch state (see FlashToggleClickListener).
        if (fragment.detectSucceeded) {
            OcrDetectFragment.changeFlashMode(fragment, lightButton, false);
            OcrDetectFragment.setDetectSucceeded(fragment, false);
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), R.string.txy_no_album_app, Toast.LENGTH_SHORT).show();
        }
    }
}
