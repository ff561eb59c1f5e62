/*
 * Adapter base that gives each item row a ViewBinding. When a view holder is created, the binding
 * class's static bind(View) is found by reflection, applied to the row view, and stored in the
 * view's tag under R.id.viewBinding. convert reads that tag back and hands the binding, holder and
 * item to the subclass.
 */
package cn.selsalia.cargoownerclient.base

import android.util.Log
import android.view.View

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.utils.ReflectUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.lang.reflect.Method

private const val TAG = "JsBaseQuickAdapter"

/**
 * 可以自动处理View Binding
 */
abstract class JsBaseQuickAdapter<VB : ViewBinding,T, VH : BaseViewHolder>
constructor(@LayoutRes private val layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, data) {
    private lateinit var mBindMethod: Method
     override fun convert(holder: VH, item: T) {
        val viewBinding = holder.itemView.getTag(R.id.viewBinding)
        // A row whose tag holds no ViewBinding is left unbound and the subclass convert is
        // skipped.
        if (viewBinding is ViewBinding) {
            convert(viewBinding as VB, holder, item)
        }
    }

    protected abstract fun convert(binding: VB, holder: VH, item: T)
    override fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {
        val itemView = viewHolder.itemView
        val viewBinding: VB = getViewBinding(itemView) as VB
        viewHolder.itemView.setTag(R.id.viewBinding, viewBinding)
    }

    private fun getViewBinding(itemView: View): VB? {
        // The Method is looked up on first use and reused for later rows of this adapter.
        if (!::mBindMethod.isInitialized) {
            initBindMethod()
        }
        try {
            return mBindMethod.invoke(null,itemView) as VB
        } catch (e: Exception) {
            Log.i(
                TAG,
                "getViewBinding error: " + e.stackTraceToString()
            )
            return null
        }
    }

    private fun initBindMethod() {
        val c: Class<*> = ReflectUtil.analysisClassInfo(this)
        // On this early return mBindMethod stays unset, so the access in getViewBinding throws
        // inside its try, is logged, and gives null. The lookup is tried again for the next row.
        if (c === ViewBinding::class.java || !ViewBinding::class.java.isAssignableFrom(c)) {
            return
        }
        try {
            val method: Method = c.getMethod("bind", View::class.java)
            mBindMethod = method
            method.isAccessible = true
        } catch (e: Exception) {
            Log.i(
                TAG,
                "initBindMethod error: " + e.stackTraceToString()
            )
        }
    }

}
