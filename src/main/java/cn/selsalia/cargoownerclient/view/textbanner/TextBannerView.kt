/*
 * A ViewFlipper that holds one single-line TextView per item and slides them upward in turn.
 * setDatas rebuilds every child, and each child's click reports its item and position to the
 * listener. startViewAnimator and stopViewAnimator set mAutoPlay, which setDatas reads to restart
 * flipping after a rebuild.
 */
package cn.selsalia.cargoownerclient.view.textbanner

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * 竖向滚动的文字轮播，每 3 秒切换一条。
 */
class TextBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private var mDatas: List<IBannerText> = emptyList()

    private var mItemClickListener: ITextBannerItemClickListener? = null

    /** Set by startViewAnimator: data given later keeps rotating. */
    private var mAutoPlay = false

    init {
        flipInterval = 3000
        // New text comes in from one full height below, and the old text leaves upward by one
        // height, each over 500 ms.
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY).apply { duration = 500 }

    fun setDatas(list: List<IBannerText>) {
        mDatas = list
        // Flipping stops before the children are replaced and restarts only when mAutoPlay is set.
        stopFlipping()
        removeAllViews()
        list.forEachIndexed { position, data ->
            addView(TextView(context).apply {
                text = data.bannerText
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setOnClickListener { mItemClickListener?.onItemClick(data, position) }
            })
        }
        if (mAutoPlay) startViewAnimator()
    }

    fun setContents(list: List<*>) {
        setDatas(list.map { item ->
            item as? IBannerText ?: object : IBannerText {
                override fun getBannerText() = item?.toString() ?: ""
            }
        })
    }

    fun setItemOnClickListener(l: ITextBannerItemClickListener) {
        mItemClickListener = l
    }

    fun startViewAnimator() {
        mAutoPlay = true
        // With fewer than two children there is nothing to switch to, so flipping waits; mAutoPlay
        // still lets a later setDatas start it.
        if (childCount > 1 && !isFlipping) startFlipping()
    }

    fun stopViewAnimator() {
        mAutoPlay = false
        if (isFlipping) stopFlipping()
    }
}
