/*
 * Bottom dialog that lists DictInfo entries, narrows them by label as the user types, and passes
 * the tapped entry to clickListener before closing. initView wires up the adapter, the close
 * button and the search box. Each text change and each tap on the search icon runs search, which
 * rebuilds mSearchResultList from the full items list and hands it to the adapter. onItemClick
 * reads the adapter's current data, so a tap selects the filtered row the user sees.
 */
package cn.selsalia.cargoownerclient.order

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.DialogSelectGoodsTypeBinding
import cn.selsalia.cargoownerclient.order.adapter.SelectGoodsTypeAdapter
import cn.selsalia.cargoownerclient.utils.showEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class SelectGoodsTypeDialog(
    private val title: String = "",
    private val items: MutableList<DictInfo>,
    private val clickListener: (DictInfo) -> Unit
): BaseDialog<DialogSelectGoodsTypeBinding>(),
    OnItemClickListener {

    /**
     * Reused on every search: it is cleared and refilled, and items stays untouched.
     */
    private var mSearchResultList = mutableListOf<DictInfo>()
    /**
     * Created on first use in initView, and registers this dialog as the row click listener.
     */
    private val mAdapter by lazy { SelectGoodsTypeAdapter().apply { setOnItemClickListener(this@SelectGoodsTypeDialog) } }

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)

        binding.apply {
            // A blank title keeps whatever text the layout gives tvTitle.
            if (title.isNotEmpty()) { tvTitle.text = title }
            ivClose.setOnClickListener { dismiss() }
            rvSelect.adapter = mAdapter
            mAdapter.setList(items)

            // Holds the latest text in the box, shared so that the search icon can repeat the last
            // filter.
            var searchText = ""
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    searchText = s.toString()
                    search(searchText)
                }
            })
            ivSearch.setOnClickListener { search(searchText) }
        }
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Indexes the adapter's current data, so after filtering the position refers to filtered
        // rows, not to items.
        val item = adapter.data[position] as DictInfo
        clickListener.invoke(item)
        dismiss()
    }

    fun search(text: String) {
        mSearchResultList.clear()
        for (item in items) {
            // Case-sensitive substring match. Empty text matches every entry, so clearing the box
            // shows the whole list again.
            if (item.label.contains(text)) {
                mSearchResultList.add(item)
            }
        }

        if (mSearchResultList.isEmpty()) {
            // When nothing matches, the placeholder is set up first and then the list is emptied.
            mAdapter.showEmptyView(requireContext(), "暂无数据")
            mAdapter.setList(null)
        } else {
            mAdapter.setList(mSearchResultList)
        }
    }
}
