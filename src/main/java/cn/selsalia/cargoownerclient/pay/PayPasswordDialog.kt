/*
 * Collects a payment password in a dialog and submits it through PayViewModel. Pressing OK copies
 * the password into payBody, shows the loading state and calls againPay or confirmPay depending on
 * payType. launchAndCollect, started from initView, watches both result flows while the view is at
 * least STARTED. It clears the loading state, then on success shows a toast, dismisses and calls
 * okClickListener, or on failure passes the result to errorAction. passWord is shared by the input
 * listener, the OK handler and errorAction.
 */
package cn.selsalia.cargoownerclient.pay

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.DialogPayPasswordBinding
import cn.selsalia.cargoownerclient.pay.bean.PayBody
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.launch

class PayPasswordDialog(private val payType: Int,
                        private val payBody: PayBody,
                        private val okClickListener: () -> Unit) :
    BaseDialog<DialogPayPasswordBinding>() {

    private val mViewModel by viewModels<PayViewModel>()

    /**
     * Holds the last completed entry and stays empty until the input reports completion, so OK is
     * rejected for partial input.
     */
    private var passWord = ""

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        // The keyboard is requested after a 100 ms delay rather than at once, giving the field
        // time to be laid out and focusable.
        binding.etPwd.postDelayed({
            KeyboardUtils.showSoftInput(binding.etPwd)
        }, 100)
        //密码
        passWord = ""
        binding.etPwd.setInputCompleteListener {
            passWord = it
        }
        binding.tvCommonDialogCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etPwd)
            dismiss()
        }
        binding.tvCommonDialogOk.setOnClickListener {
            if (passWord.isEmpty()) {
                "请输入账户密码".showShortToast()
                return@setOnClickListener
            }

            payBody.password = passWord
            showLoading()
            // A payType of 240 goes to againPay and every other value goes to confirmPay, so the
            // matching collector in launchAndCollect receives the result.
            if (payType == 240) {
                mViewModel.againPay(payBody)
            }else{
                mViewModel.confirmPay(payBody)
            }

        }
        launchAndCollect()
    }

    private fun launchAndCollect() {
        // The coroutine is tied to the view lifecycle, so collection stops when the view is
        // destroyed, and flowWithLifecycle pauses it below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.confirmPay.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                // When the SharedFlow still holds a replayed value, the latest cached result is
                // handled and the cache is then reset, so a later re-collection, such as after
                // returning to STARTED, does not process the same payment result again.
                if (mViewModel.confirmPay.replayCache.isNotEmpty()) {
                    val result = mViewModel.confirmPay.replayCache.last()
                    hideLoading()
                    handleResult(result, {
                        "支付成功".showShortToast()
                        dismiss()
                        okClickListener()
                    }, {
                        errorAction(result)
                    })
                    mViewModel.confirmPay.resetReplayCache()
                } else {
                    val result = it
                    hideLoading()
                    handleResult(result, {
                        "支付成功".showShortToast()
                        dismiss()
                        okClickListener()
                    }, {
                        errorAction(result)
                    })
                }
            }
        }
        // Mirrors the confirmPay collector, except that success also hides the keyboard before
        // dismissing.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.againPay.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                if (mViewModel.againPay.replayCache.isNotEmpty()) {
                    val result = mViewModel.againPay.replayCache.last()
                    hideLoading()
                    handleResult(result, {
                        "支付成功".showShortToast()
                        KeyboardUtils.hideSoftInput(binding.etPwd)
                        dismiss()
                        okClickListener()
                    }, {
                        errorAction(result)
                    })
                    mViewModel.againPay.resetReplayCache()
                } else {
                    val result = it
                    hideLoading()
                    handleResult(result, {
                        "支付成功".showShortToast()
                        KeyboardUtils.hideSoftInput(binding.etPwd)
                        dismiss()
                        okClickListener()
                    }, {
                        errorAction(result)
                    })
                }
            }
        }
    }

    /**
     * Disables the field and both buttons while a request is in flight, preventing a second
     * submission or a cancel mid-request.
     */
    private fun showLoading() {
        binding.groupLoading.setVisible()
        binding.etPwd.setEnabled(false)
        binding.tvCommonDialogOk.setEnabled(false)
        binding.tvCommonDialogCancel.setEnabled(false)
    }

    private fun hideLoading() {
        binding.groupLoading.setGone()
        binding.etPwd.setEnabled(true)
        binding.tvCommonDialogOk.setEnabled(true)
        binding.tvCommonDialogCancel.setEnabled(true)
    }

    private fun errorAction(result: ApiResult<Boolean>) {
        // The code is matched as text with contains, so any code whose digits include this
        // sequence shows a separate notice dialog and closes this one. Other failures clear the
        // entry and show the message inline so the user can retry.
        if(result.code.toString().contains("10020290")){
            //弹窗提示
            JsCommonDialog.Builder()
                .setTitle("提示")
                .setContent(result.message)
                .setPositiveButtonText("确认")
                .showNegativeButton(false)
                .show(requireActivity().supportFragmentManager, requireActivity())
            dismiss()
        }else{
            binding.etPwd.clearText()
            // Reset together with the field so OK rejects the cleared input until a new entry
            // completes.
            passWord = ""
            binding.tvInputNumHint.setVisible()
            binding.tvInputNumHint.text = result.message
        }
    }
}
