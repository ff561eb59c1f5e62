/*
 * Decides how to confirm a vehicle submission from the server's Boolean answer. When the answer is
 * null it submits at once. Otherwise it shows a prompt, and submission waits for the positive
 * button.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog

class ConfirmSubmitDialog(val result: ApiResult<Boolean>, val fragment: ConfirmInfoFragment) : Function0<Unit> {
    override fun invoke() {
        if (result.data == null) {
            fragment.submit()
        } else {
            // With false, the prompt adds an overload-liability notice before the plate and
            // load-mass reminder. With true, only the reminder is shown.
            val content: String = if (result.data == false) {
                "1.郑重告知：因驾驶员/用户个人原因导致车辆超载，产生的一切责任由驾驶员/用户自己承担，本平台不承担任何责任。\n2.请确认车牌号和核定载质量是否正确，如果错误会影响结算"
            } else {
                "请确认车牌号和核定载质量是否正确，如果错误会影响结算"
            }
            JsCommonDialog.Builder()
                .setTitle("提示")
                .setContent(content)
                .showNegativeButton(true)
                .setNegativeTextColor(R.color.ui_323233)
                .setPositiveCallback(SubmitAction(fragment))
                .showOnFragment(fragment)
        }
    }
}
