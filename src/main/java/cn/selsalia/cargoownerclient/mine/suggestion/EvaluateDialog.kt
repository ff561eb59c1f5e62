/*
 * Shows a bottom-anchored dialog for rating one waybill. The cargo owner gets a good, medium or
 * bad level, optional tag labels and free text; the platform gets a level and free text. Level
 * buttons write private fields, keep their group exclusive and, for the cargo owner, swap the
 * label list in the RecyclerView. Label taps edit a comma-joined string, and text watchers copy
 * each edit field into a field. OK packs every field into EvaluateBody for
 * SuggestionViewModel.addEvaluate, while launchAndCollect, started from initView, reacts to
 * evaluateResult.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.DialogEvaluateBinding
import cn.selsalia.cargoownerclient.mine.suggestion.adapter.ComplaintLabelAdapter
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateBody
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.launch

/**
 * Takes the waybill and rated party from its constructor; okClickListener runs only from the
 * result lambdas in launchAndCollect, after the dialog dismisses itself.
 */
class EvaluateDialog(private val mWaybillNumber: String,
                     private val mWaybillId: Int,
                     private val mBeEvaluateId: Int,
                     private val mBeEvaluateName: String,
                     val okClickListener: () -> Unit) : BaseDialog<DialogEvaluateBinding>(), OnItemClickListener {

    /**
     * Starts at 0, which equals EVALUATE_TYPE_GOOD, so a submit with no level tapped sends a good
     * rating.
     */
    private var mCargoOwnerEvaluateLevel = 0 //货主评级
    private var mPlatformEvaluateLevel = 0   //平台评级
    /**
     * Holds the selected labels, each followed by a comma, e.g. "A,B,"; the trailing comma is
     * stripped only when OK is pressed.
     */
    private var mLabel = ""
    private var mEvaluateContent = ""
    private var mPlatformEvaluateContent = ""

    private val mViewModel: SuggestionViewModel by viewModels()
    private val mCommonViewModel: CommonViewModel by viewModels()

    /**
     * Lazy, so each level's list is the same object every time it is shown, and the isSelected
     * flags on its items persist between switches.
     */
    private val goodList by lazy { mCommonViewModel.evaluateGoodLabelList }
    private val midList by lazy { mCommonViewModel.evaluateMidLabelList }
    private val badList by lazy { mCommonViewModel.evaluateBadLabelList }

    /**
     * The dialog itself handles item clicks through its onItemClick.
     */
    private val mAdapter by lazy {
        ComplaintLabelAdapter().apply { setOnItemClickListener(this@EvaluateDialog) }
    }

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)

        binding.apply {
            tvWaybillNumber.text = "运单号${mWaybillNumber}"
            tvCargoOwner.text = "货主：${mBeEvaluateName}"

            rvEvaluateDialog.adapter = mAdapter
            // Good labels are shown first to match the default level of 0.
            mAdapter.setList(goodList)
        }
        // Listeners and the collector both touch binding, so they are set up only after the views
        // are bound above.
        setListeners()
        launchAndCollect()
    }

    private fun setListeners() {
        binding.apply {
            btnDialogCancel.setOnClickListener { dismiss() }
            btnDialogOk.setOnClickListener {
                // Trims the trailing comma, e.g. "A,B," becomes "A,B"; the trimmed value is
                // written back into mLabel.
                mLabel = if (mLabel.isNotEmpty()) {
                    mLabel.removeSuffix(",")
                } else {
                    ""
                }

                val evaluateBody = EvaluateBody(
                    mBeEvaluateId,
                    mLabel,
                    mCargoOwnerEvaluateLevel,
                    mEvaluateContent,
                    mPlatformEvaluateLevel,
                    mPlatformEvaluateContent,
                    mWaybillId
                )

                // The dialog stays open here; it closes only when evaluateResult delivers a result
                // to launchAndCollect.
                mViewModel.addEvaluate(evaluateBody)
            }
            tvCargoOwnerGood.setOnClickListener {
                // Tapping a checked button unchecks it but leaves mCargoOwnerEvaluateLevel and the
                // label list as they were.
                tvCargoOwnerGood.isChecked = !tvCargoOwnerGood.isChecked
                if (tvCargoOwnerGood.isChecked) {
                    updateCargoOwnerEvaluateState(EVALUATE_TYPE_GOOD)
                }
            }
            tvCargoOwnerMedium.setOnClickListener {
                tvCargoOwnerMedium.isChecked = !tvCargoOwnerMedium.isChecked
                if (tvCargoOwnerMedium.isChecked) {
                    updateCargoOwnerEvaluateState(EVALUATE_TYPE_MEDIUM)
                }
            }
            tvCargoOwnerBad.setOnClickListener {
                tvCargoOwnerBad.isChecked = !tvCargoOwnerBad.isChecked
                if (tvCargoOwnerBad.isChecked) {
                    updateCargoOwnerEvaluateState(EVALUATE_TYPE_BAD)
                }
            }
            // Platform buttons follow the same toggle pattern, but they only change the level
            // field and the other two platform buttons.
            tvPlatformGood.setOnClickListener {
                tvPlatformGood.isChecked = !tvPlatformGood.isChecked
                if (tvPlatformGood.isChecked) {
                    updatePlatformEvaluateState(EVALUATE_TYPE_GOOD)
                }
            }
            tvPlatformMedium.setOnClickListener {
                tvPlatformMedium.isChecked = !tvPlatformMedium.isChecked
                if (tvPlatformMedium.isChecked) {
                    updatePlatformEvaluateState(EVALUATE_TYPE_MEDIUM)
                }
            }
            tvPlatformBad.setOnClickListener {
                tvPlatformBad.isChecked = !tvPlatformBad.isChecked
                if (tvPlatformBad.isChecked) {
                    updatePlatformEvaluateState(EVALUATE_TYPE_BAD)
                }
            }

            // Only afterTextChanged is used, so mEvaluateContent always mirrors the full current
            // text of the field.
            editEvaluate.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    mEvaluateContent = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            editPlatformEvaluate.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    mPlatformEvaluateContent = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    /**
     * Flips isSelected only on the tapped row and adds or removes that label in mLabel. For
     * example, with "A,B," a tap on selected A gives "B,", and a tap on unselected C gives
     * "A,B,C,".
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data.forEachIndexed { index, i ->
            val bean = i as DictInfo
            if (index == position) {
                if (bean.isSelected) {
                    bean.isSelected = false
                    mLabel = mLabel.replace(bean.label + ",", "")
                } else {
                    bean.isSelected = true
                    mLabel += bean.label + ","
                }
            }
        }
        // Redraws every row so the selection state shown matches the isSelected flags.
        adapter.notifyDataSetChanged()
    }

    private fun launchAndCollect() {
        // Collects only while the view lifecycle is at least STARTED; the collection stops when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.evaluateResult.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect {
                // When evaluateResult has replayed values, the last cached one is handled and then
                // the cache is cleared. Once cleared, a later restart of collection, such as after
                // returning to STARTED, does not replay an old result.
                if (mViewModel.evaluateResult.replayCache.isNotEmpty()) {
                    handleResult(mViewModel.evaluateResult.replayCache.last(), {
                        showShortToast("评价成功")
                        dismiss()
                        okClickListener()
                    })
                    // 清空缓存
                    mViewModel.evaluateResult.resetReplayCache()
                    return@collect
                }
                // With an empty replay cache, the value just emitted is handled directly with the
                // same toast, dismiss and callback.
                handleResult(it, {
                    showShortToast("评价成功")
                    dismiss()
                    okClickListener()
                })
            }
        }
    }

    private fun updateCargoOwnerEvaluateState(type: Int) {
        // Read before setList swaps the data, so the loop below clears ticks on the list that was
        // on screen, not the new one.
        val currentList = mAdapter.data
        when (type) {
            EVALUATE_TYPE_GOOD -> {
                mCargoOwnerEvaluateLevel = EVALUATE_TYPE_GOOD
                binding.tvCargoOwnerMedium.isChecked = false
                binding.tvCargoOwnerBad.isChecked = false
                mAdapter.setList(goodList)
            }
            EVALUATE_TYPE_MEDIUM -> {
                mCargoOwnerEvaluateLevel = EVALUATE_TYPE_MEDIUM
                binding.tvCargoOwnerGood.isChecked = false
                binding.tvCargoOwnerBad.isChecked = false
                mAdapter.setList(midList)
            }
            EVALUATE_TYPE_BAD -> {
                mCargoOwnerEvaluateLevel = EVALUATE_TYPE_BAD
                binding.tvCargoOwnerGood.isChecked = false
                binding.tvCargoOwnerMedium.isChecked = false
                mAdapter.setList(badList)
            }
        }
        // Labels from the previous level are dropped so they are not submitted under the new
        // level.
        mLabel = ""
        currentList.forEach {
            if (it.isSelected) it.isSelected = false
        }

    }

    /**
     * Only the level field and the exclusive check state change here; the platform section has no
     * label list to swap.
     */
    private fun updatePlatformEvaluateState(type: Int) {
        when (type) {
            EVALUATE_TYPE_GOOD -> {
                mPlatformEvaluateLevel = EVALUATE_TYPE_GOOD
                binding.apply {
                    tvPlatformMedium.isChecked = false
                    tvPlatformBad.isChecked = false
                }
            }
            EVALUATE_TYPE_MEDIUM -> {
                mPlatformEvaluateLevel = EVALUATE_TYPE_MEDIUM
                binding.apply {
                    tvPlatformGood.isChecked = false
                    tvPlatformBad.isChecked = false
                }
            }
            EVALUATE_TYPE_BAD -> {
                mPlatformEvaluateLevel = EVALUATE_TYPE_BAD
                binding.apply {
                    tvPlatformMedium.isChecked = false
                    tvPlatformGood.isChecked = false
                }
            }
        }
    }

    companion object {
        /**
         * These values double as the level numbers placed in EvaluateBody for both the cargo owner
         * and the platform.
         */
        const val EVALUATE_TYPE_GOOD = 0
        const val EVALUATE_TYPE_MEDIUM = 1
        const val EVALUATE_TYPE_BAD = 2
    }
}
