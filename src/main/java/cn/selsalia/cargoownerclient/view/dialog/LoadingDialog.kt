/*
 * Full-screen loading overlay that the user cannot dismiss, so the code that shows it must also
 * dismiss it.
 */
package cn.selsalia.cargoownerclient.view.dialog

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogLoadingBinding

class LoadingDialog : BaseDialog<DialogLoadingBinding>() {

    override fun initView(rootView: View) {
        setSize(MATCH_PARENT, MATCH_PARENT)
        setCancelable(false)
    }
}
