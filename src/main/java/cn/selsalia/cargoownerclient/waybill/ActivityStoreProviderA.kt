/*
 * Function object that returns the wrapped activity's ViewModelStore each time it is invoked.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProviderA(private val activity: ComponentActivity) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		 return activity.viewModelStore
	}

}
