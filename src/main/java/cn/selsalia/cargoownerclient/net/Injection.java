/*
 * Supplies the shared network objects: a RetrofitManager for HostConfig.API_HOST that takes its
 * headers from this class, the header map itself, and one lazily built Gson. Whether requests
 * carry Authorization depends on the token stored in the default MMKV instance under KEY_TOKEN.
 */
package cn.selsalia.cargoownerclient.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class Injection {

    public static final String KEY_TOKEN = "KEYTOKEN";
    public final static String KEY_RESET_PWD_TOKEN = "KEY_RESET_PWD_TOKEN";

    private static volatile Gson sGson;

    /**
     * 构建 RetrofitManager
     */
    public static RetrofitManager provideRetrofitManager() {
        // The alias equals the base URL, so repeated calls return the manager already registered
        // for that host instead of building a new client.
        return new RetrofitManager.Builder()
                .baseUrl(HostConfig.API_HOST)
                .alias(HostConfig.API_HOST)
                .connectTimeout(Config.DEFAULT_CONNECT_TIME_OUT)
                .headersProvider(Injection::provideCommonHttpHeaders)
                .build();
    }
    /**
     * 给所有的请求统一添加 header 参数
     */
    public static Map<String, String> provideCommonHttpHeaders() {
        Map<String, String> commonHeadersMap = new HashMap<>();

        MMKV defaultMMKV = MMKV.defaultMMKV();
        // Read from MMKV on every call, so a token saved or cleared later shows up the next time
        // headers are provided.
        String token = defaultMMKV.decodeString(KEY_TOKEN,null);
        if (token != null) {
            commonHeadersMap.put("Authorization", token);
        } else {
            commonHeadersMap.remove("Authorization");
        }

        int platForm = 1;

        commonHeadersMap.put("Device-Type", String.valueOf(platForm));
        return commonHeadersMap;
    }
    /**
     * 提供 Gson
     */
    public static Gson provideGson() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check stops two threads that both saw null from each creating a Gson.
        if (sGson == null) {
            synchronized (Injection.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().create();
                }
            }
        }
        return sGson;
    }
}
