/*
 * Runs the screen where a waybill's loading is confirmed: it shows the waybill passed in the
 * intent and collects a load quantity, a load time and up to three uploaded pictures. Pressing OK
 * validates these fields, then asks WayBillViewModel to check the waybill before loading. Results
 * come back through flows collected in launchAndCollect, and that is where control moves on. A
 * trailer check may open a dialog that updates the waybill's trailer, and a successful update
 * calls confirmLoading. When loading is confirmed, the screen finishes with RESULT_OK. pictureList
 * and imgUrlList are shared state kept in the same order, with pictureList possibly ending in one
 * empty placeholder item that shows the add button.
 */
package cn.selsalia.cargoownerclient.waybill

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.net.NO_ERROR
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.common.getGoodsWeightUnit
import cn.selsalia.cargoownerclient.databinding.ActivityConfirmLoadBinding
import cn.selsalia.cargoownerclient.help.camera.PictureHelper
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.GridSpacingItemDecoration
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.view.newdatepicker.CustomDatePicker
import cn.selsalia.cargoownerclient.waybill.adapter.WaybillDetailPictureAdapter
import cn.selsalia.cargoownerclient.waybill.bean.LoadingBody
import cn.selsalia.cargoownerclient.waybill.bean.TrunkTrailer
import cn.selsalia.cargoownerclient.waybill.bean.UpdateWaybillTrailerBody
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo
import cn.selsalia.cargoownerclient.waybill.dialog.SelectTrailerDialog
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.entity.LocalMedia
import me.jessyan.autosize.utils.AutoSizeUtils

class ConfirmLoadActivity : BaseActivity<ActivityConfirmLoadBinding>(), OnItemChildClickListener {

    /**
     * Set once in initView from the "key_waybill_info" extra, so the activity must be started with
     * a WaybillInfo under that key.
     */
    private lateinit var mWaybillInfo: WaybillInfo

    internal val mAdapter: WaybillDetailPictureAdapter by lazy {
        WaybillDetailPictureAdapter().apply {
            setOnItemChildClickListener(this@ConfirmLoadActivity)
        }
    }

    private val mPictureHelper: PictureHelper by lazy {
        PictureHelper.getInstance().init(this)
    }
    /**
     * Starts as a single placeholder with an empty imgUrl. Real pictures come first, and a
     * placeholder stays last only while fewer than three pictures exist, so the index of each real
     * picture matches its index in imgUrlList.
     */
    internal val pictureList = mutableListOf(
        WaybillPictureInfo()
    )
    internal var imgUrlList = mutableListOf<String>()
    private var mLoadNum = ""
    internal var mLoadTime = ""

    private val mCommonViewModel by viewModels<CommonViewModel>()
    private val mViewModel by viewModels<WayBillViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        mWaybillInfo = intent.getSerializableExtra("key_waybill_info") as WaybillInfo
        binding.apply {
            tvItemWaybillStart.text =
                (mWaybillInfo.consignorCity ?: "") + (mWaybillInfo.consignorArea ?: "")
            tvItemWaybillEnd.text =
                (mWaybillInfo.consigneeCity?: "") + (mWaybillInfo.consigneeArea ?: "")
            tvItemWaybillGoods.text = mWaybillInfo.goodsName
            tvItemWaybillSender.text = mWaybillInfo.consignorName
            tvItemWaybillReceiver.text = mWaybillInfo.consigneeName
            itemSendAddress.content = mWaybillInfo.consignorAddress ?: ""

            // When pricingMethod is 1, the quantity is fixed at one vehicle and cannot be edited.
            // Otherwise the unit comes from the waybill's computeType.
            if (mWaybillInfo.pricingMethod == 1) {
                itemLoadNum.isEditable = false
                itemLoadNum.content = "1"
                mLoadNum = "1"
                tvUnit.text = "车"
            } else {
                tvUnit.text = getGoodsWeightUnit(mWaybillInfo.computeType)
            }

            rvLoadPicture.adapter = mAdapter
            // Lays the pictures out in three columns with the spacing computed by
            // calculateItemPadding.
            rvLoadPicture.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    calculateItemPadding(),
                    false
                )
            )
            mAdapter.setList(pictureList)
        }
        launchAndCollect()
        setViewListeners()
    }

    private fun setViewListeners() {
        binding.apply {
            titleView.setTitleBackListener {
                finish()
            }
            itemLoadNum.setEditAfterTextChanged {
                // 只输入小数点时按 "0." 处理
                mLoadNum = if (it == ".") "0." else it
            }
            itemLoadTime.apply {
                isEditable = false
                setSelectListener {
                    showDatePicker {
                        mLoadTime = it
                        content = it
                    }
                }
            }
            btnOk.setOnClickListener {
                // Checks run in order and only the first missing field is reported: quantity, then
                // time, then at least one picture.
                when {
                    mLoadNum.isEmpty() -> {
                        showShortToast("请输入装车数量")
                    }
                    mLoadTime.isEmpty() -> {
                        showShortToast("请选择装车时间")
                    }
                    imgUrlList.isEmpty() -> {
                        showShortToast("装车图片不能为空")
                    }
                    else -> {
                        checkBeforeLoad()
                    }
                }
            }
        }
    }

    private fun checkBeforeLoad() {
        // Shows no loading indicator; the result is collected from checkBeforeLoadingResult in
        // launchAndCollect.
        mViewModel.checkBeforeLoading(
            mWaybillInfo.id
        )
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_waybill_detail_camera, R.id.tv_waybill_detail_upload -> {
                // The picker is limited to the slots still free, so the total never goes above
                // three.
                mPictureHelper.getPicture2(getSelectNum(mAdapter.data)){
                    uploadImageFile(it)
                }
            }
            R.id.iv_waybill_detail_picture_close -> {
                showDeletePicDialog {
                    // position indexes both lists, because the only non-picture item is the
                    // trailing placeholder, which has no close button.
                    pictureList.removeAt(position)
                    imgUrlList.removeAt(position)
                    // Re-adds the placeholder only if none is left. Example: [A, B, C] with C
                    // deleted becomes [A, B], whose last item has a URL, so it becomes [A, B,
                    // placeholder].
                    if (pictureList.isEmpty() || pictureList.last().imgUrl.isNotEmpty()) {
                        pictureList.add(
                            WaybillPictureInfo()
                        )
                    }
                    mAdapter.setList(pictureList)
                }
            }
        }
    }

    private inline fun showDeletePicDialog(crossinline block: () -> Unit) {
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent("确定删除该图片吗？")
            .showNegativeButton(true)
            .setNegativeTextColor(R.color.ui_323233)
            .setPositiveCallback {
                // Runs the deletion only when the positive button is pressed; cancelling leaves
                // both lists unchanged.
                block.invoke()
            }.showOnActivity(this)
    }

    private fun getSelectNum(mutableList: List<WaybillPictureInfo>): Int {
        // Counts only real pictures, so the placeholder is ignored. Example: [A, placeholder]
        // gives 3 - 1 = 2 more pictures allowed.
        return 3 - mutableList.filter { it.imgUrl.isNotEmpty() }.size
    }

    fun confirmLoading() {
        // The loading indicator is hidden when confirmLoadingResult is collected.
        showLoading()
        mViewModel.confirmLoading(
            mWaybillInfo.id,
            LoadingBody(
                imgUrlList,
                mLoadNum.toDouble(),
                "$mLoadTime:59"
            )
        )
    }

    // 每行3张图片，计算图片之间的间距
    private fun calculateItemPadding(): Int {
        // Subtracts 20dp and 9dp of margins plus three 111dp items from the screen width, then
        // splits the rest over the two gaps between three columns. Example: with a 1440px screen
        // and 3px per dp, (1440 - 60 - 27 - 999) / 2 = 177px.
        return (ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 20f) -
                AutoSizeUtils.dp2px(this, 9f) -
                AutoSizeUtils.dp2px(this, 111f) * 3) / 2
    }

    private fun uploadImageFile(data: List<LocalMedia>) {
        showLoading()
        val filePaths = mutableListOf<String>()
        data.forEach {
            // Sends each picked picture's compressed file path rather than its original path.
            filePaths.add(it.compressPath)
        }
        mCommonViewModel.uploadImageFile(filePaths)
    }

    private fun launchAndCollect() {
        launchAndCollectIn(mCommonViewModel.uploadImageListResponse) {
            showContent()
            // An empty upload result only hides the loading indicator, leaving the list unchanged.
            if (it.isNotEmpty()) {
                // 如果最后一项是占位图片，先移除
                if (pictureList.isNotEmpty() && pictureList.last().imgUrl.isEmpty()) {
                    // Removes the placeholder first so that new pictures land before it and stay
                    // index-aligned with imgUrlList.
                    pictureList.removeAt(pictureList.size - 1)
                }
                it.map { upload -> upload.downloadUrl }.forEach { str ->
                    imgUrlList.add(str)
                    // Each URL is appended after the existing pictures. For example, [A] plus B
                    // becomes [A, B].
                    pictureList.add(
                        WaybillPictureInfo(str)
                    )
                }
                // 如果还不满3项，增加最后一个占位图片
                if (pictureList.size < 3) {
                    // Example: [A, placeholder] plus upload B becomes [A, B, placeholder]. Once
                    // three pictures exist, no placeholder is added and the add button disappears.
                    pictureList.add(
                        WaybillPictureInfo()
                    )
                }
                mAdapter.setList(pictureList)
            }
        }

        launchAndCollectIn(mViewModel.checkBeforeLoadingResult) {
            showContent()
            handleResult(it, ConfirmLoadActivityLaunchAndCollect2(this@ConfirmLoadActivity, it))
        }

        launchAndCollectIn(mViewModel.confirmLoadingResult) {
            showContent()
            // The toast shows the server message whether or not the request succeeded.
            if (it.isSuccess) {
                // The caller (waybill list or detail) reloads on RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
            ToastUtils.showShort(it.msg)
        }

        launchAndCollectIn(mViewModel.trailerListResult) {
            showContent()
            if (it.isSuccess) {
                // Same handling as checkBeforeLoadingResult, but a failure shows no toast.
                when (it.msg) {
                    "yes" -> {
                        confirmLoading()
                    }
                    "no" -> {
                        showNoTrailerDialog()
                    }
                    "mistake" -> {
                        // "mistake" uses only the first trailer in the list and asks the user to
                        // confirm its plate number.
                        confirmTrailerDialog(it.data!!.first())
                    }
                    "choice" -> {
                        selectTrailerDialog(it.data!!)
                    }
                }
            }
        }

        launchAndCollectIn(mViewModel.uploadWaybillTrailerResult){
            showContent()
            when(it.code) {
                NO_ERROR -> {
                    // 挂车更新成功后继续确认装车
                    confirmLoading()
                }
                else -> {
                    // 更新失败，不允许装车
                    showShortToast(it.msg)
                }
            }
        }
    }

    /**
     * Every collector calls this, ending the loading started by confirmLoading, uploadImageFile or
     * the view model requests.
     */
    private fun showContent() = hideLoading()

    internal fun showNoTrailerDialog() {
        // Gives only information: neither button has a callback, so loading cannot go ahead from
        // here.
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent("未查询到挂车。车辆类型为牵引车，需要用挂车进行运输，请添加挂车后或修改为正确车辆类型后再试")
            .setPositiveButtonText("确认")
            .showNegativeButton(true)
            .setNegativeButtonText("取消")
            .show(supportFragmentManager, this)
    }

    internal fun confirmTrailerDialog(trailer: TrunkTrailer) {
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent("请确认运输挂车车牌号是否为'${trailer.number}'")
            .setPositiveButtonText("确认")
            .showNegativeButton(true)
            .setPositiveCallback {
                // The update result is collected from uploadWaybillTrailerResult, and a successful
                // update continues to confirmLoading.
                mViewModel.updateWaybillTrailer(UpdateWaybillTrailerBody(
                    mWaybillInfo.id,
                    trailer.id
                ))
            }
            .show(supportFragmentManager, this)
    }

    internal fun selectTrailerDialog(trailerList: List<TrunkTrailer>) {
        SelectTrailerDialog(trailerList) {
            // Same path as confirmTrailerDialog, but with the trailer the user picked from the
            // list.
            mViewModel.updateWaybillTrailer(UpdateWaybillTrailerBody(mWaybillInfo.id, it.id))
        }.show(supportFragmentManager)
    }

    private fun showDatePicker(block: (String) -> Unit) {
        // The selectable range runs from the order's received time to now; if there is no received
        // time, it starts at now.
        val startTime = if (mWaybillInfo.orderReceivedTime.isNullOrEmpty()) {
            TimeUtils.millis2String(System.currentTimeMillis())
        } else {
            mWaybillInfo.orderReceivedTime
        }
        // Round-trips the start time through millis so it is in TimeUtils' default format,
        // matching the end time built the same way.
        val finalStartTime = TimeUtils.millis2String(TimeUtils.string2Millis(startTime))
        val datePicker = CustomDatePicker(
            this,
            "选择日期",
            { time ->
                block.invoke(time)
            },
            finalStartTime,
            TimeUtils.millis2String(System.currentTimeMillis()),
        )
        datePicker.showSpecificTime(true)
        datePicker.setHasTimeRange(true)
        // Opens the picker at the start time, and the chosen time is passed to block as text.
        datePicker.show(finalStartTime)
    }
}
