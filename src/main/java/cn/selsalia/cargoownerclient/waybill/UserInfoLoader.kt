/*
 * Reads the cached UserInfo parcelable stored under key_user_info in MMKV's default instance, and
 * gives null when nothing is stored there.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.bean.UserInfo
import com.tencent.mmkv.MMKV

internal object UserInfoLoader : () -> UserInfo? {
    override fun invoke(): UserInfo? {
        return MMKV.defaultMMKV().decodeParcelable("key_user_info", UserInfo::class.java)
    }

}
