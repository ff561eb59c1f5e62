/*
 * Singleton callback that shows the update-success toast when invoked.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.utils.showShortToast

object ShowUpdateSuccessToastLambda: () -> Unit {

    override fun invoke() {
        showShortToast("更新成功")
    }
}
