/*
 * Shows the drivers and vehicles picked for an order, lets the user remove entries, and submits
 * the rest as a dispatch request. The list comes from the activity-scoped selection view model.
 * Removals go back through that view model, and its flow re-renders the adapter and the bottom
 * bar. Submitting turns each driver into a SendCarBody and calls sendCar on the fragment-scoped
 * view model. A successful result makes the host activity return RESULT_OK and finish.
 */
package cn.selsalia.cargoownerclient.order

import android.app.Activity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.base.launchAndCollectInFragment
import cn.selsalia.cargoownerclient.databinding.FragmentConfirmSelectCarBinding
import cn.selsalia.cargoownerclient.order.adapter.ConfirmSelectCarAdapter
import cn.selsalia.cargoownerclient.order.bean.SendCarBody
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import cn.selsalia.cargoownerclient.utils.addColorSpanBuilder
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV

/**
 * 确认指派车辆
 */
class ConfirmSelectCarFragment : BaseFragment<FragmentConfirmSelectCarBinding>(), OnItemChildClickListener {
    /**
     * Scoped to the host activity, so this screen shares its selection with the other screens of
     * the same activity.
     */
    private val mSelectViewModel: SelectCarViewModel by activityViewModels()
    private val mViewModel: SendGoodsViewModel by viewModels()

    private lateinit var mActivity: SelectCarActivity

    private lateinit var mSelectDriverList: MutableList<TransportDriverInfo>

    private lateinit var mAdapter: ConfirmSelectCarAdapter

    override fun initView() {
        // The host must be a SelectCarActivity, otherwise this cast throws.
        mActivity = requireActivity() as SelectCarActivity
        mSelectDriverList = mSelectViewModel.selectDriverList

        binding.run {
            ImmersionBar.setTitleBar(this@ConfirmSelectCarFragment, titleView)

            //设置适配器
            mAdapter = ConfirmSelectCarAdapter()
            // Child clicks from list rows are routed to onItemChildClick below.
            mAdapter.setOnItemChildClickListener(this@ConfirmSelectCarFragment)
            rvCar.adapter = mAdapter

            //初始化数据
            mAdapter.isDisplayState = MMKV.defaultMMKV().decodeBool("key_is_display_state")
            mAdapter.isShowCaptain = MMKV.defaultMMKV().decodeBool("key_is_show_captain")
            mAdapter.setList(mSelectDriverList)

            //更新选择数量
            updateBottomView()
        }

        setViewListeners()
        launchAndCollect()
    }

    private fun setViewListeners() {
        binding.run {
            titleView.setTitleBackListener {
                findNavController().navigateUp()
            }
            btnOk.setOnClickListener {
                // Builds one body per selected driver, in list order. Vehicle fields are null when
                // the driver has no selectTrunk, and trailer fields are null when that vehicle has
                // no selectTrailer.
                val carList = ArrayList<SendCarBody>()
                mSelectDriverList.forEach {
                    val sendCar = SendCarBody(
                        carId = it.selectTrunk?.trunkId,
                        carNumberPlate = it.selectTrunk?.number,
                        carPlateColor = it.selectTrunk?.color,
                        carType = it.selectTrunk?.type,
                        driverId = it.id,
                        driverMobile = it.mobile,
                        driverName = it.name,
                        driverUserId = it.userId,
                        trailerCarId = it.selectTrunk?.selectTrailer?.trailerId,
                        trailerCarNumberPlate = it.selectTrunk?.selectTrailer?.number
                    )
                    //设置了押车员
                    if (it.isSelectCaptain == true) {
                        // Escort fields are copied only when isSelectCaptain is exactly true. A
                        // null or false value leaves them unset on the body.
                        sendCar.carCaptainId = it.captainId
                        sendCar.carCaptainMobile = it.captainMobile
                        sendCar.carCaptainName = it.captainName
                        sendCar.carCaptainUserId = it.captainUserId
                    }
                    carList.add(sendCar)
                }
                mActivity.showLoading()
                // When the order has no id, -1 is sent in its place.
                mViewModel.sendCar(mActivity.orderInfo.id ?: -1, carList)
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the remove button is handled; clicks on other child views do nothing.
        if (view.id == R.id.btn_remove) {
            // The dialog callback lowers the driver's orderNum by one, drops the row at the
            // position captured at click time, and pushes the list back to the shared view model.
            CommonDialog(
                "提示",
                "确定要移除所选车辆吗？",
                false,
                negativeText = "取消",
                negativeListener = {
                    val item = adapter.getItem(position) as TransportDriverInfo
                    item.orderNum = item.orderNum - 1
                    mSelectDriverList.removeAt(position)
                    mSelectViewModel.updateDriverList(mSelectDriverList)
                }
            ).show(childFragmentManager)
        }
    }

    private fun launchAndCollect() {
        mSelectViewModel.selectDriverListFlow.launchAndCollectInFragment(this) {
            //更新列表
            mSelectDriverList = it as MutableList<TransportDriverInfo>
            mAdapter.setList(mSelectDriverList)
            //更新选择数量
            updateBottomView()
        }
        mViewModel.sendCar.launchAndCollectInFragment(this) {
            // Loading is hidden before the result is checked, so it closes on both success and
            // failure.
            mActivity.hideLoading()
            it.handleResult({
                showShortToast("派车成功")
                mActivity.setResult(Activity.RESULT_OK)
                mActivity.finish()
            })
        }
    }

    private fun updateBottomView() {
        binding.run {
            // The selected count is passed as a string with colorPrimary. For example, two drivers
            // give the count "2".
            tvSelectNum.text = "已选 %s 辆".addColorSpanBuilder(
                R.color.colorPrimary,
                mSelectDriverList.size.toString()
            )
            // With no drivers left the button is disabled, so an empty list is never submitted.
            btnOk.isEnabled = mSelectDriverList.isNotEmpty()
        }
    }
}
