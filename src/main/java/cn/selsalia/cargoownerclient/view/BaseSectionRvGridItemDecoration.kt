/*
 * Gives the grid cells of a sectioned RecyclerView even horizontal spacing by working out each
 * item's column from the nearest header above it, so every section's first item sits in column 0.
 * Header rows return before any offset is set.
 */
package cn.selsalia.cargoownerclient.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Columns count from the item after the nearest preceding header, so each section starts its grid
 * at column 0.
 */
class BaseSectionRvGridItemDecoration(private val spanCount: Int, private val spacing: Int,
                                      private val includeEdge: Boolean, private val mAdapter: BaseSectionQuickAdapter<out SectionEntity, BaseViewHolder>)
    : RecyclerView.ItemDecoration() {
    private var mHeaderCount: Int = 0 //头部个数
    private var mFirstPosition: Int = 0 //最近一个头部之后第一项的位置

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // 如果是头部
        if (mAdapter.getItem(position).isHeader) {
            mHeaderCount++
            mFirstPosition = position + 1
            return
        }

        // 当前项在所属分组中的列
        var headerPosition = position - 1
        // Walks back until it reaches a header or runs off the top. For example, with a header at
        // 0, position 5 and spanCount 3, it stops at 0, and the column is (5 - 1) % 3 = 1.
        while (headerPosition >= 0 && !mAdapter.getItem(headerPosition).isHeader) {
            headerPosition--
        }
        // With no header above, the column comes from the absolute position.
        val column = if (headerPosition < 0) {
            position % spanCount
        } else {
            (position - (headerPosition + 1)) % spanCount
        }

        // Sides get spacing/spanCount more per column, so every cell's left plus right is equal.
        // For example, with spacing 30 and 3 columns, column 0 gets 30 and 10, column 1 gets 20
        // and 20, and column 2 gets 10 and 30.
        if (includeEdge) {
            //包含两边的边距
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            //不包含两边的边距
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
    }

}
