/*
 * Copies one edited confirmation item into the matching field of the activity's trunkDetailInfo,
 * picking the field by the item's display name. Names that match no branch are ignored. Numeric
 * fields turn empty text into null, and only the gross-mass branch also refreshes another view.
 */
package cn.selsalia.cargoownerclient.mine.mycar

class ConfirmItemHandler(val fragment: ConfirmInfoFragment) : Function1<ConfirmInfoItem, Unit> {
    override fun invoke(item: ConfirmInfoItem) {
        when (item.name) {
            "核定载质量" -> {
                // Text that is not an integer, such as "12.5", makes toInt throw
                // NumberFormatException.
                fragment.mActivity.trunkDetailInfo.nuclearLoadMass =
                    if (item.content.isNotEmpty()) item.content.toInt() else null
            }
            "车辆识别代号" -> {
                fragment.mActivity.trunkDetailInfo.idNumber = item.content
            }
            "使用性质" -> {
                fragment.mActivity.trunkDetailInfo.useCharacter = item.content
            }
            "车辆总质量" -> {
                fragment.mActivity.trunkDetailInfo.grosssMass =
                    if (item.content.isNotEmpty()) item.content.toInt() else null
                // The transport licence view is refreshed here because it depends on grossMass.
                fragment.updateTransportLicenseView()
            }
            "整备质量" -> {
                fragment.mActivity.trunkDetailInfo.curbWeight =
                    if (item.content.isNotEmpty()) item.content.toInt() else null
            }
            "所有人" -> {
                fragment.mActivity.trunkDetailInfo.name = item.content
            }
            "车籍地" -> {
                fragment.mActivity.trunkDetailInfo.carCensusRegister = item.content
            }
            "准牵引总质量" -> {
                fragment.mActivity.trunkDetailInfo.tractionMass =
                    if (item.content.isNotEmpty()) item.content.toInt() else null
            }
            "道路运输经营许可证号" -> {
                fragment.mActivity.trunkDetailInfo.manageLicenseNumber = item.content
            }
            "道路运输证号" -> {
                fragment.mActivity.trunkDetailInfo.transLicenseNumber = item.content
            }
            "发证机关" -> {
                fragment.mActivity.trunkDetailInfo.license = item.content
            }
        }
    }

}
