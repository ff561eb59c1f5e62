/*
 * Base screen that builds its ViewBinding from the class's type argument, sets it as content,
 * optionally applies an immersion bar and then hands off to initView. Touch dispatch hides the
 * keyboard when a tap lands outside the focused EditText. A single ProgressDialog is created
 * lazily for showLoading, hidden by hideLoading and dismissed in onDestroy.
 */
package cn.selsalia.cargoownerclient.base

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewbinding.ViewBinding
import cn.selsalia.cargoownerclient.utils.ReflectUtil
import cn.selsalia.cargoownerclient.view.dialog.ProgressDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class BaseActivity<T: ViewBinding> : AppCompatActivity() {

    lateinit var binding: T

    @JvmName("requireBinding")
    fun getBinding(): T = binding
    /**
     * Last focused EditText seen by isShouldHideInput; it is only ever replaced, never reset, so
     * it can point at a field that is no longer focused.
     */
    var editText: EditText? = null
    abstract fun initView(savedInstanceState: Bundle?)

    private var isInitImmersionBar = false

    protected var mProgressDialog: ProgressDialog? = null

    private val TAG = javaClass.simpleName

    /**
     * Created lazily on first access and scoped to this activity, so it survives rotation.
     */
    val viewModel: BaseViewModel by viewModels()

    open fun getTAG() = TAG

    open fun isInitImmersionBar(): Boolean {
        return isInitImmersionBar
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialogs take their data and callbacks in their constructors, which the system cannot
        // call when it makes the screen anew (a turned phone, a restored process): such a dialog
        // is not brought back, and an empty fragment stands in its place.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = try {
                super.instantiate(classLoader, className)
            } catch (e: Fragment.InstantiationException) {
                // Only the missing no-argument constructor case is swallowed; any other creation
                // failure still propagates.
                if (e.cause !is NoSuchMethodException) throw e
                Fragment()
            }
        }
        // The factory is set first because super.onCreate restores saved fragments through it.
        super.onCreate(savedInstanceState)

        window?.let {
            // Keeps the keyboard closed when the screen opens, and resizes the layout when the
            // keyboard appears so that focused fields stay visible.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // When no binding is produced, binding stays uninitialized and initView never runs, so any
        // later read of binding throws.
        getViewBinding()?.let {
            binding = it
            setContentView(binding.root)
            if (isInitImmersionBar()) {
                initImmersionBar()
            }
            initView(savedInstanceState)
        } ?: return

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideInput(view, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE)
                if (imm is InputMethodManager) {
                    view?.also { v -> KeyboardUtils.hideSoftInput(v) }
                    editText?.clearFocus()
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
    }

    /**
     * Coordinates are compared in window space and the bounds are strict: for a 300x80 field at
     * left 100, top 200, a tap at (150, 250) keeps the keyboard, while one at (100, 250) or (150,
     * 290) hides it.
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            editText = v
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        } else {
            return false
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so that the dialog's window is not left attached to a
        // destroyed activity.
        mProgressDialog?.dismiss()
        mProgressDialog = null
        super.onDestroy()
    }


    // 显示加载动画
    fun showLoading() {
        if (mProgressDialog == null)
            mProgressDialog = ProgressDialog(this)

        mProgressDialog?.show()
    }

    // 隐藏动画
    fun hideLoading() {

        mProgressDialog?.dismiss()
    }

    fun dismissLoading() = hideLoading()

    fun <R> launchAndCollectIn(flow: MutableSharedFlow<R>, action: suspend CoroutineScope.(R) -> Unit) =
        flow.launchAndCollectIn(this, action = action)

    open fun initImmersionBar() {
        ImmersionBar.with(this, false).init()
    }



    private  fun getViewBinding(): T? {

        val mViewBindingClass = ReflectUtil.analysisClassInfo(this)
        // Returns null when the resolved class is the bare ViewBinding interface or is not a
        // ViewBinding, or when its static inflate(LayoutInflater) call fails, which is logged.
        if (mViewBindingClass == ViewBinding::class.java) return null
        return if (ViewBinding::class.java.isAssignableFrom(mViewBindingClass)) {
            try {
                val method = mViewBindingClass.getMethod("inflate", LayoutInflater::class.java)
                method.isAccessible = true
                method.invoke(null, layoutInflater) as T
            } catch (e: Exception) {
                Log.i(getTAG(), "getViewBinding error: ${e.stackTraceToString()}")
                null
            }
        } else {
            null
        }
    }

}
