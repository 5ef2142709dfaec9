/*
 * Receives WeChat SDK callbacks for sign-in. onCreate passes its launch intent to ShareHelper with
 * itself as the handler. A successful SendAuth response posts the authorization code on the
 * default EventBus under the key wx_code. A failed one shows a cancellation toast. Every request
 * and every response ends by finishing the activity.
 */
package com.elvatix.luck.happywork.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import unnamed.KeyValuePair;
import unnamed.LogUtils;
import unnamed.ShareHelper;
import unnamed.ToastUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareHelper.handleIntent(this, getIntent(), this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not processed; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK){
                // The cast relies on the type check above having confirmed a SendAuth command.
                SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
                EventBus.getDefault().post(new KeyValuePair("wx_code",sendAuthResp.code));
                LogUtils.logDebug(sendAuthResp.country+","+sendAuthResp.url+","+sendAuthResp.errStr+","+sendAuthResp.lang+","+sendAuthResp.openId+","+sendAuthResp.state+","+sendAuthResp.transaction+","+sendAuthResp.errCode);
            }else {
                ToastUtil.show(this,"微信授权登录取消");
            }
        }
        // Runs for responses of every type, so the activity never stays on screen after a
        // callback.
        finish();
    }
}
