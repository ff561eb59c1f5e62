/*
 * Slider captcha view made of a cover image, a movable piece over it and a SeekBar whose progress
 * runs from 0 to 1000. Moving the bar shifts the piece across the cover's free width. On release,
 * that offset is scaled to the cover bitmap's pixels and sent to the DragListenner. setUp loads
 * both bitmaps, sizes the piece to the cover's scale once laid out, and resets. ok, fail and reset
 * then set the result display.
 */
package cn.selsalia.cargoownerclient.login.captcha

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import cn.selsalia.cargoownerclient.databinding.DragViewBinding

class DragImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface DragListenner {
        fun onDrag(position: Double)
    }

    private val binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var cover: Bitmap? = null
    private var block: Bitmap? = null
    private var dragListenner: DragListenner? = null

    init {
        orientation = VERTICAL
        // Progress counts thousandths of the free width, not pixels.
        binding.dragSb.max = 1000
        binding.dragSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.dragIvBlock.translationX = blockOffset(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.dragTvTips.visibility = View.GONE
                binding.dragTvTips2.visibility = View.GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val coverWidth = binding.dragIvCover.width
                val bitmap = cover
                // Before layout or before setUp there is no width or bitmap to scale by, so no
                // offset is reported.
                if (coverWidth <= 0 || bitmap == null) return
                // The slide distance is reported in the pixels of the original cover image.
                val position = blockOffset(seekBar.progress) * bitmap.width / coverWidth
                // Scaling example: a 300 px offset on a 600 px wide cover view showing a 1200 px
                // bitmap reports 600.0.
                dragListenner?.onDrag(position.toDouble())
            }
        })
    }

    private fun blockOffset(progress: Int): Float {
        // The free width is the cover width minus the piece width, so progress 1000 puts the piece
        // flush with the right edge. For example, 600 - 100 = 500, and progress 400 gives a 200 px
        // offset.
        val range = binding.dragIvCover.width - binding.dragIvBlock.width
        // Before layout both widths are zero, and a piece as wide as the cover cannot move, so the
        // offset stays zero.
        if (range <= 0) return 0f
        return range * progress / binding.dragSb.max.toFloat()
    }

    fun setUp(cover: Bitmap, block: Bitmap) {
        this.cover = cover
        this.block = block
        binding.dragIvCover.setImageBitmap(cover)
        binding.dragIvBlock.setImageBitmap(block)
        // Posted because the cover's width is still zero until it has been laid out.
        binding.dragIvCover.post {
            // The piece is scaled like the cover so both keep the proportions of the original images.
            val scale = binding.dragIvCover.width.toFloat() / cover.width
            // scale stays zero while the cover has no width, and the piece then keeps its layout
            // size.
            if (scale > 0) {
                val params = binding.dragIvBlock.layoutParams
                params.width = (block.width * scale).toInt()
                params.height = (block.height * scale).toInt()
                binding.dragIvBlock.layoutParams = params
            }
        }
        reset()
    }

    fun setSBUnMove(enable: Boolean) {
        binding.dragSb.isEnabled = enable
    }

    fun setDragListenner(listenner: DragListenner) {
        dragListenner = listenner
    }

    fun ok() {
        // Disabling the bar after success stops further drags and reports.
        setSBUnMove(false)
        binding.dragTvTips.setTextColor(Color.parseColor("#4CAF50"))
        binding.dragTvTips.text = "验证通过"
        binding.dragTvTips.visibility = View.VISIBLE
        binding.dragVFlash.visibility = View.VISIBLE
    }

    fun fail() {
        binding.dragTvTips2.text = "验证失败，请重试"
        binding.dragTvTips2.visibility = View.VISIBLE
        // Returning the bar to zero also moves the piece back. The failure tip stays visible until
        // the next drag starts.
        binding.dragSb.progress = 0
        binding.dragIvBlock.translationX = 0f
    }

    fun reset() {
        binding.dragSb.progress = 0
        binding.dragIvBlock.translationX = 0f
        binding.dragTvTips.visibility = View.GONE
        binding.dragTvTips2.visibility = View.GONE
        binding.dragVFlash.visibility = View.GONE
    }
}
