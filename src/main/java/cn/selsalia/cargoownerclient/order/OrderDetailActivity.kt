/*
 * Shows one order's detail screen. The order id comes from the launching intent, loadData asks
 * SendGoodsViewModel for the detail, and launchAndCollect collects that result and the system date
 * while the screen is at least STARTED. updateView then fills every field from mOrderInfo, and
 * setNameAndAddress builds one ordered list of loading and unloading points that feeds both the
 * address and person adapters. A Handler on the main looper drives a one-second countdown held in
 * delay, and leaving through finishPage reports RESULT_OK to the caller only when isRefreshList is
 * set.
 */
package cn.selsalia.cargoownerclient.order

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.common.getCalculationMode
import cn.selsalia.cargoownerclient.common.getGoodsWeightUnit
import cn.selsalia.cargoownerclient.common.getPricingMethod
import cn.selsalia.cargoownerclient.databinding.ActivityOrderDetailBinding
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.utils.TimeUtil
import cn.selsalia.cargoownerclient.utils.combineString
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.utils.toDecimal2
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.adapter.AddressAdapter
import cn.selsalia.cargoownerclient.waybill.adapter.PersonAdapter
import cn.selsalia.cargoownerclient.waybill.bean.AddressBean
import com.blankj.utilcode.util.ClipboardUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {
    private val TAG = "wxm"
    override fun getTAG(): String {
        return TAG
    }

    private val mCommonViewModel: CommonViewModel by viewModels()
    private val mViewModel: WayBillViewModel by viewModels()
    private val mSendViewModel: SendGoodsViewModel by viewModels()

    /**
     * Lookup tables read by getGoodsTypeName and getTrunkModelName; lazy, so they are fetched from
     * CommonViewModel on first use.
     */
    private val mGoodsTypeList by lazy { mCommonViewModel.goodsTypeList }
    private val mTrunkModelList by lazy { mCommonViewModel.trunkModelList }

    /**
     * Both adapters are given the same point list by setNameAndAddress.
     */
    private val mAddressAdapter by lazy { AddressAdapter() }
    private val mPersonAdapter by lazy { PersonAdapter() }

    //  当前企业ID在此列表中时显示是否推送
    private val mPushEntIdList by lazy { mCommonViewModel.entIdList }

    /**
     * Stays -1 when the intent carries no "key_order_id", and that -1 is still sent to
     * getOrderDetail.
     */
    private var mOrderId = -1
    /**
     * Must be assigned before updateView or the copy click runs; reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mOrderInfo: OrderInfo

    /**
     * Remaining countdown time in milliseconds; each tick subtracts 1000.
     */
    var delay: Long = 0
    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * One post starts a chain, because updateTimerState reposts this runnable while time remains.
     * Example: delay 2500 shows 1500, then 500, then goes to -500, shows the ended text and stops.
     */
    private val timerRunnable = Runnable {
        delay -= 1000 // 减一秒
        updateTimerState()
    }

    private var isRefreshList = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleViewWaybillDetail.setTitleName("订单详情")
        binding.recyclerName.adapter = mPersonAdapter
        binding.recyclerAddress.adapter = mAddressAdapter

        mOrderId = intent.getIntExtra("key_order_id", -1)

        setListeners()
        launchAndCollect()
        loadData()
    }

    /**
     * Each call with a positive delay schedules one more tick a second later; at zero or below it
     * shows the ended text and cancels pending ticks.
     */
    fun updateTimerState() {
        if (delay <= 0) {
            binding.tvCountdownTime.text = "倒计时已结束"
            endTimer()
        } else {
            val str = TimeUtil.millis2FitTimeSpan(delay, 3)
            binding.tvCountdownTime.text = "倒计时：$str"
            startTimer()
        }
    }

    private fun startTimer() {
        timerHandler.postDelayed(timerRunnable, 1000)
    }

    /**
     * Removes every pending post of timerRunnable from the handler queue.
     */
    private fun endTimer() {
        timerHandler.removeCallbacks(timerRunnable)
    }

    /**
     * Stops the tick chain so no runnable touches the binding after the activity is gone.
     */
    override fun onDestroy() {
        endTimer()
        super.onDestroy()
    }

    /**
     * The result is not returned here; it arrives through orderInfoResult, which launchAndCollect
     * collects.
     */
    private fun loadData() {
        showLoading()
        mSendViewModel.getOrderDetail(mOrderId)
    }

    /**
     * The answer comes back through the systemDate flow collected in launchAndCollect.
     */
    fun getSystemDate() {
        showLoading()
        mViewModel.getSystemDate_2()
    }

    /**
     * System back goes through the same exit path as the title back button, so the result code is
     * set the same way.
     */
    override fun onBackPressed() {
        finishPage()
    }

    /**
     * Without isRefreshList the caller gets the default result rather than RESULT_OK.
     */
    private fun finishPage() {
        if (isRefreshList){
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    private fun setListeners() {
        binding.apply {
            titleViewWaybillDetail.setTitleBackListener {
                finishPage()
            }

            ivCopy.setOnClickListener {
                // Copies the order number; this relies on the detail having loaded first.
                ClipboardUtils.copyText(mOrderInfo.number)
                showShortToast("复制成功")
            }
        }
    }

    private fun launchAndCollect() {
        // Results are collected only while the activity is at least STARTED: the detail, then the
        // system date that its countdown counts from.
        lifecycleScope.launch {
            launchAndCollect1(this@OrderDetailActivity, Lifecycle.State.STARTED, mViewModel.systemDate, this@OrderDetailActivity)
        }
        lifecycleScope.launch {
            // The cast checks only that the flow is a MutableSharedFlow; the ApiResult<OrderInfo>
            // element type is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            val detail = mSendViewModel.orderInfoResult as MutableSharedFlow<ApiResult<OrderInfo>>
            launchAndCollect2(this@OrderDetailActivity, Lifecycle.State.STARTED, detail, this@OrderDetailActivity)
        }
    }

    fun updateView() {
        binding.apply {
            // A null status becomes -1, which setState matches to no branch, so the state label is
            // left as it was.
            setState(mOrderInfo.status ?: -1)
            tvOriginNumber.setVisible(!mOrderInfo.originNumber.isNullOrEmpty())
            // The text is set even when originNumber is empty, but the line above hides the view
            // in that case.
            tvOriginNumber.text = "原始单号" + mOrderInfo.originNumber
            tvWaybillNumber.text = "订单号" + mOrderInfo.number
            setNameAndAddress()
            // Only an explicit 0 shows "否"; null or any other value shows "是".
            tvPush.text = "是否推送：" + if (null == mOrderInfo.isPush || mOrderInfo.isPush != 0) "是" else "否"
            // The push row shows only when the enterprise id stored in MMKV appears in entIdList.
            tvPush.setVisible(mPushEntIdList.contains(MMKV.defaultMMKV().decodeString("key_ent_prise_id")))
            val numStr = combineString("共", mOrderInfo.goodsWeight?.toDecimal2(), "吨，")
            val volumeStr = combineString("共", mOrderInfo.goodsWeightCube?.toDecimal2(), "方")
            // A null quantity is shown as 1 piece.
            tvGoodsInfo.text = mOrderInfo.goodsName + "；共" + (mOrderInfo.goodsQuantity ?: 1) + "件，" + numStr + volumeStr
            tvGoodsType.text = getGoodsTypeName(mOrderInfo.goodsType ?: "")

            // Without the value-added service the whole insurance group is hidden.
            if (!mOrderInfo.appreciationService) {//物品增值服务
                tvServiceState.text = "未选择"
                groupInsuranceType.setGone()
            } else {
                tvServiceState.text = "已选择"
                groupInsuranceType.setVisible()
                tvGoodsValue.text = "单车货值\u00A5" + (mOrderInfo.goodsValue?.toDecimal2()) + '万'
                // An insureType outside 1 to 3 leaves tvInsuranceType unchanged.
                when (mOrderInfo.insureType) {
                    1 -> tvInsuranceType.text = "按运费"
                    2 -> tvInsuranceType.text = "按货值"
                    3 -> tvInsuranceType.text = "e享投保"
                }
            }
            // The unit normally follows computeType, but pricingMethod 1 overrides it with "车".
            // For example, any unitPrice with pricingMethod 1 ends in "元/车" whatever computeType
            // is. A null unitPrice shows "面议", and the unit is not used.
            var unit = getGoodsWeightUnit(mOrderInfo.computeType)
            tvUnitPrice.text = if (null == mOrderInfo.unitPrice) "面议" else {
                //  计价方式为 1 时，单位显示为车
                unit = if (mOrderInfo.pricingMethod != null && mOrderInfo.pricingMethod == 1) "车" else unit
                "${mOrderInfo.unitPrice?.toDecimal2()}元/$unit"
            }
            // removeSuffix drops ":00" only when it is the exact ending, so "08:30:00" becomes
            // "08:30" while "08:30:15" stays as it is.
            tvLoadTime.text = if (mOrderInfo.anytimeLoad) {
                "随时装车"
            } else {
                "${mOrderInfo.expectedLoadingStartTime?.removeSuffix(":00")}至\n${mOrderInfo.expectedLoadingEndTime?.removeSuffix(":00")}"
            }
            // Only type 0 hides the grab-order time window and shows just the car count; null or
            // any other type shows the window plus model and length.
            if (mOrderInfo.type == null || mOrderInfo.type != 0) {
                groupTime.setVisible()
                tvStartTime.text = mOrderInfo.robOrderStartTime
                tvEndTime.text = mOrderInfo.robOrderEndTime

                // A null needCarModel becomes the string "null", which normally matches no entry,
                // so car is "".
                val car = getTrunkModelName(mOrderInfo.needCarModel.toString())
                // The length drops a trailing ".0", so 13.0 shows "13" and 9.6 shows "9.6". A null
                // length or count shows "-", and an empty model leaves out the "car;" part.
                tvCarInfo.text = "${if (car.isEmpty()) "" else "$car;"}${mOrderInfo.needCarLength?.toString()?.removeSuffix(".0") ?: "-"}米； ${mOrderInfo.needCarNum ?: "-"}车"
            } else {
                groupTime.setGone()
                tvCarInfo.text = if (mOrderInfo.needCarNum == null) "-" else "${mOrderInfo.needCarNum}车"
            }
            tvPriceMethod.text = getPricingMethod(mOrderInfo.pricingMethod)
            // The freight calculation rows appear only when pricingMethod is exactly 0.
            if (mOrderInfo.pricingMethod == null || mOrderInfo.pricingMethod != 0) {
                textViewCalculateMethod.setGone()
                tvCalculateMethod.setGone()
            } else {
                textViewCalculateMethod.setVisible()
                tvCalculateMethod.setVisible()
                tvCalculateMethod.text = getCalculationMode(mOrderInfo.freightCalculationMode)
            }
            //  展示 账期
            if (mOrderInfo.paymentCycle != null) {
                groupCycle.setVisible()
                tvPaymentCycle.text = "${mOrderInfo.paymentCycle}天"
            } else {
                groupCycle.setGone()
            }
            // Null or empty remarks both show "无".
            tvOrderRemarks.text = if (mOrderInfo.remarks.isNullOrEmpty()) "无" else mOrderInfo.remarks
            tvSendRemarks.text = if (mOrderInfo.shippingRemarks.isNullOrEmpty()) "无" else mOrderInfo.shippingRemarks
        }
    }

    /**
     * Builds the list in this order: consignor, origin points, destination points, consignee. The
     * indices follow two numbering schemes, one per side, and a running overall position.
     */
    private fun setNameAndAddress() {
        val list = ArrayList<AddressBean>()
        // When shipmentAddress is present, both of its lists must be non-null, or the !! throws.
        // isMorePoint is true when they hold any point.
        val isMorePoint = mOrderInfo.shipmentAddress?.run {
            originInfo?.size!! + destinationInfo?.size!! > 0
        } == true
        val modelA = with(mOrderInfo) {
            AddressBean(
                false, 1, 1, isMorePoint, "", "", "", "", false, 1, 1,
                consignorName, consignorMobile, consignorProvince, consignorCity, consignorArea,
                "", "", consignorAddress, consignorAddressOld
            )
        }
        list.add(modelA)
        mOrderInfo.shipmentAddress?.let { address ->
            address.originInfo?.forEachIndexed { index, bean ->
                bean.isReceive = false
                // Origin points are numbered from 2, because the consignor entry is 1.
                bean.index = index + 2
                bean.allIndex = index + 2
                bean.isMore = isMorePoint
                list.add(bean)
            }
            address.destinationInfo?.forEachIndexed { index, bean ->
                bean.isReceive = true
                // Destination numbering restarts at 1, while allIndex continues after the origins.
                // Example: with 2 origins and 3 destinations, the origins get allIndex 2 and 3,
                // and the destinations get index 1 to 3 and allIndex 4 to 6.
                bean.index = index + 1
                bean.allIndex = address.originInfo!!.size + index + 2
                bean.isMore = isMorePoint
                list.add(bean)
            }
        }
        // The consignee is the last receiving point. With 3 destinations it is number 4, and with
        // no shipmentAddress it is 1.
        val fromSizeAll =
            if (mOrderInfo.shipmentAddress != null)
                mOrderInfo.shipmentAddress?.destinationInfo!!.size + 1
            else
                1

        // The consignee's overall position counts the consignor, every origin and destination, and
        // itself. In the example above that is 7; without shipmentAddress it is 2.
        val toSizeAll = if (mOrderInfo.shipmentAddress != null)
            2 + (mOrderInfo.shipmentAddress?.originInfo?.size!! + mOrderInfo.shipmentAddress?.destinationInfo?.size!!)
        else
            2
        val modelB = with(mOrderInfo) {
            AddressBean(
                true, fromSizeAll, toSizeAll, isMorePoint, "", "", "", "", false, 1, 1,
                consigneeName, consigneeMobile, consigneeProvince, consigneeCity, consigneeArea,
                "", "", consigneeAddress, consigneeAddressOld
            )
        }
        list.add(modelB)
        mAddressAdapter.setList(list)
        mPersonAdapter.setList(list)
    }

    /**
     * Maps status codes to a label and colour. Codes not listed, including -1, leave the label
     * untouched.
     */
    private fun setState(status: Int) {
        binding.apply {
            when (status) {
                10 -> {
                    tvWaybillState.text = "待签署合同"
                    tvWaybillState.setTextColor(getCompatColor(R.color.ui_examine_reject))
                }

                20 -> {
                    tvWaybillState.text = "审核中"
                    tvWaybillState.setTextColor(getCompatColor(R.color.colorPrimary))
                }

                30 -> {
                    tvWaybillState.text = "未开始"
                    tvWaybillState.setTextColor(getCompatColor(R.color.ui_1677FF))
                }

                40 -> {
                    tvWaybillState.text = "发布中"
                    tvWaybillState.setTextColor(getCompatColor(R.color.colorPrimary))
                }

                50 -> {
                    tvWaybillState.text = "审核驳回"
                    tvWaybillState.setTextColor(getCompatColor(R.color.ui_examine_reject))
                }

                60 -> {
                    tvWaybillState.text = "已完成"
                    tvWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
                }

                500 -> {
                    tvWaybillState.text = "已关闭"
                    tvWaybillState.setTextColor(getCompatColor(R.color.ui_hint_color))
                }
            }
        }
    }

    /**
     * Linear search that returns the label of the first entry whose value matches, or "" when none
     * does or the list is empty.
     */
    private fun getGoodsTypeName(goodsType: String): String {
        mGoodsTypeList.forEach {
            if (it.value == goodsType) return it.label
        }
        return ""
    }

    /**
     * Same first-match lookup over the truck model list, returning "" when there is no match.
     */
    private fun getTrunkModelName(model: String): String {
        mTrunkModelList.forEach {
            if (it.value == model) return it.label
        }
        return ""
    }
}
