/*
 * Narrows the truck model, colour and length pickers to the options the server allows, then opens
 * the matching selection dialog on the fragment. It runs when the options request returns, and it
 * reads the fragment's select flags to decide which picker was asked for. Each branch clears its
 * flag, rebuilds its optional list from the fragment's full list, and shows the dialog at
 * mSelectPosition.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.mycar.bean.LengthModelColorData

class ApplyLengthModelColorOptions(
    val result: ApiResult<LengthModelColorData>,
    val fragment: ConfirmInfoFragment
) : Function0<Unit> {
    override fun invoke() {
        // If data is null nothing happens and every select flag stays set.
        result.data?.let {
            if (fragment.isSelectModel) {
                // The flag is cleared before the dialog opens, so a later response for another
                // picker does not reopen this one.
                fragment.isSelectModel = false
                fragment.optionalTrunkModels.clear()
                // Order follows the server list, and server values missing from trunkModelList are
                // dropped. For example, allowed [3, 5, 9] with known models 3 and 5 gives [3, 5].
                it.modelList.forEach { value ->
                    fragment.trunkModelList.find { info ->
                        info.value.toInt() == value.toInt()
                    }?.let { info ->
                        fragment.optionalTrunkModels.add(info)
                    }
                }
                fragment.showSelectDialog(
                    2,
                    fragment.optionalTrunkModels,
                    fragment.mSelectPosition
                )
            }
            if (fragment.isSelectColor) {
                fragment.isSelectColor = false
                fragment.optionalTrunkColors.clear()
                it.colorList.forEach { value ->
                    fragment.trunkColorList.find { info ->
                        info.value.toInt() == value.toInt()
                    }?.let { info ->
                        fragment.optionalTrunkColors.add(info)
                    }
                }
                fragment.showSelectDialog(
                    0,
                    fragment.optionalTrunkColors,
                    fragment.mSelectPosition
                )
            }
            if (fragment.isSelectLength) {
                fragment.isSelectLength = false
                fragment.optionalTrunkLengths.clear()
                // Lengths are compared as doubles, not through toInt, so 4.2 and 4.8 stay
                // distinct.
                it.lengthList.forEach { value ->
                    fragment.trunkLengthList.find { info ->
                        info.value.toDouble() == value.toDouble()
                    }?.let { info ->
                        fragment.optionalTrunkLengths.add(info)
                    }
                }
                fragment.showSelectDialog(
                    4,
                    fragment.optionalTrunkLengths,
                    fragment.mSelectPosition
                )
            }
        }
    }
}
