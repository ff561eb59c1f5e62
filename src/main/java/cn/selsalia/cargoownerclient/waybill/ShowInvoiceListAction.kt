/*
 * Shows the invoice heading and RecyclerView and passes the image list to the invoice adapter only
 * when data holds at least one item; otherwise nothing changes.
 */
package cn.selsalia.cargoownerclient.waybill

import android.view.View
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.pay.bean.InvoiceImgInfo

class ShowInvoiceListAction(
    private val result: ApiResult<List<InvoiceImgInfo>>,
    private val activity: WaybillDetailActivity
) : () -> Unit {
    override fun invoke() {
        if (!result.data.isNullOrEmpty()) {
            activity.binding.tvInvoice.visibility = View.VISIBLE
            activity.binding.rvInvoice.visibility = View.VISIBLE

            activity.mInvoiceAdapter.setList(result.data)
        }
    }

}
