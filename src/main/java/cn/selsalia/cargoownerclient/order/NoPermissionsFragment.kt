/*
 * Shows what stops the cargo owner from creating an order and routes each item to its fix:
 * enterprise or identity authentication, an expired enterprise licence, overdue unsettled waybills
 * and an unsigned contract. initView renders the WaybillValidInfo from the arguments, wires the
 * buttons and collects SendGoodsViewModel flows. Signing is a chain: a status query, then a dialog
 * choosing automatic or manual signing, then the sign request or web page, then another status
 * query. That second query re-validates everything, and the result either redraws this screen or
 * opens the create-order fragment. isClickSign and isReloadContractStatus tell the shared
 * collectors which step is running.
 */
package cn.selsalia.cargoownerclient.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.databinding.FragmentNoPermissionsBinding
import cn.selsalia.cargoownerclient.mine.authentication.CargoOwnerAuthActivity
import cn.selsalia.cargoownerclient.mine.authentication.EntAuthenticationActivity
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo
import cn.selsalia.cargoownerclient.pay.AbnormalWaybillActivity
import cn.selsalia.cargoownerclient.utils.getClickSpanBuilder
import cn.selsalia.cargoownerclient.base.launchAndCollectIn
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.toast
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity

class NoPermissionsFragment : BaseFragment<FragmentNoPermissionsBinding>() {

    /**
     * The status re-query runs only while isReloadContractStatus is set, and only the
     * manual-signing path sets it. The flag is cleared here, so a non-OK return leaves it set for
     * the next OK result. isClickSign is cleared first so the status result goes to re-validation
     * instead of reopening a sign dialog.
     */
    private val mCommonWebLauncher = registerActivityResult(this) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (isReloadContractStatus) {
                isClickSign = false
                isReloadContractStatus = false
                getContractSignStatus() //查询合同状态
            }
        }
    }

    /**
     * Assigned at the start of initView. The cast throws if the host is not OrderActivity, and the
     * listeners and initPermissionView read enterpriseInfo through it.
     */
    lateinit var mActivity: OrderActivity
    private val mViewModel: SendGoodsViewModel by viewModels()
    private val mUserInfo: UserInfo? by lazy { UserInfoProvider() }

    //契约签署的结构体
    var mContractSignStatus: ContractSignStatus? = null
    /**
     * True only between a tap on the sign button and the status result it asks for. The
     * contractSignStatus collector resets it, so any later status result counts as a post-signing
     * re-check.
     */
    var isClickSign = false

    //是否需要重新加载签署的状态
    var isReloadContractStatus = false

    override fun initView() {
        mActivity = requireActivity() as OrderActivity
        // A missing or differently typed argument yields null, and initPermissionView then changes
        // no view.
        val waybillValidInfo =
            arguments?.getSerializable("key_waybill_valid_info") as? WaybillValidInfo
        initPermissionView(waybillValidInfo)

        setViewListeners()
        //观察多个流
        launchAndCollect()
    }

    private fun setViewListeners() {
        binding.run {
            titleView.setTitleBackListener { requireActivity().finish() }

            tvIdentityAuth.setOnClickListener { startActivity(CargoOwnerAuthActivity::class.java) }

            tvEntAuth.setOnClickListener {
                // User type 7 opens the native enterprise-authentication screen with the host's
                // enterpriseInfo. Any other type opens that enterprise's authUrl in the web page,
                // or an empty string when either is null.
                if (mUserInfo?.userType == 7) {
                    Intent(
                        requireContext(),
                        EntAuthenticationActivity::class.java
                    ).apply {
                        putExtra("key_ent_prise_info", mActivity.enterpriseInfo)
                    }.also {
                        startActivity(it)
                    }

                } else {
                    enterCommonWebActivity(mActivity.enterpriseInfo?.authUrl.orEmpty())
                }
            }

            tvSignContract.setOnClickListener {
                //合同签署
                isClickSign = true
                //第一步寻求合同详情
                getContractSignStatus()
            }

            // Preview opens the create-order page with key_is_preview set even while checks fail.
            // Passing checks navigate with no arguments instead.
            btnPreview.setOnClickListener {
                findNavController().navigate(
                    R.id.action_noPermissionsFragment2_to_createOrderFragment, bundleOf(
                        "key_is_preview" to true
                    )
                )
            }

            // The host activity is finished, so going back from the abnormal-waybill screen does
            // not return here.
            llOutDate.setOnClickListener {
                startActivity(AbnormalWaybillActivity::class.java)
                requireActivity().finish()
            }
        }

    }

    private fun waybillBuildValidate() {
        mViewModel.waybillBuildValidate()
    }

    private fun beforeAuthSign() {
        mActivity.showLoading()
        mViewModel.beforeAuthSign()
    }

    /**
     * Its result reaches the contractSignStatus collector, which opens a sign dialog or
     * re-validates depending on isClickSign.
     */
    fun getContractSignStatus() {
        mActivity.showLoading()
        mViewModel.cargoSignContractBefore()
    }

    /**
     * Uses the contractId stored by the last tapped status result, or an empty string when none is
     * stored. The page address comes back through manualSignUrl.
     */
    fun manualSignContract() {
        mActivity.showLoading()
        mViewModel.cargoManualSignContract(mContractSignStatus?.contractId.orEmpty())
    }

    private fun autoSignContract() {
        mActivity.showLoading()
        mViewModel.cargoAutoSignContract(mContractSignStatus?.contractId.orEmpty())
    }

    private fun launchAndCollect() {
        //合同允许状态,来获取合同的详情
        mViewModel.contractSignStatus.launchAndCollectIn(this, block = {
            mActivity.hideLoading()
            //如果需要点击签署才能执行下面操作
            if (isClickSign) {
                // Reset before the dialog so that the status query after signing takes the else
                // branch. Example: the user taps sign, autoSign is true and the user confirms.
                // autoSignResult then queries again with isClickSign false, and
                // waybillBuildValidate runs.
                isClickSign = false
                mContractSignStatus = it
                if (mContractSignStatus?.autoSign == true) {
                    showAutoSignDialog()
                } else {
                    showSignDialog()
                }
            } else {
                // Back from the manual-sign page or after auto signing: every check again, which opens the form once all pass.
                waybillBuildValidate()
            }
        })
        //点击自动签署回调的结果
        mViewModel.autoSignUrl.launchAndCollectIn(this) {
            // The emitted value is not read; its arrival alone starts manual signing.
            manualSignContract()//去手动签署
        }
        //点击手动签署回调签署的结果
        mViewModel.manualSignUrl.launchAndCollectIn(this, block = {
            mActivity.hideLoading()
            val webUrl = it.orEmpty()
            if (webUrl.isNotEmpty()){
                isReloadContractStatus = true
                enterCommonWebActivity(webUrl)
            }else{
                "url为空".toast()
            }
        })
        //自动签署的结果
        mViewModel.autoSignResult.launchAndCollectIn(this) {
            // Signed: the status re-query runs every check again, as after manual signing.
            isClickSign = false
            getContractSignStatus()
        }
        // Any failed check redraws this screen, and navigation happens only when all pass. For
        // entAuth and identityAuth only false fails, while any contractStatus other than 1, null
        // included, fails. Example: entAuth true, identityAuth true, overdue false and
        // contractStatus 0 redraws with the contract section shown.
        mViewModel.waybillValidInfo.launchAndCollectIn(this, block = { validInfo ->
            if (validInfo?.entAuth == false || validInfo?.identityAuth == false || validInfo?.overdueUnsettledWaybill == true || validInfo?.contractStatus != 1) {
                initPermissionView(validInfo)
            } else {
                navigateCreateOrderFragment()
            }
        })
    }

    private fun showSignDialog() {
        CommonDialog(
            "签署提示",
            "为了保障您的权益，在平台发货时需要您签署《货物运输服务协议》，请问是否开通" +
                    "自动签署？开通后可快捷签署，无需每次操作，自动签可随时取消。",
            cancelable = false,
            isOneButton = false,
            rightBtnString = "去授权自动签",
            leftBtnString = "手动签署",
            rightCallback = {
                beforeAuthSign()
            },
            leftCallback = {
                manualSignContract()//去手动签署
            },
            gravity = Gravity.START
        ).show(this@NoPermissionsFragment.childFragmentManager)
    }

    //自动签署提示框
    private fun showAutoSignDialog() {
        // Tapping the protocol name inside the message opens the preview page stored from the last
        // tapped status result.
        val msg = getClickSpanBuilder(
            showMsg = "为了保障您的权益，在平台发货时需要您签署%s，请您及时签署合同。\n\n点击预览",
            clickKey = "《货物运输服务协议》"
        ) {
            //点击某部分的回调
            enterCommonWebActivity(mContractSignStatus?.contractViewUrl.orEmpty())
        }

        CommonDialog(
            title = "签署提示",
            msg = msg,
            cancelable = false,
            rightBtnString = "确认签署",
            rightCallback = {
                //去签署
                autoSignContract()
            },
            gravity = Gravity.START
        ).show(childFragmentManager)
    }

    /**
     * Wraps a class in an explicit Intent so tap listeners pass only the target screen.
     */
    private fun <T> startActivity(cls: Class<T>) {
        startActivity(Intent(requireContext(), cls))
    }

    //进入通用的h5页面
    fun enterCommonWebActivity(url: String) {
        val intent = Intent(requireContext(), CommonWebViewActivity::class.java).also {
            it.putExtra("load_data", url)
        }
        mCommonWebLauncher.launch(intent)
    }

    ///导航到createOrder的页面
    fun navigateCreateOrderFragment(bundle: Bundle? = null) {
        findNavController().navigate(
            R.id.action_noPermissionsFragment2_to_createOrderFragment,
            bundle
        )
    }

    /**
     * Every section's visibility is set afresh from the info, so calling it again after
     * re-validation redraws the screen.
     */
    fun initPermissionView(waybillValidInfo: WaybillValidInfo?) {
        binding.run {
            waybillValidInfo?.apply {
                llNoAuth.visibility = if (entAuth == true) View.GONE else View.VISIBLE
                // Shown only when the licence flag is true and the host's enterpriseInfo has
                // authStatus 4. It stays hidden when enterpriseInfo is null.
                llEntExpire.visibility =
                    if (entLicenseExpired == true && mActivity.enterpriseInfo?.authStatus == 4) View.VISIBLE else View.GONE
                if (identityAuth == true) {
                    llNoIdentityAuth.setGone()
                } else {
                    llNoIdentityAuth.visibility = View.VISIBLE
                    // The identity button appears only after enterprise authentication passes, so
                    // identity comes second.
                    tvIdentityAuth.setVisible(entAuth == true)
                }
                llOutDate.visibility =
                    if (overdueUnsettledWaybill == true) View.VISIBLE else View.GONE
                // The count goes inside full-width parentheses, so 3 becomes "（3）".
                tvUnsettledWaybillNum.text = StringBuilder().apply {
                    append("（")
                    append(overdueUnsettledWaybillNum)
                    append("）")
                }.toString()
                if (contractStatus != 1) {
                    llContract.visibility = View.VISIBLE
                    btnPreview.setVisible()
                    // Signing needs both authentications, while preview stays available
                    // regardless.
                    tvSignContract.setVisible(entAuth == true && identityAuth == true)
                    // Only statuses 0 and 4 set a hint. Any other status except 1 keeps whatever
                    // text the hint already has.
                    when (contractStatus) {
                        0 -> tvContractHint.text = "未签署企业合同"
                        4 -> tvContractHint.text = "企业合同已失效"
                    }
                } else {
                    llContract.setGone()
                    btnPreview.setGone()
                }
            }
        }
    }
}
