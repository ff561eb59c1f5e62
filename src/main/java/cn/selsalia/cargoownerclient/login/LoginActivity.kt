/*
 * Runs the login screen in two modes, SMS code and account with password, and swaps labels, input
 * limits and the rule that enables the login button. A captcha dialog comes before both sending an
 * SMS code and a password login. Responses from LoginViewModel's two login flows go through one
 * chain of dialogs: password update, other-place verification, expiry warning, device change and
 * first login after a reset. Only at the end of that chain is the token written to MMKV and the
 * user info requested through CenterViewModel. When userInfoFlow emits, the push connection is
 * opened, the user info is saved and the home page replaces this screen.
 */
package cn.selsalia.cargoownerclient.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.NetworkInfo
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.BuildConfig
import cn.selsalia.cargoownerclient.HomePageActivity
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.databinding.ActivityLoginBinding
import cn.selsalia.cargoownerclient.login.bean.LoginBody
import cn.selsalia.cargoownerclient.login.bean.LoginResponse
import cn.selsalia.cargoownerclient.login.bean.PasswordLoginBody
import cn.selsalia.cargoownerclient.login.captcha.AuthDialog
import cn.selsalia.cargoownerclient.mine.CenterViewModel
import cn.selsalia.cargoownerclient.net.H5Api
import cn.selsalia.cargoownerclient.utils.ClickSpan
import cn.selsalia.cargoownerclient.utils.countDownCoroutines
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity
import com.blankj.utilcode.util.RegexUtils
import com.farsunset.cim.sdk.android.CIMEventListener
import com.farsunset.cim.sdk.android.CIMListenerManager
import com.farsunset.cim.sdk.android.CIMPushManager
import com.farsunset.cim.sdk.android.model.Message
import com.farsunset.cim.sdk.android.model.ReplyBody
import com.farsunset.cim.sdk.android.model.SentBody
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    internal val mViewModel by viewModels<LoginViewModel>()
    private val mCenterViewModel by viewModels<CenterViewModel>()

    /**
     * mSmsCode and mPassword are written only by the code field's watcher, and only the one for
     * the mode active at the time of typing, so the other mode's value keeps whatever it last
     * held.
     */
    private var mSmsCode = ""
    internal var mAccount = ""
    private var mPassword = ""
    /**
     * Holds the latest result from AuthDialog; a password login sends it in PasswordLoginBody, so
     * the captcha has to finish before loginByPassword runs.
     */
    private var mCaptchaVerification = ""

    /**
     * Toggled by the agreement icon, or set to true by the positive button of the agreement
     * dialog; login() is only reached from the button once it is true.
     */
    internal var isAgree = false
    /**
     * Starts as true and is replaced in initView by the "key_is_verify_login" extra, which also
     * defaults to true when the extra is absent.
     */
    private var isVerifyCodeLogin = true
    override fun isInitImmersionBar(): Boolean {
        return true
    }

    //创建countdown实例
    private var mCountdownJob: Job? = null

    internal var isCodeSendSuccess = false

    /**
     * Set once the other-place verification succeeds; showDeviceChangedDialog then skips its
     * warning for this activity instance.
     */
    private var isAuthSuc: Boolean = false


    /**
     * changeLoginView runs before setViewListeners, so its setText("") does not yet reach the
     * watchers, and the collectors are started before any request can be made.
     */
    override fun initView(savedInstanceState: Bundle?) {
        isVerifyCodeLogin = intent.getBooleanExtra("key_is_verify_login", true)
        changeLoginView()
        launchAndCollect()
        setViewListeners()
    }

    private fun changeLoginView() {
        binding.apply {
            // Code mode allows digits only, up to 11, which matches the length that
            // RegexUtils.isMobileExact accepts; password mode allows free text up to 30
            // characters.
            if (isVerifyCodeLogin) {
                tvAccount.text = "手机号"
                etAccount.hint = "请输入手机号"
                etAccount.inputType = InputType.TYPE_CLASS_NUMBER
                etAccount.filters = arrayOf(InputFilter.LengthFilter(11))

                tvChange.text = "切换账号密码登录"
                tvSmsCode.text = "短信验证码"
                ivSms.setImageResource(R.drawable.ic_login_verification_code)
                etLoginCode.hint = "请输入短信验证码"
                etLoginCode.inputType = InputType.TYPE_CLASS_NUMBER
                groupVerifyCode.setVisible()
            } else {
                tvAccount.text = "已有账号"
                etAccount.hint = "请输入已有账号"
                etAccount.inputType = InputType.TYPE_CLASS_TEXT
                etAccount.filters = arrayOf(InputFilter.LengthFilter(30))

                tvChange.text = "切换短信验证码注册/登录"
                tvSmsCode.text = "密码"
                ivSms.setImageResource(R.drawable.ic_lock)
                groupVerifyCode.setGone()
                etLoginCode.hint = "请输入密码"
                etLoginCode.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // When the mode is switched later, clearing the field fires the code watcher under the
            // new mode, which empties mSmsCode or mPassword and disables the login button until
            // the user types again.
            etLoginCode.setText("")

        }
    }

    fun updateAgreementIcon() {
        // Only the icon is updated here; callers flip isAgree first.
        val id = if (isAgree) R.drawable.ic_selected else R.drawable.ic_select_normal
        binding.ivAgreementSelect.setImageResource(id)
    }

    private fun setViewListeners() {
        binding.apply {
            tvLoginAgreement.apply {
                val string = getString(R.string.user_agreement)
                text = initAgreement(string)

                highlightColor = Color.TRANSPARENT
                movementMethod = LinkMovementMethod.getInstance()
            }

            tvChange.setOnClickListener {
                isVerifyCodeLogin = !isVerifyCodeLogin
                changeLoginView()
            }



            ivAgreementSelect.setOnClickListener {
                isAgree = !isAgree
                updateAgreementIcon()
            }

            btnLogin.doClick {
                if (isAgree) {
                    login()
                } else {
                    // With this prefix, initAgreement fills the three %s slots with the titles.
                    // The prefix has 25 characters and each title has 6, so the clickable spans
                    // cover 25–31, 31–37 and 37–43.
                    val string = initAgreement("为了更好的保障您的合法权益，请您阅读并同意以下协议%s%s%s")
                    JsCommonDialog.Builder()
                        .setTitle("服务协议及隐私保护")
                        .setContent(string)
                        .setContentGravity(Gravity.START)
                        .showNegativeButton(true)
                        .setNegativeButtonText("不同意")
                        .setNegativeTextColor(R.color.ui_323233)
                        .setPositiveButtonText("同意")
                        .setPositiveCallback {
                            isAgree = true
                            updateAgreementIcon()
                            login()
                        }
                        .setContentGravity(Gravity.START)
                        .showOnActivity(this@LoginActivity)
                }
            }

            tvLoginGetCode.setOnClickListener {
                // The phone check happens before the captcha, so no captcha is shown for an
                // invalid number.
                if (RegexUtils.isMobileExact(mAccount)) {
                    showAuthDialog()
                } else {
                    showShortToast("请输入正确的手机号")
                }
            }


            etAccount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) { /* ignore */
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) { /* ignore */
                }

                override fun afterTextChanged(editable: Editable?) {
                    mAccount = editable.toString()
                    if (isVerifyCodeLogin) {
                        // Code mode enables the button only for a number that isMobileExact
                        // accepts together with a code of at least 4 characters. For example, an
                        // 11-digit valid number with "123" stays disabled, and with "1234" it is
                        // enabled.
                        btnLogin.isEnabled =
                            RegexUtils.isMobileExact(mAccount) && mSmsCode.length >= 4
                    } else {
                        // Password mode only needs both fields to be non-empty; the captcha is
                        // required later, on click.
                        btnLogin.isEnabled = mPassword.isNotEmpty() && mAccount.isNotEmpty()

                    }
                }
            })
            etLoginCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) { /* ignore */
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) { /* ignore */
                }

                override fun afterTextChanged(editable: Editable?) {
                    val text = editable.toString()
                    if (isVerifyCodeLogin) {
                        mSmsCode = text
                        btnLogin.isEnabled =
                            RegexUtils.isMobileExact(mAccount) && mSmsCode.length >= 4
                    } else {
                        mPassword = text
                        btnLogin.isEnabled = mAccount.isNotEmpty() && mPassword.isNotEmpty()
                    }
                }
            })
        }
    }

    fun login() {
        // Code mode logs in directly, because its captcha was passed when the code was requested;
        // password mode opens the captcha, and its listener then calls loginByPassword.
        if (isVerifyCodeLogin) loginByCode() else showAuthDialog()//先进行人机验证
    }

    //验证码登录
    private fun loginByCode() {
        showLoading()
        // The response arrives through smsLoginResponseFLow in launchAndCollect, not as a return
        // value.
        mViewModel.login(LoginBody(mSmsCode, mAccount))
    }

    //密码登录
    private fun loginByPassword() {
        showLoading()
        // The result comes back through loginResponseFLow; the account is sent as typed, without
        // the phone check used in code mode.
        mViewModel.loginByPassword(
            PasswordLoginBody(mCaptchaVerification, mPassword, mAccount)
        )
    }

    private fun launchAndCollect() {
        // Keeps the last send result of the SMS code request.
        mViewModel.smsCodeFlow.launchAndCollectIn(this) {
            isCodeSendSuccess = it
        }

        // Both login flows go to the same handler; null emissions are ignored, so a null initial
        // value does not start the dialog chain.
        mViewModel.loginResponseFLow.launchAndCollectIn(this) {
            if (it != null) {
                handleLoginResult(it)
            }
        }

        mViewModel.smsLoginResponseFLow.launchAndCollectIn(this) {
            if (it != null) {
                handleLoginResult(it)
            }
        }

        mCenterViewModel.userInfoFlow.launchAndCollectIn(this) {
            if (it != null) {
                connectCim()
                // In code mode the typed phone number overwrites the phone field of the fetched
                // user info before it is saved.
                if (isVerifyCodeLogin) it.phone = mAccount
                saveUserInfo(it)
                jumpToHome()
            }
        }

    }

    fun handleLoginResult(it: LoginResponse?) {
        // An empty or missing token means the login is not complete. The reset token is stored so
        // the password can be changed without one.
        if (it?.token.isNullOrEmpty()) {
            MMKV.defaultMMKV().encode("KEY_RESET_PWD_TOKEN", it?.passwordResetToken)
            // A too-simple password is checked before an expired one, so when both flags are set,
            // only the too-simple message is shown.
            val content = if (it?.passwordTooSimple == true) {
                "检测到您的密码强度较弱，存在安全风险，需进行修改后进入系统使用!"
            } else if (it?.passwordExpired == true) {
                "检测到您的密码已超过90天未更新，需进行修改后，进入系统使用!"
            } else {
                ""
            }
            JsCommonDialog.Builder()
                .setTitle("密码更新")
                .setContent(content)
                .showNegativeButton(false)
                .setPositiveCallback {
                    // A blank content means neither flag was set, so the dialog shows no text and
                    // the normal chain continues without a token.
                    if (content.isNotBlank()) {
                        // The new password is set in SetNewPwdDialog with the reset token; after
                        // it the user logs in again with the new password.
                        LoginResultDelayedDialog(it, Ref.ObjectRef<String>().apply { element = content }, this@LoginActivity)()
                    } else {
                        showOtherPlaceLogin(it)
                    }
                }.show(supportFragmentManager, this)


        } else {
            //登录成功
            showOtherPlaceLogin(it)
        }

    }

    private fun showOtherPlaceLogin(it: LoginResponse?) {
        // For a login from another place, the rest of the chain runs only if the verification
        // dialog reports true; on false the login stops here and nothing is stored.
        if (it?.otherPlaceLogin == true) {
            //异地登录，验证通过后继续后续提醒流程，并跳过设备变化提醒
            OffsiteLoginAuthDialog(
                it.token,
                it.authorizedId ?: ""
            ) { res ->
                if (res) {
                    // Recorded before the next step so that the device-change warning further down
                    // the chain is skipped.
                    isAuthSuc = true
                    showPasswordWillExpiredDialog(it)
                }
            }.show(supportFragmentManager)
        } else {
            // Same next step as after a successful verification, without setting isAuthSuc.
            showPasswordWillExpiredDialog(it)
        }
    }

    //密码即将过期
    private fun showPasswordWillExpiredDialog(it: LoginResponse?) {
        if (it?.passwordWillExpired == true) {
            JsCommonDialog.Builder()
                .setTitle("登录提醒")
                .setContent("检测到您的密码有效期仅剩${it.passwordWillExpiredInDays}天,请尽快更新密码。")
                .showNegativeButton(false)
                .setPositiveCallback {
                    showDeviceChangedDialog(it)
                }
                .show(supportFragmentManager, this)
        } else {
            showDeviceChangedDialog(it)
        }
    }

    //设备唯一id变化
    private fun showDeviceChangedDialog(it: LoginResponse?) {
        // The device warning is informational; its only button continues the chain, so it never
        // blocks login.
        if (it?.deviceChanged == true && !isAuthSuc) {
            JsCommonDialog.Builder()
                .setTitle("安全提醒")
                .setContent("注意：此次登录与您之前的登录设备不符，请确认这是您的设备，以确保账户安全 !")
                .showNegativeButton(false)
                .setPositiveCallback {
                    showFirstLoginAfterResetPwd(it)
                }
                .show(supportFragmentManager, this)
        } else {
            showFirstLoginAfterResetPwd(it)
        }
    }

    //是否是重置密码后的首次登录
    private fun showFirstLoginAfterResetPwd(it: LoginResponse?) {
        // Cancel keeps the current password and finishes login. Confirm stores the token and opens
        // the password page of the settings, which goes on to the home page after the change.
        if (it?.firstLoginAfterResetPwd == true) {
            JsCommonDialog.Builder()
                .setTitle("登录提醒")
                .setContent("本次登录使用重置密码登录，是否进行密码修改")
                .showNegativeButton(true)
                .setNegativeCallback {
                    //点击取消不走修改密码，走登录
                    loginSuc(it)
                }
                .setPositiveCallback {
                    //修改密码: stores the token and opens the password page of the settings
                    FirstLoginRedirectAction(it, this@LoginActivity)()
                }
                .show(supportFragmentManager, this)
        } else {
            loginSuc(it)
        }
    }

    fun loginSuc(it: LoginResponse?) {
        // The token is written even when it is null or empty, because the chain can reach here
        // from the blank-content path of handleLoginResult.
        val token = it?.token
        MMKV.defaultMMKV().encode("KEYTOKEN", token)
        showLoading()
        // The user info arrives through userInfoFlow, which opens the push connection, saves the
        // info and moves to the home page.
        mCenterViewModel.getUserInfo()
    }

    private fun saveUserInfo(info: UserInfo) {
        MMKV.defaultMMKV().encode("key_user_info", info)
    }

    /**
     * Each of these four returns a function object built from this activity, and from the result
     * where one is passed; nothing is done until the caller invokes it.
     */
    internal fun onCollectSuccess(): () -> Unit = SendCodeSuccessAction(this)

    internal fun onCollectError(res: ApiResult<LoginResponse>): () -> Unit = SendCodeFailureAction(this, res)

    internal fun onCollectResult2(res: ApiResult<LoginResponse>): () -> Unit = HandleLoginResultAction(this, res)

    internal fun onCollectResult3(res: ApiResult<LoginResponse>): () -> Unit = LoginSuccessAction(this, res)

    fun jumpToHome() {
        // finish() removes the login screen from the back stack, so pressing back on the home page
        // does not return here.
        startActivity(Intent(this, HomePageActivity::class.java))
        finish()
    }

    private fun connectCim() {
        // The account and the application context are copied into locals when the connection is
        // made, so later changes to mAccount do not change the account the listener binds.
        val account = mAccount
        val appContext = applicationContext
        CIMListenerManager.registerMessageListener(object : CIMEventListener {
            override fun getEventDispatchOrder(): Int {
                return 0
            }

            override fun onMessageReceived(message: Message?) {

            }

            override fun onReplyReceived(message: ReplyBody?) {

            }

            override fun onSendFinished(message: SentBody?) {

            }


            override fun onConnectFinished(hasAutoBind: Boolean) {
                // The account is bound only when the connection did not bind automatically.
                if (!hasAutoBind) {
                    CIMPushManager.bind(appContext, account)
                }
            }

            override fun onConnectFailed() {
            }

            override fun onConnectionClosed() {

            }

            override fun onNetworkChanged(networkInfo: NetworkInfo?) {
            }

        })

        // Host and port come from BuildConfig; the listener above must be registered before
        // connect so that it receives onConnectFinished.
        CIMPushManager.connect(
            this, BuildConfig.CIM_SERVER_HOST, BuildConfig.CIM_SERVER_PORT
        )
    }


    /**
     * The prefix must contain three %s slots in the order user agreement, privacy, trade rules.
     * Each title is found with indexOf, so its first occurrence in the formatted text gets the
     * span. A title missing from the text would give a start of -1.
     */
    private fun initAgreement(prefixText: String): SpannableStringBuilder {
        val text =
            String.format(
                prefixText,
                "《用户协议》",
                "《隐私协议》",
                "《交易规则》"
            )
        val spannableStringBuilder = SpannableStringBuilder(text)
        val primaryColor = ContextCompat.getColor(this@LoginActivity, R.color.colorPrimary)
        val textUserArgument = "《用户协议》"
        //使颜色突出显示
        val startUserArgument: Int = text.indexOf(textUserArgument)
        // The end is exclusive: start plus the 6 characters of the title.
        val endUserArgument = startUserArgument + textUserArgument.length

        //设置初识ClickSpannable点击事件
        spannableStringBuilder.setSpan(
            ClickSpan(primaryColor, false) {
                enterCommonWebActivity(H5Api.USER_AGREEMENT)
            }, startUserArgument, endUserArgument,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        val textPrivacyArgument = "《隐私协议》"
        //使颜色突出显示
        val startPrivacyArgument = text.indexOf(textPrivacyArgument)
        val endPrivacyArgument = startPrivacyArgument + textPrivacyArgument.length

        //设置初识ClickSpannable点击事件
        spannableStringBuilder.setSpan(
            ClickSpan(primaryColor, false) {
                enterCommonWebActivity(H5Api.PRIVACY_AGREEMENT)
            }, startPrivacyArgument, endPrivacyArgument,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        val textTradeArgument = "《交易规则》"
        //使颜色突出显示
        val startTradeArgument = text.indexOf(textTradeArgument)
        val endTradeArgument = startTradeArgument + textTradeArgument.length

        //设置初识ClickSpannable点击事件
        spannableStringBuilder.setSpan(
            ClickSpan(primaryColor, false) {
                enterCommonWebActivity(H5Api.TRADE_RULES)
            }, startTradeArgument, endTradeArgument,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        return spannableStringBuilder
    }

    private fun showAuthDialog() {
        // A new dialog is created on every call; its result listener decides between a password
        // login and sending an SMS code, based on the mode at the time the result arrives.
        val dialog = AuthDialog()
        dialog.setContext(this@LoginActivity)
        dialog.setOnResultsListener { result ->
            mCaptchaVerification = result
            Log.i(getTAG(), "check result: $result")
            // In password mode the captcha result is only used for the login request, so no
            // countdown starts.
            if (!isVerifyCodeLogin) {
                loginByPassword()
                return@setOnResultsListener
            }

            //创建countdown实例
            mCountdownJob = countDownCoroutines(
                scope = lifecycleScope,
                onTick = { second ->
                    binding.tvLoginGetCode.text = "${second}s"
                },
                onStart = {
                    binding.tvLoginGetCode.isEnabled = false
                    mViewModel.getSmsCode(mAccount, result)
                },
                onFinish = {
                    binding.tvLoginGetCode.isEnabled = true
                    binding.tvLoginGetCode.text = "重新获取"
                }
            )
        }
        dialog.show()
    }

    private fun enterCommonWebActivity(url: String) {
        startActivity(
            Intent(this, CommonWebViewActivity::class.java)
                .putExtra("title_name", "协议")
                .putExtra("load_data", url)
        )
    }

    /**
     * Registered in a field initialiser, so it exists from construction onward; when a launched
     * page returns RESULT_OK, this screen closes as well.
     */
    internal val mLauncher = registerActivityResult(this) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun getTAG(): String {
        // Fixed tag used by the captcha result log line.
        return "wxm"
    }
}
