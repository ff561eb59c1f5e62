/*
 * Shows a web page's video full screen. The video view goes into a black FrameLayout laid over the
 * whole decor view, the web view is hidden, and the screen is forced into landscape full screen.
 * mCustomView, mFullscreenContainer and mCallback hold this state from onShowCustomView until
 * onHideCustomView, which undoes each step and tells the page the view is hidden. event() lets
 * back leave full screen first and reports whether the press was consumed.
 */
package cn.selsalia.cargoownerclient.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.agentweb.EventInterceptor;
import com.just.agentweb.IVideo;

/**
 * 网页视频全屏播放：全屏时横屏并把视频视图铺满窗口，返回键先退出全屏。
 */
public class MyVideoImpl implements IVideo, EventInterceptor {

    private final Activity mActivity;
    private final WebView mWebView;
    private View mCustomView;
    private FrameLayout mFullscreenContainer;
    private WebChromeClient.CustomViewCallback mCallback;

    public MyVideoImpl(Activity activity, WebView webView) {
        this.mActivity = activity;
        this.mWebView = webView;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A missing or finishing activity leaves the request unanswered and nothing changes.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Only one full-screen view at a time: a second request is turned away by telling its
        // callback that it is hidden.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
        ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
        mFullscreenContainer = new FrameLayout(mActivity);
        mFullscreenContainer.setBackgroundColor(0xFF000000);
        // -1 is MATCH_PARENT, so the video fills the container and the container fills the window.
        mFullscreenContainer.addView(view, new FrameLayout.LayoutParams(-1, -1));
        decorView.addView(mFullscreenContainer, new ViewGroup.LayoutParams(-1, -1));
        mCustomView = view;
        mCallback = callback;
    }

    @Override
    public void onHideCustomView() {
        if (mCustomView == null) {
            return;
        }
        // Leaving full screen requests portrait, whatever the orientation was before.
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
        mFullscreenContainer.removeAllViews();
        decorView.removeView(mFullscreenContainer);
        mFullscreenContainer = null;
        mCustomView = null;
        // The callback is cleared after use, so it is told only once.
        if (mCallback != null) {
            mCallback.onCustomViewHidden();
            mCallback = null;
        }
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isVideoState() {
        return mCustomView != null;
    }

    @Override
    public boolean event() {
        if (isVideoState()) {
            onHideCustomView();
            return true;
        }
        return false;
    }
}
