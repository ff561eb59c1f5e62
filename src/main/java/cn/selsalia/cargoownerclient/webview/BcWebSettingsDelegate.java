/*
 * Hook that takes over WebSettings configuration; its base method applies nothing.
 */
package cn.selsalia.cargoownerclient.webview;

import android.webkit.WebSettings;

public class BcWebSettingsDelegate {
    public void setWebSettings(WebSettings webSettings) {

    }
}
