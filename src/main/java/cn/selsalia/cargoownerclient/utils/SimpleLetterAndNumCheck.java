/*
 * Detects runs of ASCII letters or digits whose neighboring codes differ by exactly one, such as
 * ascending or descending sequences, once a run reaches the required length.
 */
package cn.selsalia.cargoownerclient.utils;

public class SimpleLetterAndNumCheck {
    public static boolean simpleLetterAndNumCheck(String src) {
        return simpleLetterAndNumCheck(src, 6);
    }

    // 统计相邻字母数字字符相差为1的连续长度, 达到requirePwdLength即视为简单序列
    public static boolean simpleLetterAndNumCheck(String src, int requirePwdLength) {
        int value;
        int nextValue;
        int succeed = 1;
        // Steps of ±1 extend the run and other alphanumeric pairs reset it to 1, while pairs with
        // a non-alphanumeric char leave it unchanged; 121212 reaches 6 and returns true.
        for (int i = 0; i < src.length() - 1; i++) {
            value = src.charAt(i);
            nextValue = src.charAt(i + 1);
            if (((rangeInDefined(value, 48, 57) || rangeInDefined(value, 65, 90)) || rangeInDefined(value, 97, 122))
                    && ((rangeInDefined(nextValue, 48, 57) || rangeInDefined(nextValue, 65, 90)) || rangeInDefined(nextValue, 97, 122))) {
                if (Math.abs(nextValue - value) == 1) {
                    succeed++;
                } else {
                    succeed = 1;
                }
            }
            if (succeed >= requirePwdLength) {
                return true;
            }
        }
        return false;
    }

    public static boolean rangeInDefined(int current, int min, int max) {
        // Equality holds only when min <= current <= max, given min <= max.
        return Math.max(min, current) == Math.min(current, max);
    }
}
