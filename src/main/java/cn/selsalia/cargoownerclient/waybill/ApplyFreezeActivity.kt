/*
 * Lets the user apply a freeze to the waybill passed in through the intent, and manage up to three
 * proof pictures for it. The activity shows a summary of the waybill. Listeners then write the
 * chosen reason, freeze types, remark and days into the shared mBody, and the confirm button
 * checks that body before sending it. Pictures follow a fixed path: picked files are uploaded,
 * their URLs are merged into imgUrlList, and the whole list is saved against the waybill. The
 * saved result then rebuilds pictureList. Every network call shows a loading state that the
 * matching flow collector in launchAndCollect hides.
 */
package cn.selsalia.cargoownerclient.waybill

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.hutool.core.util.NumberUtil
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.BigImageActivity
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.database.getDictLabel
import cn.selsalia.cargoownerclient.databinding.ActivityApplyFreezeBinding
import cn.selsalia.cargoownerclient.help.camera.PictureHelper
import cn.selsalia.cargoownerclient.utils.getDp2px
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.utils.toDecimal2
import cn.selsalia.cargoownerclient.view.GridSpacingItemDecoration
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.view.dialog.SelectDialog
import cn.selsalia.cargoownerclient.waybill.adapter.FreezePictureAdapter
import cn.selsalia.cargoownerclient.waybill.bean.ApplyFreezeBody
import cn.selsalia.cargoownerclient.waybill.bean.ImgBase
import cn.selsalia.cargoownerclient.waybill.bean.UploadWaybillPictureBody
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch

/**
 * 运单申请冻结
 */
class ApplyFreezeActivity : BaseActivity<ActivityApplyFreezeBinding>(),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Set once in initView; its id goes into both the freeze request and the picture save request.
     */
    private var mWaybillInfo: WaybillInfo? = null
    private val mCommonViewModel by viewModels<CommonViewModel>()
    private val mViewModel by viewModels<WayBillViewModel>()

    /**
     * Backing list for the picture grid. An entry with no imgUrl is the trailing slot used to add
     * pictures, and the list starts with only that slot.
     */
    private val pictureList = mutableListOf(WaybillPictureInfo())
    /**
     * The full set of image URLs that uploadWaybillPicture sends. It is rebuilt after a delete or
     * after a file upload, and cleared when saving fails.
     */
    var imgUrlList = mutableListOf<String>()

    private val mPictureHelper by lazy {
        PictureHelper.getInstance().init(this)
    }

    val mAdapter by lazy {
        FreezePictureAdapter().apply {
            imageCanEdit = true
            setOnItemClickListener(this@ApplyFreezeActivity)
            setOnItemChildClickListener(this@ApplyFreezeActivity)
        }
    }
    /**
     * Dictionary entries for the days dialog: the label is shown to the user and the value is
     * parsed to Int for mBody.freezeDays.
     */
    val mFreezeDays: List<DictInfo> by lazy { mCommonViewModel.waybillFreezeDays }

    /**
     * Keyed by checkbox text, so a box's code depends on its current label; text not in the map
     * gives -1.
     */
    private val mFreezeTypeMap = mapOf(
        "未盖章" to 1, "收货人未签名" to 2, "货物丢失" to 3,
        "货物破损" to 4, "其他" to 5
    )

    /**
     * Codes of the currently checked type boxes, kept in check order; it is copied into mBody only
     * at submit time.
     */
    private val mFreezeTypeList = mutableListOf<Int>()
    val mBody = ApplyFreezeBody()

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null cast throws if the caller omits the "key_waybill_info" extra.
        mWaybillInfo = intent.getSerializableExtra("key_waybill_info") as WaybillInfo
        binding.run {
            rvFreezePic.adapter = mAdapter
            // 为冻结图片的RecyclerView设置Margin间隔
            rvFreezePic.addItemDecoration(GridSpacingItemDecoration(3, 5f.getDp2px(), true))
        }
        mAdapter.setList(pictureList)
        initContent()
        // Collectors start before any listener can trigger an upload or submit, so no result is
        // emitted before it can be handled.
        launchAndCollect()
        setViewListeners()
    }

    private fun setViewListeners() {
        binding.run {
            titleView.setTitleBackListener { finish() }

            // The boxes are unchecked before being relabeled, so their listener removes the old
            // label's code. Relabeling first would make the removal look up the new code and leave
            // the old one in mFreezeTypeList. For example, switching to rb_exception removes 1 and
            // 2, and a later check of cb1 adds 3.
            rgReason.setOnCheckedChangeListener { _, checkedId ->
                cb1.isChecked = false
                cb2.isChecked = false
                when (checkedId) {
                    R.id.rb_qualified -> {
                        mBody.freezeReason = 1
                        cb1.text = "未盖章"
                        cb2.text = "收货人未签名"
                    }
                    R.id.rb_exception -> {
                        mBody.freezeReason = 2
                        cb1.text = "货物丢失"
                        cb2.text = "货物破损"
                    }
                }
            }

            // Shared by the three boxes; it resolves the code from the label at the moment of the
            // change.
            val freezeTypeListener =
                { compoundButton: CompoundButton, isCheck: Boolean ->
                    val freezeType = mFreezeTypeMap[compoundButton.text.toString()] ?: -1
                    if (isCheck) {
                        mFreezeTypeList.add(freezeType)
                    } else {
                        mFreezeTypeList.remove(freezeType)
                    }
                }

            cb1.setOnCheckedChangeListener { b, isCheck -> freezeTypeListener(b, isCheck) }
            cb2.setOnCheckedChangeListener { b, isCheck -> freezeTypeListener(b, isCheck) }
            cb3.setOnCheckedChangeListener { b, isCheck -> freezeTypeListener(b, isCheck) }

            // Each edit overwrites freezeRemark, so clearing the field leaves an empty string that
            // fails the submit check.
            etReason.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    tvInputNum.text = "${s.toString().length}/500"
                    mBody.freezeRemark = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            itemDays.setSelectListener {
                // Picks the first entry whose label matches; no match leaves freezeDays null,
                // which blocks submit.
                SelectDialog(mFreezeDays.map { it.label }, onSelect = { label ->
                    itemDays.content = label
                    mBody.freezeDays = (mFreezeDays.find { it.label == label })?.value?.toInt()
                }).show(supportFragmentManager)
            }

            btnCancel.setOnClickListener { finish() }

            // Checks run in order (types, remark, days), and the first failure shows its toast and
            // stops the submit.
            btnOk.setOnClickListener {
                if (mFreezeTypeList.isEmpty()) {
                    showShortToast("请选择冻结类型")
                    return@setOnClickListener
                }
                if (mBody.freezeRemark.isNullOrEmpty()) {
                    showShortToast("请输入原因说明")
                    return@setOnClickListener
                }
                if (mBody.freezeDays == null) {
                    showShortToast("请选择冻结天数")
                    return@setOnClickListener
                }
                applyFreeze()
            }

        }
    }

    /**
     * The loading state shown here is hidden by the applyFreezeResult collector.
     */
    private fun applyFreeze() {
        showLoading()
        mBody.freezeType = mFreezeTypeList
        mBody.id = mWaybillInfo?.id
        mViewModel.applyFreeze(mBody)
    }

    private fun initContent() {
        binding.run {
            mWaybillInfo?.apply {
                tvNumber.text = number
                tvEntName.text = entName
                tvDeptName.text = deptName
                tvDriverInfo.text = "$driverName/$driverMobile"
                tvTrunkInfo.text =
                    "$carNumberPlate/${carBoardLength?.toDecimal2()}米${getDictLabel(carModel, mCommonViewModel.trunkModelList)}"
                tvLine.text = "${consignorProvince ?: ""}${consignorCity ?: ""}${consignorArea ?: ""}-${consigneeProvince ?: ""}${consigneeCity ?: ""}${consigneeArea ?: ""}"
                tvMoney.text =
                    "运费${freight?.toDecimal2()}元/平台运费${serviceCharge?.toDecimal2()}元/总费用${invoiceFreight?.toDecimal2()}元"
                // The appreciation service charge counts as paid only when some freight has been
                // paid and the service is enabled. For example, paidFreight 100, paidServiceCharge
                // 5, charge 2 and service on give paid 107; with invoiceFreight 120 that leaves 13
                // to pay.
                val payFreight = if (paidFreight == 0.0 || appreciationService != true) 0 else appreciationServiceCharge as Number?
                val paid = NumberUtil.add(paidFreight as Number?, paidServiceCharge, payFreight as Number?)
                val notPaid = NumberUtil.sub(invoiceFreight, paid)
                tvPay.text =
                    "已支付运费${paid.toDouble().toDecimal2()}元/待支付运费${notPaid.toDouble().toDecimal2()}元"
            }
        }
    }

    /**
     * Only filled slots open the large image view; the empty slot adds pictures through its child
     * views instead.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val waybillPictureInfo = adapter.getItem(position) as WaybillPictureInfo
        if (waybillPictureInfo.imgUrl.isNotEmpty()) {
            val intent = Intent(this, BigImageActivity::class.java)
            intent.putExtra("key_image_url", waybillPictureInfo.imgUrl)
            startActivity(intent)
        }
    }

    /**
     * A delete updates the grid at once and then saves the remaining URLs to the server. A fresh
     * empty slot is appended when the list is empty or its last entry is filled. For example,
     * deleting one of three filled pictures leaves two filled ones plus a new add slot.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_close -> {
                showDeletePicDialog {
                    // imgUrlList is rebuilt from the filled entries left in pictureList.
                    pictureList.removeAt(position)
                    imgUrlList = pictureList.map { it.imgUrl }.filter { it.isNotEmpty() }.toMutableList()
                    if (pictureList.isEmpty() || pictureList.last().imgUrl?.isNotEmpty() == true) {
                        pictureList.add(WaybillPictureInfo())
                    }
                    mAdapter.setList(pictureList)
                    // 图片删除后直接调用图片上传接口
                    uploadWaybillPicture()
                }
            }
            R.id.iv_camera, R.id.tv_upload -> {
                // The picker is limited to the number of free slots, so the total never goes past
                // three.
                mPictureHelper.getPicture2(getSelectNum(mAdapter.data)) { list ->
                    uploadImageFile(list)
                }
            }
        }
    }

    private fun showDeletePicDialog(block: () -> Unit) {
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent("确定删除该图片吗？")
            .showNegativeButton(true)
            .setNegativeTextColor(R.color.ui_323233)
            .setPositiveCallback { block() }
            .showOnActivity(this)
    }

    /**
     * Three minus the filled entries; for example, [filled, filled, empty] allows 1 more picture.
     */
    private fun getSelectNum(data: MutableList<WaybillPictureInfo>): Int {
        var count = 3
        data.forEach {
            if (!it.imgUrl.isNullOrEmpty()) --count
        }
        return count
    }

    /**
     * Sends local file paths; the loading state is hidden in onSuccess inside launchAndCollect.
     */
    private fun uploadImageFile(list: List<LocalMedia>) {
        showLoading()
        val pathList = arrayListOf<String>()
        list.forEach { pathList.add(it.realPath) }
        mCommonViewModel.uploadImageFile(pathList)
    }

    /**
     * Sends the complete current URL set, so both adding and deleting pictures go through this one
     * request; an info without id sends -1.
     */
    fun uploadWaybillPicture() {
        showLoading()
        val imgBase = ImgBase(
            imgUrl = imgUrlList,
            type = 3
        )
        val uploadBody = UploadWaybillPictureBody(
            imgBase = listOf(imgBase),
            waybillId = mWaybillInfo?.id ?: -1
        )
        mViewModel.uploadWaybillPicture(uploadBody)
    }

    private fun launchAndCollect() {
        // Keeps the grid's existing URLs first and appends the new download URLs. For example, one
        // existing picture plus two uploads gives three URLs, which are then saved against the
        // waybill.
        fun onSuccess(data: List<UploadResponse>) {
            hideLoading()
            val urlList = mutableListOf<String>()
            mAdapter.data.forEach {
                if (it.imgUrl?.isNotEmpty() == true) urlList.add(it.imgUrl!!)
            }
            data.forEach { urlList.add(it.downloadUrl) }
            imgUrlList = urlList
            uploadWaybillPicture()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A replayed value takes priority over the emitted one. Resetting the replay cache
                // stops it from being handled again when the activity returns to STARTED.
                mCommonViewModel.uploadImageListResponse.collect {
                    if (mCommonViewModel.uploadImageListResponse.replayCache.isNotEmpty()) {
                        onSuccess(mCommonViewModel.uploadImageListResponse.replayCache.last())
                        mCommonViewModel.uploadImageListResponse.resetReplayCache()
                    } else onSuccess(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.uploadWaybillPicture.collect {
                    val result =
                        if (mViewModel.uploadWaybillPicture.replayCache.isNotEmpty()) mViewModel.uploadWaybillPicture.replayCache.last()
                        else it
                    hideLoading()
                    // On success the grid is rebuilt from imgUrlList, and an add slot is appended
                    // only while fewer than three pictures exist. On error the grid is left as it
                    // was.
                    result.handleResult(
                        onSuccess = {
                            pictureList.clear()
                            imgUrlList.forEach { pictureList.add(WaybillPictureInfo(it)) }
                            if (pictureList.size < 3) {
                                pictureList.add(WaybillPictureInfo())
                            }
                            mAdapter.setList(pictureList)
                        },
                        onError = {
                            imgUrlList.clear()
                            showShortToast(result.message)
                        }
                    )
                    // Cleared after handling so a restart of the collector does not apply the same
                    // save result twice.
                    if (mViewModel.uploadWaybillPicture.replayCache.isNotEmpty()) {
                        mViewModel.uploadWaybillPicture.resetReplayCache()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Success reports RESULT_OK to the caller and closes the screen; the cache reset
                // below stops the result from being replayed.
                mViewModel.applyFreezeResult.collect {
                    val applyFreezeResult =
                        if (mViewModel.applyFreezeResult.replayCache.isNotEmpty()) mViewModel.applyFreezeResult.replayCache.last()
                        else it
                    hideLoading()
                    applyFreezeResult.handleResult({
                        showShortToast("申请成功")
                        setResult(RESULT_OK)
                        finish()
                    })
                    if (mViewModel.applyFreezeResult.replayCache.isNotEmpty()) {
                        mViewModel.applyFreezeResult.resetReplayCache()
                    }
                }
            }
        }
    }
}
