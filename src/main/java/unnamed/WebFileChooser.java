/*
 * Configures a WebView's settings and connects HTML file inputs to native capture.
 * onShowFileChooser chooses video recording or an image chooser from the page's first accept type
 * or its URL, requests permissions, stores the page's callback and launches an activity with
 * request code 17 or 18. The hosting activity must then pass the outcome to onActivityResult. That
 * method turns the returned intent, or a saved camera image path, into Uris, hands them to the
 * stored callback and clears it. The two callback fields are the state shared between the launch
 * and the result.
 */
package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.elvatix.luck.happywork.ui.base.BaseActivity;

public class WebFileChooser {
    /**
     * Single-Uri callback form; onActivityResult uses it only when the array callback is null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Array callback from onShowFileChooser, held between launching the capture activity and its
     * result; it is cleared after each delivery so a second result finds nothing to answer.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * webview配置
     */
    public void setupWebView(WebView webView, Context context) {
        // A null view returns without changes; context is not checked and is needed below for the
        // storage directories.
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A text zoom of 100 percent keeps page text from scaling with the system font size
        // setting.
        webSettings.setTextZoom(100);
        //启用本地文件读取
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        //设置是否支持多视图
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);

        //设置缓存文件
        webSettings.setAppCacheEnabled(true);
        //启用数据库存储
        webSettings.setDatabaseEnabled(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //定位
        webSettings.setGeolocationEnabled(true);
        // 防止屏蔽图片
        webSettings.setBlockNetworkImage(false);
        //设置缓存文件的最大值(byte)
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir creates each private app directory if it is absent, so these paths exist before
        // WebView writes to them.
        webSettings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //支持http跟https混合模式
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(0);
        }
        // 使CookieManager允许第三方Cookie
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        //不允许file协议页面跨域访问
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        //移除系统注入的js接口
        if (Build.VERSION.SDK_INT >= 11) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
    }

    /**
     * Returns true for code 17, and for code 18 when no callback is waiting; every other path,
     * including a delivered code-18 result, ends at false.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent, Activity activity) {
        if (requestCode == 17) {
            // With no waiting callback, for example after an earlier delivery cleared it, the
            // result is consumed without effect.
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return true;
            }
            Uri result = null;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            }
            Uri[] uris = result == null ? null : new Uri[]{result};
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(uris);
                setUploadMessageAboveL(null);
            } else {
                uploadMessage.onReceiveValue(result);
                setUploadMessage(null);
            }
            return true;
        } else if (requestCode == 18) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return true;
            }
            Uri result = null;
            Uri[] uris = null;
            if (resultCode == Activity.RESULT_OK) {
                // Gallery picks return their Uri in the intent, but a camera capture written to
                // EXTRA_OUTPUT may come back with no data, which the else branch handles.
                if (intent != null && intent.getData() != null) {
                    result = intent == null ? null : intent.getData();
                    uris = result == null ? null : new Uri[]{result};
                } else {
                    // 拍照返回时使用保存的图片文件
                    String imagePath = HappyJobPrefs.getCameraImageFile(activity).replace("file://", "");
                    result = Uri.fromFile(FileUtils.getExistingFile(imagePath));
                    uris = new Uri[]{result};
                }
            }
            // A non-OK result leaves both values null, so the page receives null and its file
            // input is released.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(uris);
                setUploadMessageAboveL(null);
            } else {
                uploadMessage.onReceiveValue(result);
                setUploadMessage(null);
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                             final BaseActivity activity, WebChromeClient.FileChooserParams fileChooserParams) {
        // Only the first accept type is examined, so the page must declare at least one.
        String accept = fileChooserParams.getAcceptTypes()[0];
        Log.d("faceVerify", "accept is " + accept + "---url---" + webView.getUrl());
        // Video capture is chosen either by the custom accept type or by the page's URL prefix,
        // and this is checked before the image case.
        if ("video/webank".equals(accept)
                || webView.getUrl().startsWith("https://ida.webank.com/")) {
            // The callback is stored only after the permissions are granted, right before
            // launching, so onActivityResult can answer it; on denial the page gets null at once.
            PermissionUtil.requestPermissions(activity, new PermissionCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (result) {
                        setUploadMessageAboveL(filePathCallback);
                        startVideoCapture(activity);
                    } else {
                        filePathCallback.onReceiveValue(null);
                        setUploadMessageAboveL(null);
                        ToastUtil.show(activity, "请打开相关权限");
                    }
                }
            }, Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE);
            // Returning true obliges this class to invoke filePathCallback later; the false at the
            // end lets WebView apply its default handling for other accept types.
            return true;
        } else if (fileChooserParams.getAcceptTypes()[0].equals("image/*")) {
            PermissionUtil.requestPermissions(activity, new PermissionCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (result) {
                        setUploadMessageAboveL(filePathCallback);
                        startImageChooser(activity);
                    } else {
                        filePathCallback.onReceiveValue(null);
                        setUploadMessageAboveL(null);
                        ToastUtil.show(activity, "请打开相关权限");
                    }
                }
            }, Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return true;
        }
        return false;
    }

    /**
     * Launches the camera for video under request code 17, which onActivityResult maps back to the
     * stored callback; a launch failure answers the page with null so it is not left waiting.
     */
    private void startVideoCapture(Activity activity) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Quality 1 requests high-quality recording.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);//前置摄像头
            activity.startActivityForResult(intent, 17);
        } catch (Exception e) {
            e.printStackTrace();
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                setUploadMessageAboveL(null);
            }
        }
    }

    private void startImageChooser(Activity activity) {
        try {
            // The camera is offered as an extra option beside a gallery picker inside one system
            // chooser; the camera writes to a temporary Uri, so its result carries no data and
            // code 18 falls back to the saved path.
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ImageRotationUtils.createTempImageUri(activity));
            cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 18);
            Intent chooser = new Intent(Intent.ACTION_GET_CONTENT);
            chooser.setType("image/*");
            Intent[] intentArray = new Intent[]{cameraIntent};
            Intent pickWrapIntent = new Intent(Intent.ACTION_CHOOSER);
            pickWrapIntent.putExtra(Intent.EXTRA_INTENT, chooser);
            pickWrapIntent.putExtra(Intent.EXTRA_TITLE, "选择打开");
            pickWrapIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            activity.startActivityForResult(pickWrapIntent, 18);
        } catch (Exception e) {
            e.printStackTrace();
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                setUploadMessageAboveL(null);
            }
        }
    }

    /**
     * Called in this class only with null, to clear the single-Uri slot after a delivery.
     */
    private void setUploadMessage(ValueCallback<Uri> callback) {
        uploadMessage = callback;
    }

    private void setUploadMessageAboveL(ValueCallback<Uri[]> callback) {
        uploadMessageAboveL = callback;
    }
}
