/*
 * Fills in an order to publish, edit or convert, working on an OrderInfo taken from the hosting
 * OrderActivity. initView sets up the order once and paints the views from it with showOrderInfo.
 * It then wires the controls and subscribes to the activity-scoped SendGoodsViewModel flows, whose
 * results either update the form or, after a submit, close the activity. Addresses come from an
 * area dialog followed by MapActivity, and contacts from a search screen reached by navigation
 * whose pick returns through the same view model. saveOrder copies the typed values into the order
 * with readForm, checks them, and sends the order down one of three paths chosen by the activity's
 * transferOrderType.
 */
package cn.selsalia.cargoownerclient.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.hutool.core.util.NumberUtil
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.launchAndCollectInFragment
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.common.getCalculationMode
import cn.selsalia.cargoownerclient.common.getGoodsWeightUnit
import cn.selsalia.cargoownerclient.common.getPricingMethod
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.FragmentCreateOrderBinding
import cn.selsalia.cargoownerclient.map.MapActivity
import cn.selsalia.cargoownerclient.map.MapAddressInfo
import cn.selsalia.cargoownerclient.order.adapter.NotificationPhoneAdapter
import cn.selsalia.cargoownerclient.order.bean.AdministrativeInfo
import cn.selsalia.cargoownerclient.order.bean.FreightUserInfo
import cn.selsalia.cargoownerclient.order.bean.FreightUserResponse
import cn.selsalia.cargoownerclient.order.bean.InsuranceTypeEnum
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceBody
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.utils.toDecimal2
import cn.selsalia.cargoownerclient.view.ItemInformationView
import cn.selsalia.cargoownerclient.view.newdatepicker.CustomDatePicker
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import java.math.BigDecimal

/**
 * 发布/修改订单
 */
class CreateOrderFragment : BaseFragment<FragmentCreateOrderBinding>() {
    /**
     * Set at the top of initView; the host must be an OrderActivity, or the cast throws.
     */
    private lateinit var mActivity: OrderActivity
    /**
     * Activity-scoped, so a screen reached from here can share it; selectContact leaves the
     * contact list in it before navigating, and the pick comes back through selectFreightUserInfo.
     */
    private val mViewModel: SendGoodsViewModel by activityViewModels()
    private val mCommonViewModel: CommonViewModel by activityViewModels()
    /**
     * Assigned once per fragment instance, in initView, and kept when the view is rebuilt. Every
     * edit lives here between showOrderInfo and readForm.
     */
    private lateinit var mOrderInfo: OrderInfo

    // 当前选择地址的是否为发货方
    private var isSelectSend = true
    /**
     * The area picked in the area dialog; setAddress takes the zoning code from here rather than
     * from the map result.
     */
    private var mAdministrativeInfo: AdministrativeInfo? = null
    // 常用发货人/收货人; 选择联系人的是否为发货方
    private var mFreightUserResponse: FreightUserResponse? = null
    private var isSelectSendContact = true
    /**
     * Holds the SMS numbers as editable rows; blank rows are input slots, and readForm drops them.
     */
    private val mPhoneAdapter = NotificationPhoneAdapter()
    // the extra-service check's answer, kept for the view made again on coming back from the contact list
    private var hasExtraService = false

    /**
     * Handles MapActivity's reply to selectArea. Only RESULT_OK with a MapAddressInfo under
     * key_address_info fills an address; anything else leaves the order as it was.
     */
    private val mMapLauncher = registerActivityResult(this) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val info = result.data?.getSerializableExtra("key_address_info") as? MapAddressInfo
            if (info != null) setAddress(info)
        }
    }

    override fun initView() {
        mActivity = requireActivity() as OrderActivity
        // The view is made again on coming back from the contact list; the order being filled stays.
        if (!::mOrderInfo.isInitialized) {
            // The steps run in order: take the activity's order, or an empty one; drop the id for
            // 再来一单; then take the mode from the order_mode argument, else the order's own type,
            // else the activity's orderType. For example, editing a type-1 order with no argument
            // keeps type 1.
            mOrderInfo = mActivity.orderInfo?.copy() ?: OrderInfo()
            // 再来一单: a new order from the old one's fields, not a change of the old one
            if (mActivity.isAgainOrder) mOrderInfo.id = null
            // no mode handed on (the prerequisites page opens the form as it is): the activity's mode
            mOrderInfo.type = arguments?.get("order_mode") as? Int ?: mOrderInfo.type ?: mActivity.orderType
        }
        ImmersionBar.setTitleBar(this, binding.titleView)
        binding.titleView.setTitleBackListener { mActivity.finish() }
        // Preview mode hides the bottom block.
        if (arguments?.getBoolean("key_is_preview") == true) {
            binding.llBottom.setGone()
        }
        // The views are filled before their listeners are set, so the initial values don't fire
        // the switch or text listeners.
        showOrderInfo()
        setViewListeners()
        // Shared by save and single conversion, and the value is ignored. On success it hides
        // loading and finishes the activity with RESULT_OK. Errors only hide loading, so the form
        // stays open for another try.
        val published: (Boolean?) -> Unit = {
            mActivity.hideLoading()
            showShortToast("发布成功")
            mActivity.setResult(Activity.RESULT_OK)
            mActivity.finish()
        }
        mViewModel.saveOrderResult.launchAndCollectInFragment(this, block = published, error = { mActivity.hideLoading() })
        // e享 orders: single conversion and batch conversion with its progress
        mViewModel.singleTransferOrderResult.launchAndCollectInFragment(this, block = published, error = { mActivity.hideLoading() })
        // A batch conversion answers with a task id, which TransferResultActivity receives
        // together with the order body.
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
        // Only stored here; selectContact reads it when the user opens the contact list.
        mViewModel.freightUserInfo.launchAndCollectInFragment(this, block = { mFreightUserResponse = it })
        // A null pick is ignored.
        mViewModel.selectFreightUserInfo.launchAndCollectInFragment(this) { if (it != null) setContact(it) }
        // A null result sets the order's distance to null and clears the distance and time texts;
        // the money is recomputed either way.
        mViewModel.orderDistanceInfo.launchAndCollectInFragment(this, block = {
            mOrderInfo.distance = it?.distance
            binding.tvDistance.text = it?.distance?.let { d -> "${d}公里" }.orEmpty()
            binding.tvNeedTime.text = it?.showEstimatedArriveTime.orEmpty()
            updateMoney()
        })
        // 短信通知: the numbers given before are offered again for a new order
        mViewModel.getNotificationMobileResult.launchAndCollectInFragment(this, block = {
            if (it != null && it.isExistsMobile && mOrderInfo.noticeMobile.isNullOrEmpty()) {
                // Offered only when the server has numbers and the order has none, so an edited
                // order keeps its own numbers.
                mPhoneAdapter.setList(it.noticeMobile.orEmpty().toMutableList())
                binding.cbSmsNotification.isChecked = true
            }
        })
        // 增值服务 is offered only when the enterprise has it
        mViewModel.checkExtraServiceResult.launchAndCollectInFragment(this, block = {
            hasExtraService = it == true
            binding.llService.setVisible(hasExtraService)
        })
    }

    /**
     * Loads the saved contacts, the saved SMS numbers and the extra-service check. getDistance
     * sends a request only when both ends already have latitudes, as with an order being edited.
     */
    override fun requestData() {
        mViewModel.getFreightUserInfo()
        mViewModel.getNotificationMobile()
        // The enterprise is named by the user's dept id, or by an empty string when there is none.
        mViewModel.checkExtraService(EXTRA_SERVICE_CODE, UserInfoProvider()?.dept?.id?.toString() ?: "")
        getDistance()
    }

    /**
     * Repaints every field from mOrderInfo and overwrites what is typed; setContact relies on
     * readForm having stored the typed values first.
     */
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
            // Shows the dictionary label for the code, or the raw code when the list has no match.
            itemGoodsType.content = mCommonViewModel.goodsTypeList.firstOrNull { it.value == mOrderInfo.goodsType }?.label
                ?: mOrderInfo.goodsType.orEmpty()
            itemGoodsQuantity.content = mOrderInfo.goodsQuantity?.toString().orEmpty()
            itemGoodsWeight.content = mOrderInfo.goodsWeight?.toString().orEmpty()
            itemGoodsVolume.content = mOrderInfo.goodsWeightCube?.toString().orEmpty()
            itemCarNum.content = mOrderInfo.needCarNum?.toString().orEmpty()
            itemUnitPrice.content = mOrderInfo.unitPrice?.toString().orEmpty()
            itemOriginNumber.content = mOrderInfo.originNumber.orEmpty()
            editRemarks.setText(mOrderInfo.remarks.orEmpty())
            editSendRemarks.setText(mOrderInfo.shippingRemarks.orEmpty())
            switchAnyTime.isChecked = mOrderInfo.anytimeLoad
            // An isPush value of 1 means the switch is on.
            switchPush.isChecked = mOrderInfo.isPush == 1
            // 抢单模式 (type 1) has its grab times
            itemStartTime.setVisible(mOrderInfo.type == 1)
            itemEndTime.setVisible(mOrderInfo.type == 1)
            // Stored times carry seconds (selectTime appends :00), and the views show them
            // without.
            itemStartTime.content = mOrderInfo.robOrderStartTime?.removeSuffix(":00").orEmpty()
            itemEndTime.content = mOrderInfo.robOrderEndTime?.removeSuffix(":00").orEmpty()
            itemLoadStartTime.content = mOrderInfo.expectedLoadingStartTime?.removeSuffix(":00").orEmpty()
            itemLoadEndTime.content = mOrderInfo.expectedLoadingEndTime?.removeSuffix(":00").orEmpty()
            // Load times are asked for only when loading is not at any time.
            itemLoadStartTime.setVisible(!mOrderInfo.anytimeLoad)
            itemLoadEndTime.setVisible(!mOrderInfo.anytimeLoad)
            itemExpectArrivedTime.content = mOrderInfo.estimatedArriveTime?.removeSuffix(":00").orEmpty()
            // Car model codes are compared after parsing to Int, and car lengths after parsing to
            // Double, so a value text of 13 matches a stored 13.0. No match leaves the field
            // blank.
            itemModel.content = mCommonViewModel.trunkModelList
                .firstOrNull { it.value.toIntOrNull() == mOrderInfo.needCarModel }?.label.orEmpty()
            itemCarLength.content = mCommonViewModel.trunkLengthList
                .firstOrNull { it.value.toDoubleOrNull() == mOrderInfo.needCarLength }?.label.orEmpty()
            itemSettlementType.content = getPricingMethod(mOrderInfo.pricingMethod)
            itemCalculateMode.content = getCalculationMode(mOrderInfo.freightCalculationMode)
            // The calculation mode is shown only for pricingMethod 0.
            itemCalculateMode.setVisible(mOrderInfo.pricingMethod == 0)
            itemCycle.content = mOrderInfo.paymentCycle?.toString().orEmpty()
            // Uses the remembered check answer, because the check may have come back before this
            // view was made again.
            llService.setVisible(hasExtraService)
            switchAdd.isChecked = mOrderInfo.appreciationService
            etGoodsvalue.setText(mOrderInfo.goodsValue?.toString().orEmpty())
            // Blank when insureType matches no InsuranceTypeEnum entry.
            tvInsuranceType.text = InsuranceTypeEnum.values().firstOrNull { it.type == mOrderInfo.insureType }?.title.orEmpty()
            clGoodsvalue.setVisible(mOrderInfo.appreciationService)
            clytInsuranceType.setVisible(mOrderInfo.appreciationService)
            // SMS is on when the order has numbers.
            cbSmsNotification.isChecked = !mOrderInfo.noticeMobile.isNullOrEmpty()
            llNotificationMobile.setVisible(cbSmsNotification.isChecked)
            rvSmsPhone.adapter = mPhoneAdapter
            // A null list gives one empty row to type into.
            mPhoneAdapter.setList(mOrderInfo.noticeMobile?.toMutableList() ?: mutableListOf(""))
            tvDistance.text = mOrderInfo.distance?.let { "${it}公里" }.orEmpty()
        }
        // Runs after the fields are filled, because it reads the price, car count and goods
        // amounts from the views.
        updateMoney()
    }

    private fun setViewListeners() {
        binding.run {
            // Each option dialog writes the picked value into the order and its label into the
            // field.
            itemGoodsType.setSelectListener {
                SelectGoodsTypeDialog("货物类型", mCommonViewModel.goodsTypeList.toMutableList()) {
                    mOrderInfo.goodsType = it.value
                    itemGoodsType.content = it.label
                }.show(childFragmentManager)
            }
            itemSendAddress.setSelectListener { selectArea(true) }
            itemReceiveAddress.setSelectListener { selectArea(false) }
            ivSendContact.setOnClickListener { selectContact(true) }
            ivReceiveContact.setOnClickListener { selectContact(false) }
            itemStartTime.setSelectListener { selectTime(itemStartTime) { mOrderInfo.robOrderStartTime = it } }
            itemEndTime.setSelectListener { selectTime(itemEndTime) { mOrderInfo.robOrderEndTime = it } }
            itemLoadStartTime.setSelectListener { selectTime(itemLoadStartTime) { mOrderInfo.expectedLoadingStartTime = it } }
            itemLoadEndTime.setSelectListener { selectTime(itemLoadEndTime) { mOrderInfo.expectedLoadingEndTime = it } }
            itemExpectArrivedTime.setSelectListener { selectTime(itemExpectArrivedTime) { mOrderInfo.estimatedArriveTime = it } }
            // Only toggles the load-time fields; readForm copies the switch into anytimeLoad.
            switchAnyTime.setOnCheckedChangeListener { _, isChecked ->
                itemLoadStartTime.setVisible(!isChecked)
                itemLoadEndTime.setVisible(!isChecked)
            }
            itemModel.setSelectListener {
                SelectGoodsTypeDialog("车型", mCommonViewModel.trunkModelList.toMutableList()) {
                    // A value that doesn't parse is stored as null.
                    mOrderInfo.needCarModel = it.value.toIntOrNull()
                    itemModel.content = it.label
                }.show(childFragmentManager)
            }
            itemCarLength.setSelectListener {
                SelectGoodsTypeDialog("车长", mCommonViewModel.trunkLengthList.toMutableList()) {
                    mOrderInfo.needCarLength = it.value.toDoubleOrNull()
                    itemCarLength.content = it.label
                }.show(childFragmentManager)
            }
            itemSettlementType.setSelectListener {
                // options builds the entries for 0 and 1 from getPricingMethod's labels; the value
                // comes back as text and is parsed to Int.
                SelectGoodsTypeDialog("报价方式", options(0..1, ::getPricingMethod)) {
                    mOrderInfo.pricingMethod = it.value.toInt()
                    itemSettlementType.content = it.label
                    // the calculation mode belongs to pricing by unit price
                    itemCalculateMode.setVisible(mOrderInfo.pricingMethod == 0)
                    // The unit label and the freight formula both depend on the pricing method.
                    updateMoney()
                }.show(childFragmentManager)
            }
            itemCalculateMode.setSelectListener {
                SelectGoodsTypeDialog("计算方式", options(0..3, ::getCalculationMode)) {
                    mOrderInfo.freightCalculationMode = it.value.toInt()
                    itemCalculateMode.content = it.label
                }.show(childFragmentManager)
            }
            // Only shows or hides the goods-value and insurance rows; readForm stores the switch.
            switchAdd.setOnCheckedChangeListener { _, isChecked ->
                clGoodsvalue.setVisible(isChecked)
                clytInsuranceType.setVisible(isChecked)
            }
            clytInsuranceType.setOnClickListener {
                // Insurance types 1 to 3, labelled from InsuranceTypeEnum.
                SelectGoodsTypeDialog("投保方式", options(1..3) { type -> InsuranceTypeEnum.values().first { it.type == type }.title }) {
                    mOrderInfo.insureType = it.value.toInt()
                    tvInsuranceType.text = it.label
                }.show(childFragmentManager)
            }
            cbSmsNotification.setOnCheckedChangeListener { _, isChecked -> llNotificationMobile.setVisible(isChecked) }
            // The add icon appends an empty row; any other child click removes the clicked row.
            mPhoneAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_add) mPhoneAdapter.addData("") else mPhoneAdapter.removeAt(position)
                mPhoneAdapter.notifyDataSetChanged()
            }
            // Price, car count, weight and volume each recompute the money as they are typed.
            itemUnitPrice.setEditAfterTextChanged { updateMoney() }
            itemCarNum.setEditAfterTextChanged { updateMoney() }
            itemGoodsWeight.setEditAfterTextChanged { updateMoney() }
            itemGoodsVolume.setEditAfterTextChanged { updateMoney() }
            btnCancel.setOnClickListener { mActivity.finish() }
            btnOk.setOnClickListener { saveOrder() }
        }
    }

    /**
     * Records the side first, because setAddress, called later through mMapLauncher, reads
     * isSelectSend to know which end to fill.
     */
    private fun selectArea(isSend: Boolean) {
        isSelectSend = isSend
        SelectAreaDialog(isShowArea = true) { name, areaCode, latitude, longitude ->
            mAdministrativeInfo = AdministrativeInfo(
                area = name, zoningCode = areaCode?.toString(), lat = latitude, lng = longitude
            )
            // MapActivity opens on the picked area; its result goes to mMapLauncher and from there
            // to setAddress.
            mMapLauncher.launch(
                Intent(requireContext(), MapActivity::class.java)
                    .putExtra("key_province_city_area", mAdministrativeInfo)
            )
        }.show(childFragmentManager)
    }

    /**
     * Fills the chosen end's address, region names and coordinates from the map pick, then asks
     * for the distance, which needs the coordinates of both ends.
     */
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
        getDistance()
    }

    /** 常用联系人: the saved consignors or consignees are listed by SearchContactFragment, which hands the pick back. */
    private fun selectContact(isSend: Boolean) {
        isSelectSendContact = isSend
        // The search screen gets only the saved contacts of the chosen side, or an empty list when
        // there are none.
        mViewModel.freightUserInfoList =
            (if (isSend) mFreightUserResponse?.consignor else mFreightUserResponse?.consignee).orEmpty().toMutableList()
        // The typed values go into the order now, because the view is rebuilt from mOrderInfo on
        // coming back.
        readForm()
        findNavController().navigate(
            R.id.action_createOrderFragment_to_searchContactFragment, bundleOf("key_is_select_send" to isSend)
        )
    }

    /**
     * Overwrites the name, phones, address, region and coordinates of one end and keeps its
     * company field. showOrderInfo then repaints the whole form from the order.
     */
    private fun setContact(info: FreightUserInfo) {
        if (isSelectSendContact) {
            mOrderInfo.consignorName = info.name
            mOrderInfo.consignorMobile = info.mobile
            mOrderInfo.consignorFixedPhone = info.fixedPhone
            mOrderInfo.consignorAddress = info.address
            mOrderInfo.consignorProvince = info.province
            mOrderInfo.consignorCity = info.city
            mOrderInfo.consignorArea = info.area
            mOrderInfo.consignorTown = info.town
            mOrderInfo.consignorZoningCode = info.zoningCode
            mOrderInfo.consignorLat = info.lat
            mOrderInfo.consignorLon = info.lon
        } else {
            mOrderInfo.consigneeName = info.name
            mOrderInfo.consigneeMobile = info.mobile
            mOrderInfo.consigneeFixedPhone = info.fixedPhone
            mOrderInfo.consigneeAddress = info.address
            mOrderInfo.consigneeProvince = info.province
            mOrderInfo.consigneeCity = info.city
            mOrderInfo.consigneeArea = info.area
            mOrderInfo.consigneeTown = info.town
            mOrderInfo.consigneeZoningCode = info.zoningCode
            mOrderInfo.consigneeLat = info.lat
            mOrderInfo.consigneeLon = info.lon
        }
        showOrderInfo()
        getDistance()
    }

    /** 距离和预计用时, once both ends have their coordinates. */
    private fun getDistance() {
        // Only the latitudes are checked; the longitudes are passed as they are, and the
        // consignee's coordinates come before the consignor's in the body.
        val from = mOrderInfo.consignorLat
        val to = mOrderInfo.consigneeLat
        if (from == null || to == null) return
        mViewModel.getOrderDistanceV2(OrderDistanceBody(to, mOrderInfo.consigneeLon, from, mOrderInfo.consignorLon))
    }

    /** A time from now on, kept as "yyyy-MM-dd HH:mm:ss" like the other times of an order. */
    private fun selectTime(item: ItemInformationView, block: (String) -> Unit) {
        // now is handed to the picker, and it is also the picker's opening value when the field is
        // empty.
        val now = TimeUtils.millis2String(System.currentTimeMillis())
        val datePicker = CustomDatePicker(requireContext(), "选择时间", { time ->
            item.content = time
            // The field shows the picked time as given, while the order gets it with :00 appended,
            // so showOrderInfo's removeSuffix(":00") turns it back into the shown text.
            block("$time:00")
        }, now)
        datePicker.showSpecificTime(true)
        datePicker.setHasTimeRange(true)
        datePicker.show(item.content.ifEmpty { now })
    }

    /**
     * Each code becomes a DictInfo built from its label text and the code as text; the pick
     * handlers parse it.value back with toInt().
     */
    private fun options(codes: IntRange, label: (Int) -> String) =
        codes.map { DictInfo(0, label(it), it.toString(), "", 0) }.toMutableList()

    /**
     * 运费: the driver's freight from the price as quoted (per vehicle for 单车一口价, per goods unit otherwise), the
     * platform fee grossed up by the enterprise's service rate as ModifyFreightDialog does (no rate, no fee).
     */
    private fun updateMoney() {
        binding.run {
            // A blank or non-numeric price gives no freight, and a blank car count counts as 1.
            val price = itemUnitPrice.content.toDoubleOrNull()
            val cars = itemCarNum.content.toIntOrNull() ?: 1
            // pricingMethod 1 quotes per vehicle; any other value quotes per goods unit, whose
            // name follows computeType.
            tvUnitPrice.text = if (mOrderInfo.pricingMethod == 1) "元/车" else "元/${getGoodsWeightUnit(mOrderInfo.computeType)}"
            // computeType 1 prices by volume; anything else prices by weight.
            val goods = if (mOrderInfo.computeType == 1) itemGoodsVolume.content.toDoubleOrNull() else itemGoodsWeight.content.toDoubleOrNull()
            // For example: per vehicle, 500 × 2 cars = 1000; per unit, 50 × 20 = 1000; per unit
            // with no amount entered, there is no freight.
            val freight = when {
                price == null -> null
                mOrderInfo.pricingMethod == 1 -> NumberUtil.mul(price, cars.toDouble())
                goods != null -> NumberUtil.mul(price, goods)
                else -> null
            }
            // Both increment blocks stay hidden whatever the amounts are.
            setGone(llIncrement, llSingleCarIncrement)
            // the amounts share one block with their labels
            (tvDriverTotalMoney.parent as View).setVisible(freight != null)
            // Because run is inline, this return leaves updateMoney, so the amounts keep their old
            // text while hidden.
            if (freight == null) return
            val rate = mActivity.enterpriseInfo?.entSettings?.serviceRate ?: 0.0
            // fee(x) is x / (1 − rate) to 2 places, minus x. For example, with rate 0.06 and x =
            // 1000: 1000 / 0.94 = 1063.83, so the fee is 63.83 and the total is 1063.83. Going
            // through rate.toString() keeps 0.06 exact as a BigDecimal.
            fun fee(x: BigDecimal) = NumberUtil.sub(NumberUtil.div(x, BigDecimal.ONE.subtract(BigDecimal(rate.toString())), 2), x)
            val total = BigDecimal(freight.toString())
            // Per vehicle, 1000 over 2 cars is 500.00, and its fee is 500 / 0.94 = 531.91 − 500 =
            // 31.91. A car count of 0 gives 0 instead of dividing.
            val single = if (cars == 0) BigDecimal.ZERO else NumberUtil.div(total, BigDecimal(cars), 2)
            tvDriverTotalMoney.text = "¥${total.toDouble().toDecimal2()}"
            tvPlatTotalMoney.text = "¥${fee(total).toDouble().toDecimal2()}"
            tvTotalMoney.text = "¥${NumberUtil.add(total, fee(total)).toDouble().toDecimal2()}"
            tvSingleCarMoney.text = "¥${single.toDouble().toDecimal2()}"
            tvSingleCarPlatMoney.text = "¥${fee(single).toDouble().toDecimal2()}"
            tvSingleCarTotalMoney.text = "¥${NumberUtil.add(single, fee(single)).toDouble().toDecimal2()}"
        }
    }

    /** What is typed into the form, into the order. */
    private fun readForm() {
        // Numbers that don't parse become null. Addresses, region parts, coordinates, times, codes
        // and the insurance type are not read here, because their pickers write them straight into
        // the order.
        binding.run {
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
            mOrderInfo.paymentCycle = itemCycle.content.toIntOrNull()
            mOrderInfo.appreciationService = switchAdd.isChecked
            mOrderInfo.goodsValue = etGoodsvalue.text.toString().toDoubleOrNull()
            // Blank rows are dropped. A checked box with only blank rows gives an empty list,
            // which saveOrder rejects; an unchecked box gives null.
            mOrderInfo.noticeMobile = if (cbSmsNotification.isChecked) mPhoneAdapter.data.filter { it.isNotBlank() }.toMutableList() else null
        }
    }

    private fun saveOrder() {
        // readForm runs first, so the checks below see what is typed.
        readForm()
        binding.run {
            // Checks run in form order, and only the first missing value is reported.
            when {
                itemSendName.content.isEmpty() -> return showShortToast("请输入发货人")
                itemSendMobile.content.isEmpty() -> return showShortToast("请输入发货人手机号")
                mOrderInfo.consignorAddress.isNullOrEmpty() -> return showShortToast("请选择发货地址")
                itemReceiveName.content.isEmpty() -> return showShortToast("请输入收货人")
                itemReceiveMobile.content.isEmpty() -> return showShortToast("请输入收货人手机号")
                mOrderInfo.consigneeAddress.isNullOrEmpty() -> return showShortToast("请选择收货地址")
                itemGoodsName.content.isEmpty() -> return showShortToast("请输入货物名称")
            }
        }
        mOrderInfo.run {
            // Type 1 needs both grab times, with the end after the start; other types send none.
            if (type == 1) {
                when {
                    robOrderStartTime == null -> return showShortToast("请选择抢单开始时间")
                    robOrderEndTime == null -> return showShortToast("请选择抢单结束时间")
                    // The times are compared as text; with the fixed yyyy-MM-dd HH:mm:ss layout,
                    // text order matches time order.
                    robOrderEndTime!! <= robOrderStartTime!! -> return showShortToast("抢单结束时间需大于开始时间")
                }
            } else {
                robOrderStartTime = null
                robOrderEndTime = null
            }
            // When loading is at any time, load times already chosen stay in the order unchecked.
            if (!anytimeLoad) {
                when {
                    expectedLoadingStartTime == null -> return showShortToast("请选择装货开始时间")
                    expectedLoadingEndTime == null -> return showShortToast("请选择装货结束时间")
                    expectedLoadingEndTime!! <= expectedLoadingStartTime!! -> return showShortToast("装货结束时间需大于开始时间")
                }
            }
            if (noticeMobile?.isEmpty() == true) return showShortToast("请输入短信通知手机号")
            // 单车一口价: the price of one vehicle's trip
            oneTrunkPrice = if (pricingMethod == 1) unitPrice else null
        }
        // Loading is shown only once every check passes, and each result flow in initView hides
        // it.
        mActivity.showLoading()
        // 1 converts this order. 2 converts the activity's orderInfoList as a batch with this
        // form's values, skipping entries without an id. Any other value saves the order.
        when (mActivity.transferOrderType) {
            1 -> mViewModel.singleTransferOrder(mOrderInfo)
            2 -> {
                mOrderInfo.orderIds = mActivity.orderInfoList?.mapNotNull { it.id }?.toMutableList()
                mViewModel.batchTransferOrder(mOrderInfo)
            }
            else -> mViewModel.orderSave(mOrderInfo)
        }
    }

    companion object {
        // 增值服务 (保价) of the order form, as the extra-service check names it
        private const val EXTRA_SERVICE_CODE = "order:orderManage:appreciationService"
    }
}
