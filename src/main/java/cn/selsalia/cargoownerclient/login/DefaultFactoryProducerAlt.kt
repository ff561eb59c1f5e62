/*
 * Behaves the same as DefaultFactoryProducer: each call reads the activity's default ViewModel
 * factory afresh rather than caching it.
 */
package cn.selsalia.cargoownerclient.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultFactoryProducerAlt(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
