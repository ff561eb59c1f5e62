package cn.selsalia.cargoownerclient.mine.authentication.bean

import java.io.Serializable

data class QualificationInfo(
        var certificate_number: String? = null,
        var driving_class: String? = null,
        var qualification_category_list: List<QualificationCategory>? = null
) : Serializable {
    // Expiry date of the last qualification category, or "" if there is none
    val expireDate: String by lazy {
        // Computed once on first read, so later reassigning qualification_category_list does not
        // change it.
        qualification_category_list?.run {
            if (isNotEmpty()) last().expiry_date ?: "" else ""
        } ?: ""
    }
}
