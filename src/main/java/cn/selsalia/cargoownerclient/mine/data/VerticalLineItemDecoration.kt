/*
 * Draws a single vertical line behind a RecyclerView's items, joining the vertical centre of the
 * first child on screen to that of the last. The line runs at x = mMarginStart + mCircleRadius,
 * and each end is pulled in by mCircleRadius. All sizes are given in dp and converted to pixels
 * once, when the decoration is created.
 */
package cn.selsalia.cargoownerclient.mine.data

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseApplication
import cn.selsalia.cargoownerclient.utils.getCompatColor
import me.jessyan.autosize.utils.AutoSizeUtils

class VerticalLineItemDecoration :
    RecyclerView.ItemDecoration() {
    private val mLinePaint: Paint
    private val mCircleRadius: Int
    private val mMarginStart: Int

    init {
        mMarginStart = AutoSizeUtils.dp2px(BaseApplication.application, 20f)
        mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mLinePaint.strokeWidth = AutoSizeUtils.dp2px(BaseApplication.application, 1f).toFloat()
        mLinePaint.color = getCompatColor(R.color.colorPrimary)
        mCircleRadius = AutoSizeUtils.dp2px(BaseApplication.application, 3.5f)
    }

    /**
     * onDraw paints before the item views, so the line lies beneath them; it uses only the
     * children currently laid out.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount <= 1) return
        val startX: Float = (mMarginStart + mCircleRadius).toFloat()
        // Example: a first child with top 0 and bottom 40 and a radius of 7 px gives startY = 0 +
        // 20 + 7 = 27.
        val startY = parent[0].top + (parent[0].bottom - parent[0].top) / 2 + mCircleRadius
        val stopY =
            parent[parent.childCount - 1].top + (parent[parent.childCount - 1].bottom - parent[parent.childCount - 1].top) / 2 - mCircleRadius
        c.drawLine(startX, startY.toFloat(), startX, stopY.toFloat(), mLinePaint)
    }
}
