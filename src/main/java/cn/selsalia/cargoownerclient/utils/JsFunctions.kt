/*
 * Top-level helpers for an Android app: resource lookups, dp-to-px conversion, number formatting,
 * spans that color or make clickable one substring, lifecycle-bound collection of shared flows,
 * activity-result and fragment-result wiring, and a one-second countdown. Many Kotlin extensions
 * have a @JvmName-annotated plain-function twin that only forwards to them, so Java callers can
 * reach them as static methods. The helpers keep no state between calls. Resource and size lookups
 * go through BaseApplication.application, so it must be set before their first use.
 */
package cn.selsalia.cargoownerclient.utils

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseApplication
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

fun getCompatColor(id: Int): Int = ContextCompat.getColor(BaseApplication.application, id)

fun getCompatDrawable(id: Int): Drawable? = ContextCompat.getDrawable(BaseApplication.application, id)

fun Float.dp2px(): Int = AutoSizeUtils.dp2px(BaseApplication.application, this)

/**
 * Same computation as dp2px, so either name gives the same pixel value.
 */
fun Float.getDp2px(): Int = AutoSizeUtils.dp2px(BaseApplication.application, this)

@JvmName("dp2pxOf")
fun dp2px(value: Float): Int = value.dp2px()

@JvmName("getDp2pxOf")
fun getDp2px(value: Float): Int = value.getDp2px()

/**
 * Groups thousands and always keeps two decimals, using the default locale's symbols; in an
 * English locale 1234567.891 gives "1,234,567.89".
 */
fun Double.addComma(): String = DecimalFormat(",##0.00").format(this)

/**
 * Always two decimals with no grouping, so 5.0 gives "5.00".
 */
fun Double.toDecimal2(): String = DecimalFormat("0.00").format(this)

@JvmName("toDecimal2Of")
fun toDecimal2(value: Double): String = value.toDecimal2()

fun String.getClickSpanBuilder(
    clickContent: String,
    clickAction: () -> Unit
): SpannableStringBuilder {
    var str = this
    /*字符串不包含格式化符号%s则拼接+%s*/
    if (!contains("%s")) str = "$this%s"
    // The template must hold no format specifier other than the one %s and no bare % sign, or
    // String.format rejects it. For example, "Agree to %s" with "Terms" gives "Agree to Terms".
    val finalStr = str.format(clickContent)
    // indexOf takes the first match, so in the example the span covers 9 to 14. If the template
    // text already contains clickContent before the placeholder, the span lands on that earlier
    // copy instead.
    val startIndex = finalStr.indexOf(clickContent)
    val endIndex = startIndex + clickContent.length
    return SpannableStringBuilder(finalStr).apply {
        setSpan(
            ClickSpan(getCompatColor(R.color.colorPrimary), false, onClickAction = { clickAction() }),
            startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
}

@JvmName("getClickSpanBuilderOf")
fun getClickSpanBuilder(showMsg: String, clickKey: String, clickAction: () -> Unit): SpannableStringBuilder =
    showMsg.getClickSpanBuilder(clickKey, clickAction)

@JvmName("addColorSpanBuilderOf")
fun addColorSpanBuilder(str: String, colorId: Int, colorText: String): SpannableStringBuilder =
    str.addColorSpanBuilder(colorId, colorText)

/**
 * Builds the text the same way as getClickSpanBuilder but colors the inserted text with the
 * resolved colorId. The same first-match rule for indexOf applies.
 */
fun String.addColorSpanBuilder(colorId: Int, colorText: String): SpannableStringBuilder {
    var str = this
    /*字符串不包含格式化符号%s则拼接+%s*/
    if (!contains("%s")) str = "$this%s"
    val finalStr = str.format(colorText)
    val startIndex = finalStr.indexOf(colorText)
    val endIndex = startIndex + colorText.length
    return SpannableStringBuilder(finalStr).apply {
        setSpan(ForegroundColorSpan(getCompatColor(colorId)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
}

fun <T> MutableSharedFlow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit
): Job {
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(minActiveState) {
            collect {
                // The collected value is delivered, and then the replay cache is cleared. Because
                // repeatOnLifecycle re-collects on every restart, this stops an old value being
                // replayed again. The reset clears the cache for every collector of this flow.
                action(it)
                this@launchAndCollectIn.resetReplayCache()
            }
        }
    }
}

/**
 * Collection follows the fragment's view lifecycle, so it pauses below minActiveState and ends
 * when the view is destroyed. Call this only while a view exists, because viewLifecycleOwner is
 * unavailable before onCreateView and after onDestroyView. Like launchAndCollectIn, it clears the
 * shared replay cache after each value.
 */
fun <T> MutableSharedFlow<T>.launchAndCollectInFragment(
    fragment: Fragment,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit
): Job {
    return fragment.viewLifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState).collect {
            action(it)
            this@launchAndCollectInFragment.resetReplayCache()
        }
    }
}

/**
 * The launcher must be registered before the activity reaches STARTED, typically as a field or in
 * onCreate, or registerForActivityResult throws.
 */
fun ComponentActivity.registerActivityResult(block: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { block(it) }

fun Fragment.registerActivityResult(block: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { block(it) }

@JvmName("registerActivityResultOf")
fun registerActivityResult(activity: ComponentActivity, block: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    activity.registerActivityResult(block)

@JvmName("registerFragmentActivityResultOf")
fun registerActivityResult(fragment: Fragment, block: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    fragment.registerActivityResult(block)

@JvmName("setParentResultListenerOf")
fun setParentResultListener(fragment: Fragment, requestKey: String, resultListener: FragmentResultListener) =
    fragment.setParentResultListener(requestKey, resultListener)

fun Fragment.setParentResultListener(requestKey: String, resultListener: FragmentResultListener) {
    // Because the listener is bound to the view lifecycle, results arrive only while the view is
    // at least STARTED. The listener is removed when the view is destroyed.
    parentFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, resultListener)
}

fun Fragment.setParentResult(requestKey: String, result: Bundle) {
    parentFragmentManager.setFragmentResult(requestKey, result)
}

fun countDownCoroutines(
    total: Int = 60,
    scope: CoroutineScope,
    onTick: ((value: Int) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    return flow {
        // Emits total down to 0 inclusive, so total = 60 gives 61 ticks. The delay also follows
        // the final 0, so completion comes about total + 1 seconds after start. A negative total
        // emits nothing.
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }
        .flowOn(Dispatchers.IO)
        .onStart { onStart?.invoke() }
        .onCompletion { onFinish?.invoke() }
        .onEach { onTick?.invoke(it) }
        .launchIn(scope)
}

/**
 * Forwards to the overload above with the parameters reordered, so the scope comes first and total
 * defaults to 60.
 */
fun countDownCoroutines(
    lifecycleScope: CoroutineScope,
    onTick: ((value: Int) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    total: Int = 60
): Job = countDownCoroutines(total, lifecycleScope, onTick, onStart, onFinish)
