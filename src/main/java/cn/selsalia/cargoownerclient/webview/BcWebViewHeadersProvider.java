package cn.selsalia.cargoownerclient.webview;

import java.util.Map;

public class BcWebViewHeadersProvider {
    /**
     * 返回需要注入 WebView 的 Header Map 对象
     *
     * @return Map<String, String>
     */
    public Map<String, String> provideHeadersMap() {
        return null;
    }
}
