/*
 * Shows the trailers attached to one trunk, whose info arrives in the fragment arguments, and lets
 * the user open, edit, add or delete them. initView reads the trunk info, sets up the adapter and
 * the add button, then loads the list and starts collecting the view model's result flows. Every
 * list load, delete and add uses the trunk id, and the list is reloaded whenever the fragment is
 * shown again. Deletes go through the view model, and a successful delete triggers a fresh load.
 * Add, open and edit all navigate to the same detail destination, with different bundle flags.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.FragmentTrailerInfoBinding
import cn.selsalia.cargoownerclient.mine.bean.PersonalIdentityBean
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkInfo
import cn.selsalia.cargoownerclient.utils.launchAndCollectInFragment
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 挂车列表
 */
class TrailerInfoFragment : BaseFragment<FragmentTrailerInfoBinding>(),
    OnItemChildClickListener, OnItemClickListener {

    /**
     * Set only in initView. A null value makes loads and deletes send -100 and makes the add
     * bundle carry a null trunk id.
     */
    private var mTrunkInfo: TrunkInfo? = null
    /**
     * Built lazily on first use. It registers this fragment as both item and child-view click
     * listener, so row taps reach onItemClick and button taps reach onItemChildClick.
     */
    val mAdapter: TrailerInfoAdapter by lazy {
        TrailerInfoAdapter().apply {
            setOnItemClickListener(this@TrailerInfoFragment)
            setOnItemChildClickListener(this@TrailerInfoFragment)
        }
    }
    private val mViewModel: MyCarViewModel by viewModels()
    private val mCommonViewModel: CommonViewModel by viewModels()
    /**
     * Lazy, so the dictionary list is read from the common view model only when initView hands it
     * to the adapter.
     */
    private val trailerModelList: List<DictInfo> by lazy {
        mCommonViewModel.trailerModelList
    }
    /**
     * Backing list passed to the adapter. Each load result clears and refills this same list
     * instead of replacing it.
     */
    val mTrailerList: MutableList<TrailerInfo> = mutableListOf()
    /**
     * The cast throws if the fragment is hosted by any other activity. It is used only to read the
     * identity extra from the host intent.
     */
    private val mActivity: MyCarActivity by lazy {
        requireActivity() as MyCarActivity
    }

    override fun initView() {
        // Must run before the adapter setters and loadData, because both depend on the trunk info.
        mTrunkInfo =
            arguments?.getSerializable("key_trunk_info") as? TrunkInfo
        mAdapter.setTrunkInfo(mTrunkInfo)
        mAdapter.setTrailerModelList(trailerModelList)
        binding.run {
            titleViewTrailerInfo.setTitleBackListener {
                findNavController().navigateUp()
            }

            rvTrailerInfo.setAdapter(mAdapter)

            val identityBean = mActivity.intent.getSerializableExtra(
                "key_personal_identity_info"
            ) as? PersonalIdentityBean
            identityBean?.run {
                // driver verified (2) or team leader (1) may add trailers
                if (driverStatus == 2 || captainFlag == 1) {
                    btnTrailerInfoAdd.visibility = View.VISIBLE
                } else {
                    btnTrailerInfoAdd.visibility = View.GONE
                }
            } ?: let {
                btnTrailerInfoAdd.visibility = View.GONE
            }

            btnTrailerInfoAdd.setOnClickListener {
                // The trunk id may be null here if the arguments carried no trunk info.
                val bundle = bundleOf(
                    "key_page_type" to "page_type_add",
                    "key_is_edit" to true,
                    "key_trunk_id" to mTrunkInfo?.id,
                    "is_only_add_trailer" to true
                )
                findNavController().navigate(
                    R.id.action_trailerInfoFragment_to_trailerDetailFragment,
                    bundle
                )
            }
        }
        loadData()
        launchAndCollect()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads each time the fragment becomes visible again, so changes made on the detail page
        // show up in the list.
        if (!isHidden) {
            loadData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter holds only TrailerInfo items. The detail page opens
        // read-only, with edit set to false.
        adapter.data[position].let {
            it as TrailerInfo
            val bundle = bundleOf(
                "key_trailer_id" to it.id,
                "key_page_type" to "page_type_detail",
                "key_is_edit" to false,
                "key_is_show_examine_state" to true
            )
            findNavController().navigate(
                R.id.action_trailerInfoFragment_to_trailerDetailFragment,
                bundle
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data[position].let {
            it as TrailerInfo
            // Edit opens the detail page with editing on. Delete refuses the default trailer
            // locally; otherwise the outcome arrives later through deleteTrailerResult.
            when (view.id) {
                R.id.btn_item_trailer_info_edit -> {
                    val bundle = bundleOf(
                        "key_trailer_id" to it.id,
                        "key_is_edit" to true,
                        "key_page_type" to "page_type_detail",
                        "key_is_show_examine_state" to true
                    )
                    findNavController().navigate(
                        R.id.action_trailerInfoFragment_to_trailerDetailFragment,
                        bundle
                    )
                }
                R.id.btn_item_trailer_info_delete -> {
                    if (it.defaultTrailer) {
                        showShortToast("默认挂车不能删除")
                    } else {
                        val trailerId = it.id
                        mViewModel.removeTrailer(trailerId, mTrunkInfo?.id ?: -100)
                    }
                }
            }
        }
    }

    private fun loadData() {
        mViewModel.getTrailerList(mTrunkInfo?.id ?: -100)
    }

    private fun launchAndCollect() {
        // Called once from initView. Only the success lambda is passed to handleResult, and null
        // data leaves the list unchanged.
        mViewModel.trailerListResult.launchAndCollectInFragment(this) {
            Log.i(getTAG(), "launchAndCollect trailerListResult")
            it.handleResult({
                it.data?.run {
                    // An empty result clears the items on screen and shows a toast.
                    if (isNotEmpty()) {
                        mTrailerList.clear()
                        mTrailerList.addAll(this)
                        mAdapter.setList(mTrailerList)
                    } else {
                        mTrailerList.clear()
                        mAdapter.setList(mTrailerList)
                        showShortToast("车辆列表为空")
                    }
                }
            })
        }
        // Shows a toast only when the data is true; false or null does nothing.
        mViewModel.setDefaultTrailerResult.launchAndCollectInFragment(this) {
            it.handleResult({
                it.data?.run {
                    if (this) {
                        showShortToast("设置默认挂车成功")
                    }
                }
            })
        }
        mViewModel.deleteTrailerResult.launchAndCollectInFragment(this) {
            it.handleResult({
                it.data?.run {
                    if (this) {
                        // Reloads the list from the server, so several pending deletes each
                        // leave the list showing what actually remains.
                        loadData()
                        showShortToast("删除挂车成功")
                    }
                }
            })
        }
    }

    /**
     * Used as the log tag in launchAndCollect.
     */
    override fun getTAG(): String {
        return "wxm"
    }
}
