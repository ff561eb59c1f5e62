package cn.selsalia.cargoownerclient.index

/**
 * Handler of a successful password setting: the success toast, then the user info reload.
 */
internal typealias LaunchCollect8Handler = SetPasswordSuccessAction
