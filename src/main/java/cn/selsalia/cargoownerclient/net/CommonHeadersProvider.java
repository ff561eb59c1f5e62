/*
 * Single-method contract, so Injection can pass provideCommonHttpHeaders as a method reference.
 */
package cn.selsalia.cargoownerclient.net;

import java.util.Map;

public interface CommonHeadersProvider {
    /*
    * 提供公共的 headers 参数
    * */
    Map<String, String> provideCommonHttpHeaders();
}
