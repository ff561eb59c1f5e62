/*
 * Shows a bottom sheet listing one given captain followed by a NONE row, and reports the user's
 * pick through callback. initView sets up the list and hides the search bar, and onItemClick
 * decides what a tap means. A row whose itemType is 0 closes the dialog and reports null. Any
 * other row reports the captain only when its status is 0 or 5, and other statuses keep the dialog
 * open.
 */
package cn.selsalia.cargoownerclient.order

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogSelectSendDriverBinding
import cn.selsalia.cargoownerclient.order.adapter.SelectCaptainAdapter
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import cn.selsalia.cargoownerclient.utils.getCompatDrawable
import cn.selsalia.cargoownerclient.utils.setGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class SelectCaptainDialog(
    private val captainInfo: TransportDriverInfo,
    private val callback: (TransportDriverInfo?) -> Unit
) : BaseDialog<DialogSelectSendDriverBinding>(), OnItemClickListener {
    /**
     * Created lazily with this dialog as its click listener, so taps reach onItemClick.
     */
    private val mAdapter by lazy { SelectCaptainAdapter().apply { setOnItemClickListener(this@SelectCaptainDialog) } }

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)
        setListeners()
        val list = mutableListOf<TransportDriverInfo>(captainInfo)
        // The list always has exactly two rows: the captain first, then the NONE entry.
        list.add(TransportDriverInfo(itemType = TransportDriverInfo.NONE))
        binding.tvTitle.text="选择车队长"
        mAdapter.setList(list)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data[position].let { tDirverInfo ->
            if ((tDirverInfo as TransportDriverInfo).itemType == 0){
                dismiss()
                callback(null)
            }else {
                // Any other status does nothing, so the user stays in the dialog.
                if (tDirverInfo.status == 0 || tDirverInfo.status == 5) {
                    callback(tDirverInfo)
                    dismiss()
                }
            }
        }
    }

    private fun setListeners() {
        binding.run {
            // The search bar is hidden because the list is fixed at two rows.
            lytSearch.setGone()

            rvSelectSendDriver.adapter = mAdapter
            // A divider is added only when the drawable resolves to non-null.
            getCompatDrawable(R.drawable.shape_center_divider)?.let {
                val riDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                riDecoration.setDrawable(it)
                rvSelectSendDriver.addItemDecoration(riDecoration)
            }

            ivClose.setOnClickListener { dismiss() }
        }
    }

}
