/*
 * Lets the signed-in user change their password with an SMS code. The phone number comes from the
 * stored user info, and the three text fields fill state that enables or disables the reset
 * button. Tapping get-code opens a captcha dialog, whose result starts a countdown and requests
 * the SMS code; tapping reset sends the new password with that code. Both requests report back
 * through view model flows that are collected while the screen is started. A successful reset
 * returns RESULT_OK with a flag extra and closes the screen.
 */
package cn.selsalia.cargoownerclient.mine.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.databinding.ActivityResetPasswordBinding
import cn.selsalia.cargoownerclient.login.LoginViewModel
import cn.selsalia.cargoownerclient.login.bean.SmsCodeRequestBody
import cn.selsalia.cargoownerclient.login.captcha.AuthDialog
import cn.selsalia.cargoownerclient.mine.settings.bean.PasswordBody
import cn.selsalia.cargoownerclient.utils.countDownCoroutines
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.blankj.utilcode.util.RegexUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 我的-更改密码页面
 */
class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding>() {

    //验证码是否发送成功
    private var isCodeSendSuccess = false

    /**
     * Job from the current get-code countdown; each successful captcha replaces it.
     */
    private var mCountdownJob : Job? = null

    //新密码
    private var mNewPassword = ""

    //确认密码
    private var mConfirmPassword = ""

    //手机号
    private val mPhoneNumber by lazy {
        // Read once, on first access. If no user info or mobile is stored, this is empty, so the
        // reset button stays disabled and get-code shows the phone-number toast.
        MMKV.defaultMMKV().decodeParcelable("key_user_info",UserInfo::class.java)?.mobile?:""
    }

    //验证码
    private var mSmsCode = ""

    /**
     * Provides smsCodeFlow and getSmsCode for the verification-code step.
     */
    private val mLoginViewModel by viewModels<LoginViewModel>()

    /**
     * Provides updatePasswordByCode and the updatePasswordResult flow for the reset step.
     */
    private val mSettingsViewModel by viewModels<SettingsViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvPhoneNumber.text = mPhoneNumber
        launchAndCollect()
        setViewListener()
    }

    /**
     * Every watcher copies its field into state and then rechecks whether the reset button is
     * enabled.
     */
    private fun setViewListener() {
        binding.titleView.setTitleBackListener {
            finish()
        }

        binding.etNewPwd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                mNewPassword = p0.toString()
                checkButtonEnable()
            }
        })

        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                mConfirmPassword = p0.toString()
                checkButtonEnable()
            }

        })

        binding.etVerifyCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                mSmsCode = p0.toString()
                checkButtonEnable()
            }

        })

        binding.tvGetCode.setOnClickListener {
            // Only the stored number is checked; the page has no phone input, so an invalid stored
            // number blocks sending a code.
            if(RegexUtils.isMobileExact(mPhoneNumber)){
                showAuthDialog()
            }else{
                showShortToast("请输入正确的手机号")
            }
        }

        binding.btnReset.setOnClickListener {
            // Whether the passwords match is checked only here, on tap, so the button can be
            // enabled while the two entries differ.
            if(mNewPassword != mConfirmPassword){
                showShortToast("请确认密码是否一致")
                return@setOnClickListener
            }
            resetPassword()
        }
    }

    private fun resetPassword() {
        showLoading()
        // The loading shown above is hidden in the updatePasswordResult collector. The body
        // carries only the new password and the code.
        mSettingsViewModel.updatePasswordByCode(PasswordBody(mNewPassword,mSmsCode))
    }

    private fun checkButtonEnable() {
        // All four values must be non-empty; for example, new "abc", confirm "", code "1234"
        // leaves the button disabled. isCodeSendSuccess plays no part here.
        binding.btnReset.isEnabled = mNewPassword.isNotEmpty() && mConfirmPassword.isNotEmpty() && mPhoneNumber.isNotEmpty() && mSmsCode.isNotEmpty()
    }

    private fun launchAndCollect() {
        //获取短信验证码
        val smsCodeFlow = mLoginViewModel.smsCodeFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                smsCodeFlow.collect {
                    // When the replay cache holds values, the newest cached result is handled
                    // instead of the emitted one and the cache is then cleared. Without the clear,
                    // a restart back to STARTED would replay the same result and repeat its toast.
                    if(smsCodeFlow.replayCache.isNotEmpty()){
                        //获取到最新发送过去的数据
                        val apiResult = smsCodeFlow.replayCache.last() as ApiResult<Boolean>
                        apiResult.handleResult({
                            isCodeSendSuccess = true
                        }) {
                            isCodeSendSuccess = false
                            showShortToast(apiResult.message)
                        }
                        smsCodeFlow.resetReplayCache()
                        return@collect
                    }

                    // Path taken when nothing is cached, so the emitted value itself is handled.
                    val apiResult = it as ApiResult<Boolean>
                    apiResult.handleResult({
                        isCodeSendSuccess = true
                    }) {
                        isCodeSendSuccess = false
                        showShortToast(apiResult.message)
                    }
                }
            }
        }

        //执行重置密码接口
        val updatePasswordResult = mSettingsViewModel.updatePasswordResult
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                updatePasswordResult.collect {
                    if(updatePasswordResult.replayCache.isNotEmpty()){
                        //获取到最新发送过去的数据
                        val apiResult = updatePasswordResult.replayCache.last() as ApiResult<Boolean>
                        // Loading is hidden before the result is checked, so it closes on failure
                        // as well as success.
                        hideLoading()
                        apiResult.handleResult({
                            showShortToast("修改密码成功")
                            // The success flag is put on this screen's own launching intent and
                            // handed back as the result.
                            setResult(RESULT_OK,intent.putExtra("key_update_pwd_result",true))
                            finish()
                        })
                        updatePasswordResult.resetReplayCache()
                        return@collect
                    }

                    // Same handling as the cached path, applied to the emitted value.
                    val apiResult = it as ApiResult<Boolean>
                    hideLoading()
                    apiResult.handleResult({
                        showShortToast("修改密码成功")
                        setResult(RESULT_OK,intent.putExtra("key_update_pwd_result",true))
                        finish()
                    })
                }
            }
        }
    }

    private fun showAuthDialog(){
        val dialog = AuthDialog()
        dialog.setOnResultsListener {
            // The captcha result is sent with the phone number in the SMS request. onStart clears
            // the sent flag and greys out the get-code button for the whole countdown; onFinish
            // restores its color and text.
            mCountdownJob = countDownCoroutines(
                scope = lifecycleScope,
                onTick = {
                    binding.tvGetCode.text = "重新获取($it)"
                },
                onStart = {
                    isCodeSendSuccess = false
                    binding.tvGetCode.isEnabled = false
                    binding.tvGetCode.setTextColor(getCompatColor(R.color.ui_999999))
                    //获取验证码
                    mLoginViewModel.getSmsCode(SmsCodeRequestBody(it,mPhoneNumber,4))
                },
                onFinish = {
                    binding.tvGetCode.isEnabled = true
                    binding.tvGetCode.setTextColor(getCompatColor(R.color.colorPrimary))
                    binding.tvGetCode.text = "获取验证码"
                }
            )
        }
        // Shown through supportFragmentManager; the listener above runs only when the dialog
        // reports a result.
        dialog.show(supportFragmentManager)
    }


}
