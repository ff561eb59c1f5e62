/*
 * Interface that supplies a map of string keys to objects in a single call.
 */
package cn.selsalia.cargoownerclient.webview;

import java.util.Map;

public interface BcWebViewJavascriptObjectsProvider {
    Map<String, Object> provideJavascriptObjectsMap();
}
