/*
 * Same as ViewModelStoreLambda2: it returns the activity's ViewModelStore whenever it is invoked.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda4(private val thisViewModels: ComponentActivity): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
