/*
 * Returning false from onInterceptTouchEvent lets events reach the children, while the registered
 * scroll view is told not to intercept until ACTION_UP. Before setScrollView is called, nothing is
 * changed.
 */
package cn.selsalia.cargoownerclient.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 包住地图的容器：手指在地图上时不让外层滚动控件拦截事件，地图手势和页面滚动可以共存。
 */
class MapContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mScrollView: ViewGroup? = null

    fun setScrollView(scrollView: ViewGroup) {
        mScrollView = scrollView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        mScrollView?.requestDisallowInterceptTouchEvent(ev.action != MotionEvent.ACTION_UP)
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consuming the events that land on the container keeps the rest of the gesture coming
        // here, so its ACTION_UP can release the scroll view.
        if (event.action == MotionEvent.ACTION_UP) mScrollView?.requestDisallowInterceptTouchEvent(false)
        return true
    }
}
