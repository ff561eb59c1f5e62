/*
 * Shows the settings screen, sends each row tap to its destination in the navigation graph, and
 * refreshes the password status, pay-password status and user info each time the fragment resumes.
 * Results come back through four view-model flows, collected only while the view is at least
 * STARTED. Each collector prefers the last replayed value and then clears the replay cache, so a
 * recreated view does not handle the same result twice. Logout goes through a confirmation dialog:
 * it shows loading, unbinds the push id and calls exit. The exit collector then clears
 * notifications, destroys the push connection and logs the account out.
 */
package cn.selsalia.cargoownerclient.mine.settings

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import cn.jpush.android.api.JPushInterface
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.databinding.FragmentSettingsBinding
import cn.selsalia.cargoownerclient.mine.CenterViewModel
import cn.selsalia.cargoownerclient.utils.UserAccountUtil
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog

import com.farsunset.cim.sdk.android.CIMPushManager
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.launch

/**
 * 设置界面
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {
    /**
     * Set from each handled pay-password result, with null data treated as false; it only picks
     * the label of the pay-password row.
     */
    private var isExistPayPassword: Boolean = false
    /**
     * Lives on the fragment instance, not the view, so the automatic jump to the password page
     * happens once even when the view is rebuilt on returning from the back stack.
     */
    private var mHasOpenedPasswordPage: Boolean = false
    /**
     * Read from MMKV once, on first access, and null when no UserInfo is stored; later writes by
     * the user-info collector do not change this value.
     */
    private val mAlternatePhone: String? by lazy {
        MMKV.defaultMMKV().decodeParcelable("key_user_info", UserInfo::class.java)?.alternateMobile
    }
    private val mSettingsViewModel: SettingsViewModel by viewModels()
    private val mCenterViewModel: CenterViewModel by viewModels()
    /**
     * Throws ClassCastException if the fragment is hosted by any activity other than
     * SettingsActivity.
     */
    private val mActivity: SettingsActivity by lazy { requireActivity() as SettingsActivity }

    override fun initView() {
        val navController = findNavController()
        // The activity flags ask to open the password page directly, for example after a password
        // reset; the guard stops a repeat on every initView.
        if (!mHasOpenedPasswordPage && (mActivity.isNaviPasswordPage || mActivity.isUpdatePwdAfterReset)) {
            mHasOpenedPasswordPage = true
            navController.navigate(R.id.action_settingsFragment_to_setPasswordFragment)
        }
        ImmersionBar.setTitleBar(this, binding.titleViewSettings)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        binding.titleViewSettings.setTitleBackListener {
            activity?.finish()
        }
        binding.itemSettingsPassword.setOnClickListener {
            navController.navigate(R.id.action_settingsFragment_to_setPasswordFragment)
        }
        binding.itemSettingsPayPassword.setOnClickListener {
            navController.navigate(R.id.action_settingsFragment_to_payPasswordFragment)
        }
        binding.itemSettingsAddress.setOnClickListener {
            navController.navigate(R.id.action_settingsFragment_to_setAddressFragment)
        }
        binding.itemSettingsPhoneNumber.setOnClickListener {
            navController.navigate(R.id.action_settingsFragment_to_changePhoneNumberFragment)
        }
        binding.itemSettingsContact.setOnClickListener {
            navController.navigate(R.id.action_settingsFragment_to_contactCustomerServiceFragment)
        }
        binding.itemSettingsAbout.setOnClickListener {
            navController.navigate(R.id.action_settingsFragment_to_aboutFragment)
        }
        binding.itemSettingsLogout.setOnClickListener {
            navController.navigate(R.id.action_settingsFragment_to_logoutFragment)
        }
        binding.btnExt.setOnClickListener {
            // The confirm action does nothing unless a non-empty token is stored, so a logged-out
            // user only sees the dialog close.
            CommonDialog(
                "提示",
                "确定退出登录？",
                false,
                onBtnRightClickListener = {
                    val token = MMKV.defaultMMKV().decodeString("KEYTOKEN", "")
                    if (!token.isNullOrEmpty()) {
                    mActivity.showLoading()
                    // Falls back to -1 when no user info has been saved yet.
                    val userId = MMKV
                        .defaultMMKV()
                        .decodeParcelable("key_user_info", UserInfo::class.java)
                        ?.id
                        ?: -1
                    // Both requests are fired without waiting on each other; only the exit result
                    // drives the logout steps below.
                    mCenterViewModel.unbindJPushId(userId)
                    mSettingsViewModel.exit()
                    }
                },
            ).show(childFragmentManager)
        }
        // Collectors run in viewLifecycleOwner's scope, so they are cancelled when the view is
        // destroyed and started again with the next view.
        launchAndCollect()
    }


    override fun onResume() {
        super.onResume()
        // Reloading here, not in initView, refreshes the row labels after returning from the
        // password sub-pages.
        loadData()
    }

    private fun loadData() {
        mSettingsViewModel.checkPasswordIsEmpty()
        mSettingsViewModel.checkPayPasswordIsNull()
        mCenterViewModel.getUserInfo()
    }

    /**
     * 使用协程接收数据结果 与 界面改变
     */
    private fun launchAndCollect() {
        val payPasswordIsNull = mSettingsViewModel.payPasswordIsNull
        viewLifecycleOwner.lifecycleScope.launch {
            payPasswordIsNull
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // 有重放缓存时处理最后一条缓存结果，处理后清空缓存
                    val replayed = payPasswordIsNull.replayCache.isNotEmpty()
                    // If the cache holds result A when collection restarts, A is handled once and
                    // then removed by resetReplayCache below, so the next restart does not handle
                    // it again.
                    val result = if (replayed) payPasswordIsNull.replayCache.last() else it
                    result.handleResult({
                        isExistPayPassword = result.data ?: false
                        binding.itemSettingsPayPassword.setName(if (isExistPayPassword) "修改支付密码" else "设置支付密码")
                    })
                    if (replayed) payPasswordIsNull.resetReplayCache()
                }
        }
        val checkPasswordResult = mSettingsViewModel.checkPasswordResult
        viewLifecycleOwner.lifecycleScope.launch {
            checkPasswordResult
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    val replayed = checkPasswordResult.replayCache.isNotEmpty()
                    val result = if (replayed) checkPasswordResult.replayCache.last() else it
                    // Hides whatever loading the activity shows, including one opened by the
                    // logout dialog, before the result is checked.
                    mActivity.hideLoading()
                    result.handleResult({
                        // Only an explicit true means a login password exists; false or null both
                        // show the "set" label.
                        binding.itemSettingsPassword.setName(if (result.data == true) "修改登录密码" else "设置登录密码")
                    })
                    if (replayed) checkPasswordResult.resetReplayCache()
                }
        }
        val exitResult = mSettingsViewModel.exitResult
        viewLifecycleOwner.lifecycleScope.launch {
            exitResult
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    val replayed = exitResult.replayCache.isNotEmpty()
                    val result = if (replayed) exitResult.replayCache.last() else it
                    mActivity.hideLoading()
                    result.handleResult({
                        // The steps run only when exit reports true. Notifications and badge are
                        // cleared and the CIM connection is closed before the account is logged
                        // out.
                        if (result.data == true) {
                            JPushInterface.clearAllNotifications(requireContext())
                            JPushInterface.setBadgeNumber(requireContext(), 0)
                            CIMPushManager.destroy(requireContext())
                            UserAccountUtil.logoutOrOffline()
                        }
                    })
                    if (replayed) exitResult.resetReplayCache()
                }
        }
        val userInfoFlow = mCenterViewModel.userInfoFlow
        viewLifecycleOwner.lifecycleScope.launch {
            userInfoFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    val replayed = userInfoFlow.replayCache.isNotEmpty()
                    val result = if (replayed) userInfoFlow.replayCache.last() else it
                    result.handleResult({
                        // Saves the fresh user info under the key the logout dialog reads for the
                        // user id; null data leaves the stored copy unchanged.
                        result.data?.let { userInfo -> MMKV.defaultMMKV().encode("key_user_info", userInfo) }
                    })
                    if (replayed) userInfoFlow.resetReplayCache()
                }
        }
    }
}
