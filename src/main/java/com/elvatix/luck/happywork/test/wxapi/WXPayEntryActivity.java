/*
 * Receives the outcome of a WeChat payment, reports it as a boolean under the key
 * "wechat_pay_result", then closes. The api built in onCreate is kept so that onNewIntent can feed
 * a redelivered intent to the same handler.
 */
package com.elvatix.luck.happywork.test.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.KeyValuePair;
import unnamed.ToastUtil;
import unnamed.ShareHelper;
import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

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
        // Replaces the stored intent so that later getIntent() calls return the newest intent
        // rather than the launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // errCode 0 means success; every other code reports false and shows a failure toast.
        // Non-payment responses post nothing but still finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                EventBus.getDefault().post(new KeyValuePair("wechat_pay_result", true));
            } else {
                EventBus.getDefault().post(new KeyValuePair("wechat_pay_result", false));
                ToastUtil.show(this, "支付失败");
            }
        }
        finish();
    }
}
