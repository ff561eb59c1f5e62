/*
 * Collects view helpers: empty-state setup for list adapters, debounced clicks, visibility
 * setters, dark toasts, and turning off item animations on a RecyclerView.
 */
package cn.selsalia.cargoownerclient.utils

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.selsalia.cargoownerclient.view.EmptyView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

const val ANIMATION_FAST_MILLIS = 50L
const val ANIMATION_SLOW_MILLIS = 100L

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.showEmptyView(
    context: Context,
    emptyText: String = "",
    marginTop: Float = 0f
) {
    // The empty view is created only on the first call, so later text or margin values are
    // ignored; setList(null) then clears the data so the empty view shows.
    if (!hasEmptyView()) setEmptyView(EmptyView(context, emptyText, marginTop))
    setList(null)
}

/**
 * The JvmName is needed because the extension and this function compile to the same JVM signature.
 */
@JvmName("showEmptyViewOf")
fun <T, VH : BaseViewHolder> showEmptyView(
    adapter: BaseQuickAdapter<T, VH>,
    context: Context,
    emptyText: String = "",
    marginTop: Float = 0f
) = adapter.showEmptyView(context, emptyText, marginTop)

inline fun View.doClick(crossinline block: (view: View) -> Unit) {
    // Repeated clicks within the debounce window are dropped; crossinline lets block run inside
    // the listener lambda.
    ClickUtils.applySingleDebouncing(this) {
        block(it)
    }
}

fun View.setVisible(isVisible: Boolean) {
    // False means GONE rather than INVISIBLE, so the view also gives up its layout space.
    visibility = if (isVisible) View.VISIBLE
    else View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun setGone(vararg views: View) {
    views.forEach { it.setGone() }
}


fun setVisible(vararg views: View) {
    views.forEach { it.setVisible() }
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun showShortToast(toastText: String) {
    ToastUtils.make()
        .setMode(ToastUtils.MODE.DARK)
        .show(toastText)
}

@JvmName("showShortToastOf")
fun String?.showShortToast() {
    this?.let { showShortToast(it) }
}

fun String.toast() = showShortToast(this)

fun RecyclerView.avoidFlashing() {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    // Change animations are switched off first, then the animator is removed entirely, so no item
    // updates animate.
    itemAnimator = null
}
