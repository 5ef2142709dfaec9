package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.MediaInfoBean;
import com.elvatix.luck.happywork.ui.activity.cclient.image.PickImageActivity;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PickImageModel extends BaseModel {
    private List<MediaInfoBean> mediaList;

    public PickImageModel(Context context) {
        super(context);
    }

    /**
     * 加载媒体文件
     */
    @SuppressLint("CheckResult")
    public void loadImages(@NonNull final Context context, @NonNull final ResultCallback<List<MediaInfoBean>> callback) {
        // Without an SD card nothing is loaded and the callback is never invoked.
        if (!InputUtils.isSdCardAvailable()) {
            ToastUtil.show(context, R.string.no_sd_card);
            return;
        }

        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        // Cleared on every load so that repeated calls do not duplicate entries.
        mediaList.clear();

        Observable.create(new ObservableOnSubscribe<List<MediaInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MediaInfoBean>> emit) {
                List<MediaInfoBean> lists = new ArrayList<>();

                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = context.getContentResolver();
                // Only JPEG, PNG and GIF are returned, newest modification first.
                Cursor cursor = mContentResolver.query(mImageUri, null, MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png", "image/gif"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        MediaInfoBean bean = new MediaInfoBean();
                        String fileUrl = cursor.getString(cursor.getColumnIndex("_data"));
                        // The stored date is read from date_added, not from the date_modified
                        // column used for sorting.
                        String modifyTime = cursor.getString(cursor.getColumnIndex("date_added"));
                        String fileSize = cursor.getString(cursor.getColumnIndex("_size"));
                        bean.setDate(modifyTime);
                        bean.setSize(fileSize);
                        bean.setType("IMAGE");
                        if (!TextUtils.isEmpty(fileUrl) && FileUtils.isFileExists(fileUrl)) {
                            if (!fileUrl.startsWith("file://")) {
                                fileUrl = "file://" + fileUrl;
                            }
                            bean.setPath(fileUrl);
                            lists.add(bean);
                        }
                    }
                    cursor.close();
                }
                // MediaInfoBean's natural ordering replaces the query order.
                Collections.sort(lists);
                emit.onNext(lists);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MediaInfoBean>>() {

            @Override
            public void accept(@NonNull List<MediaInfoBean> list) {
                // Results are appended to the shared list, so the callback receives the same list
                // instance on every load.
                mediaList.addAll(list);
                callback.onResult(mediaList);
            }
        });
    }

    public boolean isCropperEnabled() {
        // Cropping is enabled unless the intent turns it off.
        return ((PickImageActivity) context).getIntent().getBooleanExtra("isCropper", true);
    }

}
