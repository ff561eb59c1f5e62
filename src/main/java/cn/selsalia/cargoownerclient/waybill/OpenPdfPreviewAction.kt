/*
 * Opens PdfPreviewActivity with the returned PDF URL passed under the key_pdf_url extra; a null
 * data value is passed through unchanged.
 */
package cn.selsalia.cargoownerclient.waybill

import android.content.Intent
import cn.selsalia.cargoownerclient.base.ApiResult

class OpenPdfPreviewAction(
    private val activity: WaybillDetailActivity,
    private val result: ApiResult<String>
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, PdfPreviewActivity::class.java)
        intent.putExtra("key_pdf_url", result.data)

        activity.startActivity(intent)
    }

}
