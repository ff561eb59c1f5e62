/*
 * Bottom dialog where the user types a new password twice and submits it through
 * SettingsViewModel.setOrResetPassword. Two text watchers copy the fields into mNewPassword and
 * mConfirmPassword and re-evaluate the button after each edit. On click, the rule and the match
 * are checked locally before the loading view shows and the view model is called.
 * launchAndCollect, started from initView, then hides loading and reacts to setPasswordResult,
 * dismissing on success.
 */
package cn.selsalia.cargoownerclient.index

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiStatus
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogSetNewPwdBinding
import cn.selsalia.cargoownerclient.mine.settings.SettingsViewModel
import cn.selsalia.cargoownerclient.mine.settings.bean.ResetPasswordBody
import cn.selsalia.cargoownerclient.utils.UserAccountUtil
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import kotlinx.coroutines.launch

/**
 * Lets a logged-in user without a login password set one (same rule and layout as SetNewPwdDialog).
 */
class SetPasswordDialog : BaseDialog<DialogSetNewPwdBinding>() {

    /**
     * Scoped to this dialog by viewModels, so the result flow belongs to the dialog rather than to
     * the host.
     */
    private val mViewModel by viewModels<SettingsViewModel>()

    /**
     * Updated only from afterTextChanged, so both fields always mirror the current text of their
     * edit boxes.
     */
    private var mNewPassword: String = ""
    private var mConfirmPassword: String = ""

    override fun initView(rootView: View) {
        setSize(MATCH_PARENT, WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)

        binding.run {
            tvRemind.text = "请设置您的登录密码"
            ivClose.setOnClickListener { dismiss() }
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
                // The rule is checked first, so a pair that both breaks the rule and differs
                // reports only the rule toast.
                if (!UserAccountUtil.checkPwd(mNewPassword)) {
                    showShortToast(getString(R.string.login_password_rule))
                    return@setOnClickListener
                }
                if (mNewPassword != mConfirmPassword) {
                    showShortToast("请确认密码是否一致")
                    return@setOnClickListener
                }
                // Loading stays visible until the collector below receives a result, where it is
                // hidden for every status.
                loadingView.setVisible()
                mViewModel.setOrResetPassword(ResetPasswordBody(mNewPassword))
            }
        }
        // Started once per initView, after the listeners are set, so results emitted while the
        // view is started reach the collector.
        launchAndCollect()
    }

    private fun checkButtonEnable() {
        // Only non-emptiness enables the button; the password rule and the match are checked on
        // click.
        binding.btnSet.isEnabled = mNewPassword.isNotEmpty() && mConfirmPassword.isNotEmpty()
    }

    private fun launchAndCollect() {
        val resultFlow = mViewModel.setPasswordResult
        viewLifecycleOwner.lifecycleScope.launch {
            resultFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Takes the newest replayed value in preference to the emitted one, so a
                    // backlog of results collapses to the most recent.
                    val result = if (resultFlow.replayCache.isNotEmpty()) resultFlow.replayCache.last() else it
                    binding.loadingView.setGone()
                    when (result.status) {
                        ApiStatus.SUCCESS -> {
                            showShortToast("设置成功")
                            dismiss()
                        }
                        ApiStatus.ERROR -> showShortToast(result.message)
                        else -> {}
                    }
                    // Clearing the replay cache after handling stops the same result from being
                    // replayed to a restarted collector, which would otherwise show the success
                    // toast and dismiss again.
                    resetReplayCache()
                }
        }
    }

    private fun resetReplayCache() = mViewModel.setPasswordResult.resetReplayCache()
}
