/*
 * Fills the waybill detail screen's loading, unloading and receipt picture grids from the
 * response, storing each list on the activity and appending a blank WaybillPictureInfo slot when
 * that section is editable and under its cap. A section left empty hides its RecyclerView. It then
 * shows the receipt upload time and, when the waybill carries a freeze audit status, the freeze
 * pictures.
 */
package cn.selsalia.cargoownerclient.waybill

import android.view.View
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureResponse

class ShowPicturesAction(
    private val activity: WaybillDetailActivity,
    private val result: ApiResult<WaybillPictureResponse>
) : () -> Unit {
    override fun invoke() {
        // If data or its loading list is null, a new empty list is used so the later add works.
        activity.mLoadPicList =
            result.data?.loading as? MutableList<WaybillPictureInfo> ?: mutableListOf()
        // Loading holds at most 3 pictures: with 2 uploaded and editing allowed, a blank third
        // slot is appended for adding.
        if (activity.mLoadPicCanEdit && activity.mLoadPicList.size < 3) {
            activity.mLoadPicList.add(WaybillPictureInfo())
        }
        if (activity.mLoadPicList.isNotEmpty()) {
            activity.mLoadAdapter.setList(activity.mLoadPicList)
        } else {
            activity.binding.rvLoadPicture.visibility = View.GONE
        }

        activity.mUnLoadPicList =
            result.data?.unloading as? MutableList<WaybillPictureInfo> ?: mutableListOf()
        if (activity.mUnloadPicCanEdit && activity.mUnLoadPicList.size < 3) {
            activity.mUnLoadPicList.add(WaybillPictureInfo())
        }
        if (activity.mUnLoadPicList.isNotEmpty()) {
            activity.mUnLoadAdapter.setList(activity.mUnLoadPicList)
        } else {
            activity.binding.rvUnloadPicture.visibility = View.GONE
        }

        activity.mReceiptPicList =
            result.data?.receipt as? MutableList<WaybillPictureInfo> ?: mutableListOf()
        // Counted before the blank slot is appended, so the delete limit covers uploaded pictures
        // only.
        val receiptUploadedCount = activity.mReceiptPicList.size
        // Receipts cap at 9: with 9 uploaded no blank slot is added.
        if (activity.mReceiptPicCanEdit && activity.mReceiptPicList.size < 9) {
            activity.mReceiptPicList.add(WaybillPictureInfo())
        }
        if (activity.mReceiptPicList.isNotEmpty()) {
            activity.mReceiptAdapter.setList(activity.mReceiptPicList)
            if (activity.isFirstIn) {
                // Only on first load, the uploaded picture count becomes the delete limit, e.g. 3 pictures give 3.
                activity.mReceiptAdapter.setLimitDelNum(receiptUploadedCount)
                activity.isFirstIn = false
            }
        } else {
            activity.binding.rvReceipt.visibility = View.GONE
        }
        activity.binding.tvReceiptInfo.text = result.data?.receiptUpTime
        // 存在冻结审核状态时显示冻结图片
        activity.mWaybillInfo?.run {
            // Also requires mWaybillInfo to be loaded and the response to contain at least one
            // freeze picture.
            if (this.freezeAuditStatus != null && !result.data?.freeze.isNullOrEmpty()) {
                activity.binding.groupFreezePic.setVisible()
                activity.mFreezePicAdapter.setList(result.data?.freeze)
            }
        }
    }

}
