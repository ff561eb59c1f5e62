/*
 * Tells whether a string contains a percent escape.
 */
package cn.selsalia.cargoownerclient.net.log;

/**
 * 判断字符串是否经过 URL 编码
 */
public class UrlEncoderUtils {

    private UrlEncoderUtils() {
    }

    /**
     * 含有 %XX（XX 为十六进制）即视为已编码，例如 a%3D1
     */
    public static boolean hasUrlEncoded(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Two hex digits must follow the percent sign, so "50%" and "%zz" give false while
            // "%2f" gives true; null gives false.
            if (str.charAt(i) == '%' && i + 2 < str.length()
                    && isHex(str.charAt(i + 1)) && isHex(str.charAt(i + 2))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHex(char c) {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }
}
