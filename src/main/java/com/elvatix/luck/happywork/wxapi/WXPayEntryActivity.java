/*
 * Receives WeChat payment results and broadcasts them on the default EventBus as
 * wechat_pay_result: true on success and false otherwise, with a failure toast. The api obtained
 * in onCreate is reused by onNewIntent, so onCreate must run first. setIntent keeps getIntent in
 * step with the latest delivery.
 */
package com.elvatix.luck.happywork.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import unnamed.KeyValuePair;
import unnamed.ShareHelper;
import unnamed.ToastUtil;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = ShareHelper.getWXApi(this);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests are ignored and do not finish the activity.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
       if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
           if (resp.errCode == BaseResp.ErrCode.ERR_OK){
               EventBus.getDefault().post(new KeyValuePair("wechat_pay_result",true));
           }else {
               EventBus.getDefault().post(new KeyValuePair("wechat_pay_result",false));
               ToastUtil.show(this,"支付失败");
           }
       }
       // Finishes after every response, whether or not it was a payment.
       finish();
    }
}
