/*
 * Copies an edited row's text into the matching field of the activity's trailer details, choosing
 * the field by the row's label; rows with any other label change nothing.
 */
package cn.selsalia.cargoownerclient.mine.mycar

class ConfirmItemUpdater(
    private val fragment: ConfirmTrailerInfoFragment
) : (ConfirmInfoItem) -> Unit {
    override fun invoke(item: ConfirmInfoItem) {
        when (item.name) {
            "车辆识别代号" -> {
                // Empty text is stored as is here, unlike the optional fields below.
                fragment.mActivity.trailerDetailInfo.idNumber = item.content
            }
            "发证机关" -> {
                // Empty text is stored as null, not as an empty string.
                fragment.mActivity.trailerDetailInfo.license =
                    item.content.takeIf { it.isNotEmpty() }
            }
            "所有人" -> {
                fragment.mActivity.trailerDetailInfo.name = item.content
            }
            "整备质量（KG）" -> {
                // Empty text becomes null; text that is not a whole number throws, e.g. "12.5".
                fragment.mActivity.trailerDetailInfo.curbWeight =
                    item.content.takeIf { it.isNotEmpty() }?.toInt()
            }
            "核定载质量（KG）" -> {
                fragment.mActivity.trailerDetailInfo.nuclearLoadMass =
                    item.content.takeIf { it.isNotEmpty() }?.toInt()
            }
            "车辆总质量（KG）" -> {
                fragment.mActivity.trailerDetailInfo.grosssMass =
                    item.content.takeIf { it.isNotEmpty() }?.toInt()
            }
        }
    }
}
