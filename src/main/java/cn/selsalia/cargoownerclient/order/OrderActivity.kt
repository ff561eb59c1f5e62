/*
 * Reads the order context from the launching intent and then picks the first screen of the order
 * navigation graph. Before navigating, it may fetch an order's details or change order types
 * through SendGoodsViewModel. initView stores the extras in fields, handlerOrderEvent chooses a
 * path, and observeData turns the view model's results into navigation. Every path ends in
 * setNavGraph, either at once or after the user picks a mode in selectSendMode.
 */
package cn.selsalia.cargoownerclient.order

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityOrderBinding
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo
import kotlinx.coroutines.launch

class OrderActivity : BaseActivity<ActivityOrderBinding>() {
	private val mSendViewModel by viewModels<SendGoodsViewModel>()
	/**
	 * 0 navigates right after a mode is chosen, 1 updates only orderInfo's id, and any other value
	 * updates every id in orderInfoList.
	 */
	var transferOrderType: Int = 0

	var enterpriseInfo: EnterpriseInfo? = null
	var isModifyOrder: Boolean = false
	/**
	 * Keeps the mode last picked in the dialog so it can be used when the update result arrives
	 * later.
	 */
	var orderType: Int = 1
	var orderInfo: OrderInfo? = null
	lateinit var navGraph: NavGraph
	var isAgainOrder: Boolean = false
	var orderInfoList: List<OrderInfo>? = null

	override fun initView(savedInstanceState: Bundle?) {
		enterpriseInfo = intent.getSerializableExtra("key_ent_prise_info") as? EnterpriseInfo
		isModifyOrder = intent.getBooleanExtra("key_is_modify_order", false)
		transferOrderType = intent.getIntExtra("key_transfer_order_type", 0)
		isAgainOrder = intent.getBooleanExtra("key_is_again_order", false)
		orderInfoList =
				intent.getSerializableExtra("key_order_info_list") as? ArrayList<OrderInfo>
		// The extras must be read first, because handlerOrderEvent and selectSendMode branch on
		// these fields.
		handlerOrderEvent()
		observeData()
	}

	private fun handlerOrderEvent() {
		val waybillValidInfo = intent.getSerializableExtra(
				"key_waybill_valid_info"
		) as? WaybillValidInfo
		val orderId = intent.getIntExtra("key_order_info", -1)
		if (!orderInfoList.isNullOrEmpty()) {
			// The first list entry is copied, so later assignments to orderInfo never replace the
			// list's own element.
			orderInfo = orderInfoList?.get(0)?.copy()
		}
		// An order id with no list fetches the details and waits for orderInfoResult. Otherwise, a
		// waybill whose buildWaybill is false or null opens the no-permission screen. In every
		// other case the activity navigates, asking for a mode unless an existing order is being
		// modified.
		if (orderInfo == null && orderId != -1) {
			showLoading()
			mSendViewModel.getOrderDetail(orderId)
		} else if (waybillValidInfo != null && waybillValidInfo.buildWaybill != true) {
			setNavGraph(R.id.noPermissionsFragment2, null, waybillValidInfo)
		} else {
			if (orderInfo != null) {
				if (isModifyOrder) {
					setNavGraph(R.id.createOrderFragment, orderInfo?.type, null)
				} else {
					selectSendMode()
				}
			} else if (intent.getBooleanExtra("key_is_send_by_hall", false)) {
				// Sending by hall skips the mode dialog and uses mode 1.
				setNavGraph(R.id.createOrderFragment, 1, null)
			} else {
				selectSendMode()
			}
		}
	}

	private fun observeData() {
		val updateOrderTypeResult = mSendViewModel.updateOrderTypeResult
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				updateOrderTypeResult.collect {
					// A replayed value takes precedence and is consumed once
					if (updateOrderTypeResult.replayCache.isNotEmpty()) {
						val result = updateOrderTypeResult.replayCache.last()
						handleResult(result, {
							if (result.data == true) {
								setResult(RESULT_OK)
								// Navigation uses orderType, the mode chosen in the dialog,
								// because the result only reports whether the update succeeded.
								setNavGraph(R.id.createOrderFragment, orderType, null)
							}
						})
						// Clearing the cache stops the same result from being handled again when
						// collection restarts at the next STARTED.
						updateOrderTypeResult.resetReplayCache()
					} else {
						handleResult(it, {
							if (it.data == true) {
								setResult(RESULT_OK)
								setNavGraph(R.id.createOrderFragment, orderType, null)
							}
						})
					}
				}
			}
		}

		val orderInfoResult = mSendViewModel.orderInfoResult
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				orderInfoResult.collect {
					// The loading shown for getOrderDetail is hidden before the result is checked,
					// so it closes on success and on failure alike.
					hideLoading()
					if (orderInfoResult.replayCache.isNotEmpty()) {
						val result = orderInfoResult.replayCache.last()
						handleResult(result, {
							orderInfo = result.data
							if (isModifyOrder) {
								setNavGraph(R.id.createOrderFragment, orderInfo?.type, null)
							} else {
								selectSendMode()
							}
						})
						orderInfoResult.resetReplayCache()
					} else {
						handleResult(it, {
							orderInfo = it.data
							if (isModifyOrder) {
								setNavGraph(R.id.createOrderFragment, orderInfo?.type, null)
							} else {
								selectSendMode()
							}
						})
					}
				}
			}
		}
	}

	fun selectSendMode() {
		SelectSendModeDialog {
			orderType = it
			if (transferOrderType == 0) {
				setNavGraph(R.id.createOrderFragment, it, null)
			} else {
				val orderIds = arrayListOf<Int>()
				if (transferOrderType == 1) {
					// A missing id is sent as 0.
					orderIds.add(orderInfo?.id ?: 0)
				} else {
					orderInfoList?.forEach { orderInfo ->
						orderIds.add(orderInfo.id ?: 0)
					}
				}
				// Navigation waits for updateOrderTypeResult in observeData.
				mSendViewModel.updateOrderType(it, orderIds)
			}
		}.show(supportFragmentManager)
	}

	/**
	 * A fresh graph is inflated on each call so the start destination can change. mode and
	 * waybillValidInfo reach the start screen as arguments and are null when not given.
	 */
	private fun setNavGraph(startDestinationID: Int, mode: Int? = null, waybillValidInfo: WaybillValidInfo? = null) {
		val arg = bundleOf(
				"order_mode" to mode,
				"key_waybill_valid_info" to waybillValidInfo
		)
		val navController = findNavController(R.id.nav_host_order)
		navGraph = navController.navInflater.inflate(R.navigation.order_nav_graph)
		navGraph.setStartDestination(startDestinationID)
		navController.setGraph(navGraph, arg)
	}
}
