/*
 * Formats a millisecond duration in day, hour, minute, second and millisecond parts, using only
 * the first precision units (capped at five) and skipping any part that is zero.
 */
package cn.selsalia.cargoownerclient.utils

object TimeUtil {
    fun millis2FitTimeSpan(millis: Long, precision: Int): String? {
        var millis = millis
        var precision = precision
        if (precision <= 0) return null
        precision = Math.min(precision, 5)
        val units = arrayOf("天", "小时", "分", "秒", "毫秒")
        if (millis == 0L) return 0.toString() + units[precision - 1]
        val sb = StringBuilder()
        if (millis < 0) {
            sb.append("-")
            millis = -millis
        }
        val unitLen = intArrayOf(86400000, 3600000, 60000, 1000, 1)
        // Durations under one day get a "0天" prefix: 5000 ms at precision 4 gives "0天5秒", while
        // 90061001 ms gives "1天1小时1分1秒".
        if (millis < unitLen[0]) sb.append(0.toString() + "天")
        for (i in 0 until precision) {
            if (millis >= unitLen[i]) {
                val mode = millis / unitLen[i]
                millis -= mode * unitLen[i]
                sb.append(mode).append(units[i])
            }
        }
        return sb.toString()
    }
}
