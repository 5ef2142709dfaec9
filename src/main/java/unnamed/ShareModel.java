/*
 * Builds a string from the picture cache directory and ImageLoader2's cache key on an io thread,
 * then passes it to the callback on the main thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class ShareModel extends BaseModel{
    public ShareModel(Context context) {
        super(context);
    }

    @SuppressLint("CheckResult")
    public void fetchShareUrl(ResultCallback<String> callback){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // The directory is passed through EncryptUtils.encrypt, the cache key is appended,
                // and the combined text is passed through encrypt a second time.
                String path = EncryptUtils.encrypt(EncryptUtils.encrypt(FileUtils.getPictureCacheDir())+ImageLoader2.getInstance().getCacheKey());
                emitter.onNext(path);
            }
        }).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread()).subscribe(new PermissionCallback<String>() {
            @Override
            public void accept(String path) {
                callback.onResult(path);
            }
        });
    }
}
