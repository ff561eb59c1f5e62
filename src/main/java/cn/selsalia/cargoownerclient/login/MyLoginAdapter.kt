/*
 * Replaces the one-tap login authorization page's stock layout with a custom one, while still
 * sending the real login through the SDK's own widgets. onCreate collects the SDK's views, hides
 * its body and title, and inflates R.layout.onekey_login into the container. It then styles the
 * status bar. onResume copies the phone text into the custom layout and wires its click handlers,
 * so it relies on onCreate having set contentView first. The isAgree flag gates login, and
 * buildSpanString builds the agreement text used both inline and in the privacy dialog, with
 * clickable parts that open web pages.
 */
package cn.selsalia.cargoownerclient.login

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseApplication
import cn.selsalia.cargoownerclient.net.H5Api
import cn.selsalia.cargoownerclient.utils.ClickSpan
import cn.selsalia.cargoownerclient.utils.OperatorUtils
import cn.selsalia.cargoownerclient.view.dialog.DialogUtil
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity

import com.blankj.utilcode.util.ActivityUtils
import com.mob.MobSDK
import com.mob.secverify.SecVerify
import com.mob.secverify.ui.AgreementPage
import com.mob.secverify.ui.component.LoginAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * 一键登录授权页的自定义布局
 */
class MyLoginAdapter : LoginAdapter() {
    companion object {
        /**
         * Shows the SDK's own agreement page for a URL; an empty URL returns without showing
         * anything, and the title extra is added only when non-empty.
         */
        private fun gotoAgreementPage(agreementUrl: String, title: String) {
            if (TextUtils.isEmpty(agreementUrl)) {
                return
            }
            val agreementPage = AgreementPage()
            val intent = Intent()
            intent.putExtra("extra_agreement_url", agreementUrl)
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("privacy", title)
            }
            agreementPage.show(MobSDK.getContext(), intent)
        }
    }
    /**
     * Filled from getActivity() in init; the dialog and setImmTheme use it, and setImmTheme
     * dereferences it with !!.
     */
    internal var activity: Activity? = null
    private var rlTitle: RelativeLayout? = null
    private var vgContainer: LinearLayout? = null
    private var vgBody: ViewGroup? = null
    private var btnLogin: Button? = null
    private var tvSecurityPhone: TextView? = null
    private var operator1: String? = null
    private var cbAgreement: CheckBox? = null
    private var contentView: View? = null
    private val scope = CoroutineScope(SupervisorJob())

    private var tvOwnPhone: TextView? = null
    private var tvAgreement: TextView? = null
    /**
     * Only becomes true after the privacy dialog is confirmed, and is cleared by tapping the
     * agreement icon again; login is allowed only while it is true.
     */
    private var isAgree = false
    override fun onCreate() {
        super.onCreate()
        init()
        setImmTheme()
    }

    /**
     * Written by each buildSpanString call and read inside the operator clause's click lambda, so
     * a click opens whatever URL the most recent build chose.
     */
    private var url: String? = null

    //init
    private fun init() {
        // These SDK-provided views stay attached but hidden; btnLogin and cbAgreement are later
        // driven by startLogin to perform the actual login.
        vgBody = bodyView
        vgContainer = containerView as LinearLayout
        activity = getActivity()
        rlTitle = titlelayout
        btnLogin = loginBtn
        tvSecurityPhone = securityPhoneText
        cbAgreement = agreementCheckbox
        operator1 = operatorName
        // Hiding the SDK's body and title leaves only the inflated custom layout visible inside
        // the container.
        vgBody?.setVisibility(View.GONE)
        rlTitle?.setVisibility(View.GONE)
        contentView = View.inflate(activity, R.layout.onekey_login, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // The cast and !! assume the SDK container is a LinearLayout, so the MATCH_PARENT params
        // fill it completely.
        vgContainer!!.addView(contentView, params)
    }

    /**
     * Listeners are reattached on every resume, replacing the previous ones rather than stacking
     * them.
     */
    override fun onResume() {
        super.onResume()

        // Shows the SDK's security phone text in the custom layout's number field.
        contentView!!.findViewById<TextView>(R.id.tv_number)
            .setText(securityPhoneText.text)
        val btnLogin = contentView!!.findViewById<Button>(R.id.btn_login)
        val ivAgreement = contentView!!.findViewById<ImageView>(R.id.iv_agreement_select)
        // Without agreement, the dialog is opened with isAutoLogin true, so confirming it
        // continues straight into login.
        btnLogin.setOnClickListener {
            if (isAgree) {
                startLogin()
            } else {
                showAgreementDialog(ivAgreement, true)
            }
        }
        // Unticking happens at once, but ticking always goes through the privacy dialog, with
        // isAutoLogin false so no login starts.
        ivAgreement.setOnClickListener {
            Log.e("OneKeyLogin", "点击勾选协议")
            if (isAgree) {
                isAgree = false
                ivAgreement.setImageResource(R.drawable.ic_select_normal)
            } else {
                showAgreementDialog(ivAgreement, false)
            }
        }
        // Both alternative-login icons leave the one-tap page; true selects verification-code
        // login, false selects password login.
        contentView!!.findViewById<ImageView>(R.id.iv_phone)
            .setOnClickListener(View.OnClickListener {
                Log.e("OneKeyLogin", "点击切换验证码登录")
                startLoginActivity(true)
            })
        contentView!!.findViewById<ImageView>(R.id.iv_login_password)
            .setOnClickListener(View.OnClickListener {
                Log.e("OneKeyLogin", "账号密码登录")
                startLoginActivity(false)
            })
        // LinkMovementMethod is needed for the ClickableSpans in the built text to receive taps.
        val tvAgreement = contentView!!.findViewById<TextView>(R.id.tv_onekey_login_agreement)
        tvAgreement?.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement?.text = buildSpanString()
    }

    private fun startLoginActivity(isVerifyLogin: Boolean) {
        // Closes the SDK's authorization page before opening LoginActivity, passing the mode in
        // the key_is_verify_login extra.
        SecVerify.finishOAuthPage()
        var intent = Intent(BaseApplication.getApplication(), LoginActivity::class.java)
        intent.putExtra("key_is_verify_login", isVerifyLogin)
        ActivityUtils.startActivity(intent)
    }

    private fun showAgreementDialog(iv: ImageView, isAutoLogin: Boolean) {
        // Confirming sets isAgree, shows the selected icon and, when isAutoLogin is true, starts
        // login; cancelling leaves all state unchanged.
        DialogUtil.getInstance().showPrivacyPolicyDialog(activity,
            "服务协议及隐私保护", buildSpanString(), false, {
                isAgree = true
                iv.setImageResource(R.drawable.ic_selected)
                if (isAutoLogin) {
                    startLogin()
                }
            }, { _ ->
            })


    }

    /**
     * Ticks the SDK's hidden agreement checkbox before clicking its hidden login button, so the
     * SDK sees consent and runs its own authorization.
     */
    private fun startLogin() {
        cbAgreement!!.isChecked = true
        btnLogin!!.performClick()
    }

    /**
     * Builds the agreement sentence with the operator clause plus user, privacy and trade-rule
     * links, each coloured and clickable.
     */
    private fun buildSpanString(): SpannableString {
        var operatorTv = ""
        // Operator types 1, 2 and 3 each select a clause and URL; any other value leaves both
        // empty.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            operatorTv = "《中国移动认证服务条款》"
            url = "https://wap.cmpassport.com/resources/html/contract.html"
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            operatorTv = "《中国联通认证服务条款》"
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html"
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            operatorTv = "《中国电信认证服务条款》"
            url =
                "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl="
        } else {
            operatorTv = ""
            url = ""
        }
        // The prefix before the operator clause is five characters, so a twelve-character clause
        // occupies indices 5 to 17.
        val agreementString =
            "登录即同意" + operatorTv + "及《用户协议》和《隐私协议》、《交易规则》并授权示例货主端使用本机号码登录"

        val color1 =
            MobSDK.getContext().resources.getColor(R.color.ui_666666)
        val color2 =
            MobSDK.getContext().resources.getColor(R.color.colorPrimary)
        val color3 =
            MobSDK.getContext().resources.getColor(R.color.colorPrimary)
        val color4 =
            MobSDK.getContext().resources.getColor(R.color.colorPrimary)
        val spanString = SpannableString(agreementString)

        // With an empty clause, indexOf returns 0 and the operator span covers an empty range at
        // the start.
        val operatorTvStartIndex = agreementString.indexOf(operatorTv)
        // The whole text gets the base colour first; the later, narrower colour spans are layered
        // over it for the link parts.
        spanString.setSpan(
            ForegroundColorSpan(color1),
            0,
            agreementString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The lambda reads the url field when tapped, not when the span is created.
        spanString.setSpan(
            ClickSpan(operatorTvStartIndex, false) {
                enterCommonWebActivity(
                    operatorTv,
                    url!!
                )
            },
            operatorTvStartIndex,
            operatorTvStartIndex + operatorTv.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            ForegroundColorSpan(color2),
            operatorTvStartIndex,
            operatorTvStartIndex + operatorTv.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val userAgreement = "《用户协议》"
        if (!TextUtils.isEmpty(userAgreement)) {
            // Each title appears once in the sentence, so indexOf here and lastIndexOf below find
            // the same single occurrence.
            val start = agreementString.indexOf(userAgreement)
            val end = start + userAgreement.length
            spanString.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        // Turns off the default link underline; the colour span added next marks
                        // the link instead.
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        Log.e("点击", userAgreement)
                        enterCommonWebActivity("协议", H5Api.USER_AGREEMENT)
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanString.setSpan(
                ForegroundColorSpan(color3),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        val privacy = "《隐私协议》"
        if (!TextUtils.isEmpty(privacy)) {
            val start = agreementString.lastIndexOf(privacy)
            val end = start + privacy.length
            spanString.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        enterCommonWebActivity("协议", H5Api.PRIVACY_AGREEMENT)
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanString.setSpan(
                ForegroundColorSpan(color4),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Uses color4 for its colour span, the same colour resource as the other links.
        val trade_rules = "《交易规则》"
        if (!TextUtils.isEmpty(trade_rules)) {
            val start = agreementString.lastIndexOf(trade_rules)
            val end = start + trade_rules.length
            spanString.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        enterCommonWebActivity("协议", H5Api.TRADE_RULES)
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanString.setSpan(
                ForegroundColorSpan(color4),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanString
    }

    /**
     * Opens CommonWebViewActivity with the title in the title_name extra and the page URL in the
     * load_data extra.
     */
    fun enterCommonWebActivity(title: String?, url: String) {
        val intent =
            Intent(BaseApplication.getApplication(), CommonWebViewActivity::class.java)
        intent.putExtra("title_name", title)
        intent.putExtra("load_data", url)
        ActivityUtils.startActivity(intent)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun setImmTheme() {
        // Assigned only inside the Lollipop branch and used only there.
        val decorViewdecorView
                : View
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            decorViewdecorView = activity!!.window.decorView
            // Lets the layout extend under the status bar while keeping insets stable.
            val option: Int =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            decorViewdecorView.setSystemUiVisibility(option)
            // Clearing the translucent flag and enabling bar backgrounds is what allows
            // statusBarColor to take effect.
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity!!.window.statusBarColor = MobSDK.getContext().resources
                .getColor(R.color.colorPrimary)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This replaces the earlier flags, dropping LAYOUT_STABLE and adding a light
                // status bar so its icons draw dark on the primary colour.
                activity!!.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        // Gives the container padding for the system bars so the content stays clear of the status
        // bar.
        vgContainer!!.fitsSystemWindows = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = activity!!.window.attributes
            // On Android P and newer, the window may lay out into the display cutout along the
            // short edges.
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activity!!.window.attributes = lp
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
