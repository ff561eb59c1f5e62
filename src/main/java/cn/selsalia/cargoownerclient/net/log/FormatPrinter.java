/*
 * Output contract used by RequestInterceptor: text-like bodies go through the Json methods with
 * their decoded string, other bodies go through the File methods without one.
 */
package cn.selsalia.cargoownerclient.net.log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * 对于json数据可进行格式化过滤处理后再进行打印
 */
public interface FormatPrinter {

    void printJsonRequest(Request request, String bodyString);

    void printFileRequest(Request request);

    void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers,
                           MediaType contentType, String bodyString, List<String> segments, String message, String reseponseUrl);

    void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers,
                           List<String> segments, String message, String responseUrl);

    /**
     * Called with true when the interceptor's level is set to ONLY_SAVE_TO_FILE.
     */
    void onlySaveToLogFile(boolean saveToLog);
}
