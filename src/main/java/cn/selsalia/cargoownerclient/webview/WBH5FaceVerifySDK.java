/*
 * Process-wide singleton that answers a web page's file chooser when it asks for video. It starts
 * the camera's video capture and later hands the recorded file's Uri back to the page. Each
 * recordVideo method stores the page's callback, in the single-Uri or the array form, and returns
 * whether it took the request. receiveH5FaceVerifyResult must then get the activity's result to
 * deliver the Uri and clear that callback. setWebViewSettings turns on JavaScript, DOM storage,
 * file access and media playback without a user gesture.
 */
package cn.selsalia.cargoownerclient.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * H5 刷脸：网页请求录制视频时调起前置摄像头录像，并把录好的视频交回网页。
 */
public class WBH5FaceVerifySDK {

    /**
     * Request code that receiveH5FaceVerifyResult uses to recognise its own result; for any other
     * code it returns false.
     */
    private static final int VIDEO_REQUEST = 0x11;

    private static WBH5FaceVerifySDK instance;

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Created on the first call; synchronized, so that concurrent first calls share one instance.
     */
    public static synchronized WBH5FaceVerifySDK getInstance() {
        if (instance == null) {
            instance = new WBH5FaceVerifySDK();
        }
        return instance;
    }

    public void setWebViewSettings(WebView webView, Context context) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        // A cancelled capture or a missing intent gives null, which tells the page that no file
        // was chosen.
        Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
        // Each stored callback is answered once and then cleared, so a later result cannot reach
        // an old request.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            mUploadCallbackAboveL = null;
        }
        return true;
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        // Only accept types containing "video" are taken; false leaves the request and its
        // callback to the caller.
        if (acceptType != null && acceptType.contains("video")) {
            mUploadMessage = uploadMsg;
            recordVideo(activity);
            return true;
        }
        return false;
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams fileChooserParams) {
        String[] acceptTypes = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        if (acceptTypes != null && acceptTypes.length > 0 && acceptTypes[0] != null && acceptTypes[0].contains("video")) {
            mUploadCallbackAboveL = filePathCallback;
            recordVideo(activity);
            return true;
        }
        return false;
    }

    private void recordVideo(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // A quality of 1 selects the high-quality setting of EXTRA_VIDEO_QUALITY.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 使用前置摄像头
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        activity.startActivityForResult(intent, VIDEO_REQUEST);
    }
}
