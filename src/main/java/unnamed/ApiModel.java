package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiResultBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the request classes: runs a request on the io scheduler and hands its answer to the
 * callback on the main thread.
 */
public abstract class ApiModel extends BaseModel {

    public ApiModel(Context context) {
        super(context);
    }

    protected <T> void subscribe(Observable<ApiResultBean<T>> observable, ApiResultCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onNext, callback::onError, callback::onFinish, callback::onSubscribe);
    }
}
