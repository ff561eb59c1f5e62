/*
 * Shows a paged list of waybill messages and lets the user agree to or refuse the waybill status
 * change that each message carries. Refresh and load-more call loadData, and the collected
 * response then replaces or extends the adapter rows. The page counter moves forward only when a
 * full page arrives. Agree and refuse send a status update through WayBillViewModel, and a
 * successful update reloads from page one. For MT_014 messages, the app first fetches the waybill
 * status and sends the update only after the user answers a confirm dialog, which uses the id kept
 * in mCurRecorderId.
 */
package cn.selsalia.cargoownerclient.mine.message

import android.view.View

import androidx.fragment.app.viewModels

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentWaybillMessageBinding
import cn.selsalia.cargoownerclient.mine.message.bean.MessageInfo
import cn.selsalia.cargoownerclient.mine.message.bean.MessageRequestBody
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.bean.WaybillStatusBody
import cn.selsalia.cargoownerclient.waybill.dialog.AgreeCloseWaybillDialog
import cn.selsalia.cargoownerclient.waybill.dialog.RejectDialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState

class WaybillMessageFragment : BaseFragment<FragmentWaybillMessageBinding>(),
    OnItemChildClickListener {

    private val mViewModel by viewModels<MessageViewModel>()
    private val mWaybillViewModel by viewModels<WayBillViewModel>()
    /**
     * Ext id of the row last tapped. The confirm-dialog callback reads it later, because it runs
     * in a collector that no longer has the row.
     */
    private var mCurRecorderId = 0
    /**
     * Next page to request. It is reset to 1 on refresh and after a successful status update.
     */
    private var mCurrentPage = 1
    private var mPageSize = 20

    private lateinit var mActivity: MessageListActivity

    private val mAdapter by lazy {
        WaybillMessageAdapter().apply {
            setOnItemChildClickListener(this@WaybillMessageFragment)
        }
    }

    override fun initView() {
        // The cast throws if the host is not MessageListActivity. The activity supplies the
        // loading indicator used by every request here.
        mActivity = requireActivity() as MessageListActivity
        binding.rvWaybillMsg.adapter = mAdapter
        // 视图相关监听
        setViewListeners()
        // 数据相关监听
        launchAndCollect()
        loadData()
    }

    private fun setViewListeners() {
        binding.srlRefresh.setOnRefreshListener {
            mCurrentPage = 1
            loadData()
        }

        // Load-more leaves mCurrentPage as the collector last set it, so it requests the next page
        // not yet shown.
        binding.srlRefresh.setOnLoadMoreListener {
            loadData()
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position) as MessageInfo
        // A missing ext gives -1, and that value is still sent as the record id.
        val id = item.ext?.id ?: -1
        mCurRecorderId = id
        when (view.id) {
            // 查询-同意-修改订单状态，部分需要二次确认，普通同意直接传1
            R.id.btn_msg_agree -> {
                // An MT_014 agree only fetches the waybill status here. The dialog built from the
                // response sends the update.
                if (item.tag == "MT_014") {
                    mWaybillViewModel.getWayBillMessageStatus(item.ext?.waybillId ?: -1)
                } else {
                    updateWaybillStatus(id, status = 1)
                }
            }
            // 拒绝-弹窗填写拒绝原因-这部分修改订单状态，拒绝传2
            R.id.btn_msg_refuse -> {
                // Refusing sends status 2 with the reason typed in the dialog. The id comes from
                // this closure, not from mCurRecorderId.
                val dialog = RejectDialog { reason ->
                    updateWaybillStatus(id, reason, 2)
                }
                dialog.show(childFragmentManager)
            }
        }
    }

    /**
     * 根据当前页码和页大小分页查询消息列表
     */
    private fun loadData() {
        mActivity.showLoading()
        mViewModel.getListMessages(
            MessageRequestBody(
                messageType = 1,
                pageNo = mCurrentPage,
                pageSize = mPageSize
            )
        )
    }

    /**
     * 同意/拒绝修改运单状态
     */
    private fun updateWaybillStatus(
        id: Int,
        reason: String? = null,
        status: Int,
        continueOrder: Boolean? = null,
    ) {
        val body = WaybillStatusBody(id, reason, status, continueOrder)
        mActivity.showLoading()
        mWaybillViewModel.updateWaybillStatus(body)
    }

    private fun launchAndCollect() {
        launchAndCollectInFragment(mViewModel.messageResponse) { ret ->
            mActivity.hideLoading()
            // Stops whichever spinner started this request. A first load or a reload after an
            // update is in neither state.
            when (binding.srlRefresh.state) {
                RefreshState.Refreshing -> {
                    binding.srlRefresh.finishRefresh()
                }

                RefreshState.Loading -> {
                    binding.srlRefresh.finishLoadMore()
                }

                else -> {}
            }
            handleResult(ret, {
                // 维护当前显示列表，先添加本地的再添加接口返回的，达到把新数据添加到本地后面的效果，mCurrentPage是请求的页码
                val localMutableList = arrayListOf<MessageInfo>()
                val resultList = ret.data?.list ?: listOf<MessageInfo>()
                // An empty first page shows the empty view. An empty later page takes the else
                // branch, keeps the shown rows and sets no more data.
                if (resultList.isEmpty() && mCurrentPage == 1) {
                    binding.srlRefresh.setNoMoreData(true)
                    mAdapter.showEmptyView(requireContext(), "暂无相关消息")
                } else {
                    // Page 1 replaces the list, and later pages are appended to the rows already
                    // shown.
                    if (mCurrentPage > 1) {
                        localMutableList.addAll(mAdapter.data)
                    }
                    localMutableList.addAll(resultList)
                    // 根据返回条目以及请求页码和每页大小，主要是通过返回列表的个数来设置请求后的mCurrentPage的页码
                    if (resultList.size < mPageSize) {
                        binding.srlRefresh.setNoMoreData(true)
                    } else {
                        mCurrentPage++
                    }
                    mAdapter.setList(localMutableList)
                }
            })
        }

        launchAndCollectIn(mWaybillViewModel.updateWaybillStatus) { ret ->
            mActivity.hideLoading()
            handleResult(ret, {
                mCurrentPage = 1
                // An earlier short page may have set no-more-data, so it is cleared before
                // reloading.
                binding.srlRefresh.setNoMoreData(false)
                loadData()
            })
        }

        launchAndCollectInFragment(mWaybillViewModel.getWaybillMessageStatusResponse) { ret ->
            mActivity.hideLoading()
            handleResult(ret, {
                // A missing status becomes -1 and is passed to the dialog unchanged.
                val status = ret.data?.status ?: -1
                val agreeCloseWaybillDialog = AgreeCloseWaybillDialog(status) {
                    val continueTransport = it
                    // The dialog's answer becomes continueOrder, and status 1 means agree.
                    updateWaybillStatus(mCurRecorderId, status = 1, continueOrder = continueTransport)
                }
                agreeCloseWaybillDialog.show(requireActivity().supportFragmentManager)
            })
        }
    }
}
