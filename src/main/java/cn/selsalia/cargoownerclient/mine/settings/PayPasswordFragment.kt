/*
 * Runs the screen where a user sets a first payment password, or changes an existing one after
 * verifying either the old password or an SMS code. On start it asks the settings view model
 * whether a password exists, and that reply picks the first stage through updateChangeModeView.
 * One six-digit field is reused for every stage, so the current stage is held in
 * isChangeByPassword, isExistPayPassword, mOldPayPassword and mFirstPayPassword. Requests go to
 * the two view models, and their result flows, collected in launchAndCollect, move the screen to
 * the next stage or navigate back on success.
 */
package cn.selsalia.cargoownerclient.mine.settings

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.base.launchAndCollectInFragment
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.databinding.FragmentPayPasswordBinding
import cn.selsalia.cargoownerclient.login.LoginViewModel
import cn.selsalia.cargoownerclient.login.bean.SmsCodeRequestBody
import cn.selsalia.cargoownerclient.login.captcha.AuthDialog
import cn.selsalia.cargoownerclient.mine.settings.bean.PayPasswordBody
import cn.selsalia.cargoownerclient.utils.SimpleLetterAndNumCheck
import cn.selsalia.cargoownerclient.utils.countDownCoroutines
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job

/**
 * Change by old password runs: check the old password, enter the new one twice, press the button.
 * Change by SMS runs: pass the captcha, get and enter the code, enter the new password twice,
 * press the button.
 */
class PayPasswordFragment : BaseFragment<FragmentPayPasswordBinding>() {
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment.
     */
    private val mLoginViewModel: LoginViewModel by viewModels()
    private val mSettingsViewModel: SettingsViewModel by viewModels()

    // 获取用户手机号码
    private val mMobile: String by lazy {
        // Read once, on first use, from the default MMKV store. A missing UserInfo or mobile gives
        // an empty string, which is what the SMS request and the phone hint then receive.
        MMKV.defaultMMKV().decodeParcelable("key_user_info", UserInfo::class.java)?.mobile ?: ""
    }

    // 是否为旧密码方式修改支付密码
    private var isChangeByPassword = true

    // 用户是否已设置过支付密码
    private var isExistPayPassword = false

    // 旧支付密码密码
    private var mOldPayPassword = ""

    // 设置支付密码第一次输入密码
    private var mFirstPayPassword = ""

    // 设置支付密码第二次输入密码
    private var mConfirmPayPassword = ""

    // 设置支付密码时输入的验证码
    private var mVerificationCode = ""

    // 计时器
    private var mCountdownJob: Job? = null

    /**
     * Tag written with the captcha result in showAuthDialog.
     */
    override fun getTAG(): String = "PayPwd"

    override fun initView() {
        ImmersionBar.setTitleBar(this, binding.titleViewChangePhone)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // Opens the keyboard on the password field as soon as the view is built.
        KeyboardUtils.showSoftInput(binding.etPassword)

        binding.titleViewChangePhone.setTitleBackListener {
            findNavController().navigateUp()
        }

        // Switching to SMS mode only flips the flag and redraws; any stored password values are
        // kept.
        binding.tvVerifyCodeChange.setOnClickListener {
            // 修改支付密码界面点击使用验证码修改
            isChangeByPassword = false
            updateChangeModeView()
        }

        // Cancelling the job stops a running timer from updating the code button after returning
        // to old-password mode.
        binding.tvPayPasswordChange.setOnClickListener {
            // 修改支付密码界面点击使用原密码修改，取消验证码计时器
            mCountdownJob?.cancel()
            mCountdownJob = null

            isChangeByPassword = true
            updateChangeModeView()
        }

        binding.tvPayPasswordGetCode.setOnClickListener {
            // 获取验证码按钮
            showAuthDialog()
        }

        binding.etPassword.setInputCompleteListener {
            // Only the first completed entry in old-password mode, when a password exists, is
            // taken as the old password. Once mOldPayPassword is filled, later entries fall
            // through to the new-password branch. A failed check clears it again, so the next
            // entry is checked as the old password.
            if (isChangeByPassword && isExistPayPassword && mOldPayPassword.isEmpty()) {
                // 按照原密码修改支付密码，且中间尚未获取过原密码，则校验原密码
                mOldPayPassword = it!!
                mSettingsViewModel.checkPayPassword(mOldPayPassword)

            } else {
                // The backreference matches a digit followed by at least three more copies of
                // itself, so "111123" and "900005" are rejected while "112233" passes.
                if ("([0-9])\\1{3,}".toRegex().containsMatchIn(it!!)) {
                    // 设置支付密码时不能输入相同的数字 连续4位及以上数字相同即不合法
                    showShortToast("请勿输入重复数字")
                    binding.etPassword.clearText()
                    return@setInputCompleteListener
                }
                // Any entry for which the helper returns true with the argument 4 is rejected the
                // same way, before it can be stored.
                if (SimpleLetterAndNumCheck.simpleLetterAndNumCheck(it, 4)) {
                    // 设置支付密码时不能输入连续数字
                    showShortToast("请勿输入连续数字")
                    binding.etPassword.clearText()
                    return@setInputCompleteListener
                }

                // 新密码校验（输入两次）
                if (mFirstPayPassword.isEmpty()) {
                    // 获取第一次支付密码
                    mFirstPayPassword = it
                    // The first entry is kept and the field emptied for the confirmation entry.
                    binding.etPassword.clearText()
                    showConfirmPasswordView()

                } else {
                    // 获取第二次支付密码
                    mConfirmPayPassword = it

                    // 校验两次支付密码是否一致
                    if (mFirstPayPassword == mConfirmPayPassword) {
                        // The button is enabled only when the second entry equals the first.
                        binding.btnPayPassword.isEnabled = true
                    } else {
                        // On a mismatch only the field is cleared; mFirstPayPassword stays, so the
                        // next entry is compared with the same first password.
                        showShortToast("密码不一致，请重新输入")
                        binding.etPassword.clearText()
                    }
                }
            }
        }

        // The code is only stored here, not checked; it reaches the server inside PayPasswordBody
        // when the button is pressed.
        binding.etVerifyCode.setInputCompleteListener {
            mVerificationCode = it
            binding.etVerifyCode.visibility = View.GONE
            binding.tvPayPasswordGetCode.visibility = View.GONE
            binding.etPassword.visibility = View.VISIBLE
            // showSetPasswordView also hides both mode-switch links, so the mode can't change
            // after the code is entered.
            showSetPasswordView()
        }

        // The request is chosen from the flags at press time. With no existing password, only the
        // confirmed password is sent. Otherwise one body carries the new password, old password
        // and code, and isChangeByPassword picks the endpoint. In SMS mode mOldPayPassword is
        // normally still empty, and in old-password mode mVerificationCode is.
        binding.btnPayPassword.setOnClickListener {
            // 设置、确认支付密码完成
            if (!isExistPayPassword) {
                // 尚未设置过支付密码，直接设置支付密码
                mSettingsViewModel.setPayPassword(mConfirmPayPassword)
            } else {
                // 修改设置过的支付密码
                val payPasswordBody =
                    PayPasswordBody(mConfirmPayPassword, mOldPayPassword, mVerificationCode)
                if (isChangeByPassword) {
                    mSettingsViewModel.updatePayPassword(payPasswordBody)
                } else {
                    mSettingsViewModel.updatePayPasswordBySmsCode(payPasswordBody)
                }
            }
        }

        // Until this query answers, isExistPayPassword stays false, so an entry completed before
        // the reply is treated as a new password.
        loadData()

        launchAndCollect()
    }

    /**
     * 确认支付密码界面
     */
    private fun showConfirmPasswordView() {
        with(binding) {
            tvPayPasswordTitle.text = "确认支付密码"
            tvPayPasswordHint.text = "请再次输入6位数字支付密码"
            tvPayPasswordTips.visibility = View.GONE
            btnPayPassword.visibility = View.VISIBLE
        }
    }

    /**
     * 设置支付密码界面
     */
    fun showSetPasswordView() {
        // The field is cleared first because this stage follows a passed old-password check or a
        // code entry, when the field still holds that input.
        with(binding) {
            // 清空密码输入框
            etPassword.clearText()

            tvPayPasswordTitle.text = "设置支付密码"
            tvPayPasswordHint.text = "设置6位数字支付密码"
            tvPayPasswordTips.visibility = View.VISIBLE
            btnPayPassword.visibility = View.GONE
            tvVerifyCodeChange.visibility = View.GONE
            tvPayPasswordChange.setGone()
        }
    }

    /**
     * 校验原支付密码界面
     */
    private fun showCheckPasswordView() {
        with(binding) {
            tvPayPasswordTitle.text = "验证支付密码"
            tvPayPasswordHint.text = "输入当前支付密码，以验证身份"
            tvPayPasswordTips.visibility = View.GONE
            btnPayPassword.visibility = View.GONE
            // The check stage is where the switch to SMS mode is offered.
            tvVerifyCodeChange.visibility = View.VISIBLE
        }
    }

    private fun loadData() {
        // 用户是否已设置支付密码查询
        mSettingsViewModel.checkPayPasswordIsNull()
    }

    private fun launchAndCollect() {
        // Success needs no action here because the countdown already started in onStart.
        mLoginViewModel.smsCodeFlow.launchAndCollectInFragment(this) {
            // 获取验证码
            handleResult(it, {})
        }

        mSettingsViewModel.payPasswordIsNull.launchAndCollectInFragment(this) {
            // 用户是否已设置支付密码查询返回结果
            handleResult(it, {
                // Null data is read as no existing password.
                isExistPayPassword = it.data ?: false
                // Redrawn here because the first stage shown depends on this flag.
                updateChangeModeView()
            })
        }

        mSettingsViewModel.checkPayPasswordResult.launchAndCollectInFragment(this) {
            // 原支付密码校验结果
            handleResult(it, {
                // Only an explicit true moves on to entering the new password.
                if (it.data == true) {
                    // 密码校验通过
                    showSetPasswordView()
                }
            }) {
                // 密码校验未通过
                showShortToast(it.message)
                binding.etPassword.clearText()
                // Resetting the old password sends the next completed entry through the
                // old-password check again.
                mOldPayPassword = ""
            }
        }

        mSettingsViewModel.setPayPasswordResult.launchAndCollectInFragment(this) {
            // 设置支付密码结果
            handleResult(it, {
                showShortToast("支付密码设置成功")
                // Both set and change success show a toast and leave via navigateUp.
                findNavController().navigateUp()
            })
        }

        mSettingsViewModel.updatePayPasswordResult.launchAndCollectInFragment(this) {
            // 修改支付密码结果
            handleResult(it, {
                showShortToast("支付密码修改成功")
                findNavController().navigateUp()
            })
        }
    }

    /**
     * 更新支付密码修改界面UI
     */
    fun updateChangeModeView() {
        if (isChangeByPassword) {
            with(binding) {
                // Old-password mode hides the code input, the code button and the link back to
                // itself.
                tvPayPasswordChange.visibility = View.GONE
                etVerifyCode.visibility = View.GONE
                tvPayPasswordGetCode.visibility = View.GONE
                etPassword.visibility = View.VISIBLE
            }

            if (isExistPayPassword) {
                // 用户已设置支付密码，首先需要校验原密码
                showCheckPasswordView()

            } else {
                // 用户尚未设置支付密码，直接设置支付密码
                showSetPasswordView()
            }

        } else {
            with(binding) {
                etPassword.visibility = View.GONE
                etVerifyCode.visibility = View.VISIBLE
                tvPayPasswordGetCode.visibility = View.VISIBLE
                tvPayPasswordChange.visibility = View.VISIBLE
                tvPayPasswordTitle.text = "输入短信验证码"
                // Replaces indexes 3 to 6 inclusive with four asterisks; e.g. "12345678901"
                // becomes "123****8901".
                val mobile = mMobile.replaceRange(3..6, "****").toString()
                val prefix = "您当前的手机号 "
                // The prefix holds no digits or asterisks, so the first match is right after the
                // eight-character prefix, at index 8.
                val phoneSubStrIndex = "$prefix$mobile".indexOf(mobile)
                val numStyle = TextAppearanceSpan(requireContext(), R.style.PayPasswordPhoneStyle)
                val spanText = SpannableStringBuilder("$prefix$mobile")
                // The span covers just the masked number and gives it PayPasswordPhoneStyle.
                spanText.setSpan(
                    numStyle,
                    phoneSubStrIndex,
                    phoneSubStrIndex + mobile.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                tvPayPasswordHint.text = spanText
            }
        }
    }

    /**
     * Only the captcha dialog's result callback starts the SMS flow.
     */
    private fun showAuthDialog() {
        val dialog = AuthDialog()
        dialog.setContext(requireContext())
        // Each result starts a new countdown whose job replaces mCountdownJob. onStart disables
        // the button and requests the SMS, onTick shows the remaining count, and onFinish
        // re-enables the button and restores its label. The job runs in the view's lifecycle
        // scope, so it ends with the view.
        dialog.setOnResultsListener { result ->
            Log.i(getTAG(), "check result: $result")
            // 开启计时器
            mCountdownJob = countDownCoroutines(
                viewLifecycleOwner.lifecycleScope,
                onTick = {
                    binding.tvPayPasswordGetCode.text = "${it}后重发"
                },
                onStart = {
                    binding.tvPayPasswordGetCode.isEnabled = false
                    getSmsCode(result)
                },
                onFinish = {
                    binding.tvPayPasswordGetCode.isEnabled = true
                    binding.tvPayPasswordGetCode.text = "获取验证码"
                })
        }
        dialog.show()
    }

    /**
     * 获取短信验证码
     */
    fun getSmsCode(result: String) {
        // The request uses the captcha result and the cached mobile; the reply arrives through
        // smsCodeFlow.
        val smsCodeRequestBody = SmsCodeRequestBody(result, mMobile, 5)
        mLoginViewModel.getSmsCode(smsCodeRequestBody)
    }
}
