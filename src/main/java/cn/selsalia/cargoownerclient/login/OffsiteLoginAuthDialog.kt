/*
 * Shows a bottom-anchored dialog that confirms an offsite login by first storing the given token
 * and then asking the view model for the authorization status. A 120-step countdown drives the
 * resend button, and a successful resend starts the countdown again. The dialog collects two view
 * model flows while its view is at least STARTED. The callback receives true only for authStatus 1
 * and false when the dialog is closed by hand.
 */
package cn.selsalia.cargoownerclient.login

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.DialogOffsiteLoginAuthBinding
import cn.selsalia.cargoownerclient.login.bean.LoginAuthResult
import cn.selsalia.cargoownerclient.utils.countDownCoroutines
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class OffsiteLoginAuthDialog(
    private val token: String,
    private val authorizedId: String,
    private val callback: (Boolean) -> Unit
) : BaseDialog<DialogOffsiteLoginAuthBinding>() {

    /**
     * Holds the most recent countdown job; each call to startCountDown overwrites it.
     */
    private var mCountdownJob: Job? = null

    private var isSend = false

    private val mViewModel: LoginViewModel by viewModels()

    override fun initView(rootView: View) {
        setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)

        setViewListener()
        // The countdown starts as soon as the view is built, before any resend is requested.
        startCountDown()
        launchAndCollect()
    }

    private fun startCountDown() {
        // Each value passed to the first lambda goes into the label, so a value of 87 shows as
        // 重新获取(87).
        mCountdownJob = countDownCoroutines(120, lifecycleScope, {
            binding.tvSend.text = "重新获取($it)"
        }, {
            isSend = false
            binding.tvSend.isEnabled = false
            binding.tvSend.setTextColor(getCompatColor(R.color.ui_999999))
        }, {
            binding.tvSend.isEnabled = true
            binding.tvSend.setTextColor(getCompatColor(R.color.colorPrimary))
            binding.tvSend.text = "重新发送"
        })
    }

    private fun setViewListener() {
        binding.tvSend.setOnClickListener { // 重新发送短信验证码
            // The result comes back through smsCodeFlow, whose success handler starts the
            // countdown again.
            mViewModel.resendAuthSmsCode(authorizedId)
        }

        binding.btnAuthCheck.setOnClickListener {
            // The token is stored before the check; the non-success statuses below and closing the
            // dialog reset it to an empty string, so only authStatus 1 leaves it stored.
            MMKV.defaultMMKV().encode("KEYTOKEN", token)

            mViewModel.getAuthResult(authorizedId)
        }

        binding.ivClose.setOnClickListener {
            "取消授权".showShortToast()
            MMKV.defaultMMKV().encode("KEYTOKEN", "")
            // Closing reports false and clears the stored token, so no token is kept after a
            // cancel.
            callback.invoke(false)
            dismiss()
        }
    }

    private fun launchAndCollect() {
        mViewModel.authResultFLow.collectIn(viewLifecycleOwner,
            Lifecycle.State.STARTED) {
            it.handleResult({
                // The result's data is parsed as JSON. Status 1 is success, 2 is an explicit
                // refusal, and any other value counts as not yet authorized. For every status
                // except 1 the dialog stays open so the user can try again.
                when (GsonUtils.fromJson(it.data, LoginAuthResult::class.java).authStatus) {
                    1 -> {
                        "授权成功".showShortToast()
                        callback.invoke(true)
                        dismiss()
                    }
                    2 -> {
                        "授权失败，若重新授权，请重新发送，进行授权。".showShortToast()

                        MMKV.defaultMMKV().encode("KEYTOKEN", "")
                    }
                    else -> {
                        "检测到未授权成功，请重试！".showShortToast()

                        MMKV.defaultMMKV().encode("KEYTOKEN", "")
                    }
                }

            }, token = {
                // 清除token
                MMKV.defaultMMKV().encode("KEYTOKEN", "")
            })
        }

        mViewModel.smsCodeFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            it.handleResult({
                "发送成功".showShortToast()

                // This replaces mCountdownJob with a fresh 120-step countdown.
                startCountDown()
            })
        }
    }

    // 有缓存时只处理最后一条缓存并清空，否则处理当前发射的值
    private fun <T> MutableSharedFlow<T>.collectIn(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        action: (T) -> Unit
    ) {
        val flow = this
        owner.lifecycleScope.launch {
            // The gate uses the dialog's view lifecycle, not the owner's, so collection stops
            // below minActiveState and starts again when the view returns to it.
            flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState).collect {
                if (flow.replayCache.isNotEmpty()) {
                    action(flow.replayCache.last())
                    // A restarted collector receives the replay first, so clearing the cache keeps
                    // the same value from being handled twice.
                    flow.resetReplayCache()
                } else {
                    action(it)
                }
            }
        }
    }
}
