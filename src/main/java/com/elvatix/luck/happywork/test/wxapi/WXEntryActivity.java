/*
 * Receives the result of a WeChat login request and passes the authorization code on. onCreate
 * hands the launching intent to ShareHelper with this activity as the event handler, so the SDK
 * calls back onReq or onResp here. Every path ends in finish(), so no screen is left behind.
 */
package com.elvatix.luck.happywork.test.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.KeyValuePair;
import unnamed.LogUtils;
import unnamed.ToastUtil;
import unnamed.ShareHelper;
import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareHelper.handleIntent(this, getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only login responses are handled; other response types go straight to finish().
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // Any nonzero errCode, not only a user cancel, shows the same cancel toast.
            if (resp.errCode == 0) {
                // The cast holds because the type check above guarantees a SendAuth response.
                SendAuth.Resp sendAuthResp = ((SendAuth.Resp) resp);
                // Posts the code under the key "wx_code", which is the key LoginActivity.onEvent
                // checks before calling login.
                EventBus.getDefault().post(new KeyValuePair("wx_code", (sendAuthResp.code)));
                // The authorization code is a credential and is kept out of the log
                LogUtils.logDebug(sendAuthResp.country +
                    "," + sendAuthResp.url + "," + sendAuthResp.errStr +
                    "," + sendAuthResp.lang + "," + sendAuthResp.openId +
                    "," + sendAuthResp.state + "," + sendAuthResp.transaction +
                    "," + sendAuthResp.errCode);
            } else {
                ToastUtil.show(this, "微信授权登录取消");
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
