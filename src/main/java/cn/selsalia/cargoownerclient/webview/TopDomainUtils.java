/*
 * Derives a cookie domain from a URL by parsing its host and counting the host's dot-separated
 * labels.
 */
package cn.selsalia.cargoownerclient.webview;

import android.net.Uri;

/**
 * 取 URL 的顶级域名（如 a.b.example.com → .example.com），供 Cookie 同步使用；IP 地址原样返回。
 */
public class TopDomainUtils {

    public static String getTopDomain(String url) {
        String host = Uri.parse(url).getHost();
        // A string with no host part, such as a bare path, is returned as given.
        if (host == null) {
            return url;
        }
        if (host.matches("[0-9.:]+")) {
            return host;
        }
        String[] parts = host.split("\\.");
        // A host of one or two labels comes back without a leading dot, e.g. example.com stays
        // example.com.
        if (parts.length <= 2) {
            return host;
        }
        return "." + parts[parts.length - 2] + "." + parts[parts.length - 1];
    }
}
