/*
 * Ends an authentication submission on any BaseActivity: the helper clears the activity's loading
 * state, then shows a one-button dialog with the given title and content.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog

private const val TYPE_ID_CARD_BACK = "type_id_card_back"
private const val TYPE_ID_CARD_FRONT = "type_id_card_front"

/**
 * 认证提交成功提示，确定后关闭页面
 */
internal fun showCertificationSuccess(title: String, content: String, activity: BaseActivity<*>) {
    // Loading is hidden before the dialog is shown, so the indicator does not remain behind it.
    activity.hideLoading()
    JsCommonDialog.Builder()
        .setTitle(title)
        .setContent(content)
        .showNegativeButton(false)
        .setPositiveButtonText("确定")
        .setPositiveCallback { activity.finish() }
        .showOnActivity(activity)
}
