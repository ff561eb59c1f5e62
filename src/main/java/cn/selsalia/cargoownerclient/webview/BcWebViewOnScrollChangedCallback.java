/*
 * Single-method callback that receives four int values: l, t, dx and dy.
 */
package cn.selsalia.cargoownerclient.webview;

public interface BcWebViewOnScrollChangedCallback {
    void onScroll(int l, int t, int dx, int dy);
}
