/*
 * Lets the cargo owner choose drivers, trucks, trailers and captains for one order, and checks
 * each choice before dispatch. initView reads the order's per-km price and one-truck price from
 * the hosting SelectCarActivity, wires two list adapters and a hidden bottom sheet, starts the
 * flow collectors and then loads drivers. Each collector passes its ApiResult to handleResult
 * along with a helper object that also receives this fragment, which is why many fields are
 * internal. Chosen drivers are kept in the activity-scoped SelectCarViewModel, so every fragment
 * of the activity sees the same list.
 */
package cn.selsalia.cargoownerclient.order

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentSelectCarBinding
import cn.selsalia.cargoownerclient.order.adapter.SelectCarAdapter
import cn.selsalia.cargoownerclient.order.adapter.SelectDetailAdapter
import cn.selsalia.cargoownerclient.order.bean.CarPriceInfo
import cn.selsalia.cargoownerclient.order.bean.PayLimitationBody
import cn.selsalia.cargoownerclient.order.bean.PaymentCheckResult
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import cn.selsalia.cargoownerclient.order.bean.TransportTrunkInfo
import cn.selsalia.cargoownerclient.utils.addColorSpanBuilder
import cn.selsalia.cargoownerclient.utils.avoidFlashing
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Both adapters send taps on views inside their rows to onItemChildClick below.
 */
class SelectCarFragment : BaseFragment<FragmentSelectCarBinding>(), OnItemChildClickListener {
    /**
     * Assigned first thing in initView; reading it before that throws.
     */
    internal lateinit var mActivity: SelectCarActivity
    /**
     * Fragment-scoped, unlike mSelectViewModel, so its driver list and price results are dropped
     * along with this fragment.
     */
    private val mViewModel: SendGoodsViewModel by viewModels()
    internal val mSelectViewModel: SelectCarViewModel by activityViewModels()
    private val mWaybillViewModel: WayBillViewModel by viewModels()

    /**
     * Taken from mSelectViewModel in initView; edits made here are pushed back through
     * updateDriverList.
     */
    internal lateinit var mSelectDriverList : MutableList<TransportDriverInfo>
    /**
     * Per-km price of the order, 0.0 when the order has no kmPrice.
     */
    private var orderPiecePrice: Double = 0.0
    internal var mSelectDriver: TransportDriverInfo? = null
    internal var carPricelist: List<CarPriceInfo>? = null
    /**
     * When false, the per-km cap check in onItemChildClick always passes.
     */
    private var isOutOfLimitOrderPrice = true
    /**
     * Row of the main list whose truck online check is pending; -1 until a truck already on the
     * dispatch list is picked again.
     */
    internal var mSelectPosition = -1
    /**
     * Set together with mCurDriver just before the payment limit check starts.
     */
    internal var mSelectDriverPosition = -1
    internal var mCurDriver:TransportDriverInfo? = null

    /**
     * Created lazily, on first use in initView, with this fragment as its child-click listener.
     */
    internal val mAdapter by lazy {
        SelectCarAdapter().apply {
            setOnItemChildClickListener(this@SelectCarFragment)
        }
    }
    internal val mDetailAdapter by lazy {
        SelectDetailAdapter().apply {
            setOnItemChildClickListener(this@SelectCarFragment)
        }
    }

    internal lateinit var mBottomBehavior: BottomSheetBehavior<View>

    override fun initView() {
        mActivity = requireActivity() as SelectCarActivity
        orderPiecePrice = mActivity.orderInfo.kmPrice ?: 0.0
        // Example: oneTrunkPrice 3500.0 gives true, so the per-km cap is enforced; 2800.0 or a
        // missing price gives false.
        isOutOfLimitOrderPrice = (mActivity.orderInfo.oneTrunkPrice ?: 0.0) > 3000.0
        mSelectDriverList = mSelectViewModel.selectDriverList
        ImmersionBar.setTitleBar(this, binding.searchTitle)
        mBottomBehavior = BottomSheetBehavior.from(binding.bottomView.clytSelectCarDetail)
        // The sheet starts hidden and only openDetailView expands it.
        mBottomBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding.rvCar.adapter = mAdapter
        binding.rvCar.avoidFlashing()
        binding.bottomView.rvSelectCar.adapter = mDetailAdapter
        binding.tvOrderPrice.text =
            "此订单每公里单价：%s元".addColorSpanBuilder(R.color.ui_FF0000, orderPiecePrice.toString())
        setViewListeners()
        launchAndCollect()
        // First load uses an empty search text; the search box later calls the same method with
        // its text.
        loadData("")
    }

    /**
     * Sends only colour and number; the reply arrives on trunkOnlineInfo, collected in
     * launchAndCollect.
     */
    internal fun checkVehicleExist(carNumber: String?, carColor: Int?) {
        mWaybillViewModel.checkVehicleExist(
            TransportTrunkInfo(
                color = carColor, number = carNumber
            )
        )
    }

    private fun launchAndCollect() {
        // Each collector runs only while the view is at least STARTED, stops below that and
        // resumes when the view returns.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.driverList.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Ends the loading state begun in loadData on every emission, whether it
                    // succeeded or failed.
                    mActivity.hideLoading()
                    @Suppress("UNCHECKED_CAST")
                    handleResult(it, SelectCarFragmentDriverListUpdate(it as ApiResult<List<TransportDriverInfo>>, this@SelectCarFragment))
                    // Next is enabled only if at least one returned driver has selected == true;
                    // null data disables it.
                    binding.btnNext.isEnabled = it.data?.any { it.selected == true } == true
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getCarPrice.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Each emission replaces the price table; when data is null the trunk and
                    // trailer taps find no prices and leave carPrice values unchanged.
                    carPricelist = it.data
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mWaybillViewModel.trunkOnlineInfo.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleResult(it, SelectCarFragmentTrunkOnline(this@SelectCarFragment, it))
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            collectDrivers(this, mSelectViewModel.selectDriverListFlow as MutableSharedFlow<Any?>, this@SelectCarFragment, Lifecycle.State.STARTED, this@SelectCarFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mWaybillViewModel.checkPaymentLimitResponse.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleResult(it, SelectCarFragmentPaymentCheck(it, this@SelectCarFragment))
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mWaybillViewModel.checkQualificationResponse.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleResult(it, SelectCarFragmentDriverSelect(it, this@SelectCarFragment))
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mWaybillViewModel.checkOverPayResponse.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                    handleResult(it, SelectCarFragmentOverPay(it, this@SelectCarFragment))
                }
        }
    }

    /**
     * Warns that the chosen vehicle is offline; only confirming raises the selected driver's
     * orderNum and redraws row mSelectPosition.
     */
    internal fun showOfflineDialog() {
        val builder = SpannableStringBuilder()
        builder.append("当前派单车辆")
        val red = getCompatColor(R.color.ui_examine_reject)
        val childTitleSpan = ForegroundColorSpan(red)
        var start = builder.length
        builder.append("北斗离线，")
        // The red span covers only the text appended since start.
        builder.setSpan(childTitleSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append("派单后存在风险，是否确认派单？")
        val spanned = SpannedString(builder)
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent(spanned)
            .setPositiveTextColor(R.color.ui_323233)
            .setPositiveCallback {
                // With no mSelectDriver the count stays the same, but the row is still redrawn.
                mSelectDriver?.let { it.orderNum = it.orderNum + 1 }
                mAdapter.notifyItemChanged(mSelectPosition)
            }.showOnFragment(this)
    }

    private fun setViewListeners() {
        binding.searchTitle.setSearchBackListener { mActivity.finish() }
        binding.searchTitle.setSearchListener {
            loadData(it)
        }
        binding.tvDetail.setOnClickListener {
            // With nothing selected the sheet never opens, so an empty list is never shown.
            if (mSelectDriverList.isEmpty()) {
                return@setOnClickListener
            }
            // The checked state of tvDetail tracks whether the sheet is open, so each tap toggles
            // it.
            if (binding.tvDetail.isChecked) {
                closeDetailView()
            } else {
                openDetailView()
            }
        }
        binding.blackview.setOnClickListener { closeDetailView()  }
        binding.btnNext.setOnClickListener {
            findNavController().navigate(R.id.action_selectCarFragment_to_confirmSelectCarFragment)
        }
        binding.bottomView.tvClear.setOnClickListener {
            // Empties the list, then pushes it to the shared view model so the other collectors
            // see the change.
            mSelectDriverList.clear()
            mSelectViewModel.updateDriverList(mSelectDriverList)
        }
    }

    /**
     * 获取数据
     */
    private fun loadData(content: String) {
        // Paired with hideLoading in the driverList collector.
        mActivity.showLoading()
        mViewModel.getOrderTransport(content)
    }

    /**
     * 打开详情列表
     */
    private fun openDetailView() {
        binding.tvDetail.isChecked = true
        binding.blackview.setVisible()
        mBottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * 关闭详情列表
     */
    internal fun closeDetailView() {
        binding.tvDetail.isChecked = false
        binding.blackview.setGone()
        mBottomBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * 列表子布局点击监听
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Assumes both adapters hold TransportDriverInfo rows.
        val item = adapter.getItem(position) as TransportDriverInfo
        when (view.id) {
            // Checks run in order: row enabled, truck chosen, trailer chosen for a tractor, a
            // price known, price under the cap; only then does the payment limit request go out.
            R.id.btn_order -> {
                if (!checkEnabled(item)) return
                if (item.selectTrunk == null) {
                    "未选择车辆".showShortToast()
                    return
                }
                if (item.selectTrunk?.tractor == true){
                    if (item.selectTrunk?.selectTrailer == null) {
                        "未选择挂车".showShortToast()
                        return
                    }
                }
                // A tractor is priced by its chosen trailer, any other truck by itself; carPrice
                // holds the kmMax copied from the price table.
                var carPrice =
                if (item.selectTrunk?.tractor == true) {
                    item.selectTrunk?.selectTrailer?.carPrice ?: 0.0
                } else {
                    item.selectTrunk?.carPrice ?: 0.0
                }
                // 0.0 means no price entry matched this board length, or none has been copied yet.
                if (carPrice==0.0){
                    "无此车长请联系客服进行维护!".showShortToast()
                    return
                }
                // Example: order 8.0 per km, vehicle cap 6.5, flag true means refused; the same
                // prices with flag false proceed.
                if (orderPiecePrice > carPrice && isOutOfLimitOrderPrice) {
                    "订单每公里单价超过车辆上限请重新选择".showShortToast()
                } else {
                    // checkQualification later reads the truck and user from mCurDriver.
                    mCurDriver=  item
                    mSelectDriverPosition = position
                    checkPaymentLimit(item)
                }
            }
            // Removes a driver from the dispatch list, lowers the matching main-list driver's
            // orderNum by one, and clears a truck's online status once no remaining entry uses
            // that truck number.
            R.id.iv_delete -> {
                val driver =
                    mAdapter.data.firstOrNull { it.id == item.id }
                driver?.let { it.orderNum = it.orderNum - 1 }
                val remove = mSelectDriverList.removeAt(position)
                val firstOrNull =
                    mSelectDriverList.firstOrNull { it.selectTrunk?.number == remove.selectTrunk?.number }
                if (firstOrNull == null) {
                    val trunk =
                        mAdapter.data.firstOrNull { it.selectTrunk?.number == remove.selectTrunk?.number }
                    trunk?.selectTrunk?.onlineStatus = null
                }
                mSelectViewModel.updateDriverList(mSelectDriverList)
            }
            // Only drivers with a captainId may pick a captain.
            R.id.tv_captain -> {
                if (!checkEnabled(item)) return
                if (item.captainId != null) {
                    SelectCaptainDialog(item) {
                        // A driver cannot be chosen as the captain of their own dispatch.
                        if (it?.captainUserId == item.userId) {
                            "所选车队长不能为当前派单司机".showShortToast()
                            return@SelectCaptainDialog
                        }
                        item.selectCaptainId = it?.captainUserId
                        item.isSelectCaptain = it?.captainIsSelected
                        item.selectCaptainName = it?.captainUserName
                        item.selectCaptainIsLease = it?.captainIsLease
                        adapter.notifyItemChanged(position)
                    }.show(childFragmentManager)
                } else {
                    "暂无有效车队长".showShortToast()
                }
            }
            // Before the dialog opens, each trailer gets the kmMax of the first price entry with
            // the same board length; a trailer with no match keeps its old carPrice.
            R.id.tv_trailer,
            -> {
                if (!checkEnabled(item)) return
                val truck = item.selectTrunk
                val trailerList = truck?.trailerList
                if (!trailerList.isNullOrEmpty()) {
                    trailerList.forEach { trailer ->
                        for (trunk in carPricelist.orEmpty()) {
                            if (trailer.boardLength == trunk.boardLength) {
                                trailer.carPrice = trunk.kmMax
                                break
                            }
                        }
                    }
                    SelectTrunkDialog(orderPiecePrice, isOutOfLimitOrderPrice, trailerList) {
                        item.selectTrunk?.selectTrailer = it
                        adapter.notifyItemChanged(position)
                    }.show(childFragmentManager)
                }
            }
            // Same price matching as for trailers, applied to the driver's capacity trucks.
            R.id.tv_trunk -> {
                if (!checkEnabled(item)) return
                val data = item.capacityTrunks
                if (data != null) {
                    data.forEach { trunk ->
                        for (price in carPricelist.orEmpty()) {
                            if (trunk.boardLength == price.boardLength) {
                                trunk.carPrice = price.kmMax
                                break
                            }
                        }
                    }
                    SelectTrunkDialog(orderPiecePrice, isOutOfLimitOrderPrice, data) {
                        // Looks for the chosen truck by number among drivers already on the
                        // dispatch list.
                        val firstOrNull: TransportDriverInfo? =
                            mSelectDriverList.firstOrNull { driver -> driver.selectTrunk?.number == it.number }
                        // This runs before item.selectTrunk is replaced; the vehicle check
                        // receives the number and colour of the newly chosen truck.
                        if (firstOrNull!=null){
                            mSelectPosition = position
                            checkVehicleExist(it.number, it.color)
                        }else { it.onlineStatus = null }
                        item.selectTrunk = it
                        // Only default trailers are priced here; one with no matching board length
                        // gets 0.0, and a tractor whose selected trailer has 0.0 is refused by
                        // btn_order.
                        it.trailerList?.forEach { trailer ->
                            if (trailer.defaultTrailer == true) {
                                trailer.carPrice = carPricelist?.firstOrNull {trunk ->
                                        trunk.boardLength == trailer.boardLength
                                    }?.kmMax ?: 0.0
                            }
                        }
                        adapter.notifyItemChanged(position)
                    }.show(childFragmentManager)

                }
            }
        }
    }

    /**
     * The captain id is sent only when a captain was chosen; a missing driver id is sent as -1.
     */
    private fun checkPaymentLimit(item:TransportDriverInfo){
        val captainId = if (item.isSelectCaptain == true) item.captainUserId else null
        val userId = item.userId ?: -1 //司机Id
        val loadRecordId = mActivity.orderInfo.id //订单Id
        val unitPrice = mActivity.orderInfo.unitPrice
        mWaybillViewModel.checkPaymentLimit(
            PayLimitationBody(unitPrice, captainId, userId, loadRecordId)
        )
    }

    /**
     * A null result shows nothing.
     */
    internal fun showRemindPaymentDialog(result: PaymentCheckResult?) {
        result ?: return
        // The year limit takes precedence over the month limit. Example: yearDriverBoo true and
        // yearCarCaptainBoo false gives the 司机 prefix; both true gives no prefix.
        val content = when {
            result.yearDriverBoo == true || result.yearCarCaptainBoo == true -> {
                val prefix = if (result.yearDriverBoo == true && result.yearCarCaptainBoo == false) "司机"
                else ""
                prefix + getString(R.string.remind_payment_year_limit)
            }
            result.monthDriverBoo == true || result.monthCarCaptainBoo == false -> {
                val prefix = if (result.monthDriverBoo == true && result.monthCarCaptainBoo == false) "司机"
                else ""
                prefix + getString(R.string.remind_payment_month_limit)
            }
            else -> {
                // Fallback text when neither limit branch matches.
                getString(R.string.remind_payment_month_limit)
            }
        }
        // One-button notice; it only informs and runs no callback.
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent(content)
            .showNegativeButton(false)
            .setPositiveButtonText("知道了")
            .show(requireActivity().supportFragmentManager,this)
    }

    internal fun checkOverPay(){
        mWaybillViewModel.checkOverPay()
    }

    internal fun checkQualification(){
        // Uses the driver saved by the btn_order tap; trunkId is sent as text, and a missing user
        // id is sent as -1.
        mWaybillViewModel.checkQualification( mCurDriver?.selectTrunk?.trunkId.toString(),mCurDriver?.userId?:-1)
    }

    /**
     * A row is disabled when it has no capacity trucks, authStatus is not 1, or status is from 1
     * to 4. Example: status 3 returns false; status 0 with authStatus 1 and at least one truck
     * returns true.
     */
    private fun checkEnabled(item: TransportDriverInfo):Boolean{
        return       if ((item.capacityTrunks.isNullOrEmpty())||item.authStatus != 1 || (item.status in 1..4 ) ){
            false
        }else{
            true
        }
    }

}
