/*
 * Checks whether a string is ASCII digits only, and joins values into one string, giving an empty
 * string when any value is null or empty.
 */
package cn.selsalia.cargoownerclient.utils

/**
 * 是否全为数字
 */
fun String.isNumber() = matches(Regex("[0-9]+"))

/**
 * 字符串拼接，如果参数中有一个为空就返回空字符串
 */
fun combineString(vararg value: Any?): String {
    var result = ""
    value.forEach {
        if (it == null || it.toString().isEmpty()) return ""
        result += it
    }
    return result
}
