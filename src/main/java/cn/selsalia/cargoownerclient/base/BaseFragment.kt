/*
 * Base for fragments whose layout comes from a generic ViewBinding type. onCreateView inflates
 * that binding by reflection, and onViewCreated applies the status bar and keyboard settings and
 * then calls initView. The first onResume calls requestData once. Subclasses also get helpers that
 * return view models scoped to the fragment or to its activity, and helpers that collect shared
 * flows.
 */
package cn.selsalia.cargoownerclient.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import cn.selsalia.cargoownerclient.utils.ReflectUtil

import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

import java.lang.reflect.Method

abstract class BaseFragment<T : ViewBinding> : Fragment() {


    //当前页面Tag
    @JvmField
    val TAG: String = javaClass.simpleName

    open fun getTAG(): String = TAG

    /**
     * Set only in onCreateView when reflection succeeds; if it failed, the fragment has no view
     * and reading this throws.
     */
    lateinit var binding: T

    @JvmName("requireBinding")
    fun getBinding(): T = binding

    /**
     * 是否首次加载
     */
    protected var isFirstLoad = true
        private set

    @JvmName("isFirstLoadNow")
    protected fun isFirstLoad(): Boolean = isFirstLoad

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getViewBinding()?.let {
            binding = it
            return binding.root
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //沉浸式状态栏
        getStatusBarPlaceHolder()?.let {
            ImmersionBar.setStatusBarView(this, it)
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Runs after onCreateView has returned the binding root, so initView can use binding.
        initView()
    }

    /**
     * 首次显示时请求数据
     */
    override fun onResume() {
        super.onResume()
        // Later resumes skip the request; a new fragment instance starts again at true.
        if (isFirstLoad) {
            requestData()
            isFirstLoad = false
        }
    }

    open fun getStatusBarPlaceHolder(): View?{
        return null
    }

    /**
     * 通过反射调用泛型 ViewBinding 的 inflate 方法
     */
    private fun getViewBinding(): T? {
        // The static inflate(LayoutInflater) of the resolved class is invoked with a null
        // receiver. That one-argument form does not attach the view to a parent, so the fragment
        // manager does it.
        val c: Class<*> = ReflectUtil.analysisClassInfo(this)
        // ViewBinding itself or a class that is not a binding gives null, and onCreateView then
        // returns no view.
        if (c === ViewBinding::class.java || !ViewBinding::class.java.isAssignableFrom(c)) {
            return null
        }
        try {
            val method: Method = c.getMethod("inflate", LayoutInflater::class.java)
            method.isAccessible = true
            return method.invoke(null, layoutInflater) as T
        } catch (e: Exception) {
            Log.i(TAG, "getViewBinding error: " + e.stackTraceToString())
            return null
        }
    }

    /**
     * 获取fragment范围的viewModel
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : BaseViewModel> getFragmentViewModel(tClass: Class<T>): T {
        // Fragment scope: the instance lives until this fragment is destroyed, and the factory
        // passes the Application to constructors such as BaseViewModel's.
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(
            tClass
        ) as T
    }

    fun <R> launchAndCollectIn(flow: MutableSharedFlow<R>, action: suspend CoroutineScope.(R) -> Unit) =
        flow.launchAndCollectIn(this, action = action)

    fun <R> launchAndCollectInFragment(flow: MutableSharedFlow<R>, action: suspend CoroutineScope.(R) -> Unit) =
        flow.launchAndCollectInFragment(this, action = action)

    open fun requestData(){}
    abstract fun initView()

    /**
     * 获取当前页面所属activity的 ViewModel
     * 可以用于获取activity的viewMdol
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : BaseViewModel> getActivityViewModel(viewModelClass: Class<T>): T {
        // Activity scope: every fragment of the same activity that asks for the same class
        // receives the same instance.
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[viewModelClass] as T
    }
}
