/*
 * Runs the app's startup gate: the user must accept the service agreements, then the app checks
 * for a newer version, and only then decides where to go. initView starts collecting the version
 * flow before checkAgreement can trigger getAppVersion, and each version result ends in either the
 * update dialog or checkLogin. checkLogin reads the saved token from MMKV: with a token it opens
 * HomePageActivity after a countdown, and without one it sets up SecVerify, pre-fetches the
 * number, runs one-key verification and sends the carrier tokens to the server. MMKV keys
 * "key_is_agreement" and "KEYTOKEN" are the shared state, and every failed step falls back to
 * LoginActivity.
 */
package cn.selsalia.cargoownerclient.login

import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.BuildConfig
import cn.selsalia.cargoownerclient.HomePageActivity
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiStatus
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.BaseApplication
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivitySplashBinding
import cn.selsalia.cargoownerclient.index.AppUpdateDialog
import cn.selsalia.cargoownerclient.index.IndexViewModel
import cn.selsalia.cargoownerclient.login.bean.OneKeyLoginBody
import cn.selsalia.cargoownerclient.net.H5Api
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.utils.ClickSpan
import cn.selsalia.cargoownerclient.utils.countDownCoroutines
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity
import com.blankj.utilcode.util.AppUtils
import com.farsunset.cim.sdk.android.CIMEventListener
import com.farsunset.cim.sdk.android.CIMListenerManager
import com.farsunset.cim.sdk.android.CIMPushManager
import com.farsunset.cim.sdk.android.model.Message
import com.farsunset.cim.sdk.android.model.ReplyBody
import com.farsunset.cim.sdk.android.model.SentBody
import com.mob.MobCustomController
import com.mob.MobSDK
import com.mob.commons.CSCenter
import com.mob.secverify.OperationCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SplashScreenActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Activity-scoped view model created lazily on first access; its appVersionInfo flow is the
     * channel through which getAppVersion results reach observeData.
     */
    private val mIndexViewModel: IndexViewModel by viewModels()

    /**
     * Scope with a SupervisorJob and no link to the activity lifecycle, so the login request keeps
     * running after this activity finishes; a failing child does not cancel other children.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * observeData must run first so the collector is active before checkAgreement calls
     * getAppVersion on the already-agreed path.
     */
    override fun initView(savedInstanceState: Bundle?) {

        observeData()

        checkAgreement()

    }

    private fun getAppVersion() {
        mIndexViewModel.getAppVersion()
    }

    private fun observeData() {
        // `it` is the version flow itself; the replayCache and resetReplayCache calls below need
        // it to be a mutable shared flow.
        mIndexViewModel.appVersionInfo.let {
            lifecycleScope.launch {
                // Collection restarts each time the activity reaches STARTED again, which is why
                // any replayed value is handled and then cleared below.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.collect { d ->
                        if (it.replayCache.isNotEmpty()) {

                            // When values are cached, the newest one is used instead of `d`, so
                            // one decision is made per result rather than one per replayed item.
                            val current = it.replayCache.last()
                            var handled = false
                            // handled becomes true only when the first lambda reaches non-null
                            // data; doFinally then calls checkLogin when it was never set, so an
                            // error or empty result still moves the user on instead of stalling on
                            // the splash.
                            current.handleResult({
                                current.data?.run {
                                    handled = true
                                    val versionCode = AppUtils.getAppVersionCode()
                                    // Compares the server version string as an integer with the
                                    // installed code, e.g. "12" against 11 shows the update
                                    // dialog, while "11" against 11 goes to checkLogin; a
                                    // non-numeric version makes toInt throw.
                                    if (version.toInt() > versionCode) {
                                        AppUpdateDialog.newInstance(this)
                                            .show(supportFragmentManager)
                                    } else {
                                        checkLogin()
                                    }

                                }
                            }, doFinally = {
                                if (!handled) checkLogin()
                            })
                            // Clearing the cache stops a later restart of collection from
                            // replaying this result and deciding a second time.
                            it.resetReplayCache()
                        } else {

                            // Without a replayed value, the emitted item `d` goes through the same
                            // decision, including the checkLogin fallback.
                            var handled = false
                            d.handleResult({
                                d.data?.run {
                                    handled = true
                                    val versionCode = AppUtils.getAppVersionCode()
                                    if (version.toInt() > versionCode) {
                                        AppUpdateDialog.newInstance(this)
                                            .show(supportFragmentManager)
                                    } else {
                                        checkLogin()
                                    }

                                }
                            }, doFinally = {
                                if (!handled) checkLogin()
                            })
                        }

                    }
                }

            }
        }
    }


    /**
     * An empty stored string counts the same as no token, so both start one-key login instead of
     * going home.
     */
    fun checkLogin() {
        val token: String? =
            MMKV.defaultMMKV().decodeString("KEYTOKEN", null)


        if (token.isNullOrEmpty()) {
            BaseApplication.initAMap()
            //初始化一键登录
            executeOneKeyLogin()
        } else {
            // The home page opens only when the countdown of 2 finishes, and the splash is
            // finished so Back does not return to it.
            countDownCoroutines(2, lifecycleScope, onFinish = {
                startActivity(
                    Intent(
                        this@SplashScreenActivity,
                        HomePageActivity::class.java
                    )
                )
                finish()
            })
        }
    }

    private fun checkAgreement() {
        // MMKV returns false for a missing key, so a first launch always shows the consent dialog.
        if (MMKV.defaultMMKV().decodeBool("key_is_agreement")) {
            getAppVersion()
        } else {
            // Declining exits the whole app; accepting stores the flag and continues with the
            // version check, so no login SDK is touched before consent.
            JsCommonDialog.Builder()
                .setContent(
                    initAgreement(
                        "为了更好的保障您的合法权益，请您阅读并同意以下协议%s%s%s"
                    )
                )
                .setTitle("服务协议及隐私保护")
                .setContentGravity(Gravity.START)
                .showNegativeButton(true)
                .setNegativeButtonText("不同意")
                .setNegativeTextColor(R.color.ui_323233)
                .setNegativeCallback(onNegativeCallback = {
                    AppUtils.exitApp()

                }).setPositiveButtonText("同意")
                .setPositiveCallback {
                    // The flag is saved before getAppVersion so that later launches skip this
                    // dialog.
                    MMKV.defaultMMKV().encode("key_is_agreement", true)
                    getAppVersion()

                }.setContentGravity(Gravity.START)
                .showOnActivity(this)
        }
    }

    //初始化一键登录
    private fun executeOneKeyLogin() {

        // The SDK is configured before pre-fetching: it is barred from collecting phone-state data
        // and told the policy was granted. Because auto-finish is turned off, the authorization
        // page stays open until SecVerify.finishOAuthPage is called, which is why every exit path
        // in startVerify calls it.
        CSCenter.getInstance()
            .updateCustomController(object : MobCustomController() {
                //禁止SDK采集设备信息
                override fun isPhoneStateDataEnable(): Boolean {
                    return false
                }
            })
        //通过SDK，将用户在隐私协议中授权的相关情况传输给SDK
        MobSDK.submitPolicyGrantResult(true)
        //设置自定义授权登录Activity
        SecVerify.setAdapterClass(MyLoginAdapter::class.java)
        //关闭默认授权页面自动销毁功能
        SecVerify.autoFinishOAuthPage(false)
        //预取号并发起一键登录
        checkAccessOneKeyLogin()
    }

    /**
     * Fills the three %s slots with the bracketed titles and makes each one clickable. With the
     * 25-character prefix, the user-agreement span covers 25..31, privacy covers 31..37 and trade
     * rules 37..43, each title being 6 characters.
     */
    private fun initAgreement(agreementText: String): SpannableStringBuilder {

        val userAgreement = "《用户协议》"
        val privacyAgreement = "《隐私协议》"
        val tradeRulesAgreement = "《交易规则》"
        // The formatted text replaces the parameter. Every title must appear in it, because
        // indexOf would otherwise give -1 and setSpan would reject the range.
        val agreementText =
            String.format(agreementText, userAgreement, privacyAgreement, tradeRulesAgreement)
        val spannableStringBuilder = SpannableStringBuilder(agreementText)
        val clickableUserAgreementColor =
            ContextCompat.getColor(this, R.color.colorPrimary)


        val userAgreementIndex = agreementText.indexOf(
            userAgreement,
            0,
            false
        )

        // Each span opens the matching H5Api page in CommonWebViewActivity and uses the primary
        // colour.
        spannableStringBuilder.setSpan(
            ClickSpan(clickableUserAgreementColor, false) {

                enterCommonWebActivity(H5Api.USER_AGREEMENT)
            },
            userAgreementIndex,
            userAgreementIndex + userAgreement.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val userPrivacyIndex = agreementText.indexOf(
            privacyAgreement,
            0,
            false
        )
        spannableStringBuilder.setSpan(
            ClickSpan(clickableUserAgreementColor, false) {
                enterCommonWebActivity(H5Api.PRIVACY_AGREEMENT)
            },
            userPrivacyIndex,
            userPrivacyIndex + privacyAgreement.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val tradeRulesIndex = agreementText.indexOf(
            tradeRulesAgreement,
            0,
            false
        )
        spannableStringBuilder.setSpan(
            ClickSpan(clickableUserAgreementColor, false) {
                enterCommonWebActivity(H5Api.TRADE_RULES)
            },
            tradeRulesIndex,
            tradeRulesIndex + tradeRulesAgreement.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    //打开协议网页
    private fun enterCommonWebActivity(loadData: String) {
        // The web activity receives a fixed title and the H5Api constant under load_data.
        val intent = Intent(
            this@SplashScreenActivity,
            CommonWebViewActivity::class.java
        )
        intent.putExtra("title_name", "协议")
        intent.putExtra("load_data", loadData)
        startActivity(intent)
    }

    /**
     * Finishing here keeps the splash out of the back stack. Every one-key failure path arrives
     * here.
     */
    fun jumpToPhoneLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun checkAccessOneKeyLogin() {
        SecVerify.setTimeOut(5000)
        SecVerify.setDebugMode(true)
        // A successful pre-fetch registers the page callbacks before starting verification, so the
        // page-open callback is in place when the authorization page appears.
        SecVerify.preVerify(object : OperationCallback<Void?>() {
            override fun onComplete(data: Void?) {
                addOtherCallback()
                startVerify()
            }

            // Any pre-fetch failure sends the user to phone login. The code, message and cause are
            // read only when e is non-null.
            override fun onFailure(e: VerifyException?) {
                var code: Int = -1
                var msg = ""
                var cause = ""
                if (e != null) {
                    code = e.code
                }
                if (e != null) {
                    msg = e.message ?: ""
                }
                if (e != null) {
                    cause = e.cause?.message ?: ""
                }
                //预取号失败时直接进入验证码登录页面
                jumpToPhoneLogin()

            }
        })
    }

    private fun startVerify() {
        SecVerify.verify(object : VerifyCallback() {
            // Choosing another login method opens LoginActivity, then closes the authorization
            // page by hand because auto-finish is off.
            override fun onOtherLogin() {
                Log.e("yangying", "onOtherLogin")
                jumpToPhoneLogin()
                SecVerify.finishOAuthPage()
            }

            // Cancelling only logs, and no navigation happens from this callback.
            override fun onUserCanceled() {
                Log.e("yangying", "onUserCanceled")
            }

            override fun onComplete(verifyResult: VerifyResult?) {
                val opToken = verifyResult?.opToken
                val token = verifyResult?.token
                val operator = verifyResult?.operator
                // All three carrier values are needed for OneKeyLoginBody; if any one is null or
                // empty, the user is sent to phone login.
                if (token.isNullOrEmpty() || opToken.isNullOrEmpty() || operator.isNullOrEmpty()) {
                    jumpToPhoneLogin()

                } else {
                    // Runs in the activity-independent scope because pageOpenCallback has already
                    // finished this activity, which would cancel lifecycleScope work.
                    scope.launch {
                        val body = OneKeyLoginBody(token, opToken, operator)
                        RemoteDataSource.oneKeyLogin(body).collect { result ->
                            when (result.status) {
                                ApiStatus.SUCCESS -> {
                                    val response = result.data
                                    // On success the agreement flag and the server token are
                                    // stored, so the next checkLogin finds a token and goes
                                    // straight home.
                                    MMKV.defaultMMKV().encode("key_is_agreement", true)
                                    BaseApplication.initAMap()
                                    MMKV.defaultMMKV().encode(
                                        "KEYTOKEN",
                                        response?.token
                                    )
                                    startActivity(
                                        Intent(
                                            this@SplashScreenActivity,
                                            HomePageActivity::class.java
                                        )
                                    )
                                    // The authorization page is closed only after HomePageActivity
                                    // has been started.
                                    SecVerify.finishOAuthPage()
                                }
                                else -> {
                                    // On any non-success status the user goes to phone login, the
                                    // authorization page is closed and the server message is
                                    // shown.
                                    jumpToPhoneLogin()
                                    SecVerify.finishOAuthPage()
                                    showShortToast(result.message)
                                }
                            }
                        }
                    }

                }
            }

            // A verification failure shows its message when there is one, then takes the same
            // route to phone login and closes the page.
            override fun onFailure(e: VerifyException) {
                e.message?.let { showShortToast(it) }
                jumpToPhoneLogin()
                SecVerify.finishOAuthPage()
            }
        })
    }

    /**
     * Only the page-open callback does any work, finishing the splash once the SDK's authorization
     * page is visible; the other callbacks just log.
     */
    private fun addOtherCallback() {
        val activity = this
        SecVerify.OtherOAuthPageCallBack { callback ->
            // 添加页面展示回调
            callback.pageOpenCallback {
                Log.e("点击", "授权页面打开回调")
                //授权页面打开后关闭当前Activity
                activity.finish()
            }
            // 添加登录按钮点击回调
            callback.loginBtnClickedCallback { Log.e("点击", "点击登录按钮回调") }
            // 添加隐私协议页面关闭回调
            callback.agreementPageClosedCallback { Log.e("点击", "隐私协议页面关闭回调") }
            // 添加隐私协议页面打开回调
            callback.agreementPageOpenedCallback { Log.e("点击", "点击自定义隐私协议1回调") }
            // 添加自定义协议1的点击回调
            callback.cusAgreement1ClickedCallback { Log.e("点击", "点击自定义隐私协议1回调") }
            // 添加自定义协议2的点击回调
            callback.cusAgreement2ClickedCallback { Log.e("点击", "点击自定义隐私协议2回调") }
            // 添加授权页面关闭回调
            callback.pageCloseCallback {
                Log.e("点击", "授权页面关闭回调")
            }
            // 添加登录复选框状态监听回调
            callback.checkboxStatusChangedCallback { status ->
                Log.e(
                    "点击",
                    "复选框状态修改回调"
                )
            }
        }
    }

    /**
     * An empty or null phone number skips the push connection entirely.
     */
    private fun connectCim(phoneNumber: String?) {

        if (phoneNumber.isNullOrEmpty()) {
            return
        }
        val appContext = applicationContext
        // The listener is registered before connect so that onConnectFinished is delivered. The
        // returned order is 0.
        CIMListenerManager.registerMessageListener(object : CIMEventListener {
            override fun getEventDispatchOrder(): Int {
                return 0
            }

            // The number is bound explicitly only when the SDK reports that it did not bind on its
            // own.
            override fun onConnectFinished(hasAutoBind: Boolean) {
                if (!hasAutoBind) {
                    CIMPushManager.bind(appContext, phoneNumber)
                }
            }

            override fun onConnectFailed() {

            }

            override fun onConnectionClosed() {
            }

            override fun onMessageReceived(message: Message?) {
            }

            override fun onNetworkChanged(networkInfo: NetworkInfo?) {
            }

            override fun onReplyReceived(reply: ReplyBody?) {

            }

            override fun onSendFinished(sent: SentBody?) {

            }
        })
        // The push host and port come from BuildConfig fields set at build time.
        CIMPushManager.connect(this@SplashScreenActivity, BuildConfig.CIM_SERVER_HOST, BuildConfig.CIM_SERVER_PORT)
    }

    override fun isInitImmersionBar(): Boolean {
        return true
    }

}
