/*
 * A password box drawn by hand: a rounded outline split into pv_count equal cells, with a filled
 * dot for each typed character instead of the text. onSizeChanged derives the outline bounds and
 * the cell width from the view size, and onDraw uses them. onTextChanged stores the typed length
 * and repaints; once the length reaches the cell count, it disables the view and reports the text.
 * clearText empties the box and re-enables it for another attempt.
 */
package cn.selsalia.cargoownerclient.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import cn.selsalia.cargoownerclient.R

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 支付密码输入框
 */
class PayPasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    val TAG = "wxm"
    /**
     * Dot radius in pixels, converted from dp on first use.
     */
    private val mCircleRadius by lazy { AutoSizeUtils.dp2px(context, 6f) }

    /**
     * Outline bounds are inset by the stroke width on every side so the stroke stays inside the
     * view.
     */
    private var mLeft: Float = 0f
    private var mTop: Float = 0f
    private var mRight: Float = 0f
    private var mBottom: Float = 0f
    private var mCornerPx: Float = 0f
    private var mStrokeWidthPx: Float = 0f
    /**
     * Cell count from pv_count, 1 when the attribute is absent.
     */
    private var mItemCount: Int = 0

    /**
     * 当前输入长度
     */
    private var mInputLength: Int = 0
    private var mItemWidth: Float = 0f
    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mCirclePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 输入完成回调
     */
    private var mInputCompleteListener: ((String?) -> Unit)? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)
        // 隐藏光标
        isCursorVisible = false
        isEnabled = true
        val attr = context.obtainStyledAttributes(attrs, R.styleable.PayPasswordEditText)
        mCornerPx = attr.getDimensionPixelSize(R.styleable.PayPasswordEditText_pv_rectRadius, 0).toFloat()
        mStrokeWidthPx = attr.getDimensionPixelSize(R.styleable.PayPasswordEditText_pv_rectLineWidth, 0).toFloat()
        Log.i(TAG, "cornerPx: $mCornerPx  strokeWidthPx:$mStrokeWidthPx")
        mItemCount = attr.getInt(R.styleable.PayPasswordEditText_pv_count, 1)
        attr.recycle()
        mPaint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mStrokeWidthPx
        mCirclePaint.color = ContextCompat.getColor(context, R.color.ui_1D1E1E)
        mCirclePaint.style = Paint.Style.FILL
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mLeft = 0f + mStrokeWidthPx
        mTop = 0f + mStrokeWidthPx

        mRight = w - mStrokeWidthPx
        mBottom = h - mStrokeWidthPx
        // Integer division happens before the float conversion: a width of 301 with 6 cells gives
        // 50, so separators fall at 50 through 250 and the last cell is a little wider.
        mItemWidth = (w / mItemCount).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.let {
            it.drawRoundRect(mLeft, mTop, mRight, mBottom, mCornerPx, mCornerPx, mPaint)
            var x = 0.0f
            // Draws count minus one separators between cells; a single cell gets none.
            for (index in 1 until mItemCount) {
                x += mItemWidth
                it.drawLine(x, mTop, x, mBottom, mPaint)
            }
            // Dots sit at the cell centres: with a cell width of 50 they land at 25, 75, 125 and
            // so on.
            var cx = mItemWidth / 2
            val cy = (measuredHeight / 2).toFloat()
            for (i in 0 until mInputLength) {
                canvas.drawCircle(cx, cy, mCircleRadius.toFloat(), mCirclePaint)
                cx += mItemWidth
            }
        }
    }


    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        Log.i(TAG, "onTextChanged mInputLength: $mInputLength")
        mInputLength = text?.length ?: 0
        // Disabling stops further typing once every cell is full; the listener gets the whole
        // string, for example "123456" for six cells.
        if (mInputLength >= mItemCount) {
            isEnabled = false
            mInputCompleteListener?.invoke(text.toString())
        }
        invalidate()
    }

    fun setInputCompleteListener(l: (String?) -> Unit) {
        mInputCompleteListener = l
    }

    /**
     * 清空内容
     */
    fun clearText() {
        // This triggers onTextChanged with length 0, so no dots are drawn; input is re-enabled
        // afterwards because that callback only ever disables.
        setText("")
        isEnabled = true
    }
}
