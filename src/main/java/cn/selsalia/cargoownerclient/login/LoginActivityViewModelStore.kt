/*
 * Exposes the given activity's ViewModelStore as a function, so callers can invoke it for that
 * activity's store.
 */
package cn.selsalia.cargoownerclient.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 Activity 的 ViewModelStore
 */
internal class LoginActivityViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
