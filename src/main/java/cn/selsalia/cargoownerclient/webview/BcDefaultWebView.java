/*
 * A WebView that reports every scroll change to an optional callback as new position plus delta,
 * and multiplies content height by the page scale to measure scaled height and to tell when the
 * bottom is near.
 */
package cn.selsalia.cargoownerclient.webview;

import android.content.Context;
import android.webkit.WebView;

public class BcDefaultWebView extends WebView {
    private BcWebViewOnScrollChangedCallback onScrollChangedCallback;

    public BcDefaultWebView(Context context, BcWebViewOnScrollChangedCallback onScrollChangedCallback) {
        super(context);
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The callback receives the new position and the change since the previous one, e.g. t
        // going from 100 to 160 reports a vertical delta of 60; a null callback is skipped.
        if (null != onScrollChangedCallback)
            onScrollChangedCallback.onScroll(l, t, l - oldl, t - oldt);
    }

    /**
     * 根据当前页面的缩放比例系数，获取 webView 的内容高度
     *
     * @return int, webview 页面实际截长图的高度
     */
    public int getContentHeightWithScale() {
        // The floor drops a fractional pixel, e.g. content height 1001 at scale 1.5 gives 1501.5,
        // returned as 1501.
        return (int) Math.floor(getContentHeight() * getScale());
    }

    /**
     * 判断 webView 是否已拉取至底部
     *
     * @return boolean
     */
    public boolean isReachContentBottom() {
        // 当前需要滚动的点位
        float contentTop = getContentHeightWithScale() - getScale() * 100.0F;
        // The bottom counts as reached within 100 unscaled pixels of the end: content 2000 at
        // scale 1.5 gives 3000 − 150 = 2850, so a view height of 800 plus scrollY of 2100 (2900)
        // returns true.
        return contentTop <= getHeight() + getScrollY();
    }
}
