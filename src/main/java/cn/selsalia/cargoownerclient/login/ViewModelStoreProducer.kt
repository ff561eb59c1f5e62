/*
 * Returns the activity's own ViewModelStore on each call, wrapped as a no-argument function
 * object.
 */
package cn.selsalia.cargoownerclient.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
