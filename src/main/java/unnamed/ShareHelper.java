package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.WxPayBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Everything that goes through the WeChat SDK: login, pay, sharing, and handing WeChat's answers
 * to the wxapi entry activities. The app id comes from R.string.wechat_app_id.
 */
public final class ShareHelper {

    /** scene values of SendMessageToWX.Req: a chat, or Moments. */
    public static final int SCENE_SESSION = SendMessageToWX.Req.WXSceneSession;
    public static final int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;

    /** Mini-program page that shows a group-recruitment position. */
    private static final String GROUP_PAGE = "pages/assemble/detail";
    private static final int THUMB_SIZE = 150;

    private static IWXAPI api;

    private ShareHelper() {
    }

    /**
     * The app's WeChat API object, registered with the app id on first use.
     */
    public static synchronized IWXAPI getWXApi(Context context) {
        if (api == null) {
            Context app = context.getApplicationContext();
            String appId = app.getString(R.string.wechat_app_id);
            api = WXAPIFactory.createWXAPI(app, appId, true);
            api.registerApp(appId);
        }
        return api;
    }

    /**
     * Passes an intent WeChat started an entry activity with to the SDK, which calls the handler.
     */
    public static void handleIntent(Context context, Intent intent, IWXAPIEventHandler handler) {
        getWXApi(context).handleIntent(intent, handler);
    }

    /**
     * Asks WeChat for a login code; the answer arrives in wxapi.WXEntryActivity.
     */
    public static void sendLoginRequest(Context context) {
        IWXAPI wxApi = getWXApi(context);
        if (!checkInstalled(context, wxApi)) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "happywork_login";
        wxApi.sendReq(req);
    }

    /**
     * Starts WeChat Pay with the order the server prepared; the answer arrives in
     * wxapi.WXPayEntryActivity. False when it could not be started (no order, or no WeChat).
     */
    public static boolean startWxPay(Context context, WxPayBean bean) {
        IWXAPI wxApi = getWXApi(context);
        if (bean == null || !checkInstalled(context, wxApi)) {
            return false;
        }
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        return wxApi.sendReq(req);
    }

    /**
     * Path of the mini-program page for one group of a position, used as the path of a share.
     */
    public static String buildShareUrl(String groupId, String positionCategory, String positionId) {
        return GROUP_PAGE + "?groupId=" + Uri.encode(nonNull(groupId))
                + "&positionCategory=" + Uri.encode(nonNull(positionCategory))
                + "&positionId=" + Uri.encode(nonNull(positionId));
    }

    /**
     * Shares a mini-program card to a chat: miniProgramId is its original id ("gh_..."), path
     * the page inside it, and the picture its cover. Old WeChat versions open the server site
     * instead.
     */
    public static void share(Context context, String miniProgramId, String path, String title, Bitmap picture) {
        IWXAPI wxApi = getWXApi(context);
        if (!checkInstalled(context, wxApi)) {
            return;
        }
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = ServerUrl.getBaseUrl();
        program.userName = miniProgramId;
        program.path = path;
        WXMediaMessage message = new WXMediaMessage(program);
        message.title = title;
        if (picture != null) {
            message.thumbData = compress(Bitmap.createScaledBitmap(picture, 500, 400, true), 120 * 1024);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        req.scene = SCENE_SESSION;
        wxApi.sendReq(req);
    }

    /**
     * Shares a picture to a chat (scene 0) or to Moments (scene 1).
     */
    public static void share(Context context, Bitmap picture, int scene) {
        IWXAPI wxApi = getWXApi(context);
        if (picture == null || !checkInstalled(context, wxApi)) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(picture));
        message.thumbData = compress(Bitmap.createScaledBitmap(picture, THUMB_SIZE,
                Math.max(1, THUMB_SIZE * picture.getHeight() / Math.max(1, picture.getWidth())), true), 32 * 1024);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == 1 ? SCENE_TIMELINE : SCENE_SESSION;
        wxApi.sendReq(req);
    }

    public static void shareImage(Context context, Bitmap picture, int scene) {
        share(context, picture, scene);
    }

    private static boolean checkInstalled(Context context, IWXAPI wxApi) {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.show(context, "请先安装微信");
            return false;
        }
        return true;
    }

    /**
     * JPEG bytes of the picture, lowering the quality until they fit in maxBytes.
     */
    private static byte[] compress(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > maxBytes && quality > 10);
        return out.toByteArray();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
