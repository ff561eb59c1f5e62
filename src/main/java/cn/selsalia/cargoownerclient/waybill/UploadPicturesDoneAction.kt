/*
 * After an upload, flags a list refresh and, only if isUploadPic is set, notifies the section
 * chosen by mPicType: 0 loading, 1 unloading, 2 receipt.
 */
package cn.selsalia.cargoownerclient.waybill

class UploadPicturesDoneAction(
    private val activity: WaybillDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.isRefreshList = true
        if (activity.isUploadPic) {
            when (activity.mPicType) {
                0 -> activity.notifyLoadPictureDataChanged()
                1 -> activity.notifyUnLoadPictureDataChanged()
                2 -> activity.notifyReceiptPictureDataChanged()
            }
        }
    }

}
