/*
 * Extension on SettingsViewModel that sends the phone-number change request in viewModelScope, so
 * the work is cancelled when the view model is cleared.
 */
package cn.selsalia.cargoownerclient.mine.settings

import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.mine.settings.bean.PhoneNumberBody
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.launch

/**
 * 修改手机号
 */
fun SettingsViewModel.updatePhoneNumber(body: PhoneNumberBody) {
  viewModelScope.launch {
    RemoteDataSource.updatePhoneNumber(body).collect {
      // A new collector is built for each emitted value.
      UpdatePhoneNumberCollector(this@updatePhoneNumber).emit(it)
    }
  }
}
