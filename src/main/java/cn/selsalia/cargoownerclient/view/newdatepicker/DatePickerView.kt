/*
 * Draws a wheel of strings, five rows high, with the selected one in the middle, and lets a
 * vertical drag change the selection. onTouchEvent adds finger movement to mOffset and steps
 * mSelected each time the offset passes half a row. onDraw paints the rows around mSelected,
 * shifted by mOffset. Release snaps the offset back and reports the selected string.
 */
package cn.selsalia.cargoownerclient.view.newdatepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * 滚轮选择控件：中间一行为选中项，上下拖动切换，松手后对齐到最近一项。
 */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var mData: List<String> = emptyList()
    private var mSelected = 0
    /**
     * Drag distance in pixels since the row at mSelected was centred; positive when the finger has
     * moved down.
     */
    private var mOffset = 0f
    private var mLastY = 0f
    private var mCanLoop = true
    private var mCanScroll = true
    private var mSelectListener: ((String) -> Unit)? = null

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /**
     * Rows split the height evenly, e.g. a view 500 px tall gives 100 px rows.
     */
    private val itemHeight: Float get() = height / VISIBLE_COUNT.toFloat()

    fun setData(data: List<String>) {
        mData = data
        // Keeps the old index if it still fits, otherwise clamps it into the new list; an empty
        // list gives 0.
        mSelected = mSelected.coerceIn(0, (data.size - 1).coerceAtLeast(0))
        mOffset = 0f
        invalidate()
    }

    fun setSelected(position: Int) {
        mSelected = position.coerceIn(0, (mData.size - 1).coerceAtLeast(0))
        mOffset = 0f
        invalidate()
    }

    fun setSelected(text: String) {
        val index = mData.indexOf(text)
        if (index != -1) setSelected(index)
    }

    fun getSelected(): String = mData.getOrElse(mSelected) { "" }

    fun setCanLoop(canLoop: Boolean) {
        mCanLoop = canLoop
    }

    fun setCanScroll(canScroll: Boolean) {
        mCanScroll = canScroll
    }

    fun setOnSelectListener(l: (String) -> Unit) {
        mSelectListener = l
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mData.isEmpty()) return
        val center = height / 2f
        // Three rows on each side of the centre, one more than fits, so a row sliding in from an
        // edge is already drawn.
        val half = VISIBLE_COUNT / 2 + 1
        for (i in -half..half) {
            var index = mSelected + i
            // floorMod wraps negative indices to the end, e.g. with 10 items and mSelected 0, row
            // -2 shows index 8.
            if (mCanLoop) index = Math.floorMod(index, mData.size)
            else if (index !in mData.indices) continue
            val y = center + i * itemHeight + mOffset
            // scale is 1 at the centre and 0 half the view away; text size and alpha shrink with
            // it, alpha going from 255 down to 80.
            val scale = (1 - abs(y - center) / (height / 2f)).coerceAtLeast(0f)
            mPaint.textSize = itemHeight * (0.35f + 0.2f * scale)
            mPaint.color = if (i == 0 && abs(mOffset) < itemHeight / 2) Color.parseColor("#333333")
            else Color.parseColor("#999999")
            mPaint.alpha = (80 + 175 * scale).toInt()
            val fm = mPaint.fontMetrics
            // Shifting by half of ascent plus descent centres the text vertically on y instead of
            // putting its baseline there.
            canvas.drawText(mData[index], width / 2f, y - (fm.ascent + fm.descent) / 2, mPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mCanScroll || mData.isEmpty()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                mLastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                mOffset += event.y - mLastY
                mLastY = event.y
                // 移过半行即切换到相邻项
                while (mOffset > itemHeight / 2) {
                    // Without looping, the first item holds the offset at half a row and ends the
                    // loop, so the drag stops there.
                    if (!mCanLoop && mSelected == 0) { mOffset = itemHeight / 2; break }
                    mSelected = if (mCanLoop) Math.floorMod(mSelected - 1, mData.size) else mSelected - 1
                    // With 100 px rows, an offset of 130 selects the previous item and leaves 30,
                    // so the drawn text does not jump.
                    mOffset -= itemHeight
                }
                while (mOffset < -itemHeight / 2) {
                    if (!mCanLoop && mSelected == mData.size - 1) { mOffset = -itemHeight / 2; break }
                    mSelected = if (mCanLoop) Math.floorMod(mSelected + 1, mData.size) else mSelected + 1
                    mOffset += itemHeight
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mOffset = 0f
                invalidate()
                // Fires on each release or cancel, even when the selection is unchanged.
                mSelectListener?.invoke(mData[mSelected])
            }
        }
        return true
    }

    companion object {
        private const val VISIBLE_COUNT = 5
    }
}
