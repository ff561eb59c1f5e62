package cn.selsalia.cargoownerclient.webview;

import java.util.Map;

public class BcWebViewCookiesProvider {
    /**
     * 返回需要注入 WebView 的 Cookies Map 对象, 注意，如果 Cookies 需要进行转码，请自行转好写入到 Map 中。Cookies 的键值对请采用 k1＝v1 的结构.
     *
     * @return Map<String, String>
     */
    public Map<String, String> provideCookiesMap() {
        return null;
    }
}
