package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.bean.UserInfo
import com.tencent.mmkv.MMKV

/**
 * Singleton supplier that reads the stored UserInfo parcelable from default MMKV storage under
 * "key_user_info", which may yield null.
 */
object UserInfoProvider : () -> UserInfo? {
    override fun invoke(): UserInfo? =
        MMKV.defaultMMKV().decodeParcelable("key_user_info", UserInfo::class.java)
}
