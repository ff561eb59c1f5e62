/*
 * Runs the personal center tab inside HomePageActivity. initView wires the list and header
 * buttons, starts four lifecycle-aware collectors on the view model's shared flows, then asks for
 * data; onResume asks again each time the screen returns. Each collector prefers the newest
 * replayed value, handles it, then clears the replay cache. The personal-identity result chooses
 * which menu list to build and hides the loading shown by loadData. The enterprise result is kept
 * on the host activity, and its authStatus sets the enterprise item's label and whether tapping
 * most menu items opens a screen or shows the activity's authentication dialog.
 */
package cn.selsalia.cargoownerclient.mine

import android.content.Intent
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration

import cn.jpush.android.api.JPushInterface
import cn.selsalia.cargoownerclient.HomePageActivity
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentCenterBinding
import cn.selsalia.cargoownerclient.mine.announcement.NoticeListActivity
import cn.selsalia.cargoownerclient.mine.authentication.CargoOwnerAuthActivity
import cn.selsalia.cargoownerclient.mine.authentication.EntAuthenticationActivity
import cn.selsalia.cargoownerclient.mine.bean.PersonalIdentityBean
import cn.selsalia.cargoownerclient.mine.data.DataCenterActivity
import cn.selsalia.cargoownerclient.mine.driver.DriverResourceActivity
import cn.selsalia.cargoownerclient.mine.invoice.EntInvoiceInfo
import cn.selsalia.cargoownerclient.mine.invoice.InvoiceInfoActivity
import cn.selsalia.cargoownerclient.mine.message.MessageListActivity
import cn.selsalia.cargoownerclient.mine.mycar.MyCarActivity
import cn.selsalia.cargoownerclient.mine.settings.SettingsActivity
import cn.selsalia.cargoownerclient.mine.settings.freeze.FreezeApplyActivity
import cn.selsalia.cargoownerclient.mine.suggestion.SuggestionActivity
import cn.selsalia.cargoownerclient.mine.wallet.MyWalletActivity
import cn.selsalia.cargoownerclient.pay.AbnormalWaybillActivity
import cn.selsalia.cargoownerclient.utils.addComma
import cn.selsalia.cargoownerclient.utils.getCompatDrawable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.launch

/**
 * Registers itself as the list's item-click listener, so every menu tap goes through onItemClick.
 */
class CenterFragment : BaseFragment<FragmentCenterBinding>(), OnItemClickListener {

    /**
     * Built on first access in initView, and at that point it gets this fragment as its click
     * listener.
     */
    private val mAdapter by lazy {
        CenterAdapter().apply { setOnItemClickListener(this@CenterFragment) }
    }
    private val mViewModel: CenterViewModel by viewModels()

    /**
     * Set by the invoice collector and null until a successful result arrives. It is read when the
     * menu is built and passed as an extra for the invoice screen.
     */
    private var mEntInvoiceInfo: EntInvoiceInfo? = null
    /**
     * Null until the personal-identity collector succeeds, so the screens opened from here can get
     * a null extra on the first taps.
     */
    private var mPersonalIdentity: PersonalIdentityBean? = null
    /**
     * Assigned in initView. loadData and the collectors must run after that, or the lateinit
     * access throws.
     */
    lateinit var mActivity: HomePageActivity

    override fun getStatusBarPlaceHolder() = binding.placeholderView.root

    override fun initView() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mActivity = requireActivity() as HomePageActivity
        binding.rvCenter.adapter = mAdapter
        // The divider is added only when the drawable resolves; otherwise the list has no
        // separators.
        getCompatDrawable(R.drawable.shape_center_divider)?.let {
            val def = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            def.setDrawable(it)
            binding.rvCenter.addItemDecoration(def)
        }
        binding.ivNotification.setOnClickListener {
            Intent(requireContext(), NoticeListActivity::class.java).run {
                startActivity(this)
            }
        }
        binding.ivMessage.setOnClickListener {
            Intent(requireContext(), MessageListActivity::class.java).run {
                putExtra("key_personal_identity_info", mPersonalIdentity)
                startActivity(this)
            }
        }
        binding.tvCenterWallet.setOnClickListener {
            Intent(requireContext(), MyWalletActivity::class.java).run { startActivity(this) }
        }
        // Collection is started before the first request, so the first results are caught even if
        // they come back at once.
        launchAndCollect()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads everything whenever the fragment resumes, so returning from an opened screen
        // (for example after authenticating) refreshes the header and the menu.
        loadData()
    }

    fun loadData() {
        // The loading indicator is hidden only by the personal-identity collector, so it stays up
        // until that flow emits a success or a failure.
        mActivity.showLoading()
        mViewModel.getCenterData()
    }

    private fun launchAndCollect() {
        val userInfoFlow = mViewModel.userInfoFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view drops below STARTED and subscribes
            // again when it is started.
            userInfoFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // A replayed value takes precedence; the replay cache is cleared once it is handled
                    val fromCache = userInfoFlow.replayCache.isNotEmpty()
                    val result = if (fromCache) userInfoFlow.replayCache.last() else it
                    handleResult(result, onSuccess = {
                        mActivity.userInfo = result.data
                        result.data?.run {
                            // Only runs for non-null data; the user object is saved under
                            // "key_user_info" in the default MMKV store.
                            MMKV.defaultMMKV().encode("key_user_info", result.data)
                            binding.tvCenterPhone.text = result.data?.mobile
                            // Links this device's push registration to the user; nothing is bound
                            // when the id is null.
                            id?.let { bindJPushId(it) }
                        }
                    })
                    // Without this reset, resubscribing on the next STARTED would deliver the same
                    // cached result again and repeat its side effects.
                    if (fromCache) userInfoFlow.resetReplayCache()
                }
        }
        val personalIdentityFlow = mViewModel.personalIdentityFlow
        viewLifecycleOwner.lifecycleScope.launch {
            personalIdentityFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    val fromCache = personalIdentityFlow.replayCache.isNotEmpty()
                    val result = if (fromCache) personalIdentityFlow.replayCache.last() else it
                    // Called before handleResult, so loading is dismissed on failure as well as on
                    // success.
                    mActivity.hideLoading()
                    handleResult(result, onSuccess = {
                        mPersonalIdentity = result.data
                        binding.tvCenterUsername.text =
                            if (result.data?.name.isNullOrEmpty()) "未实名" else result.data?.name
                        result.data?.run {
                            // authStatus 1 builds the menu without the real-name item, shows the
                            // wallet button, sets the red dot if either unread flag is true and
                            // fills the balance and order counts. For example, authStatus 0, or
                            // null data, falls through to initCenterItem(false) with the wallet
                            // hidden.
                            if (authStatus == 1) {
                                initCenterItem(true)
                                binding.run {
                                    tvCenterWallet.visibility = View.VISIBLE
                                    ivRedDot.isVisible = hasUnReadMessage?.otherMessage == true ||
                                            hasUnReadMessage?.waybillMessage == true
                                    wayCountBanlanceRespVO?.run {
                                        tvCenterMoney.text = "余额（元）：${banlance?.addComma()}"
                                        tvCenterOrderCount.text = "发单量：$waybillCount"
                                        tvCenterCompleteCount.text =
                                            "交易完成量：$waybillCompleteCount"
                                    }
                                }
                                // Returning from the handleResult lambda skips the fallback branch
                                // below.
                                return@handleResult
                            }
                        }
                        initCenterItem(false)
                        binding.tvCenterWallet.visibility = View.GONE
                    })
                    if (fromCache) personalIdentityFlow.resetReplayCache()
                }
        }

        val entInvoiceInfoFlow = mViewModel.entInvoiceInfoFlow
        viewLifecycleOwner.lifecycleScope.launch {
            entInvoiceInfoFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    val fromCache = entInvoiceInfoFlow.replayCache.isNotEmpty()
                    val result = if (fromCache) entInvoiceInfoFlow.replayCache.last() else it
                    // The stored value affects the invoice item's label only when initCenterItem
                    // next runs.
                    handleResult(result, onSuccess = {
                        mEntInvoiceInfo = result.data
                    })
                    if (fromCache) entInvoiceInfoFlow.resetReplayCache()
                }
        }

        val enterpriseInfoFlow = mViewModel.enterpriseInfoFlow
        viewLifecycleOwner.lifecycleScope.launch {
            enterpriseInfoFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    val fromCache = enterpriseInfoFlow.replayCache.isNotEmpty()
                    val result = if (fromCache) enterpriseInfoFlow.replayCache.last() else it
                    // Caches the enterprise id, shares the info with the host activity for menu
                    // labels and click gating, and shows the enterprise-auth view unless
                    // authStatus is 4. Null data gives a null status, which also shows the view.
                    handleResult(result, onSuccess = {
                        MMKV.defaultMMKV().encode("key_ent_prise_id", result.data?.id)
                        mActivity.enterpriseInfo = result.data
                        mActivity.showEntAuthView(result.data?.authStatus != 4)
                    })
                    if (fromCache) enterpriseInfoFlow.resetReplayCache()
                }
        }
    }

    /**
     * Rebuilds the whole menu and replaces the adapter's list. The enterprise label and color come
     * from the activity's enterpriseInfo; for example, status 3 gives "认证失败" with
     * ui_examine_reject, and a null or unknown status gives "未认证". An unauthenticated user gets 10
     * items and an authenticated one gets 9.
     */
    private fun initCenterItem(isAuth: Boolean) {
        val list = ArrayList<CenterItem>()
        var title: String
        val color: Int
        when (mActivity.enterpriseInfo?.authStatus) {
            1, 2 -> {
                title = "认证中"
                color = R.color.colorPrimary
            }
            3 -> {
                title = "认证失败"
                color = R.color.ui_examine_reject
            }
            4 -> {
                title = "认证通过"
                color = R.color.ui_examine_success
            }
            else -> {
                title = "未认证"
                color = R.color.colorPrimary
            }
        }
        CenterItem(R.drawable.ic_ent, "企业认证", title, color).run { list.add(this) }
        // The real-name item appears only when the identity is not authenticated, and it sits
        // second in the list.
        if (!isAuth) {
            CenterItem(R.drawable.ic_center_idcard, "实名认证", "未认证", R.color.colorPrimary).run { list.add(this) }
        }
        CenterItem(R.drawable.ic_data_board, "数据看板").run { list.add(this) }
        CenterItem(R.drawable.ic_driver, "司机资源").run { list.add(this) }
        CenterItem(R.drawable.ic_center_car, "车辆资源").run { list.add(this) }
        CenterItem(R.drawable.ic_unpay_waybill, "异常运单").run { list.add(this) }
        CenterItem(R.drawable.ic_center_lock, "运单冻结申请").run { list.add(this) }
        // Shows "设置" as a prompt when no invoice account is known, including when mEntInvoiceInfo
        // is still null, and otherwise shows no tag.
        CenterItem(
            R.drawable.ic_invoice_info, "开票信息", if (mEntInvoiceInfo?.account.isNullOrEmpty()) {
                "设置"
            } else {
                ""
            }, R.color.colorPrimary
        ).run { list.add(this) }
        CenterItem(R.drawable.ic_complaint, "投诉建议").run { list.add(this) }
        CenterItem(R.drawable.ic_settings, "设置").run { list.add(this) }
        mAdapter.setList(list)
    }

    /**
     * Dispatches on the item's title text, so these strings must match the titles used in
     * initCenterItem exactly. Enterprise auth, real-name auth and settings always open. Every
     * other item opens only when the enterprise authStatus is 4; for example, tapping "司机资源" while
     * the status is 2 shows the activity's auth dialog instead.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter holds only CenterItem rows, which holds for the list that
        // initCenterItem builds.
        val item = adapter.getItem(position) as CenterItem
        if (item.title == "企业认证") {
            Intent(requireContext(), EntAuthenticationActivity::class.java).run {
                putExtra("key_ent_prise_info", mActivity.enterpriseInfo)
                startActivity(this)
            }
        } else if (item.title == "实名认证") {
            Intent(requireContext(), CargoOwnerAuthActivity::class.java).run {
                startActivity(this)
            }
        } else if (item.title == "设置") {
            // This matches the settings item's title, not the invoice item whose tag is also "设置".
            Intent(requireContext(), SettingsActivity::class.java).run { startActivity(this) }
        } else {
            if (mActivity.enterpriseInfo?.authStatus == 4) {
                if (item.title == "数据看板") {
                    Intent(requireContext(), DataCenterActivity::class.java).run {
                        startActivity(this)
                    }
                } else if (item.title == "司机资源") {
                    Intent(requireContext(), DriverResourceActivity::class.java).run {
                        putExtra("key_personal_identity_info", mPersonalIdentity)
                        startActivity(this)
                    }
                } else if (item.title == "车辆资源") {
                    Intent(requireContext(), MyCarActivity::class.java).run {
                        putExtra("key_personal_identity_info", mPersonalIdentity)
                        startActivity(this)
                    }
                } else if (item.title == "异常运单") {
                    Intent(requireContext(), AbnormalWaybillActivity::class.java).run {
                        startActivity(this)
                    }
                } else if (item.title == "运单冻结申请") {
                    Intent(requireContext(), FreezeApplyActivity::class.java).run {
                        startActivity(this)
                    }
                } else if (item.title == "开票信息") {
                    Intent(requireContext(), InvoiceInfoActivity::class.java).run {
                        putExtra("key_ent_invoice_info", mEntInvoiceInfo)
                        putExtra("key_ent_prise_info", mActivity.enterpriseInfo)
                        startActivity(this)
                    }
                } else if (item.title == "投诉建议") {
                    Intent(requireContext(), SuggestionActivity::class.java).run {
                        startActivity(this)
                    }
                }
            } else {
                mActivity.showEntAuthDialog()
            }
        }
    }

    /**
     * Reads this device's JPush registration id and hands it to the view model together with the
     * user id for binding.
     */
    private fun bindJPushId(userId: Int) {
        val registrationID = JPushInterface.getRegistrationID(requireContext())
        mViewModel.bindJPushId(registrationID, userId)
    }
}
