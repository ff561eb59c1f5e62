/*
 * Common dialog that offers to resume an unfinished bill. Confirming starts OrderActivity with the
 * enterprise info from the hosting HomePageActivity and with validInfo, then dismisses. The caller
 * sets validInfo before the user confirms, and isShowCancel decides whether a cancel choice
 * appears.
 */
package cn.selsalia.cargoownerclient.index

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import cn.selsalia.cargoownerclient.HomePageActivity
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogCommonBinding
import cn.selsalia.cargoownerclient.order.OrderActivity
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo

/**
 * Shown when an unfinished bill exists: "继续发货" opens the send-goods page, "取消" only closes.
 */
class ContinueBillDialog(private val isShowCancel: Boolean) : BaseDialog<DialogCommonBinding>() {

    /** The pre-publish checks (waybill/build/validate) handed on to the send-goods page. */
    var validInfo: WaybillValidInfo? = null

    override fun initView(rootView: View) {
        setSize(WRAP_CONTENT, WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        binding.apply {
            tvCommonDialogTitle.text = "提示"
            tvCommonDialogContent.text = "您有未完成的发货单，是否继续发货？"
            tvCommonDialogOk.text = "继续发货"
            tvCommonDialogOk.setOnClickListener {
                val intent = Intent(requireContext(), OrderActivity::class.java)
                // When the host activity is not a HomePageActivity, the extra is put as null
                // instead of failing.
                intent.putExtra("key_ent_prise_info", (activity as? HomePageActivity)?.enterpriseInfo)
                // validInfo is read at click time, so a value assigned after show but before the
                // click is still passed on.
                intent.putExtra("key_waybill_valid_info", validInfo)
                startActivity(intent)
                dismiss()
            }
            if (isShowCancel) {
                groupCommonDialogCancel.visibility = View.VISIBLE
                tvCommonDialogCancel.text = "取消"
                tvCommonDialogCancel.setOnClickListener { dismiss() }
            } else {
                // GONE hides the cancel group entirely, so it takes no layout space.
                groupCommonDialogCancel.visibility = View.GONE
            }
        }
    }
}
