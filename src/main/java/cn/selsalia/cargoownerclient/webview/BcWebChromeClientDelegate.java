/*
 * Callbacks for page title and load progress; every method does nothing until overridden.
 */
package cn.selsalia.cargoownerclient.webview;

public class BcWebChromeClientDelegate {

    public void onProgressChanged(BcWebView view, int newProgress) {

    }

    public void onReceivedTitle(BcWebView view, String title) {

    }

}
