/*
 * Maps the SIM operator code reported by TelephonyManager to the carrier type number listed below.
 */
package cn.selsalia.cargoownerclient.utils

import android.content.Context
import android.telephony.TelephonyManager
import cn.selsalia.cargoownerclient.base.BaseApplication

object OperatorUtils {

    /**
     * 1 中国移动, 2 中国联通, 3 中国电信, 0 未知
     */
    fun getCellularOperatorType(): Int {
        // The as? cast and tm?. turn a missing TelephonyManager into a null operator, which falls
        // to the else branch and returns 0.
        val tm = BaseApplication.application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return when (tm?.simOperator) {
            "46000", "46002", "46004", "46007", "46008" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 0
        }
    }
}
