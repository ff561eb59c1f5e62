/*
 * Lets the user change the account's frequent area, gated by an SMS code. The user info stored in
 * MMKV supplies the phone number for the SMS request and the current area shown in the header.
 * Getting a code first needs the AuthDialog check. Its result starts a countdown whose start sends
 * the SMS request through LoginViewModel, and whose ticks and finish drive the get-code button.
 * The typed code and the picked area fill mSmsCode and mAreaCode, which the complete button sends
 * to SettingsViewModel, and launchAndCollect watches that view model's result flow to confirm and
 * navigate back.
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
import cn.selsalia.cargoownerclient.databinding.FragmentSetAddressBinding
import cn.selsalia.cargoownerclient.login.LoginViewModel
import cn.selsalia.cargoownerclient.login.bean.SmsCodeRequestBody
import cn.selsalia.cargoownerclient.login.captcha.AuthDialog
import cn.selsalia.cargoownerclient.order.SelectAreaDialog
import cn.selsalia.cargoownerclient.utils.countDownCoroutines
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetAddressFragment : BaseFragment<FragmentSetAddressBinding>() {

    private var isShowed = false

    private val mViewModel by viewModels<LoginViewModel>()
    private val mSettingsViewModel by viewModels<SettingsViewModel>()

    private var mCountdownJob: Job? = null


    private var mSmsCode = ""
    /**
     * Empty until an area is picked in SelectAreaDialog, and the complete button refuses to submit
     * while it is empty.
     */
    var mAreaCode = ""

    /**
     * Read once when the fragment is created. It is null when nothing is stored under the key, and
     * then the header shows no area.
     */
    val userInfo = MMKV.defaultMMKV().decodeParcelable("key_user_info", UserInfo::class.java)

    /**
     * Taken from userInfo on first use and falls back to an empty string when no user info or
     * mobile is stored.
     */
    private val mPhoneNumber by lazy {
        userInfo?.mobile ?: ""
    }

    override fun initView() {
        binding.apply {
            // 修改状态栏
            ImmersionBar.setTitleBar(this@SetAddressFragment, titleViewChangePhone)
            ImmersionBar.with(this@SetAddressFragment)
                .statusBarDarkFont(true)
                .init()

            titleViewChangePhone.setTitleBackListener {
                findNavController().navigateUp()
            }
            tvCurrentPhoneNumber.text = "当前账号常用区域：${userInfo?.frequentPlaceName?:""}"

            tvGetCode.setOnClickListener {
                showAuthDialog()
            }

            // 设置输入框文字变化监听
            etSmsCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // 控制按钮状态
                    mSmsCode = s.toString()
                    setButtonEnabled()
                }
            })
            tvSetAddress.setOnClickListener {
                // Only the area name and code are used. The name becomes the label text, which is
                // also sent as the area's display name on submit.
                SelectAreaDialog(isNeedFullName = true, isUnlimited = false, isShowArea = false, true) { areaName, areaCode, _, _ ->
                        Log.e(TAG, "initView: "+areaCode )
                        tvSetAddress.text = areaName
                        mAreaCode = areaCode.toString()
                }.show(childFragmentManager)
            }
            btnComplete.setOnClickListener {
                // The SMS code is not rechecked here, because the button is enabled only while the
                // code has exactly four characters.
                if (mAreaCode.isEmpty()){
                    showShortToast("请选择账号常用区域")
                    return@setOnClickListener
                }
                mSettingsViewModel.updateAccountAddress(mSmsCode, mAreaCode, tvSetAddress.text.toString(), 10)
            }
            // Started from initView so that collection is tied to the view lifecycle created here.
            launchAndCollect()
        }
    }

    private fun launchAndCollect() {
        val flow = mSettingsViewModel.updateAccountAddress
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts when the screen
            // returns, so a result emitted earlier can come back from the replay cache.
            flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // 判断是否是粘性数据回调
                    if (flow.replayCache.isNotEmpty()){
                        // When replayed values exist, the newest cached result is handled instead
                        // of the collected item.
                        val result = flow.replayCache.last()
                        result.handleResult(onSuccess = {
                            if (result.data == true) {
                                showShortToast("账号常用区域设置成功")
                                // 成功后返回上一页
                                findNavController().navigateUp()
                            }
                        })
                        // Clearing the cache keeps a restarted collection from showing the toast
                        // or navigating again for the same success.
                        flow.resetReplayCache()
                    }else{
                        it.handleResult(onSuccess = {
                            if (it.data == true) {
                                showShortToast("账号常用区域设置成功")
                                // 成功后返回上一页
                                findNavController().navigateUp()
                            }
                        })
                    }
                }
        }
    }

    /**
     * Called on every text change, so the button follows the code length: three characters disable
     * it and a fourth enables it.
     */
    private fun setButtonEnabled() {
        binding.apply {
            // 验证码为4位时按钮可用
            btnComplete.isEnabled = mSmsCode.length == 4
        }
    }

    private fun showAuthDialog() {
        val authDialog = AuthDialog().apply {
            setContext(this@SetAddressFragment.requireContext())
            // Runs with the captcha check's result, and that value is passed on as the
            // captchaVerification for the SMS request.
            setOnResultsListener {
                Log.i(TAG, "check result: $it")
                // 校验行为验证码成功拿token去获取短信验证码
                mCountdownJob = countDownCoroutines(scope = this@SetAddressFragment.viewLifecycleOwner.lifecycleScope, onTick = {
                    // 更新按钮状态
                    this@SetAddressFragment.binding.tvGetCode.text = "重新获取($it)"
                }, onStart = {
                    // 开始计时并发送验证码
                    this@SetAddressFragment.binding.tvGetCode.apply {
                        // Disabling the button for the countdown blocks another captcha and SMS
                        // request until onFinish re-enables it.
                        isEnabled = false
                        setTextColor(getCompatColor(R.color.ui_999999))
                    }
                    getSmsCode(it)
                }, onFinish = {
                    // 计时完成
                    this@SetAddressFragment.binding.tvGetCode.apply {
                        isEnabled = true
                        setTextColor(getCompatColor(R.color.colorPrimary))
                        text = "获取验证码"
                    }
                })
            }
        }
        authDialog.show()
    }

    /**
     * 获取短信验证码
     */
    fun getSmsCode(captchaVerification: String = "") {
        // Sends the stored phone number together with the captcha result.
        mViewModel.getSmsCode(SmsCodeRequestBody(captchaVerification, mPhoneNumber, 10))
    }
}
