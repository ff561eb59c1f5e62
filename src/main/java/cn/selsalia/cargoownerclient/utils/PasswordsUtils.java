/*
 * Checks client passwords against a fixed policy and holds private helpers that pick random
 * characters from the same four character sets. Each set string feeds both a pattern used to count
 * categories and ALL_CHAR, the whitelist for the final character check, so changing a set means
 * keeping its pattern in step.
 */
package cn.selsalia.cargoownerclient.utils;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 客户端密码生成与校验
 *
 */
public class PasswordsUtils {

    private static final String LOWER_STR = "abcdefghijklmnopqrstuvwxyz";
    private static final String UPPER_STR = LOWER_STR.toUpperCase();
    private static final String SPECIAL_STR = ".?!*@%&#:;/";
    private static final String NUM_STR = "0123456789";

    private static final Pattern LOWER_PATTERN = Pattern.compile("[a-z]");
    private static final Pattern UPPER_PATTERN = Pattern.compile("[A-Z]");
    private static final Pattern NUM_PATTERN = Pattern.compile("\\d");
    private static final Pattern SPECIAL_PATTERN = Pattern.compile("[.?!*@%&#:;/]");

    private static final String ALL_CHAR = LOWER_STR + UPPER_STR + SPECIAL_STR + NUM_STR;

    /**
     * The order is fixed but does not affect verification, which only counts how many of the four
     * patterns find a match.
     */
    private static final List<Pattern> PATTERN_LIST = List.of(LOWER_PATTERN, UPPER_PATTERN, SPECIAL_PATTERN, NUM_PATTERN);

    /**
     * 密码必须是长度6-16位, 至少包含小写字母、大写字母、数字、特殊字符(.?!*@%&#:;/)中的三种, 且不含其他字符
     *
     * @param password 密码
     */
    public static Boolean passwordRuleVerification(String password) {
        if (Objects.isNull(password)) {
            return false;
        }
        int len = password.length();
        if (len < 6 || len > 16) {
            return false;
        }
        int includeSeq = 0;
        // find() succeeds on one occurrence anywhere, so each category counts at most once; e.g.
        // abcDEF1 hits lower, upper and digit for a count of 3.
        for (Pattern patternItem : PATTERN_LIST) {
            Matcher matcher = patternItem.matcher(password);
            if (matcher.find()) {
                includeSeq++;
            }
        }
        if (includeSeq < 3) {
            return false;
        }

        // Passing the category count does not rule out other characters, so each char is checked
        // against ALL_CHAR; abcDE 1 fails on the space.
        char[] chars = password.toCharArray();
        int includeErrorCharCount = 0;
        for (char charItem : chars) {
            if (ALL_CHAR.indexOf(charItem) == -1) {
                includeErrorCharCount++;
            }
        }
        return includeErrorCharCount == 0;
    }


    private static char getRandomChar(String consStr) {
        return consStr.charAt(ThreadLocalRandom.current().nextInt(consStr.length()));
    }

    private static char getLowChar() {
        return getRandomChar(LOWER_STR);
    }

    private static char getUpperChar() {
        return getRandomChar(UPPER_STR);
    }

    private static char getNumChar() {
        return getRandomChar(NUM_STR);
    }

    private static char getSpecialChar() {
        return getRandomChar(SPECIAL_STR);
    }

    /**
     * 获取随机的字符
     */
    private static char getRandomChar(int funNum) {
        // 0, 1 and 2 pick lowercase, uppercase and digit; every other value, including negatives,
        // falls through to a special character.
        switch (funNum) {
            case 0:
                return getLowChar();
            case 1:
                return getUpperChar();
            case 2:
                return getNumChar();
            default:
                return getSpecialChar();
        }
    }
}
