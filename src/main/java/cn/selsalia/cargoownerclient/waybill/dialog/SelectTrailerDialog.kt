/*
 * Shows a centered dialog listing the given trailers and hands one chosen trailer back to the
 * caller. Tapping a row's iv_select child stores that row's trailer. OK then passes the stored
 * trailer to the callback and dismisses, or shows a toast and stays open when nothing was chosen.
 * The close icon and cancel only dismiss, so the callback is never invoked from them.
 */
package cn.selsalia.cargoownerclient.waybill.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogSelectTrailerBinding
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.waybill.adapter.SelectTrailerAdapter
import cn.selsalia.cargoownerclient.waybill.bean.TrunkTrailer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * 功能：选择挂车弹窗
 */
class SelectTrailerDialog(
    private val trailerList: List<TrunkTrailer>,
    private val callback: (TrunkTrailer) -> Unit
) : BaseDialog<DialogSelectTrailerBinding>(), OnItemChildClickListener {
    /**
     * Last trailer whose select icon was tapped; each tap overwrites it, and it stays null until
     * the first tap.
     */
    private var mSelectTrailer: TrunkTrailer? = null

    /**
     * Created on first use in setListeners, which registers this dialog for row child clicks.
     */
    private val mAdapter by lazy {
        SelectTrailerAdapter().apply {
            setOnItemChildClickListener(this@SelectTrailerDialog)
        }
    }

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.CENTER)
        binding.tvTitle.text = "提示"

        setListeners()
    }

    private fun setListeners() {
        binding.apply {
            rvSelectSendDriver.adapter = mAdapter
            mAdapter.setList(trailerList)
            ivClose.setOnClickListener {
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvOk.setOnClickListener {
                // Read into a local so the null check smart-casts, since the property itself is a
                // var.
                val selectTrailer = mSelectTrailer
                if (selectTrailer == null) {
                    "请选择挂车".showShortToast()
                    return@setOnClickListener
                }

                callback.invoke(selectTrailer)
                dismiss()
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Rows come from trailerList, so the cast holds for the data set in setListeners.
        val trailer = adapter.data[position] as TrunkTrailer
        when (view.id) {
            R.id.iv_select -> {
                mSelectTrailer = trailer
            }
        }
    }
}
