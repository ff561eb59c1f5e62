/*
 * Shows the screen after a waybill is created, where the user can open the order list or sign the
 * waybill's contract. Tapping sign asks the view model for the contract's sign status. The
 * collected status then picks one of three outcomes: a toast if the contract is already signed, an
 * auto-sign confirmation, or a choice between authorizing auto-sign and signing manually. Each
 * fetched status replaces the one read from the intent, so later sign calls use its id and
 * contractId. Each request method shows loading, and each collector hides it.
 */
package cn.selsalia.cargoownerclient.waybill

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.base.launchAndCollectIn
import cn.selsalia.cargoownerclient.databinding.ActivityWaybillResultBinding
import cn.selsalia.cargoownerclient.order.MyOrderActivity
import cn.selsalia.cargoownerclient.utils.getClickSpanBuilder
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity

/**
 * 运单生成成功界面
 */
class WaybillResultActivity : BaseActivity<ActivityWaybillResultBinding>() {

    /**
     * Used by all request methods and by the three flows collected in launchAndCollect.
     */
    private val mViewModel by viewModels<WayBillViewModel>()

    lateinit var mContractSignStatus: ContractSignStatus
    override fun initView(savedInstanceState: Bundle?) {
        // The caller must put a ContractSignStatus under this key, because a missing extra makes
        // this non-null cast throw.
        mContractSignStatus = intent.getSerializableExtra("key_contract_sign_status") as ContractSignStatus
        binding.apply {
            btnSeeList.setOnClickListener {
                startActivity(Intent(this@WaybillResultActivity, MyOrderActivity::class.java))
            }

            btnSign.setOnClickListener {
                getSignContractStatus()
            }

        }
        // Starts the collectors once, before any button can trigger a request whose result they
        // must receive.
        launchAndCollect()
    }

    /**
     * 查询合同签署状态
     */
    private fun getSignContractStatus() {
        showLoading()
        // Uses the id from the latest status, which is the intent's value until a fetch replaces
        // it.
        mViewModel.getSignContractStatus(mContractSignStatus.id, "order")
    }


    private fun beforeAuthSign() {
        showLoading()
        mViewModel.beforeAuthSign()
    }

    /**
     * 手动签署合同
     */
    private fun takeOrderSignContract() {
        showLoading()
        // A null contractId is sent as an empty string.
        mViewModel.signContract(mContractSignStatus.id, mContractSignStatus.contractId ?: "", "order")
    }

    /**
     * 自动签署合同
     */
    private fun takeOrderAutoSignContract() {
        showLoading()
        mViewModel.autoSignContract(mContractSignStatus.id, mContractSignStatus.contractId ?: "", "order")
    }


    private fun launchAndCollect() {
        mViewModel.contractSignStatus.launchAndCollectIn(this) {
            hideLoading()
            it.handleResult({
                if (it.data != null) {
                    // Keeps the fresh status for the sign calls and the preview link. A result
                    // with null data keeps the previous status.
                    mContractSignStatus = it.data!!
                }
                when {
                    // The signed check comes first, so a status with contractSign 1 and autoSign
                    // true only shows the toast.
                    it.data?.contractSign == 1 -> { //合同已签署
                        showShortToast("合同已签署")
                    }
                    it.data?.autoSign == true -> { //合同已授权自动签,没有签署过合同
                        showAutoSignDialog()
                    }
                    else -> { //合同未签署
                        showSignDialog()
                    }
                }

            })
        }

        mViewModel.contractUrl.launchAndCollectIn(this) {
            hideLoading()
            it.handleResult({
                val intent = Intent(this@WaybillResultActivity, CommonWebViewActivity::class.java)
                // The emitted data is handed to the web view as the page to load.
                intent.putExtra("load_data", it.data)
                startActivity(intent)
            })
        }

        mViewModel.autoSignContractResult.launchAndCollectIn(this) {
            hideLoading()
            it.handleResult({
                showShortToast("签署合同成功")
            })
        }
    }

    /**
     * 是否授权自动签
     */
    fun showSignDialog() {
        // Cannot be dismissed, so the user must choose: OK authorizes auto-sign and Cancel signs
        // manually.
        CommonDialog(
            title = "签署提示", content = "创建运单时，为了保障您的权益，需要进行合同签署，请问是否开通自动签署？开通后可快捷签署成功，无需每次手动操作，自动签可随时取消。",
            cancelable = false, okBtnText = "去授权自动签", cancelBtnText = "手动签署", okBlock = {
                beforeAuthSign()
            }, cancelBlock = {
                takeOrderSignContract()
            }, contentGravity = Gravity.START,
        ).show(supportFragmentManager)
    }

    /**
     * 自动签合同
     */
    fun showAutoSignDialog() {
        CommonDialog(
            title = "合同签署提示",
            content = getClickSpanBuilder("运单创建成功，请及时签署合同，以免司机无法进行接单。\n\n点击预览", "《运单发布合同》") {
                // Opens an empty address when the status has no preview URL.
                enterCommonWebActivity(mContractSignStatus.contractViewUrl ?: "")
            },
            cancelable = true, okBtnText = "确认签署", okBlock = {
                takeOrderAutoSignContract()
            }, contentGravity = Gravity.START,
        ).show(supportFragmentManager)
    }

    private fun enterCommonWebActivity(url: String) {
        val intent = Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra("load_data", url)
        startActivity(intent)
    }

    /**
     * Leaving out the super call swallows back presses, so the order list button is the way
     * forward.
     */
    override fun onBackPressed() {
        //不允许点返回
    }
}
