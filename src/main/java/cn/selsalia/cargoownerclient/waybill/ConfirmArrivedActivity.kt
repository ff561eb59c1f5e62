/*
 * Lets the user confirm a waybill's arrival: it shows the waybill's route and goods, takes the
 * unload quantity and unload time, and collects unload and receipt photos before submitting them
 * through WayBillViewModel. Each photo grid is backed by a list whose entries with an empty imgUrl
 * act as the trailing add slot. Picked photos go to CommonViewModel for upload, and
 * launchAndCollect merges the returned URLs into whichever grid mPicType names. A successful
 * arrival result sets RESULT_OK and closes the screen, while a successful trailer update resubmits
 * the arrival.
 */
package cn.selsalia.cargoownerclient.waybill

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.common.getGoodsWeightUnit
import cn.selsalia.cargoownerclient.databinding.ActivityConfirmArrivedBinding
import cn.selsalia.cargoownerclient.help.camera.PictureHelper
import cn.selsalia.cargoownerclient.utils.launchAndCollectIn
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.GridSpacingItemDecoration
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.view.newdatepicker.CustomDatePicker
import cn.selsalia.cargoownerclient.waybill.adapter.WaybillDetailPictureAdapter
import cn.selsalia.cargoownerclient.waybill.bean.ConfirmArrivedBody
import cn.selsalia.cargoownerclient.waybill.bean.TrunkTrailer
import cn.selsalia.cargoownerclient.waybill.bean.UpdateWaybillTrailerBody
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo
import cn.selsalia.cargoownerclient.waybill.dialog.SelectTrailerDialog
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import me.jessyan.autosize.utils.AutoSizeUtils

class ConfirmArrivedActivity : BaseActivity<ActivityConfirmArrivedBinding>() {

    /**
     * Tags the grid that last received a child click, so the shared upload response knows which
     * list to rebuild.
     */
    companion object {
        const val UNLOAD_PICTURE = 1
        const val RECEIPT_PICTURE = 2
    }

    private lateinit var mWaybillInfo: WaybillInfo
    /**
     * Read when an upload response arrives, not when it was requested, so it reflects whichever
     * grid was touched last.
     */
    internal var mPicType = 0

    private val mPictureHelper by lazy { PictureHelper.getInstance().init(this) }

    internal val mUnLoadAdapter by lazy {
        WaybillDetailPictureAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                onUnLoadItemChildClick(adapter, view, position)
            }
        }
    }
    internal val mReceiptAdapter by lazy {
        WaybillDetailPictureAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                onReceiptItemChildClick(adapter, view, position)
            }
        }
    }

    /**
     * Each list starts with one entry that has no URL, which the code treats as the trailing add
     * slot; getPicUrlList and getSelectNum skip such entries.
     */
    private var mUnLoadPicList = mutableListOf(WaybillPictureInfo())
    private var mReceiptPicList = mutableListOf(WaybillPictureInfo())

    /**
     * Scratch buffer that holds the merged URLs between the upload collector and the notify
     * methods, which rebuild the grids from it.
     */
    internal var mPictureUrlList = ArrayList<String>()

    private var isUploadPic = true

    private var mUnloadNum = ""

    /**
     * Set only by the date picker, together with the unload-time field, so both hold the same
     * text.
     */
    internal var mArrivedTime = ""

    private val mCommonViewModel by viewModels<CommonViewModel>()
    private val mViewModel by viewModels<WayBillViewModel>()


    override fun initView(savedInstanceState: Bundle?) {

        // The cast fails if the launching intent lacks a WaybillInfo under this key, so callers
        // must always supply it.
        mWaybillInfo = intent.getSerializableExtra("key_waybill_info") as WaybillInfo

        binding.tvItemWaybillStart.text = "${mWaybillInfo.consignorCity ?: ""}${mWaybillInfo.consignorArea ?: ""}"
        binding.tvItemWaybillEnd.text = "${mWaybillInfo.consigneeCity ?: ""}${mWaybillInfo.consigneeArea ?: ""}"
        binding.tvItemWaybillGoods.text = mWaybillInfo.goodsName
        binding.tvItemWaybillSender.text = mWaybillInfo.consignorName
        binding.tvItemWaybillReceiver.text = mWaybillInfo.consigneeName
        binding.itemReceiveAddress.content = mWaybillInfo.consigneeAddress ?: ""
        binding.itemLoadTime.content = mWaybillInfo.dispatchTime ?: ""

        // Pricing method 1 fixes both quantities at one, locks the unload field and shows a fixed
        // unit label; any other method shows loadingNetWeight with the unit derived from
        // computeType.
        if (mWaybillInfo.pricingMethod == 1) {
            binding.itemLoadNum.content = "1"
            binding.itemUnloadNum.content = "1"
            binding.itemUnloadNum.isEditable = false

            mUnloadNum = "1"

            val unit = getGoodsWeightUnit(mWaybillInfo.computeType)
            binding.tvUnit.text = "车"
            binding.tvLoadUnit.text = "车"
        } else {
            binding.itemLoadNum.content = "${mWaybillInfo.loadingNetWeight}"
            val unit = getGoodsWeightUnit(mWaybillInfo.computeType)
            binding.tvUnit.text = unit
            binding.tvLoadUnit.text = unit
        }

        val padding = calculateItemPadding()
        // One decoration instance with three columns is shared by both grids, so they get
        // identical spacing.
        val itemDecoration = GridSpacingItemDecoration(3, padding, false)
        binding.rvReceipt.addItemDecoration(itemDecoration)
        binding.rvReceipt.adapter = mReceiptAdapter
        mReceiptAdapter.setList(mReceiptPicList)

        binding.rvUnloadPicture.addItemDecoration(itemDecoration)
        binding.rvUnloadPicture.adapter = mUnLoadAdapter
        mUnLoadAdapter.setList(mUnLoadPicList)

        launchAndCollect()

        setViewListeners()
    }

    private fun setViewListeners() {
        binding.titleView.setTitleBackListener { finish() }
        binding.itemUnloadNum.setEditAfterTextChanged {
            mUnloadNum = if (it == ".") "0." else it
        }
        binding.itemUnloadTime.isEditable = false
        binding.itemUnloadTime.setSelectListener {
            showDatePicker { time ->
                binding.itemUnloadTime.content = time
                mArrivedTime = time
            }
        }
        binding.btnOk.setOnClickListener {
            waybillArrived()
        }
    }

    private fun calculateItemPadding(): Int {
        val screenPadding = AutoSizeUtils.dp2px(this, 20f)
        val itemSpacing = AutoSizeUtils.dp2px(this, 9f)
        // Screen width minus the outer padding, the item spacing and three 111dp tiles. For
        // example, a 1080-pixel screen at two pixels per dp gives 1080 - 40 - 18 - 666 = 356, so
        // each of the two gaps is 178.
        val itemTotalWidth = ScreenUtils.getScreenWidth() - screenPadding - itemSpacing - AutoSizeUtils.dp2px(this, 111f) * 3
        return itemTotalWidth / 2
    }

    private fun onUnLoadItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        mPicType = UNLOAD_PICTURE
        when (view.id) {
            R.id.iv_waybill_detail_camera,
            R.id.tv_waybill_detail_upload -> {
                isUploadPic = true
                // The unload grid holds up to three photos, so the picker is limited to the slots
                // still free; unload picks upload their compressed paths.
                mPictureHelper.getPicture2(getSelectNum(mUnLoadAdapter.data, 3)) {
                    uploadImageFile(it, true)
                }

            }
            R.id.iv_waybill_detail_picture_close -> {

                // Deleting leaves at most one empty slot. Removing one photo from three full ones
                // adds a slot back, but removing from [a, b, slot] leaves [b, slot] unchanged.
                showDeletePicDialog {
                    isUploadPic = false
                    mUnLoadPicList.removeAt(position)
                    if (mUnLoadPicList.isEmpty() || mUnLoadPicList.last().imgUrl.isNotEmpty()) {
                        mUnLoadPicList.add(WaybillPictureInfo())
                    }
                    mUnLoadAdapter.setList(mUnLoadPicList)
                }

            }
        }
    }

    private fun onReceiptItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        mPicType = RECEIPT_PICTURE
        when (view.id) {
            R.id.iv_waybill_detail_camera,
            R.id.tv_waybill_detail_upload -> {
                isUploadPic = true
                // The receipt grid holds up to nine photos, and receipt picks upload their
                // original real paths rather than compressed ones.
                mPictureHelper.getPicture2(getSelectNum(mReceiptAdapter.data, 9)) {
                    uploadImageFile(it, false)
                }
            }
            R.id.iv_waybill_detail_picture_close -> {

                showDeletePicDialog {
                    isUploadPic = false
                    mReceiptPicList.removeAt(position)
                    if (mReceiptPicList.isEmpty() || mReceiptPicList.last().imgUrl.isNotEmpty()) {
                        mReceiptPicList.add(WaybillPictureInfo())
                    }
                    mReceiptAdapter.setList(mReceiptPicList)
                }
            }
        }
    }

    /**
     * 显示删除图片提示
     * @param block 点击删除事件回调
     */
    private inline fun showDeletePicDialog(crossinline block: () -> Unit) {
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent("确定删除该图片吗？")
            .showNegativeButton(true)
            .setNegativeTextColor(R.color.ui_323233)
            .setPositiveCallback { block() }
            .showOnActivity(this)
    }


    /**
     * Counts down from the cap for every entry that already has a URL. With a cap of 3 and [a, b,
     * slot], it returns 1.
     */
    private fun getSelectNum(data: List<WaybillPictureInfo>, maxNum: Int): Int {
        var num = maxNum
        data.forEach {
            if (it.imgUrl.isNotEmpty()) num--
        }
        return num
    }

    private fun uploadImageFile(list: List<LocalMedia>, isCompress: Boolean) {
        showLoading()
        val imgFile = mutableListOf<String>()
        list.forEach {
            val imgPath = if (isCompress) it.compressPath else it.realPath
            imgFile.add(imgPath)
        }
        mCommonViewModel.uploadImageFile(imgFile)
    }

    private fun waybillArrived() {
        if (mUnloadNum.isEmpty()) {
            showShortToast("请输入卸车净重")
            return
        }
        if (binding.itemUnloadTime.content.isEmpty()) {
            showShortToast("请选择卸车时间")
            return
        }
        showLoading()
        // Empty slots are filtered out, so the body carries only uploaded image URLs.
        val receiptUrlList = getPicUrlList(mReceiptPicList)
        val unloadUrlList = getPicUrlList(mUnLoadPicList)
        val body = ConfirmArrivedBody(
            mArrivedTime,
            false,
            receiptUrlList,
            unloadUrlList,
            mUnloadNum.toDouble()
        )
        mViewModel.waybillArrived(mWaybillInfo.id, body)
    }


    private fun launchAndCollect() {
        mViewModel.waybillArrivedResult.launchAndCollectIn(this) {
            dismissLoading()
            if (it.isSuccess) {
                setResult(RESULT_OK)
                finish()
            }
        }
        mCommonViewModel.uploadImageListResponse.launchAndCollectIn(this) {
            dismissLoading()
            // An empty upload result returns early and leaves both grids unchanged.
            val urls = it.map { upload -> upload.downloadUrl }.ifEmpty { return@launchAndCollectIn }
            mPictureUrlList.clear()
            // Existing URLs come first and new ones are appended, so photos keep their order; the
            // notify method then caps the add slot.
            if (mPicType == UNLOAD_PICTURE) {
                mPictureUrlList.addAll(getPicUrlList(mUnLoadPicList))
                mPictureUrlList.addAll(urls)
                notifyUnLoadPictureDataChanged()
            } else {
                mPictureUrlList.addAll(getPicUrlList(mReceiptPicList))
                mPictureUrlList.addAll(urls)
                notifyReceiptPictureDataChanged()
            }
        }
        mViewModel.trailerListResult.launchAndCollectIn(this) { result ->
            val trailers = result.data.orEmpty()
            dismissLoading()
            // No trailers shows a notice, exactly one asks for confirmation, and several open a
            // picker. Both the confirmation and the picker lead to updateWaybillTrailer.
            when {
                trailers.isEmpty() -> showNoTrailerDialog()
                trailers.size == 1 -> confirmTrailerDialog(trailers.first())
                else -> selectTrailerDialog(trailers)
            }
        }
        mViewModel.uploadWaybillTrailerResult.launchAndCollectIn(this) {
            // Binding a trailer resubmits the arrival with the current inputs, so validation runs
            // again.
            if (it.isSuccess) waybillArrived()
        }
    }

    /**
     * 没有可绑定的挂车
     */
    internal fun showNoTrailerDialog() {
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent("未查询到挂车。车辆类型为牵引车，需要用挂车进行运输，请添加挂车后或修改为正确车辆类型后再试")
            .setPositiveButtonText("确认")
            .showNegativeButton(true)
            .setNegativeButtonText("取消")
            .show(supportFragmentManager, this)
    }

    /**
     * 确认绑定所选挂车
     */
    internal fun confirmTrailerDialog(trailer: TrunkTrailer) {
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent("请确认运输挂车车牌号是否为'${trailer.number}'")
            .setPositiveButtonText("确认")
            .showNegativeButton(true)
            .setPositiveCallback {
                // The confirmed trailer's id is bound to this waybill's id, and a success reaches
                // the uploadWaybillTrailerResult collector.
                val body = UpdateWaybillTrailerBody(mWaybillInfo.id, trailer.id)
                mViewModel.updateWaybillTrailer(body)
            }
            .show(supportFragmentManager, this)
    }

    /**
     * 可在多个挂车中选择绑定其中一个
     */
    internal fun selectTrailerDialog(trailerList: List<TrunkTrailer>) {
        SelectTrailerDialog(trailerList) {
            val body = UpdateWaybillTrailerBody(mWaybillInfo.id, it.id)
            mViewModel.updateWaybillTrailer(body)
        }.show(supportFragmentManager)
    }

    internal fun notifyReceiptPictureDataChanged() {
        mReceiptPicList.clear()
        mPictureUrlList.forEach {
            mReceiptPicList.add(WaybillPictureInfo(it))
        }
        // An add slot is appended only while fewer than nine photos are present, so a full grid
        // shows no slot.
        if (mReceiptPicList.size < 9) mReceiptPicList.add(WaybillPictureInfo())
        mReceiptAdapter.setList(mReceiptPicList)
    }

    internal fun notifyUnLoadPictureDataChanged() {
        mUnLoadPicList.clear()
        mPictureUrlList.forEach {
            mUnLoadPicList.add(WaybillPictureInfo(it))
        }
        // Same rebuild as the receipt grid, but capped at three photos.
        if (mUnLoadPicList.size < 3) mUnLoadPicList.add(WaybillPictureInfo())
        mUnLoadAdapter.setList(mUnLoadPicList)
    }


    private fun getPicUrlList(list: List<WaybillPictureInfo>): List<String> {
        return mutableListOf<String>().apply {
            list.forEach {
                if (it.imgUrl.isNotEmpty()) this.add(it.imgUrl)
            }
        }
    }


    /**
     * @param block 时间回调
     */
    private fun showDatePicker(block: (time: String) -> Unit) {
        // The earliest selectable time is the dispatch time, or now if there is none; the latest
        // is always now.
        val defaultStart = if (mWaybillInfo.dispatchTime.isNullOrEmpty()) {
            TimeUtils.millis2String(System.currentTimeMillis())
        } else {
            mWaybillInfo.dispatchTime
        }
        // Round-trips the start through TimeUtils' default pattern so the picker gets a uniform
        // format.
        val startDateTime = TimeUtils.millis2String(TimeUtils.string2Millis(defaultStart))
        val currDateTime = TimeUtils.millis2String(System.currentTimeMillis())

        CustomDatePicker(this, "选择日期", {
            // ":59" is appended to the picked value before it reaches the caller, which stores the
            // result as both the field text and mArrivedTime.
            block("$it:59")
        }, startDateTime, currDateTime).apply {
            showSpecificTime(true)
            setHasTimeRange(true)
            show(startDateTime)
        }
    }


}
