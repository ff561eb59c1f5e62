/*
 * Shows one paged list of waybills and lets the cargo owner act on each row. initView connects the
 * adapter and the refresh and load-more listeners to requestData. requestData asks
 * WayBillViewModel for a page built from mCurrentPage, mPageSize, the parent fragment's search
 * text and a scope taken from mWaybillType. launchAndCollect subscribes to the view model's result
 * streams, and most successful actions end with resetPage followed by requestData. Row buttons are
 * dispatched by their label text, and each tap first stores the row in mWaybillInfo, which the
 * dialogs, the launched screens and the pop-up "more" menu then read.
 */
package cn.selsalia.cargoownerclient.waybill

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.HomePageActivity
import cn.selsalia.cargoownerclient.HomePageViewModel
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.databinding.FragmentWaybillListBinding
import cn.selsalia.cargoownerclient.databinding.LayoutPopupBinding
import cn.selsalia.cargoownerclient.mine.suggestion.ComplaintResultActivity
import cn.selsalia.cargoownerclient.mine.suggestion.EvaluateDetailActivity
import cn.selsalia.cargoownerclient.mine.suggestion.EvaluateDialog
import cn.selsalia.cargoownerclient.order.SendGoodsViewModel
import cn.selsalia.cargoownerclient.utils.dp2px
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.launchAndCollectIn
import cn.selsalia.cargoownerclient.utils.launchAndCollectInFragment
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import cn.selsalia.cargoownerclient.waybill.adapter.MoreAdapter
import cn.selsalia.cargoownerclient.waybill.adapter.WaybillListAdapter
import cn.selsalia.cargoownerclient.waybill.bean.CargoConfirmBody
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.dialog.CloseWaybillDialog
import cn.selsalia.cargoownerclient.waybill.dialog.ComplaintDialog
import cn.selsalia.cargoownerclient.waybill.dialog.ModifyFreightDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 货单列表
 */
@Suppress("SpellCheckingInspection")
class WaybillListFragment : BaseFragment<FragmentWaybillListBinding>(), OnItemClickListener, OnItemChildClickListener {

    private lateinit var mViewModel: WayBillViewModel
    /**
     * Row currently being acted on, set in onItemChildClick or from the check-before-loading
     * result; as a lateinit, any reader called before a row button is tapped throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mWaybillInfo: WaybillInfo
    /**
     * Assigned in initView by casting the parent, so hosting this fragment under any other parent
     * fails with ClassCastException.
     */
    internal lateinit var mParentFragment: WaybillFragment
    private var mSendViewModel: SendGoodsViewModel? = null
    internal lateinit var mActivity: HomePageActivity
    private val mHomeViewModel by activityViewModels<HomePageViewModel>()

    //列表类型,未传参数时默认为全部货单
    private var mWaybillType = WAYBILL_TYPE_ORDER_ALL

    //分页参数
    internal var mCurrentPage = 1
    /**
     * Rows requested per page; every getWaybillPage call sends 20.
     */
    internal var mPageSize = 20
    /**
     * Decision chosen in showConfirmDialog, kept in a field because the over-pay result collector
     * reads it later when calling cargoConfirm.
     */
    var isAcceptPrice = false
    /**
     * True only while the more menu is attached, so the touch observer removes the view only after
     * it was added.
     */
    private var isShowMore = false

    /**
     * The activity's content FrameLayout; the more menu is added here so it floats above the list
     * instead of scrolling inside it.
     */
    private lateinit var mAndroidContentLayout: FrameLayout

    //从其他页面返回成功时刷新列表
    private val mLauncher = registerActivityResult(this) {
        // Only RESULT_OK reloads from page 1; a cancelled detail, load or arrival screen leaves
        // the list as it was.
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                resetPage()
                requestData()
            }
        }
    }

    /**
     * Created on first use, with this fragment handling both row taps and row button taps.
     */
    internal val mAdapter: WaybillListAdapter by lazy {
        WaybillListAdapter().apply {
            setOnItemClickListener(this@WaybillListFragment)
            setOnItemChildClickListener(this@WaybillListFragment)
        }
    }
    /**
     * Menu labels, rebuilt on every tap of the More button; the list holds two or three entries.
     */
    private val mMoreAdapterData: MutableList<String> = ArrayList(2)
    /**
     * Inflated once, so the same root view is added to and removed from the content layout on each
     * show and hide.
     */
    private val mMoreViewBinding by lazy {
        LayoutPopupBinding.inflate(layoutInflater)
    }
    private val mMoreAdapter by lazy {
        MoreAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Matches the tapped label against the same resource strings used to build
                // mMoreAdapterData, and acts on mWaybillInfo, the row whose More button was
                // tapped.
                when {
                    item == getString(R.string.apply_close_waybill) -> showCloseWaybillDialog()
                    item == getString(R.string.complaint) -> showComplaintDialog()
                    item == getString(R.string.view_complaint) -> enterComplaintDetail()
                    item == getString(R.string.manual_sync_coast) -> manualSyncCoast()
                }
            }
        }
    }
    /**
     * Built on the first More tap and reused afterwards.
     */
    private var mMoreBackgroundDrawable: Drawable? = null
    /**
     * Set by measureMoreLayoutParams before the menu is added; isShouldHideInput reads the same
     * size for its hit test.
     */
    private lateinit var mMoreLayoutParams: ViewGroup.LayoutParams
    /**
     * Row waiting for the check-before-loading result, so the collector knows which row to open.
     */
    private var mCurCheckWayBillOrder: WaybillInfo? = null

    /**
     * A single body is reused; cargoConfirm overwrites id and status on every call.
     */
    private val mCargoConfirmBody by lazy {
        CargoConfirmBody()
    }

    companion object {
        const val WAYBILL_TYPE = "waybill_type"
        /**
         * Value 1 lists everything; requestData treats 97 as the waiting-for-confirmation list and
         * sends any other value as a filter.
         */
        const val WAYBILL_TYPE_ORDER_ALL = 1
    }

    override fun initView() {
        mActivity = requireActivity() as HomePageActivity
        mParentFragment = requireParentFragment() as WaybillFragment
        //获取根布局
        mAndroidContentLayout = mActivity.window.decorView.findViewById<FrameLayout>(android.R.id.content)!!
        //先获取类型,后面请求数据时用到
        mWaybillType = arguments?.getInt(WAYBILL_TYPE) ?: WAYBILL_TYPE_ORDER_ALL

        binding.rvWaybillList.adapter = mAdapter
        // Pull-to-refresh restarts at page 1, while load-more below requests with the page as it
        // stands.
        binding.srlRefresh.setOnRefreshListener {
            resetPage()
            requestData()
        }
        binding.srlRefresh.setOnLoadMoreListener {
            requestData()
        }

        mSendViewModel = getFragmentViewModel(SendGoodsViewModel::class.java)
        mViewModel = getFragmentViewModel(WayBillViewModel::class.java)
        // Must run after mViewModel is assigned, since it subscribes to that view model's flows.
        launchAndCollect()
    }

    //重置为第一页,并重新开启加载更多
    fun resetPage() {
        mCurrentPage = 1
        // Clears the no-more-data state of the refresh layout so load-more works again after a
        // full reload.
        binding.srlRefresh.setNoMoreData(false)
    }

    override fun requestData() {
        mActivity.showLoading()
        // For example, type 1 sends "waybill" with a null type, 97 sends "waitConfirmed" with a
        // null type, and 3 sends "waybill" with type 3.
        when (mWaybillType) {
            WAYBILL_TYPE_ORDER_ALL -> mViewModel.getWaybillPage(mCurrentPage, mPageSize, mParentFragment.searchContent, "waybill", null)
            //97为待确认列表
            97 -> mViewModel.getWaybillPage(mCurrentPage, mPageSize, mParentFragment.searchContent, "waitConfirmed", null)
            else -> {
                mViewModel.getWaybillPage(mCurrentPage, mPageSize, mParentFragment.searchContent, "waybill", mWaybillType)
            }
        }

    }

    /**
     * Status true accepts the extra charge and false closes the waybill; the cargoConfirmResult
     * collector then hides loading and reloads page 1.
     */
    internal fun cargoConfirm(isAcceptPrice: Boolean) {
        mActivity.showLoading()
        mCargoConfirmBody.id = mWaybillInfo.id
        mCargoConfirmBody.status = isAcceptPrice
        mViewModel.cargoConfirm(mCargoConfirmBody)
    }

    //装货前先进行校验
    private fun checkBeforeLoad(waybillInfo: WaybillInfo) {
        mCurCheckWayBillOrder = waybillInfo
        // The result arrives through checkBeforeLoadingResult, which opens the confirm-load screen
        // for the stored row.
        mViewModel.checkBeforeLoading(waybillInfo.id)
    }

    private fun launchAndCollect() {
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch {
            // The cast lets the generic helper collect the list response; collection runs in the
            // view lifecycle scope at the STARTED state.
            launchAndCollectInFragmentWithRefresh(mViewModel.waybillListResponse as MutableSharedFlow<Any>, this@WaybillListFragment, Lifecycle.State.STARTED)
        }
        mViewModel.cargoConfirmResult.launchAndCollectInFragment(this) {
            mActivity.hideLoading()
            resetPage()
            requestData()
        }
        mViewModel.checkBeforeLoadingResult.launchAndCollectIn(this) {
            // Any emission counts as passing the check; its content is ignored and the stored row
            // is opened.
            mCurCheckWayBillOrder?.let { order ->
                mWaybillInfo = order
                confirmLoad()
            }
        }
        mViewModel.checkOverPayResponse.launchAndCollectIn(this) {
            // Uses the isAcceptPrice stored when the confirm dialog was shown.
            cargoConfirm(isAcceptPrice)
        }

        //弹出更多菜单时,点击菜单以外的地方关闭菜单,并移除弹出布局
        mHomeViewModel.motionEvent.observe(this) {
            // Every touch forwarded through HomePageViewModel is tested; only one outside the
            // shown menu closes it.
            if (isShowMore && isShouldHideInput(it)) {
                isShowMore = false
                mAndroidContentLayout.removeView(mMoreViewBinding.root)
            }
        }

        mViewModel.manualSyncResult.launchAndCollectIn(this) {
            mActivity.hideLoading()
            resetPage()
            requestData()
        }
    }

    /**
     * 判断当前点击的位置是否在更多菜单布局之外,
     * 在布局之外时返回true
     */
    private fun isShouldHideInput(event: MotionEvent): Boolean {
        // Builds a box from the menu's window position and its layout size. With the menu at (100,
        // 500) and a 240 by 180 px size, a touch at (200, 600) is inside and returns false, while
        // (50, 600) returns true. The comparisons are strict, so a touch exactly on an edge counts
        // as outside.
        val location = IntArray(2)
        mMoreViewBinding.root.getLocationInWindow(location);
        val left = location[0]
        val top = location[1]
        val bottom = top + mMoreLayoutParams.height
        val right = left + mMoreLayoutParams.width
        return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
    }

    /**
     * RecyclerView的Item点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the detail screen by id through mLauncher, so returning with RESULT_OK reloads the
        // list.
        val item = adapter.getItem(position) as WaybillInfo
        val intent = Intent(requireContext(), WaybillDetailActivity::class.java)
        intent.putExtra("key_waybill_id", item.id)
        mLauncher.launch(intent)
    }

    /**
     * RecyclerView的Item按钮点击事件
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as WaybillInfo
        // Stored before dispatch so every handler below works on this row. Dispatch depends on the
        // button label equalling the resource string, and each child view is assumed to be a
        // Button.
        mWaybillInfo = item
        (view as Button).let {

            //Button上的文本
            when (it.text) {
                //确认装货
                getString(R.string.confirm_load) -> checkBeforeLoad(item)
                //确认到货
                getString(R.string.confirm_arrived) -> confirmArrived()
                //变更运费
                getString(R.string.change_freight) -> showModifyFreightDialog()
                //申请撤单
                getString(R.string.apply_close_waybill) -> showCloseWaybillDialog()
                //评论
                getString(R.string.comment) -> showEvaluateDialog()
                //查看评论
                getString(R.string.view_comments) -> enterEvaluateDetail()
                //投诉
                getString(R.string.complaint) -> showComplaintDialog()
                //查看投诉
                getString(R.string.view_complaint) -> enterComplaintDetail()
                //接受附加费
                getString(R.string.accept_price) -> showConfirmDialog(true)
                //关闭货单
                getString(R.string.close_waybill) -> showConfirmDialog(false)
                //同步耗时
                getString(R.string.manual_sync_coast) -> manualSyncCoast()
                //更多
                getString(R.string.more) -> {

                    mMoreViewBinding.run {
                        // The background is created lazily on the first tap and reused.
                        if (mMoreBackgroundDrawable == null) {
                            mMoreBackgroundDrawable = createBackgroundDrawable()
                        }
                        //给弹出布局设置背景
                        root.background = mMoreBackgroundDrawable
                        //初始化更多菜单的Adapter
                        if (rvPopup.adapter == null) {
                            rvPopup.adapter = mMoreAdapter
                        }
                        //构造菜单数据并设置给Adapter
                        mMoreAdapterData.clear()
                        // Close is always offered. The second entry is "view complaint" only when
                        // complaintsStatus is true, so null or false gives "complaint". Sync is
                        // added only when isShowSync is true.
                        mMoreAdapterData.add(getString(R.string.apply_close_waybill))
                        val tipsMsg = if (item.complaintsStatus==true) getString(R.string.view_complaint) else getString(R.string.complaint)
                        mMoreAdapterData.add(tipsMsg)
                        if (item.isShowSync) {
                            mMoreAdapterData.add(getString(R.string.manual_sync_coast))
                        }
                        mMoreAdapter.setList(mMoreAdapterData)
                        // Must precede positioning, because the menu's height is used to place it
                        // above the button.
                        measureMoreLayoutParams()

                        val location = IntArray(2)
                        it.getLocationInWindow(location);
                        //给View动态设置位置,显示在按钮上方
                        root.x = location[0].toFloat()
                        // Places the menu above the button with a 10dp gap. For example, a button
                        // top of 800 px, two entries at density 3 (270 px) and a 30 px gap give y
                        // = 500.
                        root.y =
                            (location[1] - mMoreLayoutParams.height - dp2px(10F)).toFloat()
                        // Raises the menu above the other children of the content layout.
                        root.elevation = 20F;

                        //父容器设置不裁剪子View
                        mAndroidContentLayout.clipChildren = false
                        //把弹出布局添加到根布局中
                        mAndroidContentLayout.addView(
                            root,
                            mMoreLayoutParams
                        )
                        isShowMore = true
                    }

                }
            }
        }
    }

    private fun measureMoreLayoutParams() {
        // Size is 120dp wide and 45dp per entry high, so three entries give 135dp.
        mMoreLayoutParams = ViewGroup.LayoutParams(
            dp2px(120f),
            dp2px(45f * mMoreAdapterData.size)
        )
    }

    private fun manualSyncCoast() {
        // The sync request takes a list of ids, here holding only the current row's id.
        val body = ArrayList<Int>()
        body.add(mWaybillInfo.id)
        mActivity.showLoading()
        mViewModel.manualSyncCost(body)
    }

    private fun showCloseWaybillDialog() {
        // After the dialog reports success, the list reloads from page 1.
        val listener = {
            resetPage()
            requestData()
        }
        CloseWaybillDialog(true, mWaybillInfo, listener).show(childFragmentManager)
    }

    private fun showModifyFreightDialog() {
        val listener = {
            resetPage()
            requestData()
        }
        ModifyFreightDialog(mWaybillInfo, listener).show(childFragmentManager)
    }

    //跳转确认装货页面
    internal fun confirmLoad() {
        // The whole WaybillInfo is put in the intent, and a RESULT_OK return reloads the list.
        val intent = Intent(requireContext(), ConfirmLoadActivity::class.java)
        intent.putExtra("key_waybill_info", mWaybillInfo)
        mLauncher.launch(intent)
    }

    //跳转确认到货页面
    private fun confirmArrived() {
        // Same flow as confirmLoad, sending the row to the arrival screen.
        val intent = Intent(requireContext(), ConfirmArrivedActivity::class.java)
        intent.putExtra("key_waybill_info", mWaybillInfo)
        mLauncher.launch(intent)
    }

    private fun showEvaluateDialog() {
        val listener = {
            resetPage()
            requestData()
        }
        // Passes the row's number, id, driver id and driver name to the rating dialog, and reloads
        // when it succeeds.
        EvaluateDialog(
            mWaybillInfo.number,
            mWaybillInfo.id,
            mWaybillInfo.driverUserId,
            mWaybillInfo.driverName,
            listener
        ).show(childFragmentManager)
    }

    private fun enterEvaluateDetail() {
        // Started with startActivity rather than mLauncher, so returning never reloads the list.
        val intent = Intent(requireContext(), EvaluateDetailActivity::class.java)
        intent.putExtra("key_waybill_id", mWaybillInfo.id)
        startActivity(intent)
    }

    private fun showComplaintDialog() {
        // After a complaint is sent, a notice is shown, and the list reloads only when its
        // positive button is pressed.
        val listener = {
            val positiveCallback = {
                resetPage()
                requestData()
            }
            //展示投诉受理中的弹框
            CommonDialog("提示", "平台已收到您的投诉，会尽快处理！", false, null, null, positiveCallback).show(
                childFragmentManager
            )
        }
        ComplaintDialog(mWaybillInfo.driverUserId, mWaybillInfo.id, listener).show(childFragmentManager)
    }

    private fun enterComplaintDetail() {
        // Like enterEvaluateDetail, this screen's return does not refresh the list.
        val intent = Intent(requireContext(), ComplaintResultActivity::class.java)
        intent.putExtra("key_waybill_id", mWaybillInfo.id)
        startActivity(intent)
    }

    private fun showConfirmDialog(isAcceptPrice: Boolean) {
        // Accept (true) or close (false) is stored before the dialog opens, because the confirm
        // callback and the over-pay collector read the field.
        this.isAcceptPrice = isAcceptPrice
        val content = if (isAcceptPrice) "此条信息" else getString(R.string.close_waybill)
        CommonDialog(
            "提示", "您确认${content}吗",
            false, null, null, positiveClick = {
                if (this.isAcceptPrice) {
                    //先校验是否超付
                    checkOverPay()
                } else {
                    //关闭货单
                    cargoConfirm(isAcceptPrice)
                }
            }
        ).show(childFragmentManager)
    }

    private fun checkOverPay() {
        // No loading is shown here; cargoConfirm shows it once the checkOverPayResponse collector
        // fires.
        mViewModel.checkOverPay()
    }

    //创建背景图片
    private fun createBackgroundDrawable(): Drawable {
        //圆角半径,同时作为底部三角形的大小
        val cornerRadius = dp2px(5f).toFloat()
        //构造者模式设置各种圆角
        var builder = ShapeAppearanceModel.builder()
        //设置左上右上右下左下圆角
        builder.setAllCorners(RoundedCornerTreatment())
        //各角的圆角半径
        builder.setAllCornerSizes(cornerRadius)
        //第2个参数为false时三角形朝外
        builder.setBottomEdge(TriangleEdgeTreatment(cornerRadius, false))
        // Filled and tinted white so the rounded shape and its pointer read as one bubble.
        return MaterialShapeDrawable(builder.build()).apply {
            setTint(getCompatColor(R.color.white))
            paintStyle = Paint.Style.FILL
        }
    }
}
