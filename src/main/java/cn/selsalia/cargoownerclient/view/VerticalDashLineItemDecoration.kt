/*
 * Draws a dashed vertical timeline in the left margin of a RecyclerView with a filled dot beside
 * each visible item. getItemOffsets reserves a left and top margin on every item. onDraw centers
 * the line in that left margin, running it from the first visible child's dot to the last one's,
 * then draws the dots over it.
 */
package cn.selsalia.cargoownerclient.view

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseApplication
import cn.selsalia.cargoownerclient.utils.getCompatColor
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 竖线
 */
class VerticalDashLineItemDecoration : RecyclerView.ItemDecoration() {
    private val mMarginStart = AutoSizeUtils.dp2px(BaseApplication.application,43f)
    private val mMarginTop = AutoSizeUtils.dp2px(BaseApplication.application,5f)
    private val mLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mCirclePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mCircleRadius = AutoSizeUtils.dp2px(BaseApplication.application,3.5f)

    init {
        mLinePaint.strokeWidth = AutoSizeUtils.dp2px(BaseApplication.application,1f).toFloat()
        mLinePaint.color = getCompatColor(R.color.ui_BFBFBF)
        // Dashes and gaps are both 4 dp long.
        val f = AutoSizeUtils.dp2px(BaseApplication.application,4f).toFloat()
        //虚线效果
        mLinePaint.pathEffect = DashPathEffect(floatArrayOf(f, f), 0f)

        mCirclePaint.color = getCompatColor(R.color.colorPrimary)
        mCirclePaint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The start margin leaves room for the line and dots; the top margin sets each dot's
        // height.
        outRect.set(mMarginStart,mMarginTop,0,0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no children there is nothing to join, and parent[0] below would fail.
        if (parent.childCount <= 0) return


        // Half the start margin, using integer division; for example, 129 px gives x = 64.
        val x = (mMarginStart/2).toFloat()
        // The line runs between the centers of the first and last visible dots, so it never
        // extends past them.
        val startY = parent[0].top.toFloat() + mMarginTop + mCircleRadius
        val endY = parent[parent.childCount-1].top.toFloat() + mMarginTop+ mCircleRadius
        c.drawLine(x,startY,x,endY,mLinePaint)


        for (i in 0 until parent.childCount){
            val view = parent[i]
            val top = view.top  //小圆点的上边
            val cy = top + mMarginTop
            c.drawCircle(x,cy+mCircleRadius.toFloat(),mCircleRadius.toFloat(),
                mCirclePaint)
        }
    }
}
