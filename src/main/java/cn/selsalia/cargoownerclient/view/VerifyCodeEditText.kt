/*
 * Draws a row of rounded boxes over a transparent edit text, one box per expected character, with
 * a filled dot in each entered position and the next empty box outlined in the selected color.
 * onSizeChanged splits the width into equal boxes, and onDraw walks them left to right using the
 * shared mLeft/mRight fields. onTextChanged keeps mInputLength in step with the text; once it
 * reaches mItemCount it disables the field and calls the listener. A Blink runnable reposts itself
 * every BLINK ms while the field is focused with a collapsed selection, and each redraw flips
 * mIsDrawCursor so the cursor bar appears on alternate draws.
 */
package cn.selsalia.cargoownerclient.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import cn.selsalia.cargoownerclient.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 验证码输入框
 */
class VerifyCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    companion object {
        const val TAG = "wxm"
        const val DEFAULT_CODE_LENGTH = 6
        const val DEFAULT_CODE_MARGIN = 20f

        // 光标闪烁间隔时间
        const val BLINK = 500L

        // 默认code宽高
        const val DEFAULT_CODE_WIDTH = 150
        const val DEFAULT_CODE_HEIGHT = 150
    }

    private var mCursorVisible = true
    /**
     * Toggled by each onDraw while mCursorVisible is true; when it is true on entry, that draw
     * paints the cursor bar and clears it.
     */
    private var mIsDrawCursor: Boolean = false
    private var mNormalColor: Int = ContextCompat.getColor(context, R.color.ui_DCDCDC)
    private var mSelectedColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mCirclePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mCircleRadius : Int by lazy {
        AutoSizeUtils.dp2px(context,5f)
    }

    private var mInputCompleteListener: ((s: String) -> Unit)? = null
    private var mItemWidth : Float = 0f
    private var mBottom: Float = 0f
    private var mTop: Float = 0f
    private var mLeft: Float = 0f
    private var mRight: Float = 0f
    /**
     * Count of entered characters; the box at this index is highlighted and holds the cursor, so
     * at mItemCount or above no box is highlighted.
     */
    private var mInputLength = 0

    private var mCornerPx = 0f
    private var mStrokeWidthPx = 0f
    private var mItemPaddingPx = 0f
    private var mItemCount = 0



    init {
        setBackgroundColor(Color.TRANSPARENT)
        setCursorVisible(false)
        setEnabled(true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeEditText)

        // 样式属性下标：0 圆角，3 边框宽度，2 间距，1 个数
        mCornerPx = array.getDimensionPixelSize(0,0).toFloat()
        mStrokeWidthPx =  array.getDimensionPixelSize(3,0).toFloat()
        mItemPaddingPx =  array.getDimensionPixelSize(2,10).toFloat()
        mItemCount =  array.getInt(1,1)


        Log.i(TAG,"cornerPx: $mCornerPx  strokeWidthPx:$mStrokeWidthPx")

        array.recycle()
        mPaint.color = mNormalColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mStrokeWidthPx

        mCirclePaint.color = ContextCompat.getColor(context,R.color.ui_1D1E1E)
        mCirclePaint.style = Paint.Style.FILL
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: w=600, padding 10, count 6, stroke 2 gives (600-50)/6 - 4 ≈ 87.67 px inner
        // width, so each slot takes width plus 2 strokes, with padding between slots.
        mItemWidth = ((w - (mItemPaddingPx * ( mItemCount -1))) / mItemCount) - 2 * mStrokeWidthPx
        mLeft = 0f + mStrokeWidthPx
        mTop =  0f + mStrokeWidthPx
        mRight = mLeft + mItemWidth
        // Top and bottom are inset by the stroke width so the outline is not clipped at the view
        // edges.
        mBottom = h - mStrokeWidthPx
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.let {
            var cursorX: Float = 0f
            // Reset on every draw because the loop below moves mLeft/mRight along the row.
            mLeft = 0f + mStrokeWidthPx
            mRight = mLeft + mItemWidth

            for (i in 0 until mItemCount) {
                // When every box is filled no index matches, so cursorX stays 0.
                if (i ==  mInputLength) {
                    mPaint.color = mSelectedColor
                    cursorX = mLeft + mItemWidth / 2
                } else {
                    mPaint.color = mNormalColor
                }
                canvas.drawRoundRect(
                    mLeft,
                    mTop,
                    mRight, mBottom,mCornerPx,
                    mCornerPx,
                    mPaint
                )

                // Skips this box's right stroke, the gap, and the next box's left stroke.
                mLeft = mRight + mStrokeWidthPx + mItemPaddingPx + mStrokeWidthPx
                mRight = mLeft + mItemWidth
            }

            // Dots move by the same step as the boxes, one per entered character.
            var cx = mItemWidth / 2
            val cy = (measuredHeight / 2).toFloat()
            getBaseLineY(mCirclePaint, cy)

            //绘制字符
            for (i in 0 until mInputLength) {
                canvas.drawCircle(
                    cx,cy, mCircleRadius.toFloat(),mCirclePaint
                )
                cx += mItemWidth + mItemPaddingPx + mStrokeWidthPx *2
            }
            if (mCursorVisible) {
                if (mIsDrawCursor) {
                    mIsDrawCursor = false
                    mPaint.color = mSelectedColor
                    canvas.drawRect(
                        cursorX,
                        mTop + 16,
                        cursorX + mStrokeWidthPx,
                        mBottom -16,
                        mPaint
                    )
                } else mIsDrawCursor = true
            }
        }
    }

    /**
     * 返回baseLineY
     * @centerY 绘制中心的y轴坐标
     * @return baseLineY
     */
    private fun getBaseLineY(paint: Paint, centerY: Float): Float {
        val fontMetrics = paint.fontMetrics
        //paint 传入的是当前绘制所用的画笔
        return centerY + (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Null text counts as zero characters.
        mInputLength = text?.run { length } ?: 0
        // Filling every box hides the cursor and disables the field, so nothing more can be typed
        // until clearText; the listener gets the full text.
        if (mInputLength >= mItemCount) {
            mIsDrawCursor = false
            setEnabled(false)
            mInputCompleteListener?.invoke(text.toString())
        } else {
            // Does nothing until makeBlink has created a Blink on focus.
            resumeBlink()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        Log.i(TAG, "onWindowFocusChanged: $hasWindowFocus")
        if (hasWindowFocus) {
            // unCancel must come before makeBlink, or the reposted Blink would return at once.
            mBlink?.unCancel()
            makeBlink()
        } else {
            mBlink?.cancel()
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) makeBlink()
    }

    fun setInputCompleteListener(l: (s: String) -> Unit) {
        mInputCompleteListener = l
    }

    fun clearText() {
        // setText triggers onTextChanged with length 0, which highlights the first box again and
        // restarts blinking.
        setText("")
        setEnabled(true)
    }




    private var mBlink: Blink? = null

    private fun suspendBlink() {
        mBlink?.cancel()
    }

    private fun resumeBlink() {
        if (mBlink != null) {
            mBlink!!.unCancel()
            makeBlink()
        }
    }

    private fun makeBlink() {
        if (shouldBlink()) {
            if (mBlink == null) mBlink = Blink()
            // Removing first keeps at most one pending Blink in the queue.
            removeCallbacks(mBlink)
            postDelayed(mBlink, BLINK)
        } else {
            if (mBlink != null) removeCallbacks(mBlink)
        }
    }

    /**
     * Blinks only while focused with a valid, collapsed selection.
     */
    private fun shouldBlink(): Boolean {
        if (!mCursorVisible) return false
        if (!isFocused) return false
        val start: Int = getSelectionStart()
        if (start < 0) return false
        val end: Int = getSelectionEnd()
        if (end < 0) return false
        return start == end
    }

    inner class Blink : Runnable {
        /**
         * Lets a run that is already queued return without drawing once cancel has been called.
         */
        private var mCancelled = false
        override fun run() {
            if (mCancelled) return
            // Drops any duplicate post, then redraws and reposts only while shouldBlink holds, so
            // the loop stops by itself on focus loss.
            this@VerifyCodeEditText.removeCallbacks(this)
            if (shouldBlink()) {
                if (this@VerifyCodeEditText.getLayout() != null) {
                    this@VerifyCodeEditText.invalidate()
                }
                this@VerifyCodeEditText.postDelayed(this, BLINK)
            }
        }

        fun cancel() {
            if (!mCancelled) {
                this@VerifyCodeEditText.removeCallbacks(this)
                mCancelled = true
            }
        }

        fun unCancel() {
            mCancelled = false
        }
    }
}
