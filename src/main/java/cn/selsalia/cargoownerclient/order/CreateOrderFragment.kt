package cn.selsalia.cargoownerclient.order

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.activityViewModels
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.launchAndCollectInFragment
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.databinding.FragmentCreateOrderBinding
import cn.selsalia.cargoownerclient.map.MapActivity
import cn.selsalia.cargoownerclient.map.MapAddressInfo
import cn.selsalia.cargoownerclient.order.bean.AdministrativeInfo
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.gyf.immersionbar.ImmersionBar

/**
 * 发布/修改订单
 */
class CreateOrderFragment : BaseFragment<FragmentCreateOrderBinding>() {
    private lateinit var mActivity: OrderActivity
    private val mViewModel: SendGoodsViewModel by activityViewModels()
    private val mCommonViewModel: CommonViewModel by activityViewModels()
    private lateinit var mOrderInfo: OrderInfo

    // 当前选择地址的是否为发货方
    private var isSelectSend = true
    private var mAdministrativeInfo: AdministrativeInfo? = null

    private val mMapLauncher = registerActivityResult(this) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val info = result.data?.getSerializableExtra("key_address_info") as? MapAddressInfo
            if (info != null) setAddress(info)
        }
    }

    override fun initView() {
        mActivity = requireActivity() as OrderActivity
        mOrderInfo = mActivity.orderInfo?.copy() ?: OrderInfo()
        // 再来一单: a new order from the old one's fields, not a change of the old one
        if (mActivity.isAgainOrder) mOrderInfo.id = null
        (arguments?.get("order_mode") as? Int)?.let { mOrderInfo.type = it }
        ImmersionBar.setTitleBar(this, binding.titleView)
        binding.titleView.setTitleBackListener { mActivity.finish() }
        if (arguments?.getBoolean("key_is_preview") == true) {
            binding.llBottom.setGone()
        }
        showOrderInfo()
        setViewListeners()
        mViewModel.saveOrderResult.launchAndCollectInFragment(this, block = {
            mActivity.hideLoading()
            showShortToast("发布成功")
            mActivity.setResult(Activity.RESULT_OK)
            mActivity.finish()
        }, error = { mActivity.hideLoading() })
        // e享 orders: single conversion (J28) and batch conversion with its progress (J29)
        mViewModel.singleTransferOrderResult.launchAndCollectInFragment(this, block = {
            mActivity.hideLoading()
            showShortToast("发布成功")
            mActivity.setResult(Activity.RESULT_OK)
            mActivity.finish()
        }, error = { mActivity.hideLoading() })
        mViewModel.batchTransferOrderResult.launchAndCollectInFragment(this, block = { taskId ->
            mActivity.hideLoading()
            startActivity(
                Intent(requireContext(), TransferResultActivity::class.java)
                    .putExtra("key_batch_transfer_order_body", mOrderInfo)
                    .putExtra("key_batch_transfer_task_id", taskId)
            )
            mActivity.setResult(Activity.RESULT_OK)
            mActivity.finish()
        }, error = { mActivity.hideLoading() })
    }

    private fun showOrderInfo() {
        binding.run {
            itemSendName.content = mOrderInfo.consignorName.orEmpty()
            itemSendMobile.content = mOrderInfo.consignorMobile.orEmpty()
            itemSendFixPhone.content = mOrderInfo.consignorFixedPhone.orEmpty()
            itemSendCustom.content = mOrderInfo.consignorCompany.orEmpty()
            itemSendAddress.content = mOrderInfo.consignorAddress.orEmpty()
            itemReceiveName.content = mOrderInfo.consigneeName.orEmpty()
            itemReceiveMobile.content = mOrderInfo.consigneeMobile.orEmpty()
            itemReceiveFixPhone.content = mOrderInfo.consigneeFixedPhone.orEmpty()
            itemReceiveCustom.content = mOrderInfo.consigneeCompany.orEmpty()
            itemReceiveAddress.content = mOrderInfo.consigneeAddress.orEmpty()
            itemGoodsName.content = mOrderInfo.goodsName.orEmpty()
            itemGoodsType.content = mOrderInfo.goodsType.orEmpty()
            itemGoodsQuantity.content = mOrderInfo.goodsQuantity?.toString().orEmpty()
            itemGoodsWeight.content = mOrderInfo.goodsWeight?.toString().orEmpty()
            itemGoodsVolume.content = mOrderInfo.goodsWeightCube?.toString().orEmpty()
            itemCarNum.content = mOrderInfo.needCarNum?.toString().orEmpty()
            itemUnitPrice.content = mOrderInfo.unitPrice?.toString().orEmpty()
            itemOriginNumber.content = mOrderInfo.originNumber.orEmpty()
            editRemarks.setText(mOrderInfo.remarks.orEmpty())
            editSendRemarks.setText(mOrderInfo.shippingRemarks.orEmpty())
            switchAnyTime.isChecked = mOrderInfo.anytimeLoad
            switchPush.isChecked = mOrderInfo.isPush == 1
        }
    }

    private fun setViewListeners() {
        binding.run {
            itemGoodsType.setSelectListener {
                SelectGoodsTypeDialog("货物类型", mCommonViewModel.goodsTypeList.toMutableList()) {
                    mOrderInfo.goodsType = it.value
                    itemGoodsType.content = it.label
                }.show(childFragmentManager)
            }
            itemSendAddress.setSelectListener { selectArea(true) }
            itemReceiveAddress.setSelectListener { selectArea(false) }
            btnCancel.setOnClickListener { mActivity.finish() }
            btnOk.setOnClickListener { saveOrder() }
        }
    }

    private fun selectArea(isSend: Boolean) {
        isSelectSend = isSend
        SelectAreaDialog(isShowArea = true) { name, areaCode, latitude, longitude ->
            mAdministrativeInfo = AdministrativeInfo(
                area = name, zoningCode = areaCode?.toString(), lat = latitude, lng = longitude
            )
            mMapLauncher.launch(
                Intent(requireContext(), MapActivity::class.java)
                    .putExtra("key_province_city_area", mAdministrativeInfo)
            )
        }.show(childFragmentManager)
    }

    private fun setAddress(info: MapAddressInfo) {
        if (isSelectSend) {
            mOrderInfo.consignorAddress = info.addressName
            mOrderInfo.consignorProvince = info.province
            mOrderInfo.consignorCity = info.city
            mOrderInfo.consignorArea = info.district
            mOrderInfo.consignorTown = info.township
            mOrderInfo.consignorZoningCode = mAdministrativeInfo?.zoningCode
            mOrderInfo.consignorLat = info.latitude
            mOrderInfo.consignorLon = info.longitude
            binding.itemSendAddress.content = info.addressName.orEmpty()
        } else {
            mOrderInfo.consigneeAddress = info.addressName
            mOrderInfo.consigneeProvince = info.province
            mOrderInfo.consigneeCity = info.city
            mOrderInfo.consigneeArea = info.district
            mOrderInfo.consigneeTown = info.township
            mOrderInfo.consigneeZoningCode = mAdministrativeInfo?.zoningCode
            mOrderInfo.consigneeLat = info.latitude
            mOrderInfo.consigneeLon = info.longitude
            binding.itemReceiveAddress.content = info.addressName.orEmpty()
        }
    }

    private fun saveOrder() {
        binding.run {
            when {
                itemSendName.content.isEmpty() -> return showShortToast("请输入发货人")
                itemSendMobile.content.isEmpty() -> return showShortToast("请输入发货人手机号")
                mOrderInfo.consignorAddress.isNullOrEmpty() -> return showShortToast("请选择发货地址")
                itemReceiveName.content.isEmpty() -> return showShortToast("请输入收货人")
                itemReceiveMobile.content.isEmpty() -> return showShortToast("请输入收货人手机号")
                mOrderInfo.consigneeAddress.isNullOrEmpty() -> return showShortToast("请选择收货地址")
                itemGoodsName.content.isEmpty() -> return showShortToast("请输入货物名称")
            }
            mOrderInfo.consignorName = itemSendName.content
            mOrderInfo.consignorMobile = itemSendMobile.content
            mOrderInfo.consignorFixedPhone = itemSendFixPhone.content
            mOrderInfo.consignorCompany = itemSendCustom.content
            mOrderInfo.consigneeName = itemReceiveName.content
            mOrderInfo.consigneeMobile = itemReceiveMobile.content
            mOrderInfo.consigneeFixedPhone = itemReceiveFixPhone.content
            mOrderInfo.consigneeCompany = itemReceiveCustom.content
            mOrderInfo.goodsName = itemGoodsName.content
            mOrderInfo.goodsQuantity = itemGoodsQuantity.content.toIntOrNull()
            mOrderInfo.goodsWeight = itemGoodsWeight.content.toDoubleOrNull()
            mOrderInfo.goodsWeightCube = itemGoodsVolume.content.toDoubleOrNull()
            mOrderInfo.needCarNum = itemCarNum.content.toIntOrNull()
            mOrderInfo.unitPrice = itemUnitPrice.content.toDoubleOrNull()
            mOrderInfo.originNumber = itemOriginNumber.content
            mOrderInfo.remarks = editRemarks.text.toString()
            mOrderInfo.shippingRemarks = editSendRemarks.text.toString()
            mOrderInfo.anytimeLoad = switchAnyTime.isChecked
            mOrderInfo.isPush = if (switchPush.isChecked) 1 else 0
        }
        mActivity.showLoading()
        when (mActivity.transferOrderType) {
            1 -> mViewModel.singleTransferOrder(mOrderInfo)
            2 -> {
                mOrderInfo.orderIds = mActivity.orderInfoList?.mapNotNull { it.id }?.toMutableList()
                mViewModel.batchTransferOrder(mOrderInfo)
            }
            else -> mViewModel.orderSave(mOrderInfo)
        }
    }
}
