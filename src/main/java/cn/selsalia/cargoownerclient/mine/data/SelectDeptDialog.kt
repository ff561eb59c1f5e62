/*
 * Runs a bottom-sheet picker for walking down a tree of DeptInfo entries: one list shows the
 * chosen path and the other shows the options at the current level. Picking an option appends a
 * copy of it to mSelectDeptList, and if the option has children the options list moves down to
 * them. Tapping a path entry stores its index in mSelectDeptPosition and lists that entry's level
 * again, so the next option pick cuts the path back to that index. isLastGroup records whether the
 * path ends on a childless entry, so the next pick replaces that entry. OK dismisses and hands the
 * live path list to okClickListener.
 */
package cn.selsalia.cargoownerclient.mine.data

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogSelectAreaBinding
import cn.selsalia.cargoownerclient.utils.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter

class SelectDeptDialog(
    private val mDeptListData: List<DeptInfo>,
    private val selectedDeptList: List<DeptInfo>,
    val okClickListener: (List<DeptInfo>) -> Unit
) : BaseDialog<DialogSelectAreaBinding>() {

    private val mSelectDeptAdapter: SelectDeptAdapter by lazy {
        SelectDeptAdapter().apply {
            // A tap here only changes state and the options list; the path itself is cut on the
            // next tap in the options list.
            setOnItemClickListener { adapter, view, i -> onSelectDeptItemClick(adapter, view, i) }
        }
    }
    private val mDeptListAdapter: DeptListAdapter by lazy {
        DeptListAdapter().apply {
            // Worked case: with a path of 3 entries and entry 1 tapped, dropLast(2) keeps 1 entry
            // and the new pick becomes entry 1, replacing the one that was tapped.
            setOnItemClickListener { adapter, view, position ->
                if (mSelectDeptPosition != -1) {
                    // drop多余的选择列，如：当前最多到第三列，选择了第二列，则drop多余的一列
                    mSelectDeptList =
                        mSelectDeptList.dropLast(mSelectDeptList.size - mSelectDeptPosition)
                            .toMutableList()
                    mSelectDeptPosition = -1 // 重置选中项
                } else {
                    // 没有点击选择列，此时最后一列选择了其item，则删去最后一列，重新生成新的item(可能当前是最后一列更新，也可能是中间列的某一列修改)
                    if (isLastGroup) {
                        mSelectDeptList.removeLast()
                    }
                }
                var item: DeptInfo? = null
                data.forEachIndexed { index, deptInfo ->
                    if (index == position) {
                        // The path holds a copy with select false, so highlighting in the path
                        // list is kept apart from the option's own select flag set next.
                        item = deptInfo.copy(select = false)
                        deptInfo.select = true
                        mSelectDeptList.add(item!!)
                    } else {
                        deptInfo.select = false
                    }
                }
                if (item?.children?.isNullOrEmpty() == false) {
                    // Clears highlights left on the child level from an earlier visit before it is
                    // shown.
                    resetSelectState(item?.children!!)
                }
                // Redraws the current level's highlight before the list may be replaced by the
                // children below.
                notifyDataSetChanged()
                mSelectDeptAdapter.setList(mSelectDeptList)
                // A childless pick leaves this level on screen with the pick highlighted, and
                // isLastGroup becomes true so a second pick here swaps it out.
                if (!item?.children.isNullOrEmpty()) {
                    isLastGroup = false
                    setList(item?.children)
                } else {
                    isLastGroup = true
                }
                if (binding.groupSelected.visibility == View.GONE) {
                    binding.groupSelected.setVisible()
                }
                binding.btnSelectareaOk.isEnabled = mSelectDeptList.isNotEmpty()
            }
        }
    }

    /**
     * 已选中的部门
     */
    private var mSelectDeptList = mutableListOf<DeptInfo>()

    /**
     * 左侧已选的部门列表位置
     */
    private var mSelectDeptPosition = -1

    /**
     * 选中的部门是否是最后一个item
     */
    private var isLastGroup = false

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)
        binding.rvSelectDept.run {
            adapter = mSelectDeptAdapter
            addItemDecoration(VerticalLineItemDecoration())
        }
        binding.rvDept.run {
            adapter = mDeptListAdapter
        }
        if (selectedDeptList.isNotEmpty()) {
            // 已选择了部门
            binding.groupSelected.setVisible()
            // A new list is built, so later add and remove calls leave selectedDeptList itself
            // unchanged.
            mSelectDeptList = selectedDeptList.toMutableList()
            isLastGroup =
                (mSelectDeptList.last().children == null || mSelectDeptList.last().children?.isEmpty() == true)
            // Clears the select flags on the preset path entries, so no path entry starts
            // highlighted.
            resetSelectState(mSelectDeptList)
            mSelectDeptAdapter.setList(mSelectDeptList)
            if (isLastGroup) {
                // With a single leaf entry the root list is shown, as it holds that entry's
                // siblings.
                mDeptListAdapter.setList(if (mSelectDeptList.lastIndex - 1 >= 0) mSelectDeptList[mSelectDeptList.lastIndex - 1].children else mDeptListData)
            } else {
                // The path does not end on a leaf, so the options shown are the children of its
                // last entry.
                mDeptListAdapter.setList(mSelectDeptList[if (mSelectDeptList.lastIndex >= 0) mSelectDeptList.lastIndex else 0].children)
            }
        } else {
            // 未选择部门，初次展示
            mDeptListAdapter.setList(mDeptListData)
        }
        initListener()
    }

    /**
     * 重置选中状态，将列表中的item还原为未选中状态
     */
    private fun resetSelectState(deptList: List<DeptInfo>) {
        deptList.forEach {
            it.select = false
        }
    }

    private fun initListener() {
        binding.btnSelectareaOk.setOnClickListener {
            // The callback gets mSelectDeptList itself, not a copy.
            dismiss()
            okClickListener.invoke(mSelectDeptList)
        }
        binding.imgSelectareaClose.setOnClickListener { dismiss() }
    }

    private fun onSelectDeptItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Example: with path [A, B, C], tapping index 2 lists B's children and sets isLastGroup
        // true, while tapping index 0 lists mDeptListData.
        mSelectDeptPosition = position
        mSelectDeptList.forEachIndexed { index, deptInfo ->
            deptInfo.select = index == position
        }
        mSelectDeptAdapter.setList(mSelectDeptList)
        isLastGroup = mSelectDeptPosition == mSelectDeptList.lastIndex
        if (mSelectDeptPosition == 0) {
            mDeptListAdapter.setList(mDeptListData)
        } else {
            mDeptListAdapter.setList(mSelectDeptList[mSelectDeptPosition - 1].children)
        }
    }
}
