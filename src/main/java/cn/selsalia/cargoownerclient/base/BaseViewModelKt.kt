/*
 * Routes an ApiResult to callbacks by its status, with several overloads for Kotlin and Java
 * callers.
 */
@file:JvmName("BaseViewModelKt")

package cn.selsalia.cargoownerclient.base

import cn.selsalia.cargoownerclient.utils.showShortToast

/**
 * 扩展ApiResult 简化处理逻辑
 */
fun <T> ApiResult<out T>.handleResult(
    successAction: (() -> Unit)? = null,
    loadingAction: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    success: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
    onFailed: (() -> Unit)? = null,
    failure: (() -> Unit)? = null,
    error: (() -> Unit)? = null,
    token: (() -> Unit)? = null,
    doFinally: (() -> Unit)? = null,
    onExecuted: (() -> Unit)? = null,
    errorAction: (() -> Unit)? = null
) {
    // All given error callbacks run in this order: errorAction, onError, onFailure, onFailed,
    // failure, error, token. For example, an ERROR with only token set runs token, shows no toast,
    // and then runs doFinally.
    val errorActions = listOfNotNull(errorAction, onError, onFailure, onFailed, failure, error, token)
    when (status) {
        ApiStatus.LOADING -> {
            loadingAction?.invoke()
        }
        // Success callbacks run in this order; onExecuted fires only on success, unlike doFinally.
        ApiStatus.SUCCESS -> {
            successAction?.invoke()
            onSuccess?.invoke()
            success?.invoke()
            onExecuted?.invoke()
        }
        ApiStatus.ERROR -> {
            if (errorActions.isNotEmpty()){
                errorActions.forEach { it() }
            }else{
                message.showShortToast()
            }
        }
        else -> {
        }
    }
    // doFinally runs once the request has finished, after a success or a failure.
    if (status == ApiStatus.ERROR || status == ApiStatus.SUCCESS) {
        doFinally?.invoke()
    }
}

// A lone lambda, `result.handleResult { }`, is the success action.
fun <T> ApiResult<out T>.handleResult(successAction: () -> Unit) = handleResult(successAction, null)

/**
 * Here onSuccess fills the first parameter, successAction, and onExecuted runs after it, only on
 * success.
 */
@JvmName("handleResultOrExecuted")
fun handleResult(result: ApiResult<*>, onSuccess: (() -> Unit)? = null, onExecuted: (() -> Unit)? = null) =
    result.handleResult(onSuccess, onExecuted = onExecuted)

/**
 * A null onError falls back to the toast that shows the result message.
 */
fun handleResult(result: ApiResult<*>, onSuccess: () -> Unit, onError: (() -> Unit)?) =
    result.handleResult(onSuccess, errorAction = onError)

/**
 * The first two arguments are positional; errorAction is named because it is the last parameter.
 */
fun handleResult(
    result: ApiResult<*>,
    successAction: () -> Unit,
    loadingAction: (() -> Unit)?,
    errorAction: (() -> Unit)?
) = result.handleResult(successAction, loadingAction, errorAction = errorAction)
