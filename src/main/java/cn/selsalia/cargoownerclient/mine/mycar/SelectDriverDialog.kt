/*
 * A bottom-anchored, full-width dialog that lists drivers from MyCarViewModel and hands the tapped
 * driver to callback. The list is requested once on open and again after each edit of the search
 * field. Every successful result replaces the adapter's whole list.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.DialogSelectDriverBinding
import cn.selsalia.cargoownerclient.mine.mycar.bean.DriverItemInfo
import cn.selsalia.cargoownerclient.utils.launchAndCollectInFragment

/**
 * 功能：选择司机弹窗
 */
class SelectDriverDialog(
    private val callback: (DriverItemInfo) -> Unit
) : BaseDialog<DialogSelectDriverBinding>() {

    /**
     * Scoped to this dialog, so each new dialog instance starts with its own view model.
     */
    private val mViewModel by viewModels<MyCarViewModel>()

    private val mAdapter by lazy {
        DriverAdapter().apply {
            // The pick goes to callback before the dialog is dismissed.
            setOnItemClickListener { adapter, _, position ->
                callback.invoke(adapter.data[position] as DriverItemInfo)
                dismiss()
            }
        }
    }

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)
        binding.apply {
            tvDialogDriverTitle.text = "选择司机"
            rvDialogDriver.layoutManager = LinearLayoutManager(requireContext())
            rvDialogDriver.adapter = mAdapter
            ivDialogDriverClose.setOnClickListener { dismiss() }
            // Every text change sends a new request with the field's whole text; a null text
            // becomes an empty keyword.
            etSelectDriver.doAfterTextChanged { mViewModel.getDriverList(it?.toString().orEmpty()) }
        }
        mViewModel.driverList.launchAndCollectInFragment(this) {
            it.handleResult({ mAdapter.setList(it.data) })
        }
        // The first request is sent with an empty keyword, before anything is typed.
        mViewModel.getDriverList("")
    }
}
