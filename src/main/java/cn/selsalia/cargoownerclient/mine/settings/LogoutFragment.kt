/*
 * Lets the signed-in user delete their account on the freight platform from inside
 * SettingsActivity. The cached user profile supplies the masked phone number shown on screen.
 * Pressing the logout button asks for confirmation, then calls SettingsViewModel.logout behind the
 * activity's loading indicator. A collector started in initView receives logoutResult, hides the
 * indicator, and on success clears push notifications, the badge count and the CIM push connection
 * before UserAccountUtil signs the user out.
 */
package cn.selsalia.cargoownerclient.mine.settings

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.jpush.android.api.JPushInterface
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.databinding.FragmentLogoutBinding
import cn.selsalia.cargoownerclient.net.H5Api
import cn.selsalia.cargoownerclient.utils.UserAccountUtil
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity
import com.farsunset.cim.sdk.android.CIMPushManager
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

/**
 * @Desc 账户注销页面
 */
class LogoutFragment : BaseFragment<FragmentLogoutBinding>() {

    /**
     * Set in initView; showLoading and hideLoading are called on it.
     */
    private lateinit var mActivity: SettingsActivity
    private val mViewModel: SettingsViewModel by viewModels()
    /**
     * Read from MMKV once, on first access; it is null when nothing is stored under that key.
     */
    private val mUserInfo: UserInfo? by lazy {
        MMKV.defaultMMKV().decodeParcelable(
            "key_user_info",
            UserInfo::class.java
        )
    }

    override fun initView() {
        // The cast assumes this fragment is only hosted by SettingsActivity; any other host throws
        // ClassCastException here.
        mActivity = requireActivity() as SettingsActivity
        launchAndCollect()

        binding.let {
            ImmersionBar.setTitleBar(this, it.titleView)
            ImmersionBar.with(this).statusBarDarkFont(false).init()

            // Replaces characters 3 to 6 of the number, so 13812345678 becomes 138****5678.
            val string = mUserInfo?.mobile?.replaceRange(3, 7, "****")
            it.tvAccount.text = "将${string}所绑定的示例网络货运平台账号注销"

            it.titleView.setTitleBackListener { findNavController().navigateUp() }

            it.btnLogout.setOnClickListener {
                CommonDialog(
                    "提示",
                    "确定要注销账户吗",
                    false,
                    confirmCallback = {
                        logout()
                    }).show(childFragmentManager)
            }

            it.tvAgreement.setOnClickListener {
                enterCommonWebActivity()
            }
        }
    }

    /**
     * The loading indicator shown here is hidden only by the logoutResult collector.
     */
    private fun logout() {
        mActivity.showLoading()
        mViewModel.logout()
    }

    private fun launchAndCollect() {
        val logoutResult = mViewModel.logoutResult
        // flowWithLifecycle stops collecting below STARTED and starts again on return, so the flow
        // can be collected more than once.
        viewLifecycleOwner.lifecycleScope.launch {
            logoutResult
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // When the flow keeps a replay cache, its newest value is handled. The cache
                    // is then cleared, so a later re-collection does not repeat the success toast
                    // and sign-out.
                    if (logoutResult.replayCache.isNotEmpty()) {
                        val result = logoutResult.replayCache.last()
                        mActivity.hideLoading()
                        result.handleResult(
                            onSuccess = {
                                showShortToast("账号注销成功")
                                JPushInterface.clearAllNotifications(requireContext())
                                JPushInterface.setBadgeNumber(requireContext(), 0)
                                CIMPushManager.destroy(requireContext())
                                UserAccountUtil.logoutOrOffline()
                            }
                        )
                        logoutResult.resetReplayCache()
                    } else {
                        // With no cached value, the value just emitted is handled directly.
                        val result = it
                        mActivity.hideLoading()
                        result.handleResult(
                            onSuccess = {
                                showShortToast("账号注销成功")
                                JPushInterface.clearAllNotifications(requireContext())
                                JPushInterface.setBadgeNumber(requireContext(), 0)
                                CIMPushManager.destroy(requireContext())
                                UserAccountUtil.logoutOrOffline()
                            }
                        )
                    }
                }
        }
    }

    /**
     * Opens the account-deletion agreement in a web view, passing the title and
     * H5Api.LOGOUT_AGREEMENT as intent extras.
     */
    private fun enterCommonWebActivity() {
        val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
        intent.putExtra("title_name", "用户注销协议")
        intent.putExtra("load_data", H5Api.LOGOUT_AGREEMENT)
        startActivity(intent)
    }
}
