/*
 * Dialog that sets or changes the alternate phone number. Its labels depend on whether oldPhone is
 * empty. A TextWatcher copies the input into mNewPhone, and OK validates that value before
 * SettingsViewModel is asked to update it. launchAndCollect, started at the end of initView,
 * watches the view model's result flow. On a true result it dismisses the dialog and passes
 * mNewPhone to successCallBack.
 */
package cn.selsalia.cargoownerclient.mine.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.DialogUpdateAlternatePhoneBinding
import cn.selsalia.cargoownerclient.mine.settings.bean.PhoneNumberBody
import cn.selsalia.cargoownerclient.utils.showShortToast

import com.blankj.utilcode.util.RegexUtils

import kotlinx.coroutines.launch

class UpdateAlternatePhoneDialog(private val oldPhone: String?, val successCallBack: (String) -> Unit) : BaseDialog<DialogUpdateAlternatePhoneBinding>() {

  /**
   * Scoped to this dialog fragment through viewModels(), not to the hosting screen.
   */
  private val mViewModel: SettingsViewModel by viewModels()

  /**
   * Kept current by afterTextChanged and read both for OK validation and for the success callback.
   */
  var mNewPhone: String = ""

  override fun initView(rootView: View) {
    // 设置弹窗大小
    setSize(WRAP_CONTENT, WRAP_CONTENT)
    setGravity(Gravity.CENTER)

    binding.run {

      if (oldPhone.isNullOrEmpty()) {
        // 若原手机号为空则需要设置备用手机号
        groupDialogAlternatePhone.isGone = true
        tvDialogUpdate.text = "设置备用手机号"
        editDialogNewPhone.hint = "请设置备用手机号"

      } else {
        // 若原手机号不为空则需要更改备用手机号
        groupDialogAlternatePhone.isVisible = true
        tvDialogAlternatePhone.text = oldPhone
        tvDialogUpdate.text = "修改为"
        editDialogNewPhone.hint = "请输入新手机号"
      }

      editDialogNewPhone.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
          mNewPhone = s.toString()
        }
      })

      tvCancel.setOnClickListener { dismiss() }

      tvOk.setOnClickListener {
        // Only numbers accepted by RegexUtils.isMobileExact reach the view model; anything else
        // shows a toast asking for re-entry.
        if (RegexUtils.isMobileExact(mNewPhone)) {
          mViewModel.updateAlternatePhoneNumber(PhoneNumberBody("", mNewPhone))
        } else {
          showShortToast("手机号不正确，请重新输入")
        }
      }

    }

    launchAndCollect()
  }

  private fun launchAndCollect() {
    val updateAlternatePhoneNumberResult = mViewModel.updateAlternatePhoneNumberResult

    // 监听修改备用手机号结果
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the dialog drops below STARTED and restarts when it returns to
      // STARTED.
      updateAlternatePhoneNumberResult.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
          .collect {
            // With a replay cache, the newest cached result is handled instead of the emitted one.
            // The cache is then reset so a later restart of collection cannot replay it and fire
            // the callback again.
            if (updateAlternatePhoneNumberResult.replayCache.isNotEmpty()) {
              val result = updateAlternatePhoneNumberResult.replayCache.last()
              result.handleResult({
                if (result.data == true) {
                  dismiss()
                  showShortToast("备用手机号修改成功")
                  successCallBack(mNewPhone)
                }
              })
              updateAlternatePhoneNumberResult.resetReplayCache() // 清空缓存值
            } else {
              // With no cached value, the emitted result is handled directly under the same
              // true-only rule.
              it.handleResult({
                if (it.data == true){
                  dismiss()
                  showShortToast("备用手机号修改成功")
                  successCallBack(mNewPhone)
                }
              })
            }
          }
    }
  }
}
