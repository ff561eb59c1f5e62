/*
 * Decides how trailer submission is confirmed from a check result: null data submits at once,
 * otherwise a dialog asks first and submits only through its positive button.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog

class ShowConfirmDialogAction(
    private val result: ApiResult<Boolean>,
    private val fragment: ConfirmTrailerInfoFragment
) : () -> Unit {

    override fun invoke() {
        // Without a check result the info is submitted without asking
        if (result.data == null) {
            fragment.submit()
            return
        }
        // A false result puts an overload liability notice before the shared reminder to check the
        // plate and rated load mass.
        val content = if (result.data == false) {
            "1.郑重告知：因驾驶员/用户个人原因导致车辆超载，产生的一切责任由驾驶员/用户自己承担，本平台不承担任何责任。\n2.请确认车牌号和核定载质量是否正确，如果错误会影响结算"
        } else "请确认车牌号和核定载质量是否正确，如果错误会影响结算"
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent(content)
            .showNegativeButton(true)
            .setNegativeTextColor(R.color.ui_323233)
            .setPositiveCallback(ConfirmSubmitAction(fragment))
            .showOnFragment(fragment)
    }
}
