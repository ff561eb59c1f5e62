package cn.selsalia.cargoownerclient.login

/**
 * Change of a too weak password: the same reset by token as ResetPasswordResetActivity.
 */
typealias ResetThroughPasswordActivity = ResetPasswordResetActivity
