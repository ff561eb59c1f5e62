/*
 * Adapts an activity into a no-argument function yielding its ViewModelStore; ComponentActivity
 * throws if this is read before the activity is attached to its Application.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AuthenticationActivityViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
