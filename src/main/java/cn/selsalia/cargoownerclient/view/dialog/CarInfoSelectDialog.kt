/*
 * Bottom-anchored, full-width dialog that shows a title and a list of DictInfo options with
 * single-choice selection. initView attaches the lazily built adapter and loads `items`. Each row
 * tap calls onItemClick, which rewrites every entry's isSelected flag, remembers the tapped entry
 * and refreshes the list. The confirm button dismisses the dialog and passes the remembered entry
 * to `clickListener`; cancel only dismisses it.
 */
package cn.selsalia.cargoownerclient.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.DialogCarInfoSelectBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class CarInfoSelectDialog(
    private val title: String,
    private val items: List<DictInfo>,
    private val clickListener: (DictInfo) -> Unit
) : BaseDialog<DialogCarInfoSelectBinding>(), OnItemClickListener {

    /**
     * Stays null until a row is tapped, even if an entry arrives already flagged as selected.
     * While it is null, confirming closes the dialog without calling back.
     */
    private var mDictInfo: DictInfo? = null

    /**
     * Keeps exactly one entry selected. For example, tapping position 2 of four sets item 2 and
     * clears items 0, 1 and 3. The flags are written on the DictInfo objects passed in, so they
     * stay set on the caller's entries.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data.forEachIndexed { index, item ->
            item as DictInfo
            if (index == position) {
                item.isSelected = true
                mDictInfo = item
            } else {
                item.isSelected = false
            }
        }
        // A full refresh is used because both the previously selected row and the new one change
        // look.
        adapter.notifyDataSetChanged()
    }


    /**
     * Built on first use in initView, registering this dialog as the row click handler.
     */
    private val mAdapter: CarInfoSelectAdapter by lazy {
        CarInfoSelectAdapter().apply {
            setOnItemClickListener(this@CarInfoSelectDialog)
        }
    }

    override fun initView(rootView: View) {
        setSize(MATCH_PARENT, WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)
        binding.apply {
            rvCarInfoSelect.apply {
                adapter = mAdapter
            }
            mAdapter.setList(items)

            rtvCarInfoSelectTitle.setTextStr(title)

            tvCarInfoCancel.setOnClickListener {
                this@CarInfoSelectDialog.dismiss()
            }
            tvCarInfoOk.setOnClickListener {
                this@CarInfoSelectDialog.dismiss()
                // The callback runs after dismiss and only when a row has been tapped.
                mDictInfo?.let(clickListener)
            }
        }
    }
}
