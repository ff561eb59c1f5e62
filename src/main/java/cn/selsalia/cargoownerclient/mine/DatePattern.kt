/*
 * Validates, compares and converts yyyy-MM-dd date strings, and maps 长期 to and from 2999-12-31.
 * Each comparison uses a fresh SimpleDateFormat and returns false on null, empty or unparseable
 * input.
 */
package cn.selsalia.cargoownerclient.mine

import cn.hutool.core.date.DateUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 日期格式 yyyy-MM-dd
 */
const val YY_MM_DD = "^(\\d{4})-(\\d{2})-(\\d{2})$"

/**
 * 长期 passes although it fails the pattern.
 */
fun String?.datePatternMatches(): Boolean =
    !isNullOrEmpty() && (this == "长期" || YY_MM_DD.toRegex().matches(this))

fun String.beforeNowDate(): Boolean {
    return try {
        val oldOne = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // Parsing gives midnight, so today's date already counts as before now.
        oldOne.parse(this)?.before(DateUtil.date()) ?: false
    } catch (e: Exception) {
        false
    }
}

/**
 * 是否在什么时间之前
 * @param dateStr 比较的时间
 */
infix fun String?.beforeDate(dateStr: String?): Boolean {
    if (isNullOrEmpty() || dateStr.isNullOrEmpty()) {
        return false
    }
    return try {
        val myone = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).run {
            val left = parse(this@beforeDate)
            val right = parse(dateStr)
            left?.before(right)
        }
        myone ?: false
    } catch (e: Exception) {
        false
    }
}

/**
 * 日期转中文
 */
fun String?.date2Zh(): String {
    // Only the exact string 2999-12-31 becomes 长期, and zh2Date reverses it.
    return if (isNullOrEmpty()) ""
    else if (this == "2999-12-31") "长期"
    else this
}

/**
 * 中文转日期
 */
fun String?.zh2Date(): String {
    return if (this.isNullOrEmpty()) ""
    else if (this == "长期") "2999-12-31"
    else this
}

/**
 * Distinct JVM names are needed because each extension compiles to the same static signature as
 * its wrapper.
 */
@JvmName("datePatternMatchesOf")
fun datePatternMatches(date: String?): Boolean = date.datePatternMatches()

@JvmName("beforeNowDateOf")
fun beforeNowDate(date: String): Boolean = date.beforeNowDate()

@JvmName("beforeDateOf")
fun beforeDate(date: String?, dateStr: String?): Boolean = date.beforeDate(dateStr)

@JvmName("date2ZhOf")
fun date2Zh(date: String?): String = date.date2Zh()

@JvmName("zh2DateOf")
fun zh2Date(date: String?): String = date.zh2Date()
