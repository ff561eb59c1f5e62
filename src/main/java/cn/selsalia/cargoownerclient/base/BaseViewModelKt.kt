@file:JvmName("BaseViewModelKt")

package cn.selsalia.cargoownerclient.base

import cn.selsalia.cargoownerclient.utils.showShortToast

/**
 * 扩展ApiResult 简化处理逻辑
 */
fun <T> ApiResult<out T>.handleResult(
    successAction: () -> Unit,
    loadingAction: (() -> Unit)? = null,
    errorAction: (() -> Unit)? = null
) {
    when (status) {
        ApiStatus.LOADING -> {
            // With no loadingAction, the LOADING state is ignored.
            loadingAction?.invoke()
        }
        ApiStatus.SUCCESS -> {
            successAction()
        }
        ApiStatus.ERROR -> {
            // Passing an errorAction replaces the default toast of the message.
            if (errorAction!=null){
                errorAction()
            }else{
                message.showShortToast()
            }
        }
        else -> {
        }
    }
}
