/*
 * Shows the given TransportTrunkInfo list in a dialog and filters it by the text in etSearch. For
 * an entry that may be selected, it calls onSelect and dismisses. The constructor list itself
 * stays unchanged: search rebuilds the adapter data from it on every edit and on every tap on
 * ivSearch. The dialog registers itself as the adapter's item click listener.
 */
package cn.selsalia.cargoownerclient.order

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.databinding.DialogSelectSendTrunkBinding
import cn.selsalia.cargoownerclient.order.adapter.SendTrunkAdapter
import cn.selsalia.cargoownerclient.order.bean.TransportTrunkInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 选择车辆/挂车
 */
class SelectTrunkDialog(
    private val orderPiecePrice: Double,
    private val isOutOfLimitOrderPrice: Boolean,
    private val list: List<TransportTrunkInfo>,
    private val onSelect: (TransportTrunkInfo) -> Unit
) : BaseDialog<DialogSelectSendTrunkBinding>(), OnItemClickListener {
    private val mCommonViewModel: CommonViewModel by viewModels()
    private val mAdapter by lazy {
        SendTrunkAdapter(orderPiecePrice, isOutOfLimitOrderPrice).apply {
            setOnItemClickListener(this@SelectTrunkDialog)
        }
    }

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)
        mAdapter.setTrunkModelList(mCommonViewModel.trunkModelList.toMutableList())
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            rvSelectSendDriver.adapter = mAdapter
            mAdapter.setList(list)
            etSearch.doAfterTextChanged { search(it.toString()) }
            ivSearch.setOnClickListener { search(etSearch.text.toString()) }
        }
    }

    private fun search(text: String) {
        // An empty query keeps every entry. Otherwise each number gets a case-sensitive substring
        // test, and a null number never matches. With numbers A123 and B456, typing 12 leaves only
        // A123.
        mAdapter.setList(list.filter { it.number?.contains(text) == true || text.isEmpty() })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // adapter.data is the filtered list on screen, so position indexes that list and not the
        // constructor list.
        val item = adapter.data[position] as TransportTrunkInfo
        // When canSelect is false or null, the click is ignored and the dialog stays open.
        if (item.canSelect == true) {
            onSelect(item)
            dismiss()
        }
    }
}
