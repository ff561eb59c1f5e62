/*
 * Shows the complaint result list as a vertical timeline. initView attaches an adapter filled with
 * eleven sample items and adds RvItemDecoration. The decoration indents each row and draws a
 * dashed line with one dot per row. It computes its pixel sizes once, at construction, from the
 * application context, so that context must exist before the view is built.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseApplication
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.databinding.FragmentComplaintResultBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor

import me.jessyan.autosize.utils.AutoSizeUtils

class ComplaintResultFragment : BaseFragment<FragmentComplaintResultBinding>() {
    companion object {
        const val TAG = "wxm"
    }

    override fun initView() {
        //投诉结果列表
        binding.rvComplaintResult.adapter = ComplaintResultAdapter().apply {
            binding.rvComplaintResult.addItemDecoration(RvItemDecoration())
            val list = mutableListOf<ComplaintResultItem>()
            // Eleven placeholder rows with a fixed time and text ending in the index 0 to 10.
            repeat(11) {
                list.add(ComplaintResultItem("2022年4月26日21:07:34", "测试文本$it"))
            }
            setList(list)
        }
    }

    /**
     * 设置投诉页面投诉结果item的间隔
     */
    class RvItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Left offset in pixels; the timeline's x position is half of it.
         */
        private val mMarginStart = AutoSizeUtils.dp2px(BaseApplication.application, 43f)
        /**
         * Gap above each row; onDraw extends each line upward by this much to bridge the gap.
         */
        private val mMarginTop = AutoSizeUtils.dp2px(BaseApplication.application, 28f)
        private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val mCircleRadius = AutoSizeUtils.dp2px(BaseApplication.application, 3.5f)

        init {
            //线宽是1dp，分开颗粒圆点间隔是4dp
            mLinePaint.strokeWidth = AutoSizeUtils.dp2px(BaseApplication.application, 1f).toFloat()
            mLinePaint.color = getCompatColor(R.color.ui_BFBFBF)
            mLinePaint.pathEffect = DashPathEffect(
                floatArrayOf(
                    AutoSizeUtils.dp2px(BaseApplication.application, 4f).toFloat(),
                    AutoSizeUtils.dp2px(BaseApplication.application, 4f).toFloat()
                ), 0f
            )
            mCirclePaint.color = getCompatColor(R.color.colorPrimary)
            mCirclePaint.style = Paint.Style.FILL
        }

        /**
         * Every row gets the same offsets, the first included, so the list also starts mMarginTop
         * below its top edge.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            //给item左边间隔mMarginStart形成时间轴，上边间隔mMarginTop
            outRect.set(mMarginStart, mMarginTop, 0, 0)
        }

        /**
         * Draws beneath the rows. Only attached children are walked, so the first and last visible
         * rows act as the timeline's ends.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            //onDraw时竖线居中，最后竖线的高度占item一半
            val linePosX = (mMarginStart / 2).toFloat()
            //子view的间距
            val vSpace = mMarginTop

            // Example: a 100px row at top 200 has centerHeight 50, its dot at y 250, and a middle
            // row's line runs from 200 minus mMarginTop to 300.
            parent.children.forEachIndexed { index, view ->
                val centerHeight = (view.bottom - view.top) / 2
                //首个item，从圆点的位置开始绘制直线
                if (index == 0) {
                    // With a single child this branch wins, so the line runs from its dot down to
                    // its bottom.
                    c.drawLine(
                        linePosX, (view.top + centerHeight).toFloat(),
                        linePosX, view.bottom.toFloat(), mLinePaint
                    )
                }
                //最后一个item，需要只画一半的高度
                else if (index == parent.childCount - 1) {
                    // Ends at the row's center, so the line stops at the last dot.
                    c.drawLine(
                        linePosX, view.top.toFloat() - vSpace,
                        linePosX, (view.bottom - centerHeight).toFloat(), mLinePaint
                    )
                }
                //中间item
                else {
                    c.drawLine(
                        linePosX, view.top.toFloat() - vSpace,
                        linePosX, view.bottom.toFloat(), mLinePaint
                    )
                }
                //画圆
                c.drawCircle(
                    linePosX,
                    view.top.toFloat() + centerHeight,
                    mCircleRadius.toFloat(),
                    mCirclePaint
                )
            }
        }
    }
}
