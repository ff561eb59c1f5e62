/*
 * Lets the user filter the contact list held by the activity-scoped SendGoodsViewModel and pick
 * one. The adapter starts with every contact; each search rebuilds mSearchResultList from that
 * list and swaps the adapter's data, and tapping a row hands the contact to the ViewModel and
 * navigates up.
 */
package cn.selsalia.cargoownerclient.order

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.databinding.FragmentSearchContactBinding
import cn.selsalia.cargoownerclient.order.adapter.ContactAdapter
import cn.selsalia.cargoownerclient.order.bean.FreightUserInfo
import cn.selsalia.cargoownerclient.utils.showEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class SearchContactFragment : BaseFragment<FragmentSearchContactBinding>(),
    OnItemClickListener {
    private lateinit var mAdapter: ContactAdapter

    private var mSearchResultList = mutableListOf<FreightUserInfo>()

    /**
     * Scoped to the hosting activity, so the selection stored here can be read by other fragments
     * of that activity.
     */
    private val mActivityViewModel by activityViewModels<SendGoodsViewModel>()

    override fun initView() {
        // Defaults to false when there are no arguments or the key is absent; passed unchanged to
        // ContactAdapter.
        val isSelectSend = arguments?.getBoolean("key_is_select_send") ?: false

        binding.run {
            mAdapter = ContactAdapter(isSelectSend).apply {
                setOnItemClickListener(this@SearchContactFragment)
            }
            rvSearch.adapter = mAdapter
            mAdapter.setList(mActivityViewModel.freightUserInfoList)

            searchTitle.setSearchBackListener {
                findNavController().navigateUp()
            }

            searchTitle.setSearchListener {
                mSearchResultList.clear()
                // A contact matches when its name, mobile or address contains the query,
                // case-sensitively; a null mobile never matches, and an empty query matches every
                // contact.
                mActivityViewModel.freightUserInfoList.forEach { freightUserInfo ->
                    if (freightUserInfo.name.contains(it) ||
                        freightUserInfo.mobile?.contains(it) == true ||
                        freightUserInfo.address.contains(it)
                    ) {
                        mSearchResultList.add(freightUserInfo)
                    }
                }

                if (mSearchResultList.isEmpty()) {
                    mAdapter.showEmptyView(requireContext(), "未搜索到该车型")
                    // 清除上次的搜索结果列表
                    mAdapter.setList(null)
                } else {
                    mAdapter.setList(mSearchResultList)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val contact = adapter.getItem(position) as FreightUserInfo
        // 更新托运人信息
        mActivityViewModel.updateSelectFreightUserInfo(contact)
        // 返回到选择联系人界面
        findNavController().navigateUp()
    }
}
