/*
 * Function object that returns the wrapped activity's default ViewModel factory each time it is
 * invoked.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderA(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		 return activity.defaultViewModelProviderFactory
	}

}
