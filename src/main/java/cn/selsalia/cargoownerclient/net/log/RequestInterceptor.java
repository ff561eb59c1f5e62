/*
 * OkHttp interceptor that logs requests and responses through a FormatPrinter, chosen by a
 * volatile level. The request is printed before it is sent and the response after it returns.
 * Bodies with a text-like media type are decoded into strings, while other bodies are logged by
 * metadata only. Response bodies are read from a clone of OkHttp's buffer, so the caller still
 * receives the full body. A parsable response body is buffered and decoded even when the level
 * logs nothing.
 */
package cn.selsalia.cargoownerclient.net.log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Invocation;

/**
 * 输出格式化过的日志
 */

public class RequestInterceptor implements Interceptor {

    /**
     * NONE prints nothing, REQUEST and RESPONSE print one side, and ALL and ONLY_SAVE_TO_FILE
     * print both; the last also switches the printer to file-only output.
     */
    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL,
        ONLY_SAVE_TO_FILE
    }

    /**
     * Volatile, so a level set from another thread is seen by the next intercept call.
     */
    private volatile Level printLevel = Level.NONE;
    private FormatPrinter printer = new DefaultFormatPrinter();


    /**
     * Request ---> request的打印
     */
    public static String parseParams(Request request) throws UnsupportedEncodingException {
        try {
            Request copy = request.newBuilder().build();
            RequestBody body = copy.body();
            if (body == null) return "";
            // The body is serialized into a local Buffer to get its text; a request with no body
            // yields an empty string.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // UTF-8 is the fallback, replaced by the content type's charset parameter when one is
            // present.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String json = buffer.readString(charset);

            if (UrlEncoderUtils.hasUrlEncoded(json)) {
                // URLDecoder.decode takes a charset name, so convertCharset turns the Charset into
                // one.
                json = URLDecoder.decode(json, convertCharset(charset));
            }
            return CharacterHandler.jsonFormat(json);
        } catch (IOException e) {
            e.printStackTrace();
            // Read failures come back as a JSON-shaped error string instead of being thrown, so
            // logging does not abort the request.
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    public static boolean isParsable(MediaType mediaType) {
        if (mediaType == null || mediaType.type() == null) {
            return false;
        }
        // Example: application/vnd.api+json matches on its subtype, while image/png matches
        // nothing and is logged as a file.
        return isText(mediaType) || isPlain(mediaType)
                || isJson(mediaType) || isForm(mediaType)
                || isHtml(mediaType) || isXml(mediaType);
    }

    public static boolean isText(MediaType mediaType) {
        if (mediaType != null && mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        return false;
    }

    public static boolean isPlain(MediaType mediaType) {
        if (mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("plain")) {
            return true;
        }
        return false;
    }

    public static boolean isJson(MediaType mediaType) {
        if (mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("json")) {
            return true;
        }
        return false;
    }

    public static boolean isXml(MediaType mediaType) {
        if (mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("xml")) {
            return true;
        }
        return false;
    }

    public static boolean isHtml(MediaType mediaType) {
        if (mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("html")) {
            return true;
        }
        return false;
    }

    public static boolean isForm(MediaType mediaType) {
        if (mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded")) {
            return true;
        }
        return false;
    }

    public static String convertCharset(Charset charset) {
        // Takes the text between the first '[' and the last character: X[UTF-8] gives UTF-8, and a
        // value with no '[' is returned unchanged.
        String s = charset.toString();
        int i = s.indexOf("[");
        if (i == -1) {
            return s;
        }
        return s.substring(i + 1, s.length() - 1);
    }

    public RequestInterceptor setLevel(Level level) {
        this.printLevel = level;
        // Only turns file-only saving on; choosing another level later leaves the printer's
        // setting as it was.
        if (printLevel == Level.ONLY_SAVE_TO_FILE) {
            printer.onlySaveToLogFile(true);
        }
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // True for ALL, REQUEST and ONLY_SAVE_TO_FILE; a request with no body or with a non-text
        // body goes to printFileRequest.
        boolean rebuildRequest = printLevel == Level.ALL ||
                (printLevel != Level.NONE && printLevel == Level.REQUEST) || printLevel == Level.ONLY_SAVE_TO_FILE;
        if (rebuildRequest) {
            if (request.body() != null && isParsable(request.body().contentType())) {
                printer.printJsonRequest(request, parseParams(request));
            } else {
                printer.printFileRequest(request);
            }
        }

        boolean logResponseBody = printLevel == Level.ALL
                || printLevel != Level.NONE && printLevel == Level.RESPONSE || printLevel == Level.ONLY_SAVE_TO_FILE;
        long t1 = logResponseBody ? System.nanoTime() : 0;
        Response originalResponse;
        try {
            originalResponse = chain.proceed(request);
        } catch (Exception e) {
            // Failures from the rest of the chain propagate unchanged, and nothing is logged for
            // the response.
            throw e;
        }
        long t2 = logResponseBody ? System.nanoTime() : 0;


        ResponseBody responseBody = originalResponse.body();
        String bodyString = null;
        // Read whenever the body is parsable, whatever the level; bodyString stays null for other
        // bodies.
        if (responseBody != null && isParsable(responseBody.contentType())) {
            bodyString = printResult(request, originalResponse, logResponseBody);
        }
        if (logResponseBody) {
            List<String> segments = request.url().encodedPathSegments();
            String header = originalResponse.headers().toString();
            int code = originalResponse.code();
            boolean isSuccessful = originalResponse.isSuccessful();
            String message = originalResponse.message();
            String responseUrl = originalResponse.request().url().toString();
            if (responseBody != null && isParsable(responseBody.contentType())) {
                // Elapsed time covers only chain.proceed and is converted from nanoseconds, so a
                // 250000000 ns gap prints as 250 ms; at other levels both stamps are 0.
                printer.printJsonResponse(TimeUnit.NANOSECONDS.toMillis(t2 - t1), isSuccessful,
                        code, header, responseBody.contentType(), bodyString, segments, message, responseUrl);
            } else {
                printer.printFileResponse(TimeUnit.NANOSECONDS.toMillis(t2 - t1), isSuccessful,
                        code, header, segments, message, responseUrl);
            }
        }
        // Returned as received, and its body is still readable because only a clone of the buffer
        // was consumed.
        return originalResponse;


    }

    /**
     * 读取接口返回值
     */
    private String printResult(Request request, Response response, boolean logResponseBody) throws IOException {

        try {
            String bodyString = "";
            ResponseBody responseBody = response.newBuilder().build().body();
            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's buffer; the clone copies those bytes, so
            // reading it leaves the original buffer for the caller.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            String encode = response.headers().get("Content-Encoding");
            Buffer clone = buffer.clone();
            // Retrofit tags the requests it builds with an Invocation; when the tag is null the
            // body is always parsed.
            Invocation invocation = request.tag(Invocation.class);

            //根据方法名过滤日志
            if (invocation != null && "getOrderTransport".equals(invocation.method().getName())) {
                // The response of service method getOrderTransport is replaced by fixed
                // placeholder text instead of being decoded.
                bodyString = "暂不打印选车承运接口响应结果";
            } else {
                bodyString = parseContent(responseBody, encode, clone);
            }


            return bodyString;
        } catch (IOException e) {
            e.printStackTrace();
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }

    }

    private String parseContent(ResponseBody responseBody, String encode, Buffer clone) {
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        String bodyString = "";
        // Content-Encoding picks the decoding: gzip and zlib bytes go to ZipHelper with the
        // charset name, and anything else is read directly as text.
        if ("gzip".equalsIgnoreCase(encode)) {//解压
            bodyString = ZipHelper.decompressForGzip(clone.readByteArray(), convertCharset(charset));//解压
        } else if ("zlib".equalsIgnoreCase(encode)) {//解压
            bodyString = ZipHelper.decompressToStringForZlib(clone.readByteArray(), convertCharset(charset));//解压
        } else {
            bodyString = clone.readString(charset);
        }
        return bodyString;
    }


}
