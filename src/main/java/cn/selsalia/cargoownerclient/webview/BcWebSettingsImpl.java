/*
 * Configures the WebView's settings when AgentWeb calls toSetting, and keeps the WebSettings so
 * getWebSettings can return it later. When a BcWebSettingsDelegate is supplied, it alone
 * configures the settings and none of the defaults below are applied. Otherwise a fixed set is
 * applied: JavaScript and DOM storage on, no HTTP cache, zoom supported with built-in controls
 * off, a layer type chosen by API level, restricted file URL access and an extended user agent.
 */
package cn.selsalia.cargoownerclient.webview;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.IAgentWebSettings;

public class BcWebSettingsImpl extends AgentWebSettingsImpl {

    private BcWebSettingsDelegate bcWebSettingsDelegate;

    public BcWebSettingsImpl(BcWebSettingsDelegate delegate) {
        this.bcWebSettingsDelegate = delegate;
    }

    /**
     * Null until toSetting has run, so getWebSettings returns null before then.
     */
    private WebSettings webSettings;

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        setWebSettings(webView);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }

    /**
     * A non-null delegate that does nothing leaves the WebView with its platform defaults, since
     * the else branch is skipped entirely.
     */
    private void setWebSettings(WebView webView) {
        this.webSettings = webView.getSettings();
        if (bcWebSettingsDelegate != null)
            bcWebSettingsDelegate.setWebSettings(webSettings);
        else {
            webSettings.setJavaScriptEnabled(true);

            webSettings.setSupportZoom(true);

            webSettings.setBuiltInZoomControls(false);
            // LOAD_NO_CACHE makes every load go to the network rather than the HTTP cache.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 5.0以上默认禁止了https和http混用，以下方式是开启
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            // 100 keeps page text at 100% regardless of the system font scale.
            webSettings.setTextZoom(100);
            webSettings.setDatabaseEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setBlockNetworkImage(false);//解决图片不显示
            webSettings.setAllowFileAccess(true); //允许访问文件
            if (Build.VERSION.SDK_INT >= 16) {
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
            }
            //支持通过JS打开新窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            } else {
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            //设置webview推荐使用的窗口
            webSettings.setLoadWithOverviewMode(false);
            webSettings.setUseWideViewPort(false);

            webSettings.setDomStorageEnabled(true);
            webSettings.setNeedInitialFocus(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setDefaultFontSize(16);
            webSettings.setMinimumFontSize(12);
            webSettings.setGeolocationEnabled(false);
            // Two fixed tokens are appended to the platform's own user agent string rather than
            // replacing it.
            webSettings.setUserAgentString(webSettings.getUserAgentString().concat(" AgentWeb/5.0.0 ").concat(" UCBrowser/11.6.4.950 "));
            webSettings.setSavePassword(false);
        }
    }
}
