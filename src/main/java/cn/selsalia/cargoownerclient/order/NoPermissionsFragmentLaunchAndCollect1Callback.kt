/*
 * Invokable callback that copies a contract sign status result onto the fragment and updates the
 * page from its code. invoke runs handleContractSignStatus with the fragment as receiver, so the
 * fragment's fields are read and written directly.
 */
package cn.selsalia.cargoownerclient.order

import android.annotation.SuppressLint
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.databinding.FragmentNoPermissionsBinding
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus

/**
 * 合同签署状态请求成功后的回调
 */
internal class HandleContractSignStatusCallback(

    private val fragment: NoPermissionsFragment,

    private val result: ApiResult<ContractSignStatus>,

) : () -> Unit {

    override fun invoke() {
        fragment.handleContractSignStatus()
    }

    /**
     * 根据合同签署状态更新页面
     */
    @SuppressLint("SetTextI18n")
    fun NoPermissionsFragment.handleContractSignStatus() {
        // This is overwritten even when data is null. A null status or code matches no branch and
        // leaves the page unchanged.
        mContractSignStatus = result.data
        // 0 未签署 1 已签署 2 签署失败 3 签署中
        when (mContractSignStatus?.contractSign) {
            0 -> {
                manualSignContract()
            }
            1 -> {
                showShortToast("合同签署成功")
                mActivity.finish()
            }
            2 -> {
                showShortToast("合同签署失败")
            }
            3 -> {
                (binding as FragmentNoPermissionsBinding).tvContractHint.text = "《网络货运运输服务协议》签署中"
                if (isClickSign) {
                    // The flag is cleared before signing, so repeated status 3 results start
                    // manual signing only once per click.
                    isClickSign = false
                    manualSignContract()
                }
            }
        }
    }

}
