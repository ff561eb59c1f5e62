/*
 * Pretty-prints JSON text for the HTTP log with four-space indentation.
 */
package cn.selsalia.cargoownerclient.net.log;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 格式化 json 字符串，便于日志阅读
 */
public class CharacterHandler {

    private CharacterHandler() {
    }

    /**
     * 不是 json 对象或数组时原样返回
     */
    public static String jsonFormat(String json) {
        // Null or empty input gives a fixed placeholder text instead of an empty string.
        if (TextUtils.isEmpty(json)) {
            return "Empty/Null json content";
        }
        String message;
        try {
            // Only the trimmed text is checked and parsed. Text that is neither an object nor an
            // array, or that fails to parse, comes back untrimmed as given; for example "{bad"
            // stays "{bad".
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) {
                message = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                message = new JSONArray(trimmed).toString(4);
            } else {
                message = json;
            }
        } catch (JSONException e) {
            message = json;
        }
        return message;
    }
}
