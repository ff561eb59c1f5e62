/*
 * A bottom-sheet dialog that sets a new password using a reset token supplied by the caller. Two
 * text watchers copy the fields into mNewPassword and mConfirmPassword and keep the set button
 * enabled only while both are non-empty. A click checks the password rule and that both entries
 * match, shows the loading view and asks SettingsViewModel to submit. launchAndCollect, started at
 * the end of initView, hides the loading view and reacts to the result. On success okClickListener
 * runs before the dialog closes.
 */
package cn.selsalia.cargoownerclient.login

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
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.DialogSetNewPwdBinding
import cn.selsalia.cargoownerclient.mine.settings.SettingsViewModel
import cn.selsalia.cargoownerclient.mine.settings.bean.ResetTokenPasswordBody
import cn.selsalia.cargoownerclient.utils.UserAccountUtil
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import kotlinx.coroutines.launch

/**
 * resetToken is sent unchanged in the request body, content supplies the reminder text, and
 * okClickListener is invoked only after a successful reset.
 */
class SetNewPwdDialog(
    private val resetToken: String,
    private val content: String,
    private val okClickListener: () -> Unit,
) : BaseDialog<DialogSetNewPwdBinding>() {

    /**
     * viewModels scopes the view model to this dialog, so its result flow lives only as long as
     * the dialog does.
     */
    private val mViewModel by viewModels<SettingsViewModel>()

    private var mNewPassword: String = ""
    private var mConfirmPassword: String = ""

    override fun initView(rootView: View) {
        setSize(MATCH_PARENT, WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)

        binding.run {
            // Drops the first five characters, so a ten-character content shows its last five;
            // content shorter than five characters makes subSequence throw.
            tvRemind.text = content.subSequence(5, content.length)

            ivClose.setOnClickListener {
                dismiss()
            }

            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mNewPassword = s.toString()
                    // Runs after every edit, so the button state always reflects both fields.
                    checkButtonEnable()
                }
            })

            etConfirmPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mConfirmPassword = s.toString()
                    checkButtonEnable()
                }

            })

            btnSet.setOnClickListener {
                // The rule is checked before the match, so a password that breaks the rule is
                // reported even when both entries are equal.
                if (!UserAccountUtil.checkPwd(mNewPassword)) {
                    showShortToast(getString(R.string.login_password_rule))
                    return@setOnClickListener
                }

                if (mNewPassword != mConfirmPassword) {
                    showShortToast("请确认密码是否一致")
                    return@setOnClickListener
                }

                val bodyParam = ResetTokenPasswordBody(mNewPassword, resetToken)

                // The loading view stays visible until the collector in launchAndCollect hides it
                // on any result.
                loadingView.setVisible()
                mViewModel.resetTokenUpdatePassword(bodyParam)
            }
        }
        launchAndCollect()
    }

    private fun checkButtonEnable() {
        // Only emptiness is tested here; the rule and the match are enforced on click.
        binding.btnSet.isEnabled = mNewPassword.isNotEmpty() && mConfirmPassword.isNotEmpty()
    }

    private fun launchAndCollect() {
        val resultFlow = mViewModel.resetTokenPasswordResult
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the dialog is below STARTED and resumes when it returns, so
            // results are not applied to a stopped view.
            resultFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // A result still held in the replay cache is handled instead of the emitted one, then consumed
                    val fromCache = resultFlow.replayCache.isNotEmpty()
                    val result = if (fromCache) resultFlow.replayCache.last() else it
                    binding.loadingView.setGone()
                    result.handleResult(onSuccess = {
                        showShortToast("修改成功，请重新登录")
                        okClickListener.invoke()
                        dismiss()
                    }, onFailed = {
                        showShortToast(result.message)
                        if (result.code == 1002003011) {
                            // Only for code 1002003011 does the dialog stay open after the
                            // message, so the user can try again; every other failure closes it.
                            return@handleResult
                        } else {
                            dismiss()
                        }
                    })
                    if (fromCache) {
                        // Clearing the cache stops a restarted collection from replaying and
                        // handling the same result a second time.
                        resultFlow.resetReplayCache()
                    }
                }
        }
    }
}
