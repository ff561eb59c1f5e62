package cn.selsalia.cargoownerclient.view.dialog.car_number

/**
 * Description: car number input data
 *
 */
data class CarNumberInputData(
        var text: String = "",
        val hint: String = "",
        var isSelected: Boolean = false
)
