/*
 * Lets the user either set a first login password or change an existing one, depending on what the
 * server reports. initView subscribes to three result streams on SettingsViewModel, then requests
 * the password-exists check, whose answer sets mPasswordIsExist and relabels the layout. Three
 * text watchers copy the inputs into fields and re-evaluate the button, and a click validates them
 * before sending either the set or the update request. Every request shows the activity's loading
 * indicator and every collector hides it. On success the fragment finishes the activity, pops the
 * nav stack or jumps home, depending on two flags read from SettingsActivity.
 */
package cn.selsalia.cargoownerclient.mine.settings

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import cn.selsalia.cargoownerclient.HomePageActivity
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentSetPasswordBinding
import cn.selsalia.cargoownerclient.mine.settings.bean.PasswordBody
import cn.selsalia.cargoownerclient.mine.settings.bean.ResetPasswordBody
import cn.selsalia.cargoownerclient.utils.UserAccountUtil
import cn.selsalia.cargoownerclient.utils.launchAndCollectInFragment
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast

import com.gyf.immersionbar.ImmersionBar

class SetPasswordFragment : BaseFragment<FragmentSetPasswordBinding>() {

    /**
     * Assigned in initView by casting the host, so this fragment only works inside
     * SettingsActivity; any other host throws ClassCastException.
     */
    private lateinit var mActivity: SettingsActivity
    private val mSettingsViewModel: SettingsViewModel by viewModels()

    //true：显示旧密码页面   false：隐藏旧密码页面
    private var mPasswordIsExist = false

    /**
     * Mirrors of the three inputs, written in afterTextChanged and read by checkButtonEnable and
     * the click handler instead of the EditTexts.
     */
    private var mOldPassword = ""
    private var mNewPassword = ""
    private var mConfirmPassword = ""


    override fun getTAG(): String {
        return "wxm"
    }

    /**
     * The collectors are attached before loadData fires the check, so its result has a subscriber.
     */
    override fun initView() {
        mActivity = requireActivity() as SettingsActivity
        launchAndCollect()
        loadData()
        setViewListener()
    }

    private fun setViewListener() {
        binding.apply {
            // Opened straight onto this page closes the activity; reached after a reset goes home;
            // otherwise it returns to the previous destination.
            titleView.setTitleBackListener {
                if (mActivity.isNaviPasswordPage) {
                    mActivity.finish()
                } else {
                    if (mActivity.isUpdatePwdAfterReset) {
                        jumpToHomePage()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
            etOriginPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    mOldPassword = p0.toString()
                    checkButtonEnable()
                }
            })

            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    mNewPassword = p0.toString()
                    checkButtonEnable()
                }
            })

            etConfirmPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    mConfirmPassword = p0.toString()
                    checkButtonEnable()
                }
            })
            btnSet.setOnClickListener {
                // The rule check runs before the match check, so a weak password whose
                // confirmation also differs shows only the rule toast.
                if (!UserAccountUtil.checkPwd(mNewPassword)) {
                    getString(R.string.login_password_rule).showShortToast()
                    return@setOnClickListener
                }

                if (mNewPassword != mConfirmPassword) {
                    "请确认密码是否一致".showShortToast()
                    return@setOnClickListener
                }
                // Without an existing password a set request goes out; otherwise an update that
                // also carries the old password.
                if (!mPasswordIsExist) {
                    setPassword()
                } else {
                    updatePassword()
                }
            }
            tvForget.setOnClickListener {
                // The outcome comes back through mLauncher.
                mLauncher.launch(Intent(requireContext(), ResetPasswordActivity::class.java))
            }
        }
    }

    private fun loadData() {
        // Hidden again in the checkPasswordResult collector, whether or not the call succeeds.
        mActivity.showLoading()
        mSettingsViewModel.checkPasswordIsEmpty()
    }

    private fun setPassword() {
        mActivity.showLoading()
        // Only the confirmation is sent; the click handler has already ensured it equals
        // mNewPassword.
        mSettingsViewModel.setOrResetPassword(
            ResetPasswordBody(
                mConfirmPassword
            )
        )
    }

    private fun updatePassword() {
        mActivity.showLoading()
        // The second constructor argument is passed as null.
        mSettingsViewModel.updatePassword(
            PasswordBody(
                mNewPassword,
                null,
                mOldPassword
            )
        )
    }

    private fun launchAndCollect() {
        mSettingsViewModel.apply {
            checkPasswordResult.launchAndCollectInFragment(this@SetPasswordFragment) {
                mActivity.hideLoading()
                it.handleResult(onSuccess = {
                    mPasswordIsExist = it.data ?: false
                    initPasswordView()
                })
            }
            setPasswordResult.launchAndCollectInFragment(this@SetPasswordFragment) {
                mActivity.hideLoading()
                it.handleResult(onSuccess = {
                    "登录密码设置成功".showShortToast()
                    if (mActivity.isNaviPasswordPage) {
                        mActivity.finish()
                    } else {
                        findNavController().navigateUp()
                    }
                })
            }
            updatePasswordResult.launchAndCollectInFragment(this@SetPasswordFragment) {
                mActivity.hideLoading()
                it.handleResult(onSuccess = {
                    "登录密码修改成功".showShortToast()
                    if (mActivity.isUpdatePwdAfterReset) {
                        jumpToHomePage()
                    } else {
                        findNavController().navigateUp()
                    }
                })
            }
        }
    }

    /**
     * Runs only after a successful check; it shows the root, applies status-bar styling and
     * switches labels and the old-password group between set and change modes.
     */
    fun initPasswordView() {
        binding.apply {
            root.setVisible()
            ImmersionBar.setTitleBar(this@SetPasswordFragment, titleView)
            ImmersionBar.with(this@SetPasswordFragment).statusBarDarkFont(true).init()
            //未设置过密码
            if (!mPasswordIsExist) {
                tvType.text = "设置登录密码"
                titleView.setTitleName("设置登录密码")
                tvNewPassword.text = "密码"
                etNewPassword.hint = "请输入密码"
                groupOriginPassword.setGone()
            } else {
                tvType.text = "修改登录密码"
                titleView.setTitleName("修改登录密码")
                tvNewPassword.text = "新密码"
                etNewPassword.hint = "请输入新密码"
                groupOriginPassword.setVisible()

            }
        }
    }

    /**
     * Created as a property initializer, so it exists when the fragment is constructed. It returns
     * only on RESULT_OK with key_update_pwd_result true; a missing extra reads as false and keeps
     * the user here.
     */
    private val mLauncher = registerActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            val updateResult = it.data?.getBooleanExtra("key_update_pwd_result", false)
            if (updateResult == true) {
                findNavController().navigateUp()
            }
        }
    }

    fun jumpToHomePage() {
        // The result is set before finishing so the caller of this activity receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        startActivity(Intent(requireActivity(), HomePageActivity::class.java))
        requireActivity().finish()
    }

    /**
     * With an existing password, new "a1", confirm "a1" and old "" leave the button disabled.
     * Without one, the old field is ignored.
     */
    private fun checkButtonEnable() {
        binding.btnSet.isEnabled = if (!mPasswordIsExist) {
            mNewPassword.isNotEmpty() && mConfirmPassword.isNotEmpty()
        } else {
            mNewPassword.isNotEmpty() && mConfirmPassword.isNotEmpty() && mOldPassword.isNotEmpty()
        }
    }
}
