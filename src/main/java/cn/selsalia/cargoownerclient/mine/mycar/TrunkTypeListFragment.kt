/*
 * Shows a searchable list of dictionary entries, either trunk types or trailer types, taken from
 * the shared CommonViewModel depending on the "key_dict_type" argument. initView fills the adapter
 * with the full list. The search box, search icon and close icon then swap what the adapter shows,
 * using a shared copy of the typed text. Tapping an entry hands that DictInfo back to the parent
 * page and navigates up.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.FragmentTypeListBinding
import cn.selsalia.cargoownerclient.utils.setParentResult
import cn.selsalia.cargoownerclient.utils.showEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import android.view.View

class TrunkTypeListFragment : BaseFragment<FragmentTypeListBinding>(), OnItemClickListener {

    private val mViewModel: CommonViewModel by viewModels()

    var mTypeList: List<DictInfo> = emptyList()

    private var mDictType: String = "trunk_type"

    var mSearchResultList = arrayListOf<DictInfo>()

    private val mAdapter: TrunkTypeListAdapter by lazy {
        TrunkTypeListAdapter().apply {
            setOnItemClickListener(this@TrunkTypeListFragment)
        }
    }

    private lateinit var mActivity: MyCarActivity

    override fun initView() {
        mActivity = requireActivity() as MyCarActivity
        // Any value other than "trunk_type" selects the trailer list, and a missing argument falls
        // back to trunk types.
        mDictType = arguments?.getString("key_dict_type") ?: "trunk_type"

        setListeners()

        // This runs after setListeners, but the listeners read mTypeList only when they fire, so
        // they always see this list.
        mTypeList = if (mDictType == "trunk_type") {
            mViewModel.trunkTypeList
        } else {
            mViewModel.trailerTypeList
        }
        mAdapter.setList(mTypeList)

    }

    private fun setListeners() {
        binding.titleView.setTitleBackListener {
            findNavController().navigateUp()
        }
        binding.rvType.adapter = mAdapter

        // Shared by the text watcher, search icon and close icon, so the icon searches for
        // whatever was last typed.
        var searchText = ""
        binding.editSearch.doAfterTextChanged {
            searchText = it.toString()
            mSearchResultList.clear()
            for (item in mTypeList) {
                // Substring match: empty text matches every label, because contains("") is true.
                if (item.label.contains(searchText)) {
                    mSearchResultList.add(item)
                }
            }
            if (mSearchResultList.isEmpty()) {
                mAdapter.showEmptyView(requireContext(), "未搜索到该车型")
                mAdapter.setList(null)
            } else {
                mAdapter.setList(mSearchResultList)
            }
        }
        binding.ivSearch.setOnClickListener {
            for (item in mTypeList) {
                // Needs an exact label match and shows only the first matching entry.
                if (item.label == searchText) {
                    mSearchResultList.clear()
                    mSearchResultList.add(item)
                    mAdapter.setList(mSearchResultList)
                    return@setOnClickListener
                }
            }
            mAdapter.showEmptyView(requireContext(), "未搜索到该车型")
            mAdapter.setList(null)
        }

        binding.ivClose.setOnClickListener {
            // Clearing the text also fires the watcher above, which refills mSearchResultList with
            // every entry before this line restores mTypeList.
            binding.editSearch.setText("")
            searchText = ""
            mAdapter.setList(mTypeList)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dictInfo = adapter.getItem(position) as DictInfo
        // The result key is the same for both dict types, so the parent must tell them apart
        // itself.
        setParentResult("key_trunk_type_page", bundleOf("key_dict_info" to dictInfo))
        findNavController().navigateUp()

    }
}
