/*
 * Drives a paid exchange from the PayActivity screen. The PayBean from the intent supplies the ids
 * and phone for creating an order and for applying a withdrawal, and the order is then paid by
 * WeChat (payOrder) or Alipay (queryPayResult). Each request goes through PayApi or ExchangeApi,
 * and its answer becomes a ResultCallback result, with failures going to onError. getPayBean or
 * hasPayBean must run before createOrder or withdraw, because those methods read the payBean field
 * directly.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvatix.luck.happywork.bean.OrderBean;
import com.elvatix.luck.happywork.bean.PayBean;
import com.elvatix.luck.happywork.bean.WxPayBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiOrderBean;
import com.elvatix.luck.happywork.bean.api.ApiPayBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PayActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import java.util.List;

public class PayModel extends BaseModel {
    /**
     * Cached intent bean, set only by getPayBean. It stays null until that runs, or when the
     * intent carries no "bean" extra.
     */
    private PayBean payBean;

    public PayModel(Context context) {
        super(context);
    }

    /**
     * Loads the cached bean as a side effect, which createOrder and withdraw rely on.
     */
    public boolean hasPayBean() {
        return getPayBean() != null;
    }


    //创建订单
    public void createOrder(int payType, ResultCallback<OrderBean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("compaignssettingId", payBean.getCompaignssettingId());
        params.putString("compaigns_type", payBean.getCompaigns_type());
        params.putString("phone", payBean.getPhone());
        // Maps the screen's pay type to the server field: payType 1 sends 0, and any other value,
        // say 2, sends 1.
        params.putInt("pay_type", payType == 1 ? 0 : 1);
        new PayApi(context).createOrder(params.getParams(), new ApiResultCallback<ApiOrderBean>(context, true, false) {
            @Override
            public void onSuccess(ApiOrderBean data) {
                // The callback gets the inner member order, or null when the answer or its order
                // is missing.
                if (data != null && data.getMpMemberOrder() != null) {
                    callback.onResult(data.getMpMemberOrder());
                } else {
                    callback.onResult(null);
                }
            }

            @Override
            public void showError(ApiOrderBean data, ApiError error) {
                // Failures go to callback.onError, not onResult. onError is this class's error
                // path.
                super.showError(data, error);
                //创建失败！
                callback.onError(error);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //支付订单
    public void payOrder(String orderId, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("orderId", orderId);
        new PayApi(context).payOrder(params.getParams(), new ApiResultCallback<ApiPayBean>(context, true, false) {
            @Override
            public void onSuccess(ApiPayBean data) {
                if (data != null && !TextUtils.isEmpty(data.getResultStr())) {
                    // resultStr holds a JSON array, and only its first WxPayBean is used to start
                    // WeChat Pay.
                    List<WxPayBean> wxPayBeans = new Gson().fromJson(data.getResultStr(), new TypeToken<List<WxPayBean>>() {
                    }.getType());
                    if (wxPayBeans == null || wxPayBeans.isEmpty()) {
                        callback.onResult(null);
                    } else {
                        // Once WeChat Pay starts, its answer reports the outcome; the callback
                        // hears null only when it could not start, as in the empty cases.
                        WxPayBean wxPayBean = wxPayBeans.get(0);
                        //微信支付
                        if (!ShareHelper.startWxPay(context, wxPayBean)) {
                            callback.onResult(null);
                        }
                    }
                } else {
                    callback.onResult(null);
                }

            }

            @Override
            public void showError(ApiPayBean data, ApiError error) {
                super.showError(data, error);
                //支付失败！
                callback.onError(error);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //查询结果
    public void queryPayResult(String orderId, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("orderId", orderId);
        // Goes through PayApi.queryPayResult, which requests the Alipay order. The answer's
        // resultStr is the signed order string that is handed to the Alipay cashier.
        new PayApi(context).queryPayResult(params.getParams(), new ApiResultCallback<ApiPayBean>(context, true, false) {

            @Override
            public void onSuccess(ApiPayBean data) {
                if (data != null && !TextUtils.isEmpty(data.getResultStr())) {
                    // context must be a BaseActivity here. The cashier result, true only for a
                    // successful payment, is passed straight to the callback on the main thread.
                    PaymentDialogHelper.showPayDialog((BaseActivity) context, data.getResultStr(), new ValueHandler<Boolean>() {
                        @Override
                        public void onValue(Boolean value) {
                            callback.onResult(value);
                        }
                    });
                } else {
                    callback.onResult(null);
                }
            }

            @Override
            public void showError(ApiPayBean data, ApiError error) {
                super.showError(data, error);
                //查询失败！
                callback.onError(error);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //申请提现
    public void withdraw(int withdrawType, ResultCallback<Boolean> callback) {
        // A compaigns_type of "1" takes the campaign reward withdrawal and any other value takes
        // the activity one; a null type throws here.
        if (payBean.getCompaigns_type().equals("1")) {
            applyCompaignWithdraw(withdrawType, callback);
        } else {
            applyActivityWithdraw(withdrawType, callback);
        }
    }

    public void applyCompaignWithdraw(int withdrawType, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        // Same setting id as createOrder, sent under the reward-setting key; applyActivityWithdraw
        // sends it under the activity-setting key instead.
        params.putString("mpCompaignsRewardSettingId", payBean.getCompaignssettingId());
        params.putString("phone", payBean.getPhone());
        params.putInt("withdrawType", withdrawType);
        new ExchangeApi(context).applyCompaignWithdraw(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true, false) {
            @Override
            public void onSuccess(ApiNormalBean bean) {
                // Any successful answer counts as a granted withdrawal, and its body is not read.
                callback.onResult(true);
            }

            @Override
            public void showError(ApiNormalBean data, ApiError error) {
                super.showError(data, error);
                //提现失败！
                callback.onError(error);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    public void applyActivityWithdraw(int withdrawType, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("mpCompaignsActivitySettingId", payBean.getCompaignssettingId());
        params.putString("phone", payBean.getPhone());
        params.putInt("withdrawType", withdrawType);
        new ExchangeApi(context).applyActivityWithdraw(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true, false) {
            @Override
            public void onSuccess(ApiNormalBean bean) {
                // As in the campaign case, success alone gives true.
                callback.onResult(true);
            }

            @Override
            public void showError(ApiNormalBean data, ApiError error) {
                super.showError(data, error);
                //提现失败！
                callback.onError(error);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    public String getBalance() {
        // A user with no account reports a balance of "0". getMember() itself must not be null here.
        return UserManager.getInstance().getMember().getMpMemberAccountF() == null ? "0" : UserManager.getInstance().getMember().getMpMemberAccountF().getMoneyBalance();
    }

    public PayBean getPayBean() {
        // Read lazily from the PayActivity intent. A missing extra leaves the field null, so the
        // next call reads the intent again. Any other context type fails the cast.
        if (payBean == null) {
            return payBean = ((PayActivity) context).getIntent().getParcelableExtra("bean");
        }
        return payBean;
    }


}
