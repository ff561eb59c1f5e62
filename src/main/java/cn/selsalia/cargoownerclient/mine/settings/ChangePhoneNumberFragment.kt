/*
 * Lets the user replace the account's phone number. The current number is read once from the user
 * info stored in MMKV and shown on screen. An SMS code for that number is requested only after the
 * captcha dialog returns a result. Three text watchers keep the entered code, new number and
 * confirmation in fields, and each change rechecks whether the complete button is enabled.
 * Pressing the button sends the code and confirmed number through SettingsViewModel, and initView
 * starts collecting its result flow, so a true result shows a toast and logs the user out.
 */
package cn.selsalia.cargoownerclient.mine.settings

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.databinding.FragmentChangePhoneNumberBinding
import cn.selsalia.cargoownerclient.login.LoginViewModel
import cn.selsalia.cargoownerclient.login.bean.SmsCodeRequestBody
import cn.selsalia.cargoownerclient.login.captcha.AuthDialog
import cn.selsalia.cargoownerclient.mine.settings.bean.PhoneNumberBody
import cn.selsalia.cargoownerclient.utils.UserAccountUtil
import cn.selsalia.cargoownerclient.utils.countDownCoroutines
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.blankj.utilcode.util.RegexUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChangePhoneNumberFragment : BaseFragment<FragmentChangePhoneNumberBinding>() {

    /**
     * Used here only to request the SMS verification code.
     */
    private val mViewModel by viewModels<LoginViewModel>()

    private val mSettingsViewModel by viewModels<SettingsViewModel>()

    /**
     * True only when the confirmation is non-empty and equal to the new number. Both number
     * watchers recompute it, so the fields can be typed in either order.
     */
    private var isSame = false
    private var mNewPhoneNumber = ""
    private var mConfirmPhoneNumber = ""
    private var mSmsCode = ""
    private var isShowed = false
    private var mCountdownJob: Job? = null
    /**
     * Lazy, so the stored user info is decoded once and cached for the fragment's lifetime. It
     * falls back to an empty string when no user info or mobile is stored.
     */
    private val mPhoneNumber: String by lazy {
        MMKV.defaultMMKV().decodeParcelable("key_user_info", UserInfo::class.java)?.mobile ?: ""
    }

    override fun initView() {
        with(binding) {
            ImmersionBar.setTitleBar(this@ChangePhoneNumberFragment, titleViewChangePhone)
            ImmersionBar.with(this@ChangePhoneNumberFragment).statusBarDarkFont(true).init()
            titleViewChangePhone.setTitleBackListener {
                findNavController().navigateUp()
            }
            tvCurrentPhoneNumber.text = "当前手机号为${mPhoneNumber}"
            tvGetCode.setOnClickListener {
                showAuthDialog()
            }
            etSmsCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    mSmsCode = s.toString()
                    setButtonEnabled()
                }
            })
            etNewPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    mNewPhoneNumber = s.toString()
                    // For example, new "13800000000" with an empty confirmation gives false. The
                    // isNotEmpty check stops two empty fields from counting as a match.
                    isSame = mConfirmPhoneNumber.isNotEmpty() && mConfirmPhoneNumber == mNewPhoneNumber
                    setButtonEnabled()
                }
            })
            etConfirmPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    mConfirmPhoneNumber = s.toString()
                    isSame = mConfirmPhoneNumber.isNotEmpty() && mConfirmPhoneNumber == mNewPhoneNumber
                    setButtonEnabled()
                }
            })
            btnComplete.setOnClickListener {
                // An enabled button only means the numbers match and the code has at least four
                // characters. The mobile format itself is checked here, and a failed check shows a
                // toast instead of sending.
                if (RegexUtils.isMobileExact(mConfirmPhoneNumber)) {
                    mSettingsViewModel.updatePhoneNumber(PhoneNumberBody(mSmsCode, mConfirmPhoneNumber))
                } else {
                    showShortToast("请输入正确的手机号")
                }
            }
        }
        launchAndCollect()
    }

    private fun launchAndCollect() {
        val result = mSettingsViewModel.updatePhoneNumberResult
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED and restarts
            // collection when it returns to STARTED.
            result.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { it ->
                // 重放最新的数据
                if (result.replayCache.isNotEmpty()) {
                    result.replayCache.last().let {
                        it.handleResult(
                            success = {
                                if (it.data == true) {
                                    showShortToast("手机号修改成功，请重新登录")
                                    UserAccountUtil.logoutOrOffline()
                                }
                            }
                        )
                        result.resetReplayCache()
                        return@collect
                    }
                }
                // 新上报的数据
                it.handleResult(
                    success = {
                        if (it.data == true) {
                            showShortToast("手机号修改成功，请重新登录")
                            UserAccountUtil.logoutOrOffline()
                        }
                    }
                )
            }
        }
    }

    private fun setButtonEnabled() {
        // For example, matching numbers with code "123" disable the button, while "1234" enables
        // it. Any change to one of the three fields must be followed by this call.
        binding.btnComplete.isEnabled = if (isSame && mSmsCode.length >= 4) true else false
    }

    private fun showAuthDialog() {
        AuthDialog().apply {
            setContext(this@ChangePhoneNumberFragment.requireContext())
            setOnResultsListener {
                Log.i(TAG, "check result: $it")
                // The result passed to the listener becomes the captcha verification for the SMS
                // request. onStart disables and greys tvGetCode before requesting the code, onTick
                // shows the remaining count, and onFinish restores the label, colour and
                // clickability. The job runs in the view lifecycle scope.
                mCountdownJob = countDownCoroutines(
                    lifecycleScope = this@ChangePhoneNumberFragment.viewLifecycleOwner.lifecycleScope,
                    onTick = {
                        this@ChangePhoneNumberFragment.binding.tvGetCode.text = "重新获取($it)"
                    },
                    onStart = {
                        this@ChangePhoneNumberFragment.binding.tvGetCode.isEnabled = false
                        this@ChangePhoneNumberFragment.binding.tvGetCode.setTextColor(getCompatColor(R.color.ui_999999))
                        getSmsCode(it)
                    },
                    onFinish = {
                        this@ChangePhoneNumberFragment.binding.tvGetCode.isEnabled = true
                        this@ChangePhoneNumberFragment.binding.tvGetCode.setTextColor(getCompatColor(R.color.colorPrimary))
                        this@ChangePhoneNumberFragment.binding.tvGetCode.setText("获取验证码")
                    }
                )
            }
            // Showing the dialog alone sends nothing; the countdown and SMS request start only
            // from the results listener.
            show()
        }
    }

    private fun getSmsCode(captchaVerification: String = "") {
        // The code is requested for the current number in mPhoneNumber, not the new one, and
        // defaults to an empty captcha verification.
        mViewModel.getSmsCode(SmsCodeRequestBody(captchaVerification, mPhoneNumber, 2))
    }
}
