/*
 * Shows the user's trucks as a paged, searchable list, with taps that open the detail, edit, add
 * and trailer screens and a confirmed delete for each row. initView sets up the adapter, the
 * fragment-result listener, the view listeners and the two flow collectors, then requests page
 * one. loadData shows the activity's loading state and asks MyCarViewModel for a page; answers
 * come back through its trunkPageResponse and deleteTrunkResult flows into the two handle methods,
 * which hide loading again. mCurrentPage, searchContent and mRemoveItemPosition are shared between
 * the listeners and those handlers.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.databinding.FragmentMyCarBinding
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkListResponse
import cn.selsalia.cargoownerclient.utils.setParentResultListener
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.launch

class MyCarFragment : BaseFragment<FragmentMyCarBinding>(), OnItemChildClickListener, OnItemClickListener {
    private lateinit var mActivity: MyCarActivity
    /**
     * The adapter sends both row taps and child-view taps to this fragment, which is why
     * onItemClick and onItemChildClick are overridden here.
     */
    private val mAdapter by lazy { MyCarAdapter().apply { setOnItemChildClickListener(this@MyCarFragment);setOnItemClickListener(this@MyCarFragment) } }
    private val mViewModel: MyCarViewModel by viewModels<MyCarViewModel>()
    private val mCommonViewModel: CommonViewModel by viewModels<CommonViewModel>()

    private var searchContent = ""
    /**
     * The page the next loadData asks for. It only moves forward in handleTrunkPageResult after a
     * full page arrives, and it goes back to 1 on a search, a pull-to-refresh or a finished detail
     * page.
     */
    private var mCurrentPage = 1
    /**
     * A response shorter than this size means the last page has been reached.
     */
    private var mPageSize = 20

    /**
     * The model list comes from CommonViewModel and is passed to the adapter in initView.
     */
    private val trunkModelList by lazy { mCommonViewModel.trunkModelList }

    /**
     * -1 means no row is waiting to be deleted. A delete tap sets this value, and
     * handleDeleteTrunkResult only uses it if it is still a valid index.
     */
    private var mRemoveItemPosition = -1

    override fun initView() {
        // The cast throws a ClassCastException if the fragment is hosted by any other activity.
        // The activity is needed for loading and for finishing from the search bar.
        mActivity = requireActivity() as MyCarActivity
        binding.rvMyCar.adapter = mAdapter
        mAdapter.setTrunkModelList(trunkModelList)
        setResultListener()
        setViewListeners()
        launchAndCollect()
        this.loadData()
    }

    private fun setResultListener() {
        setParentResultListener(this, "key_trunk_detail_page_finish") { requestKey, result ->
            when (requestKey) {
                "key_trunk_detail_page_finish" -> {
                    val isFinish = result.getBoolean("key_page_is_finish")
                    // The list reloads from the first page only when the detail page reports it
                    // finished, keeping the current search text.
                    if (isFinish) { mCurrentPage = 1; loadData() }
                }
            }
        }
    }

    private fun setViewListeners() {
        binding.apply {
            searchViewMyCar.setSearchBackListener {
                mActivity.finish()
            }
            // Resetting to page 1 makes the search results replace the list instead of being added
            // to the end of it.
            searchViewMyCar.setSearchListener {
                searchContent = it
                mCurrentPage = 1
                loadData()
            }
            srlRefresh.setOnRefreshListener {
                mCurrentPage = 1
                loadData()
            }
            // Load-more keeps mCurrentPage, which was already moved forward by the last full page.
            srlRefresh.setOnLoadMoreListener {
                loadData()
            }
            btnMyCarAdd.setOnClickListener {
                navigateCarDetailFragment(
                    isPageAdd = true,
                    isEdit = true,
                    trunkId = null,
                    isOnlyAddCar = true,
                    isShowState = false
                )
            }
        }
    }

    /**
     * A row tap opens the detail page read-only for that truck.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = adapter.data[position] as TrunkInfo
        navigateCarDetailFragment(
            isPageAdd = false,
            isEdit = false,
            trunkId = entity.id,
            isOnlyAddCar = false,
            isShowState = true
        )
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = adapter.data[position] as TrunkInfo
        when (view.id) {
            R.id.btn_item_my_car_delete -> {
                showDeleteDialog(entity.number, entity.id)
                // The position is saved so that a successful delete result can remove this row
                // without reloading the list.
                mRemoveItemPosition = position
            }

            R.id.btn_item_my_car_edit -> {
                navigateCarDetailFragment(
                    isPageAdd = false,
                    isEdit = true,
                    trunkId = entity.id,
                    isOnlyAddCar = false,
                    isShowState = true
                )
            }

            R.id.btn_item_my_car_trailer_info -> {
                // bundleOf only takes types a Bundle can hold, so TrunkInfo must be Parcelable or
                // Serializable here, or it throws IllegalArgumentException.
                val bundle = bundleOf(
                    "key_trunk_info" to entity
                )
                findNavController().navigate(R.id.action_myCarFragment_to_trailerInfoFragment, bundle)
            }
        }
    }

    /**
     * 删除车辆弹窗
     */
    private fun showDeleteDialog(number: String, trunkId: Int) {
        val msg = "您确定要删除车辆${number}吗？"
        // Example: the fixed prefix is eight characters long, so a number "AB123" starts at index
        // 8, and the span styles characters 8 to 13.
        val start = msg.indexOf(number)
        val span = TextAppearanceSpan(requireContext(), R.style.PayPasswordPhoneStyle)
        val ss = SpannableStringBuilder(msg)
        ss.setSpan(span, start, start + number.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The left button confirms the delete and only sends the request. The result arrives later
        // through deleteTrunkResult.
        CommonDialog(
            title = "删除车辆",
            content = ss,
            isOneButton = false,
            rightButtonText = "取消",
            leftButtonClick = {
                mViewModel.deleteTrunk(trunkId)
            }
        ).let {
            it.setContext(requireContext())
            it.show()
        }
    }

    /**
     * 加载车辆列表
     */
    private fun loadData() {
        mActivity.showLoading()
        mViewModel.getTrunkPage(mCurrentPage, mPageSize, searchContent)
    }

    private fun launchAndCollect() {
        val trunkPageResponse = mViewModel.trunkPageResponse
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection only runs while the view is at least STARTED and stops again when it
            // drops below that state.
            trunkPageResponse.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // 重放缓存不为空时处理最新一条结果，并清空缓存
                if (trunkPageResponse.replayCache.isNotEmpty()) {
                    handleTrunkPageResult(trunkPageResponse.replayCache.last())
                    // Clearing the replay cache stops a later collector, for example after the
                    // view is recreated, from applying the same result again.
                    trunkPageResponse.resetReplayCache()
                } else {
                    handleTrunkPageResult(it)
                }
            }
        }
        val deleteTrunkResult = mViewModel.deleteTrunkResult
        viewLifecycleOwner.lifecycleScope.launch {
            deleteTrunkResult.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                if (deleteTrunkResult.replayCache.isNotEmpty()) {
                    handleDeleteTrunkResult(deleteTrunkResult.replayCache.last())
                    deleteTrunkResult.resetReplayCache()
                } else {
                    handleDeleteTrunkResult(it)
                }
            }
        }
    }

    private fun handleTrunkPageResult(result: ApiResult<TrunkListResponse>) {
        mActivity.hideLoading()
        // The pull-to-refresh or load-more animation is ended here, whichever one started this
        // request.
        when (binding.srlRefresh.state) {
            RefreshState.Refreshing -> binding.srlRefresh.finishRefresh()
            RefreshState.Loading -> binding.srlRefresh.finishLoadMore()
            else -> {}
        }
        result.handleResult({
            val list = mutableListOf<TrunkInfo>()
            val newList = result.data?.list ?: emptyList()
            // Example: page 1 with 0 items shows the empty view. Page 1 with 20 items fills the
            // list and moves to page 2. If page 2 then brings 7 items, the list has 27 rows, no
            // more data is set and mCurrentPage stays at 2.
            if (newList.isEmpty() && mCurrentPage == 1) {
                binding.srlRefresh.setNoMoreData(true)
                mAdapter.showEmptyView(requireContext(), "暂无车辆信息")
            } else {
                // Only later pages keep the rows already shown, so page 1 always replaces the
                // list.
                if (mCurrentPage > 1) list.addAll(mAdapter.data)
                list.addAll(newList)
                if (newList.size < mPageSize) {
                    binding.srlRefresh.setNoMoreData(true)
                } else {
                    mCurrentPage++
                }
                mAdapter.setList(list)
            }
        })
    }

    private fun handleDeleteTrunkResult(result: ApiResult<Boolean>) {
        mActivity.hideLoading()
        result.handleResult({
            // The row is removed only when the server returns true and the saved position is still
            // inside the adapter's data.
            if (result.data == true && mRemoveItemPosition in mAdapter.data.indices) {
                mAdapter.removeAt(mRemoveItemPosition)
            }
        })
    }

    private fun navigateCarDetailFragment(isPageAdd: Boolean, isEdit: Boolean, trunkId: Int?, isOnlyAddCar: Boolean, isShowState: Boolean) {
        // The detail page reads these keys. trunkId is null when adding a truck, and
        // key_show_driver is always true from this screen.
        val bundle = bundleOf(
            "key_page_type" to if (isPageAdd) "page_type_add" else "page_type_detail",
            "key_is_edit" to isEdit,
            "key_trunk_id" to trunkId,
            "is_only_add_car" to isOnlyAddCar,
            "key_is_show_examine_state" to isShowState,
            "key_show_driver" to true
        )
        findNavController().navigate(R.id.action_myCarFragment_to_carDetailFragment, bundle)
    }
}
