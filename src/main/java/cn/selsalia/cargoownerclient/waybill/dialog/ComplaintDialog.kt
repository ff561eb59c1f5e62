/*
 * Collects a complaint text and optional labels, submits them through SuggestionViewModel and, on
 * a successful result, dismisses itself and runs the caller's callback. The label list comes from
 * CommonViewModel. Tapping a label toggles its selection and updates mLabel. A text watcher keeps
 * the content and the character counter current. The submit button rejects empty content, trims
 * the label string and sends a ComplaintBody, and the result flow collected in launchAndCollect
 * drives the dismissal.
 */
package cn.selsalia.cargoownerclient.waybill.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.DialogComplaintBinding
import cn.selsalia.cargoownerclient.mine.suggestion.SuggestionViewModel
import cn.selsalia.cargoownerclient.mine.suggestion.adapter.ComplaintLabelAdapter
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintBody
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.launch

/**
 * 投诉弹窗
 */
class ComplaintDialog(
    private val beComplaintUserId: Int,
    private val waybillId: Int? = null,
    private val okClickListener: () -> Unit
) : BaseDialog<DialogComplaintBinding>(), OnItemClickListener {
    /**
     * Both view models are obtained with viewModels(), so they are scoped to this dialog instance.
     */
    private val mViewModel by viewModels<SuggestionViewModel>()
    private val mCommonViewModel by viewModels<CommonViewModel>()
    private val mAdapter by lazy { ComplaintLabelAdapter().apply { setOnItemClickListener(this@ComplaintDialog) } }

    private var complaintContent: String = ""//投诉内容
    /**
     * Selected labels, each followed by a comma, for example "A,B,".
     */
    private var mLabel: String = ""
    override fun initView(rootView: View) {
        launchAndCollect()

        binding.apply {
            //初始化选择标签
            rvComplaint.adapter = mAdapter
            mAdapter.setList(mCommonViewModel.complaintLabelList)

            etComplaint.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    complaintContent = s.toString()
                    // Only displays the length against 500 and does not cut the text.
                    tvInputNum.text = "${complaintContent.length}/500"
                }

            })

            tvCancel.setOnClickListener { dismiss() }
            tvComplaint.setOnClickListener {
                // Only an empty string is rejected, so whitespace-only content is still submitted.
                if (complaintContent.isEmpty()) {
                    showShortToast("投诉内容不能为空")
                    return@setOnClickListener
                }

                //标签数据拼装
                val labels = if (mLabel.isEmpty()) "" else mLabel.removeSuffix(",")

                mViewModel.addComplaint(
                    ComplaintBody(
                        beComplaintUserId,
                        complaintContent,
                        labels,
                        waybillId
                    )
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data.forEachIndexed { index, any ->
            (any as DictInfo).apply {
                if (index == position) {
                    // isSelected is nullable, and !! throws if an item has no selection state.
                    if (isSelected!!) {
                        isSelected = false
                        // Splitting "A,B," gives A, B and an empty string. The filter drops
                        // empties and the tapped label, and each survivor gets its comma back, so
                        // deselecting A leaves "B,". Every entry with the same label text is
                        // removed.
                        mLabel = mLabel.split(",").filter { it.isNotEmpty() && it != this.label }.joinToString("") { "$it," }
                    } else {
                        isSelected = true
                        mLabel += this.label + ","
                    }
                }
            }
        }

        // The whole list is refreshed so every item redraws its selection state.
        adapter.notifyDataSetChanged()
    }

    /**
     *  SharedFlow 处理是直接用collect，collect必须在协程内
     */
    private fun launchAndCollect() {
        //replayCache 不为空时先处理缓存中的最后结果，再清空缓存
        val resultSharedFlow = mViewModel.complaintResult
        // Collection is tied to the view lifecycle and only runs while it is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            resultSharedFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // When replayed values exist, the last cached result is handled instead of the
                    // emitted one and the cache is cleared, so the same result is not handled
                    // again when collection restarts.
                    if (resultSharedFlow.replayCache.isNotEmpty()) {
                        resultSharedFlow.replayCache.last().handleResult(
                            success = {
                                dismiss()
                                okClickListener()
                            })

                        resultSharedFlow.resetReplayCache()

                        return@collect
                    }

                    // Only the success branch is supplied, so dismissal and the callback happen
                    // only on success.
                    it.handleResult(
                        success = {
                            dismiss()
                            okClickListener()
                        })
                }

        }
    }
}
