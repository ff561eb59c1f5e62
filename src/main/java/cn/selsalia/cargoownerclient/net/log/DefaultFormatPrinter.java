/*
 * Formats requests and responses into multi-line text blocks and sends each block to one sink. By
 * default that is Logcat under the tag HttpLog; after onlySaveToLogFile(true) it is only the
 * LogUtils log file. The JSON variants include the body. The file variants print the same header
 * part with a fixed line in place of the body. Response bodies pass through
 * CharacterHandler.jsonFormat before printing.
 */
package cn.selsalia.cargoownerclient.net.log;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * 默认的日志打印：输出到 Logcat，或只写入日志文件
 */
public class DefaultFormatPrinter implements FormatPrinter {

    private static final String TAG = "HttpLog";
    /**
     * The platform line separator, placed between every part of a block.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * False until onlySaveToLogFile changes it; every later print reads it to choose the sink.
     */
    private boolean saveToLogFile = false;

    @Override
    public void printJsonRequest(Request request, String bodyString) {
        String requestBody = LINE_SEPARATOR + "Body:" + LINE_SEPARATOR + bodyString;
        // request.headers() prints one name: value pair per line, so the headers land below the
        // Headers: label.
        print("Request { " + request.method() + " " + request.url() + " }" + LINE_SEPARATOR
                + "Headers:" + LINE_SEPARATOR + request.headers() + requestBody);
    }

    @Override
    public void printFileRequest(Request request) {
        print("Request { " + request.method() + " " + request.url() + " }" + LINE_SEPARATOR
                + "Headers:" + LINE_SEPARATOR + request.headers()
                + LINE_SEPARATOR + "Omitted request body");
    }

    @Override
    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers,
                                  MediaType contentType, String bodyString, List<String> segments,
                                  String message, String responseUrl) {
        // An empty body prints as nothing rather than as CharacterHandler's placeholder, because
        // jsonFormat is skipped for it.
        String body = TextUtils.isEmpty(bodyString) ? "" : CharacterHandler.jsonFormat(bodyString);
        // segments prints as a list, such as [a, b], right after the URL.
        print("Response { " + responseUrl + " } " + segments + LINE_SEPARATOR
                + "is success : " + isSuccessful + " - Received in: " + chainMs + "ms - Status Code: "
                + code + " / " + message + LINE_SEPARATOR
                + "Headers:" + LINE_SEPARATOR + headers + LINE_SEPARATOR
                + "Body:" + LINE_SEPARATOR + body);
    }

    @Override
    public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers,
                                  List<String> segments, String message, String responseUrl) {
        print("Response { " + responseUrl + " } " + segments + LINE_SEPARATOR
                + "is success : " + isSuccessful + " - Received in: " + chainMs + "ms - Status Code: "
                + code + " / " + message + LINE_SEPARATOR
                + "Headers:" + LINE_SEPARATOR + headers + LINE_SEPARATOR
                + "Omitted response body");
    }

    @Override
    public void onlySaveToLogFile(boolean saveToLog) {
        this.saveToLogFile = saveToLog;
    }

    private void print(String content) {
        if (saveToLogFile) {
            LogUtils.file(TAG, content);
        } else {
            Log.d(TAG, content);
        }
    }
}
