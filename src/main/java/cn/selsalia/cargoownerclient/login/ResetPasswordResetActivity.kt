package cn.selsalia.cargoownerclient.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiStatus
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.DialogSetNewPwdBinding
import cn.selsalia.cargoownerclient.login.bean.LoginResponse
import cn.selsalia.cargoownerclient.mine.settings.SettingsViewModel
import cn.selsalia.cargoownerclient.mine.settings.bean.ResetTokenPasswordBody
import cn.selsalia.cargoownerclient.utils.UserAccountUtil
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

/**
 * Sets a new password with the password reset token of the login response ("login_response_data"),
 * or the one stored under KEY_RESET_PWD_TOKEN. After the change the user logs in again.
 */
class ResetPasswordResetActivity : BaseActivity<DialogSetNewPwdBinding>() {

    private val mViewModel by viewModels<SettingsViewModel>()

    private var mNewPassword = ""
    private var mConfirmPassword = ""

    override fun isInitImmersionBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        val response = intent.getSerializableExtra("login_response_data") as? LoginResponse
        val resetToken = response?.passwordResetToken
            ?: MMKV.defaultMMKV().decodeString("KEY_RESET_PWD_TOKEN") ?: ""
        binding.run {
            tvRemind.text = getString(R.string.login_password_rule)
            ivClose.setOnClickListener { finish() }
            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    mNewPassword = s.toString()
                    checkButtonEnable()
                }
            })
            etConfirmPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    mConfirmPassword = s.toString()
                    checkButtonEnable()
                }
            })
            btnSet.setOnClickListener {
                if (!UserAccountUtil.checkPwd(mNewPassword)) {
                    showShortToast(getString(R.string.login_password_rule))
                    return@setOnClickListener
                }
                if (mNewPassword != mConfirmPassword) {
                    showShortToast("请确认密码是否一致")
                    return@setOnClickListener
                }
                loadingView.setVisible()
                mViewModel.resetTokenUpdatePassword(ResetTokenPasswordBody(mNewPassword, resetToken))
            }
        }
        launchAndCollect()
    }

    private fun checkButtonEnable() {
        binding.btnSet.isEnabled = mNewPassword.isNotEmpty() && mConfirmPassword.isNotEmpty()
    }

    private fun launchAndCollect() {
        val resultFlow = mViewModel.resetTokenPasswordResult
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                resultFlow.collect {
                    val result = if (resultFlow.replayCache.isNotEmpty()) resultFlow.replayCache.last() else it
                    binding.loadingView.setGone()
                    when (result.status) {
                        ApiStatus.SUCCESS -> {
                            showShortToast("修改成功，请重新登录")
                            finish()
                        }
                        ApiStatus.ERROR -> showShortToast(result.message)
                        else -> {}
                    }
                    resultFlow.resetReplayCache()
                }
            }
        }
    }
}
