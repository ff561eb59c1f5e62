/*
 * Shows one waybill to the cargo owner and turns the owner's actions on it into server requests.
 * initView reads the waybill id, attaches the list adapters, registers click listeners, starts one
 * lifecycle-bound collector per result flow and then calls loadData. Each request method calls
 * showLoading before calling a ViewModel. The matching collector hides the loading indicator and
 * updates views, and it often starts further requests: updateView alone fetches change records,
 * pictures, route data and invoices. Picture editing depends on the shared fields mPicType,
 * isUploadPic and mPictureUrlList, which link the file-upload, picture-upload and list-rebuild
 * steps. The map part draws planned, driver and truck routes and toggles them from tabs.
 */
package cn.selsalia.cargoownerclient.waybill

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.hutool.core.util.NumberUtil
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.common.BigImageActivity
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.common.getGoodsWeightUnit
import cn.selsalia.cargoownerclient.databinding.ActivityWaybillDetailBinding
import cn.selsalia.cargoownerclient.help.camera.PictureHelper
import cn.selsalia.cargoownerclient.map.AMapUtil
import cn.selsalia.cargoownerclient.map.DrivingRouteOverlay
import cn.selsalia.cargoownerclient.map.MapNaviListener
import cn.selsalia.cargoownerclient.mine.suggestion.ComplaintResultActivity
import cn.selsalia.cargoownerclient.order.SendGoodsViewModel
import cn.selsalia.cargoownerclient.order.UserInfoProvider
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceBody
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceInfoResult
import cn.selsalia.cargoownerclient.order.bean.TransportTrunkInfo
import cn.selsalia.cargoownerclient.pay.PayViewModel
import cn.selsalia.cargoownerclient.pay.UnfreezeDialog
import cn.selsalia.cargoownerclient.pay.bean.InvoiceImgInfo
import cn.selsalia.cargoownerclient.pay.bean.UnfreezeBody
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.getDp2px
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.toDecimal2
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.GridSpacingItemDecoration
import cn.selsalia.cargoownerclient.view.dialog.CallDialog
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.waybill.adapter.AddressAdapter
import cn.selsalia.cargoownerclient.waybill.adapter.ChangeRecordAdapter
import cn.selsalia.cargoownerclient.waybill.adapter.FreezePictureAdapter
import cn.selsalia.cargoownerclient.waybill.adapter.InvoiceAdapter
import cn.selsalia.cargoownerclient.waybill.adapter.PersonAdapter
import cn.selsalia.cargoownerclient.waybill.adapter.WaybillDetailPictureAdapter
import cn.selsalia.cargoownerclient.waybill.bean.AddressBean
import cn.selsalia.cargoownerclient.waybill.bean.ImgBase
import cn.selsalia.cargoownerclient.waybill.bean.LocationTypeEnum
import cn.selsalia.cargoownerclient.waybill.bean.UploadWaybillPictureBody
import cn.selsalia.cargoownerclient.waybill.bean.WaybillChangeRecord
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo
import cn.selsalia.cargoownerclient.waybill.bean.WaybillStatusBody
import cn.selsalia.cargoownerclient.waybill.bean.WaybillTrack
import cn.selsalia.cargoownerclient.waybill.dialog.AgreeCloseWaybillDialog
import cn.selsalia.cargoownerclient.waybill.dialog.CloseWaybillDialog
import cn.selsalia.cargoownerclient.waybill.dialog.ComplaintDialog
import cn.selsalia.cargoownerclient.waybill.dialog.ModifyFreightDialog
import cn.selsalia.cargoownerclient.waybill.dialog.RejectDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Implements OnItemClickListener itself, so the load, unload, receipt, invoice and freeze-picture
 * adapters all send plain item taps to the single onItemClick, which branches on the item's class.
 */
class WaybillDetailActivity : BaseActivity<ActivityWaybillDetailBinding>(), OnItemClickListener {
    private val mCommonViewModel: CommonViewModel by viewModels()
    internal val mViewModel: WayBillViewModel by viewModels()
    private val mPayViewModel: PayViewModel by viewModels()
    private val mSendViewModel: SendGoodsViewModel by viewModels()
    /**
     * Computed on first access and kept; only checkExtraService reads it, for the department id it
     * sends.
     */
    private val mUserInfo: UserInfo? by lazy { UserInfoProvider() }
    /**
     * Stays -1 when the launching intent carries no "key_waybill_id". That value is then passed
     * unchanged to every request that takes the id.
     */
    internal var mWaybillId = -1
    /**
     * The markers and polylines are kept so the map tabs can flip their visibility; while one is
     * still null its tab click changes nothing for it.
     */
    private var mLoadMarker: Marker? = null
    private var mUnloadMarker: Marker? = null
    private var mNewMarker: Marker? = null
    private var mDriverRoute: Polyline? = null
    private var mTrunkRoute: Polyline? = null
    private var mPlanRoute: Polyline? = null
    /**
     * Assigned only when a waybill result carries data. Actions that run before the first load see
     * null and fall back to defaults such as -1 or "".
     */
    var mWaybillInfo: WaybillInfo? = null
    /**
     * Each picture list starts with one WaybillPictureInfo whose imgUrl is empty; that entry is
     * the "add" slot. Empty URLs are filtered out before any upload, and the slot is added back
     * while the list is below its size limit (3 for load and unload, 9 for receipts).
     */
    internal var mLoadPicList: MutableList<WaybillPictureInfo> = mutableListOf(WaybillPictureInfo())
    internal var mUnLoadPicList: MutableList<WaybillPictureInfo> = mutableListOf(WaybillPictureInfo())
    internal var mReceiptPicList: MutableList<WaybillPictureInfo> = mutableListOf(WaybillPictureInfo())
    private var mItemPosition = -1
    /**
     * The image-upload collector reads this flag and merges new URLs only while it is true.
     */
    internal var isUploadPic = true  // false 表示删除图片
    /**
     * Built on first use and bound to this activity; the three child-click handlers use it to pick
     * pictures.
     */
    private val mPictureHelper by lazy {
        PictureHelper.getInstance().init(this)
    }

    /**
     * These three flags are set together with the adapters' delete flags in
     * setWaybillPictureVisibility, according to the waybill status.
     */
    internal var mLoadPicCanEdit = true
    internal var mUnloadPicCanEdit = true
    internal var mReceiptPicCanEdit = true
    /**
     * Holds the complete URL list most recently sent by uploadWaybillPicture. When the server
     * confirms the upload, the notify*PictureDataChanged method chosen by mPicType rebuilds its
     * list from this value.
     */
    internal var mPictureUrlList: MutableList<String> = arrayListOf()
    /**
     * Uses 0 for load, 1 for unload and 2 for receipt pictures, the same values as the companion
     * constants. It decides which list an uploaded file is merged into, the type sent in ImgBase,
     * and which list is rebuilt afterwards.
     */
    var mPicType = 0
    /**
     * searchRouteResult clears these lists and refills each with one point; latLngBounds reads
     * element 0 of each.
     */
    private val startList: MutableList<NaviLatLng> = mutableListOf()
    private var endList: MutableList<NaviLatLng> = mutableListOf()
    private val mThroughPointList: MutableList<LatLonPoint> = mutableListOf()
    /**
     * getDriveOrderDistance uses these as the first and newest track points, and
     * updateWaybillProgressView uses mNewTrack's time as the base for the arrival estimate; null
     * values pass through as null coordinates.
     */
    internal var mFirstTrack: WaybillTrack? = null
    internal var mNewTrack: WaybillTrack? = null
    /**
     * searchRouteResult replaces this list; getAddressByMarker searches it for a marker's address.
     */
    internal var mWaybillTrackList: List<WaybillTrack> = emptyList()
    internal var isFirstIn = true
    /**
     * When true, finishPage reports RESULT_OK so the calling screen can refresh. Status updates
     * and closing the waybill set it, and it is never reset.
     */
    var isRefreshList = false

    //地图相关
    private var mAMap: AMap? = null
    private var mAMapNavi: AMapNavi? = null
    /**
     * Kept so onDestroy can unregister exactly the listener that initMap added.
     */
    private var mNaviListener: MapNaviListener? = null

    /**
     * Used for the confirm-load, confirm-arrived and apply-freeze screens. A RESULT_OK from any of
     * them reloads the waybill and sets RESULT_OK on this activity at once, without waiting for
     * isRefreshList.
     */
    private val mLauncher = registerActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            isFirstIn = true
            loadData()
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Read lazily from the common ViewModel; updateView shows the push line only when the
     * enterprise id stored in MMKV appears in this list.
     */
    private val mPushEntIdList by lazy { mCommonViewModel.entIdList }

    /**
     * Order matters: adapters are attached before any result can arrive, and the collectors are
     * started before loadData sends the first request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mWaybillId = intent.getIntExtra("key_waybill_id", -1)

        binding.apply {
            // One decoration instance with three columns and the computed gap is shared by the
            // four picture and invoice grids; the freeze grid gets its own with a fixed 5dp gap.
            val itemPadding = calculateItemPadding()
            val gridDecoration = GridSpacingItemDecoration(3, itemPadding, false)
            rvLoadPicture.adapter = mLoadAdapter
            rvLoadPicture.addItemDecoration(gridDecoration)
            rvUnloadPicture.adapter = mUnLoadAdapter
            rvUnloadPicture.addItemDecoration(gridDecoration)
            rvReceipt.adapter = mReceiptAdapter
            rvReceipt.addItemDecoration(gridDecoration)
            rvInvoice.adapter = mInvoiceAdapter
            rvInvoice.addItemDecoration(gridDecoration)
            rvRecord.adapter = mWaybillChangeRecordAdapter
            recyclerName.adapter = mPersonAdapter
            recyclerAddress.adapter = mAddressAdapter
            rvFreezePic.adapter = mFreezePicAdapter
            rvFreezePic.addItemDecoration(GridSpacingItemDecoration(3, getDp2px(5f), true))
        }

        setListeners()
        launchAndCollect()
        loadData()
    }

    /**
     * Plain taps open the picture preview through onItemClick; taps on the camera, upload or close
     * child views go to onLoadItemChildClick.
     */
    internal val mLoadAdapter by lazy { WaybillDetailPictureAdapter().apply {
        setOnItemClickListener(this@WaybillDetailActivity)
        setOnItemChildClickListener { adapter, view, position ->
            onLoadItemChildClick(adapter, view, position)
        }
    } }
    /**
     * Sets mPicType to 0 first, so the upload and rebuild collectors that run later act on the
     * load list. Camera or upload opens the picker; close asks for confirmation and then deletes
     * the picture.
     */
    private fun onLoadItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mPicType = 0
        when (view.id) {
            R.id.iv_waybill_detail_camera, R.id.tv_waybill_detail_upload -> {
                isUploadPic = true
                // Passes 3 here and 9 for receipts, the same counts at which the notify methods
                // stop adding the empty slot.
                mPictureHelper.getPicture2(3) { pictures ->
                    mItemPosition = position
                    // true makes uploadImageFile send each picture's compressPath; receipts pass
                    // false and send realPath.
                    uploadImageFile(pictures, true)
                }
            }
            R.id.iv_waybill_detail_picture_close -> {
                JsCommonDialog.Builder()
                    .setTitle("提示")
                    .setContent("确定删除该图片吗？")
                    .showNegativeButton(true)
                    .setNegativeTextColor(R.color.ui_323233)
                    .setPositiveCallback {
                        isUploadPic = false
                        // Example: [a, b, c] with position 0 removed becomes [b, c]; only "b" and
                        // "c" are sent, and because the last entry has a URL an empty slot is
                        // appended, giving [b, c, ""]. From [a, ""] the result is [""] with an
                        // empty URL list sent.
                        mLoadPicList.removeAt(position)
                        val imgUrlList = mLoadPicList.map { it.imgUrl }.filter { it.isNotEmpty() }
                        uploadWaybillPicture(imgUrlList)
                        if (mLoadPicList.isEmpty() || mLoadPicList.last().imgUrl.isNotEmpty()) {
                            mLoadPicList.add(WaybillPictureInfo())
                        }
                        // The list is shown at once, before the server answers. On success the
                        // rebuild from mPictureUrlList yields the same entries.
                        mLoadAdapter.setList(mLoadPicList)
                    }
                    .showOnActivity(this@WaybillDetailActivity)
            }
        }
    }


    internal val mUnLoadAdapter by lazy { WaybillDetailPictureAdapter().apply {
        setOnItemClickListener(this@WaybillDetailActivity)
        setOnItemChildClickListener { adapter, view, position ->
            onUnLoadItemChildClick(adapter, view, position)
        }
    } }
    /**
     * Works like the load handler but with mPicType 1 and the unload list and adapter.
     */
    private fun onUnLoadItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mPicType = 1
        when (view.id) {
            R.id.iv_waybill_detail_camera, R.id.tv_waybill_detail_upload -> {
                isUploadPic = true
                mPictureHelper.getPicture2(3) { pictures ->
                    mItemPosition = position
                    uploadImageFile(pictures, true)
                }
            }
            R.id.iv_waybill_detail_picture_close -> {
                JsCommonDialog.Builder()
                    .setTitle("提示")
                    .setContent("确定删除该图片吗？")
                    .showNegativeButton(true)
                    .setNegativeTextColor(R.color.ui_323233)
                    .setPositiveCallback {
                        isUploadPic = false
                        mUnLoadPicList.removeAt(position)
                        val imgUrlList = mUnLoadPicList.map { it.imgUrl }.filter { it.isNotEmpty() }
                        uploadWaybillPicture(imgUrlList)
                        if (mUnLoadPicList.isEmpty() || mUnLoadPicList.last().imgUrl.isNotEmpty()) {
                            mUnLoadPicList.add(WaybillPictureInfo())
                        }
                        mUnLoadAdapter.setList(mUnLoadPicList)
                    }
                    .showOnActivity(this@WaybillDetailActivity)
            }
        }
    }

    internal val mReceiptAdapter by lazy { WaybillDetailPictureAdapter().apply {
        setOnItemClickListener(this@WaybillDetailActivity)
        setOnItemChildClickListener { adapter, view, position ->
            onReceiptItemChildClick(adapter, view, position)
        }
    } }

    /**
     * Works like the load handler but with mPicType 2, up to 9 pictures, and the uncompressed
     * realPath.
     */
    private fun onReceiptItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mPicType = 2
        when (view.id) {
            R.id.iv_waybill_detail_camera, R.id.tv_waybill_detail_upload -> {
                isUploadPic = true
                mPictureHelper.getPicture2(9) {pictures ->
                    mItemPosition = position
                    uploadImageFile(pictures, false)
                }
            }
            R.id.iv_waybill_detail_picture_close -> {
                JsCommonDialog.Builder()
                    .setTitle("提示")
                    .setContent("确定删除该图片吗？")
                    .showNegativeButton(true)
                    .setNegativeTextColor(R.color.ui_323233)
                    .setPositiveCallback {
                        isUploadPic = false
                        mReceiptPicList.removeAt(position)
                        val imgUrlList = mReceiptPicList.map { it.imgUrl }.filter { it.isNotEmpty() }
                        uploadWaybillPicture(imgUrlList)
                        if (mReceiptPicList.isEmpty() || mReceiptPicList.last().imgUrl.isNotEmpty()) {
                            mReceiptPicList.add(WaybillPictureInfo())
                        }
                        mReceiptAdapter.setList(mReceiptPicList)
                    }
                    .showOnActivity(this@WaybillDetailActivity)
            }
        }
    }

    private fun showDeletePicDialog(callback: () -> Unit) {
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent("确定删除该图片吗？")
            .showNegativeButton(true)
            .setNegativeTextColor(R.color.ui_323233)
            .setPositiveCallback {
                callback()
            }
            .showOnActivity(this@WaybillDetailActivity)
    }

    internal val mWaybillChangeRecordAdapter by lazy { ChangeRecordAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            onRecordItemChildClick(adapter, view, position)
        }
    } }

    /**
     * Chooses the action by the tapped button's label, not by the record's fields. "同意" sends
     * status 1 with the dialog's isContinue choice, "拒绝" sends status 2 with the typed reason, and
     * "撤销" sends status 3. Any other label does nothing.
     */
    private fun onRecordItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val record = adapter.getItem(position) as WaybillChangeRecord
        // A record without an id is sent as -1.
        val id = record.id ?: -1
        val btn = view as Button
        val txt = btn.text
        if (txt == "同意") {
            // The dialog receives the current waybill status, or -1 before the first load.
            AgreeCloseWaybillDialog(mWaybillInfo?.status ?: -1) { isContinue ->
                updateWaybillStatus(id, null, 1, isContinue)
            }.show(supportFragmentManager)
        } else if (txt == "拒绝") {
            RejectDialog { reason ->
                updateWaybillStatus(id, reason, 2)
            }.show(supportFragmentManager)
        } else if (txt == "撤销") {
            updateWaybillStatus(id, null, 3)
        }
    }

    private val mAddressAdapter by lazy { AddressAdapter() }
    private val mPersonAdapter by lazy { PersonAdapter() }
    internal val mInvoiceAdapter by lazy { InvoiceAdapter().apply {
        setOnItemClickListener(this@WaybillDetailActivity)
    } }
    internal val mFreezePicAdapter by lazy { FreezePictureAdapter().apply {
        // Freeze pictures are view-only here; taps only open the preview.
        imageCanEdit = false
        setOnItemClickListener(this@WaybillDetailActivity)
    } }
    /**
     * Maps the freeze-type codes 1 to 5 to labels that showFreezeInfo joins together.
     */
    private val mFreezeType = mapOf(1 to "未盖章", 2 to "收货人未签名", 3 to "货物丢失", 4 to "货物破损", 5 to "其他")

    /**
     * Invoice items with type 0 open the image viewer; every other type opens the PDF preview. A
     * picture item with an empty URL is the add slot, so tapping it opens nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item is InvoiceImgInfo) {
            if (item.type == 0) {
                val intent = Intent(this, BigImageActivity::class.java)
                intent.putExtra("key_image_url", item.imgUrl)
                startActivity(intent)
            } else {
                val intent = Intent(this, PdfPreviewActivity::class.java)
                intent.putExtra("key_pdf_url", item.imgUrl)
                startActivity(intent)
            }
        } else if (item is WaybillPictureInfo) {
            if (item.imgUrl.isNotEmpty()) {
                val intent = Intent(this, BigImageActivity::class.java)
                intent.putExtra("key_image_url", item.imgUrl)
                startActivity(intent)
            }
        }
    }

    /**
     * Goes through finishPage so the system back key and the title back button both report
     * isRefreshList the same way.
     */
    override fun onBackPressed() {
        finishPage()
    }

    private fun finishPage() {
        if (isRefreshList) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * Every reload starts here. Its result reaches the waybillInfo collector, which calls
     * updateView, and updateView requests the dependent data again.
     */
    internal fun loadData() {
        showLoading()
        mViewModel.getWaybillInfo(mWaybillId)
    }

    private fun getWaybillPicture() {
        showLoading()
        mViewModel.getWaybillPicture(mWaybillId)
    }

    fun getWaybillChangeRecord() {
        showLoading()
        mViewModel.getWaybillChangeRecords(mWaybillId)
    }

    /**
     * isContinue defaults to false; only the "agree" path passes the dialog's choice. The result
     * collector sets isRefreshList and, on success, reloads the waybill and its change records.
     */
    private fun updateWaybillStatus(id: Int, reason: String?, status: Int, isContinue: Boolean? = false) {
        val waybillStatusBody = WaybillStatusBody(id, reason, status, isContinue)
        showLoading()
        mViewModel.updateWaybillStatus(waybillStatusBody)
    }

    /**
     * Collects one path per picked file in pick order and uploads them together. The URLs come
     * back through uploadImageListResponse.
     */
    private fun uploadImageFile(pictures: List<LocalMedia>, isCompress: Boolean) {
        showLoading()
        val fileList = arrayListOf<String>()
        pictures.forEach {
            val path = if (isCompress) it.compressPath else it.realPath
            fileList.add(path)
        }
        mCommonViewModel.uploadImageFile(fileList)
    }

    /**
     * Sends the full URL list for the current mPicType, not just the change, wrapped in a single
     * ImgBase. Both adding and deleting pictures go through here.
     */
    fun uploadWaybillPicture(imgUrlList: List<String>) {
        showLoading()
        val imgBase = ImgBase(imgUrlList, mPicType)
        val waybillPictureBody = UploadWaybillPictureBody(listOf(imgBase), mWaybillId)
        // Must be stored before the request; the success collector rebuilds the list shown from
        // this copy.
        mPictureUrlList = imgUrlList.toMutableList()
        mViewModel.uploadWaybillPicture(waybillPictureBody)
    }

    private fun getOrderRoutePath() {
        showLoading()
        mViewModel.getOrderRoutePath(mWaybillId)
    }

    private fun getContract() {
        showLoading()
        // An empty string is sent when the flow id is null; the button listener does not call this
        // in that case.
        mViewModel.getContractUrl(mWaybillInfo?.cargoOwnerFlowId ?: "")
    }

    private fun getInvoiceImg() {
        showLoading()
        mViewModel.getInvoiceImg(mWaybillId)
    }

    fun resubmitForReview() {
        showLoading()
        mPayViewModel.resubmitForReview(mWaybillId)
    }

    /**
     * Sends the waybill's plate number and plate colour. Any non-null reply on trunkOnlineInfo
     * reloads the waybill.
     */
    private fun checkVehicleExist() {
        showLoading()
        val carNumberPlate = mWaybillInfo?.carNumberPlate
        val carPlateColor = mWaybillInfo?.carPlateColor
        val vehicleInfo = TransportTrunkInfo(color = carPlateColor, number = carNumberPlate)
        mViewModel.checkVehicleExist(vehicleInfo)
    }

    fun unfreeze(reason: String) {
        showLoading()
        // Unfreezes only this waybill, as a one-element id list.
        val unfreezeBody = UnfreezeBody(listOf(mWaybillId), reason)
        mViewModel.unFreeze(unfreezeBody)
    }

    /**
     * Does not call showLoading, though its collector calls hideLoading. The department id is sent
     * as "" when the user or department is missing.
     */
    fun checkExtraService() {
        val deptId = mUserInfo?.dept?.id?.toString() ?: ""
        mViewModel.checkExtraService("waybill:waybillManage:waybillProgress", deptId)
    }

    private fun setListeners() {
        binding.apply {
            titleViewWaybillDetail.setTitleBackListener {
                finishPage()
            }
            ivCopy.setOnClickListener {
                ClipboardUtils.copyText(mWaybillInfo?.number)
                showShortToast("复制成功")
            }
            binding.btnSeeSign.setOnClickListener {
                // Without a contract flow id only a toast is shown. Otherwise the contract URL is
                // fetched, and its collector opens the PDF preview.
                if (mWaybillInfo?.cargoOwnerFlowId.isNullOrEmpty()) {
                    showShortToast("请去电脑端企业信息中查看")
                } else  {
                    getContract()
                }
            }
            llComplaint.setOnClickListener {
                // The label decides the action: "查看投诉" opens the complaint result screen, anything
                // else opens the complaint dialog. After a complaint is submitted the button is
                // hidden and relabelled; updateView later sets the label again from
                // complaintsStatus.
                if (binding.tvComplaint.text == "查看投诉") {
                    val intent = Intent(this@WaybillDetailActivity, ComplaintResultActivity::class.java)
                    intent.putExtra("key_waybill_id", mWaybillId)
                    startActivity(intent)
                } else {
                    ComplaintDialog(mWaybillInfo?.driverUserId ?: -1, mWaybillId) {
                        binding.llComplaint.visibility = View.GONE
                        binding.tvComplaint.text = "查看投诉"
                    }.show(supportFragmentManager)
                }
            }

            binding.llChangeMoney.doClick {
                // Does nothing until the waybill has loaded. A successful change reloads the page
                // and reports RESULT_OK at once.
                mWaybillInfo?.also {
                    ModifyFreightDialog(it) {
                        isFirstIn = true
                        loadData()
                        setResult(Activity.RESULT_OK)
                    }.show(supportFragmentManager)
                }
            }
            llDelete.setOnClickListener {
                // The synced variant deletes with mark true (the order goes back to dispatch),
                // the plain one with mark false.
                if (mWaybillInfo?.isExSync == true) {
                    JsCommonDialog.Builder()
                        .setTitle("删除运单")
                        .setContent("确定要删除运单吗")
                        .showNegativeButton(true)
                        .setNegativeButtonText("取消")
                        .setPositiveButtonText("订单重新派车")
                        .setPositiveCallback(DeleteWaybillDialogAction(this@WaybillDetailActivity))
                        .show(supportFragmentManager, this@WaybillDetailActivity)
                } else {
                    CommonDialog("删除运单", "确定要删除运单吗", false, "确定", "取消",
                        DeleteWaybillAction(this@WaybillDetailActivity)).show(supportFragmentManager)
                }

            }
            llCloseWaybill.setOnClickListener {
                mWaybillInfo?.also {
                    // Closing defers the caller's refresh to isRefreshList, so it is reported only
                    // when the page is left.
                    CloseWaybillDialog(true, it) {
                        isRefreshList = true
                        loadData()
                    }.show(supportFragmentManager)
                }
            }
            // showBottomLayout ties this button to its showConfirmLoad flag. The click opens no
            // screen itself; it asks the server to check first, and the reply goes to
            // CheckBeforeLoadAction.
            llUploadPicture.setOnClickListener {
                checkBeforeLoad()
            }
            llConfirmArrived.setOnClickListener {
                val intent = Intent(this@WaybillDetailActivity, ConfirmArrivedActivity::class.java)
                // Passes the whole WaybillInfo object as the extra, so the next screen sees the
                // data as last loaded.
                intent.putExtra("key_waybill_info", mWaybillInfo)
                mLauncher.launch(intent)
            }
            btnSubmitExamine.setOnClickListener {
                // A successful resubmission closes the page without setting a result.
                CommonDialog("提示", "是否确认重新提交审核？", false, callback = {
                    resubmitForReview()
                }).show(supportFragmentManager)
            }
            tvUpdate.setOnClickListener {
                checkVehicleExist()
            }
            llFreeze.setOnClickListener {
                val intent = Intent(this@WaybillDetailActivity, ApplyFreezeActivity::class.java)
                intent.putExtra("key_waybill_info", mWaybillInfo)
                mLauncher.launch(intent)
            }
            llUnfreeze.setOnClickListener {
                UnfreezeDialog { reason ->
                    unfreeze(reason)
                }.show(supportFragmentManager)
            }
            ivDriverMobile.setOnClickListener {
                val driverMobile = mWaybillInfo?.driverMobile ?: ""
                val driverName = mWaybillInfo?.driverName ?: ""
                CallDialog(driverName, driverMobile, driverMobile).show(supportFragmentManager)
            }
            // Each tab flips visibility on its own objects: plan shows or hides the planned route;
            // driver shows or hides the driver route with its load and unload markers; trunk shows
            // or hides the truck route with the newest-position marker.
            tabPlan.setOnClickListener {
                mPlanRoute?.apply {
                    isVisible = !isVisible
                }
            }
            tabDriver.setOnClickListener {
                mDriverRoute?.apply {
                    isVisible = !isVisible
                }
                mLoadMarker?.apply {
                    isVisible = !isVisible
                }
                mUnloadMarker?.apply {
                    isVisible = !isVisible
                }
            }
            tabTrunk.setOnClickListener {
                mTrunkRoute?.apply {
                    isVisible = !isVisible
                }
                mNewMarker?.apply {
                    isVisible = !isVisible
                }
            }
        }
    }

    /**
     * Each flow gets its own coroutine and repeatOnLifecycle(STARTED), so collection stops while
     * the activity is stopped and restarts when it is started again. Most collectors call
     * hideLoading first to end the indicator their request showed.
     */
    private fun launchAndCollect() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.waybillInfo.collect {
                    hideLoading()
                    // A result with null data returns before the assignment, so mWaybillInfo and
                    // the views keep their previous values.
                    mWaybillInfo = it.data ?: return@collect
                    this@WaybillDetailActivity.updateView(it.data)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.waybillChangeRecord.collect {
                    hideLoading()
                    mWaybillChangeRecordAdapter.setList(it.data)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.updateWaybillStatus.collect {
                    // Set even when the update fails; only success triggers the two reloads.
                    isRefreshList = true
                    hideLoading()
                    if (it.isSuccess) {
                        loadData()
                        getWaybillChangeRecord()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.deleteWaybillResult.collect {
                    hideLoading()
                    handleResult(it, WaybillDeletedAction(this@WaybillDetailActivity))
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.waybillPictureResponse.collect {
                    hideLoading()
                    handleResult(it, ShowPicturesAction(this@WaybillDetailActivity, it))
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Merges freshly uploaded files into the list chosen by mPicType: empty slots are
                // dropped, existing URLs stay first, and new ossUrls follow. Example: load list
                // [a, ""] plus uploaded [x, y] sends [a, x, y]. Any mPicType other than 0 or 1
                // goes to the receipt branch.
                mCommonViewModel.uploadImageListResponse.collect { uploadResult ->
                    hideLoading()
                    uploadResult?.also { imgUrlList ->
                        if (isUploadPic) {
                            if (mPicType == 0) {
                                // removeAll changes the displayed list itself, so the empty slot
                                // is gone until the rebuild after a successful upload.
                                mLoadPicList.removeAll { it.imgUrl.isEmpty() }
                                val oldImgUrlList = mLoadPicList.map { it.imgUrl }
                                val newImgUrlList = imgUrlList.map { it.ossUrl }
                                val list = arrayListOf<String>().apply {
                                    addAll(oldImgUrlList)
                                    addAll(newImgUrlList)
                                }
                                uploadWaybillPicture(list)
                            } else if (mPicType == 1) {
                                mUnLoadPicList.removeAll { it.imgUrl.isEmpty() }
                                val oldImgUrlList = mUnLoadPicList.map { it.imgUrl }
                                val newImgUrlList = imgUrlList.map { it.ossUrl }
                                val list = arrayListOf<String>().apply {
                                    addAll(oldImgUrlList)
                                    addAll(newImgUrlList)
                                }
                                uploadWaybillPicture(list)
                            } else {
                                mReceiptPicList.removeAll { it.imgUrl.isEmpty() }
                                val oldImgUrlList = mReceiptPicList.map { it.imgUrl }
                                val newImgUrlList = imgUrlList.map { it.ossUrl }
                                val list = arrayListOf<String>().apply {
                                    addAll(oldImgUrlList)
                                    addAll(newImgUrlList)
                                }
                                uploadWaybillPicture(list)
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.uploadWaybillPicture.collect { pictureUrlList ->
                    hideLoading()
                    // Only a data value of true leads to a rebuild. false or null leave the lists
                    // as they are, including any local change a delete has already made.
                    if (pictureUrlList.data != true) return@collect
                    // The rebuild uses mPicType as it is now, so it must not change between the
                    // upload request and this result.
                    when (mPicType) {
                        0 -> notifyLoadPictureDataChanged()
                        1 -> notifyUnLoadPictureDataChanged()
                        2 -> notifyReceiptPictureDataChanged()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.orderRoutPath.collect {
                    hideLoading()
                    // Shows the map and its tabs, draws the plan, driver and truck routes, and for
                    // a waybill in transport checks the extra service that gates the progress panel.
                    handleResult(it, TrackRouteUpdate(this@WaybillDetailActivity, it))
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.checkExtraServiceResult.collect {
                    hideLoading()
                    // Shows the progress panel only when the service is on, then requests the
                    // driven and remaining distances.
                    handleResult(it, ExpectArriveTimeUpdate(it, this@WaybillDetailActivity))
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.waybillContractUrl.collect {
                    hideLoading()
                    // A null URL opens nothing.
                    it.data?.also { url ->
                        val intent = Intent(this@WaybillDetailActivity, PdfPreviewActivity::class.java)
                        intent.putExtra("key_pdf_url", url)
                        startActivity(intent)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.invoiceImgInfo.collect {
                    hideLoading()
                    mInvoiceAdapter.setList(it.data)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mPayViewModel.resubmitForReview.collect {
                    hideLoading()
                    // Only a data value of true closes the page, and no result is set.
                    if (it.data == true) {
                        finish()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.trunkOnlineInfo.collect {
                    hideLoading()
                    // Any non-null data triggers a full reload, whatever its content.
                    it.data?.also {
                        isFirstIn = true
                        loadData()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.unfreezeResult.collect {
                    hideLoading()
                    // On failure the server message is shown and the page is not reloaded.
                    if (it.isSuccess) {
                        isFirstIn = true
                        loadData()
                    } else {
                        showShortToast(it.message)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.checkBeforeLoadingResult.collect {
                    hideLoading()
                    handleResult(it, CheckBeforeLoadAction(this@WaybillDetailActivity, it))
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mSendViewModel.orderDistanceResult.collect {
                    hideLoading()
                    // A null result is skipped and the progress views keep their previous text.
                    it?.also { result ->
                        updateWaybillProgressView(result)
                    }
                }
            }
        }
    }

    /**
     * Fills the progress panel from the two distances requested by getDriveOrderDistance. Example:
     * 30 km driven and 70 km left give a ratio of 0.3, progress 30 and the label "30.0%". The
     * average speed divides driven kilometres by the hours between dispatchTime and the newest
     * track's time, so 30 km over 2 h shows 15.0 km/h.
     */
    internal fun updateWaybillProgressView(result: OrderDistanceInfoResult) {
        binding.apply {
            val distanceStart = result.distanceStart
            val distanceEnd = result.distanceEnd
            val timeStamp = TimeUtils.string2Millis(mNewTrack?.time)
            val estimatedArriveTime = distanceEnd?.estimatedArriveTime ?: 0
            // The estimate is multiplied by 60 000 before it is added to the millisecond
            // timestamp, so it is read as minutes: a track time T plus 90 gives T plus 1.5 hours.
            val estimatedArriveTimeString = TimeUtils.millis2String(timeStamp + estimatedArriveTime * 60 * 1000)
            tvArriveTime.text = "预计到达时间：${estimatedArriveTimeString}"
            val driveMil = distanceStart?.distance ?: 0.0
            val leftMil = distanceEnd?.distance ?: 0.0
            tvDriveMil.text = "行驶里程：${driveMil}km"
            tvLeftMill.text = "剩余里程：${leftMil}km"
            // Both distances at zero would divide by zero, so the ratio is set to 0.0 instead.
            val ratio = if (driveMil + leftMil == 0.0) 0.0 else driveMil / (driveMil + leftMil)
            val progress = roundToDecimalPlaces(ratio, 2)
            this@WaybillDetailActivity.binding.progressBar.setProgress((progress * 100).toInt())
            // The label is widened to the filled part of the bar plus 30 px once that is larger
            // than its minWidth, so the text moves with the progress edge. A bar that has not been
            // laid out yet has width 0 and leaves the label unchanged.
            val progressBarWidth = (binding.progressBar.width * progress).toInt()
            if (binding.tvProgress.minWidth < progressBarWidth) {
                binding.tvProgress.width = progressBarWidth + 30
            }
            this@WaybillDetailActivity.binding.tvProgress.text = "${roundToDecimalPlaces(ratio * 100, 2)}%"
            // 行驶时间
            val nowTime = TimeUtils.string2Millis(mNewTrack?.time).toDouble()
            val dispatchTime = TimeUtils.string2Millis(mWaybillInfo?.dispatchTime).toDouble()
            // Converts the millisecond difference to hours.
            val time = (nowTime - dispatchTime) / (1000 * 60 * 60)
            Log.e("devuser", "行驶距离：${driveMil} km")
            Log.e("devuser", "行驶时间：${time} 小时")
            // A zero distance or zero elapsed time shows 0km/h instead of dividing.
            if (driveMil != 0.0 && time != 0.0) {
                tvSpeed.text = "平均时速：${roundToDecimalPlaces(driveMil / time, 2)}km/h"
            } else {
                tvSpeed.text = "平均时速：0km/h"
            }
        }
    }

    /**
     * BigDecimal(Double) keeps the double's exact binary value before rounding HALF_UP. So 0.125
     * becomes 0.13, while 0.285, stored as slightly below 0.285, becomes 0.28.
     */
    private fun roundToDecimalPlaces(value: Double, places: Int): Double {
        val bigDecimal = BigDecimal(value)
        return bigDecimal.setScale(places, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Sends two distance queries in one call. The first runs from the first track point (consignor
     * fields) to the newest one (consignee fields) and gives the driven distance. The second runs
     * from the newest point to the consignee and gives the remaining distance. A null item sends
     * nothing.
     */
    internal fun getDriveOrderDistance(item: WaybillInfo?) {
        item?.also {
            showLoading()
            val startPointBody = OrderDistanceBody(
                consigneeLat = mNewTrack?.lat,
                consigneeLon = mNewTrack?.lng,
                consignorLat = mFirstTrack?.lat,
                consignorLon = mFirstTrack?.lng
            )
            val endPointBody = OrderDistanceBody(
                consigneeLat = it.consigneeLat,
                consigneeLon = it.consigneeLon,
                consignorLat = mNewTrack?.lat,
                consignorLon = mNewTrack?.lng,
            )
            mSendViewModel.getOrderDistance2(startPointBody, endPointBody)
        }
    }

    private fun checkBeforeLoad() {
        // No showLoading here, though the collector hides the loading indicator.
        mViewModel.checkBeforeLoading(mWaybillId)
    }

    /**
     * Opened through mLauncher, so a RESULT_OK from the load screen reloads this page.
     */
    internal fun confirmLoad() {
        val intent = Intent(this@WaybillDetailActivity, ConfirmLoadActivity::class.java)
        intent.putExtra("key_waybill_info", mWaybillInfo)
        mLauncher.launch(intent)
    }

    internal fun showToast(result: ApiResult<*>) = showShortToast(result.message)

    /**
     * Rebuilds the receipt list from the URLs last sent. The empty add slot is appended only while
     * there are fewer than 9, so 9 receipts show no slot and 8 show one.
     */
    internal fun notifyReceiptPictureDataChanged() {
        mReceiptPicList.clear()
        mPictureUrlList.forEach { pictureUrl ->
            mReceiptPicList.add(WaybillPictureInfo(pictureUrl))
        }
        if (mReceiptPicList.size < 9) {
            mReceiptPicList.add(WaybillPictureInfo())
        }
        mReceiptAdapter.setList(mReceiptPicList)
    }

    /**
     * Same rebuild for unload pictures, with the add slot kept below 3 entries.
     */
    internal fun notifyUnLoadPictureDataChanged() {
        mUnLoadPicList.clear()
        mPictureUrlList.forEach { pictureUrl ->
            mUnLoadPicList.add(WaybillPictureInfo(pictureUrl))
        }
        if (mUnLoadPicList.size < 3) {
            mUnLoadPicList.add(WaybillPictureInfo())
        }
        mUnLoadAdapter.setList(mUnLoadPicList)
    }

    /**
     * Same rebuild for load pictures, with the add slot kept below 3 entries.
     */
    internal fun notifyLoadPictureDataChanged() {
        mLoadPicList.clear()
        mPictureUrlList.forEach { pictureUrl ->
            mLoadPicList.add(WaybillPictureInfo(pictureUrl))
        }
        if (mLoadPicList.size < 3) {
            mLoadPicList.add(WaybillPictureInfo())
        }
        mLoadAdapter.setList(mLoadPicList)
    }

    /**
     * Status-driven visibility is set first because the load and unload text further down is
     * written only into views that are already visible. The method also starts the dependent
     * requests: change records every time, pictures through setWaybillPictureVisibility, the route
     * path unless the status is 90 or 100, and invoices only at 340.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateView(info: WaybillInfo) {
        binding.apply {
            setState(info.status)
            setBottomButtonVisibility(info)
            setWaybillPictureVisibility(info.status)
            showFreezeInfo(info)
            getWaybillChangeRecord()
            if (info.status != 90 && info.status != 100) {
                getOrderRoutePath()
            }
            if (info.status == 340) {
                getInvoiceImg()
            }
            // The complaint label follows complaintsStatus on every load and replaces the label
            // set after a submit.
            tvComplaint.text = if (info.complaintsStatus == true) "查看投诉" else  "投诉"
            groupSeeSign.visibility = if (info.status == 90) View.GONE else View.VISIBLE

            if (info.status == 220) {
                binding.groupReject.setVisible()
                binding.tvReason.text = "驳回原因：${info.reason}"
            } else {
                binding.groupReject.setGone()
            }
            // The original-number line is hidden when there is none; its text is still written.
            tvOriginNumber.setVisible(!info.originNumber.isNullOrEmpty())
            tvOriginNumber.text = "原始单号${info.originNumber}"
            tvWaybillNumber.text = "运单号${info.number}"
            tvPush.text = "是否推送：${if (info.isPush != 0) "是" else "否" }"
            // Visible only when the enterprise id stored in MMKV is in the push list.
            tvPush.setVisible(mPushEntIdList.contains(MMKV.defaultMMKV().decodeString("key_ent_prise_id")))
            val addressList = arrayListOf<AddressBean>()
            // True when shipmentAddress exists and has at least one origin or destination. The !!
            // calls here and below require both lists to be non-null whenever shipmentAddress is
            // set.
            val hasMore =
                info.shipmentAddress != null && (info.shipmentAddress!!.originInfo!!.size + info.shipmentAddress!!.destinationInfo!!.size) > 0
            addressList.add(AddressBean(
                false, 1, 1, hasMore, "", "", "", "", false, 1, 1,
                info.consignorName,
                info.consignorMobile,
                info.consignorProvince,
                info.consignorCity,
                info.consignorArea,
                "", "",
                info.consignorAddress,
                info.consignorAddressOld
            ))
            // Numbering example with 2 extra origins and 1 extra destination: the consignor is
            // 1/1, the origins get 2 and 3 for both numbers, the destination gets index 1 with
            // overall 4, and the consignee gets index 2 with overall 5. Loading and unloading
            // stops are counted separately, and the overall number runs 1 to 5.
            if (info.shipmentAddress != null) {
                val originList = info.shipmentAddress!!.originInfo!!
                originList.forEachIndexed { index, originAddressBean ->
                    originAddressBean.isReceive = false
                    originAddressBean.index = index + 2
                    originAddressBean.allIndex = originAddressBean.index
                    originAddressBean.isMore = hasMore
                    addressList.add(originAddressBean)
                }
                val destinationList = info.shipmentAddress!!.destinationInfo!!
                destinationList.forEachIndexed { index, destinationAddressBean ->
                    destinationAddressBean.isReceive = true
                    destinationAddressBean.index = index + 1
                    destinationAddressBean.allIndex = info.shipmentAddress!!.originInfo!!.size + index + 2
                    destinationAddressBean.isMore = hasMore
                    addressList.add(destinationAddressBean)
                }
            }
            val destinationIndex = if (info.shipmentAddress != null) {
                info.shipmentAddress!!.destinationInfo!!.size + 1
            } else 1
            val allIndex = if (info.shipmentAddress != null) {
                info.shipmentAddress!!.originInfo!!.size + info.shipmentAddress!!.destinationInfo!!.size + 2
            } else 2
            addressList.add(AddressBean(
                true, destinationIndex, allIndex, hasMore, "", "", "", "", false, 1, 1,
                info.consigneeName,
                info.consigneeMobile,
                info.consigneeProvince,
                info.consigneeCity,
                info.consigneeArea,
                "", "",
                info.consigneeAddress,
                info.consigneeAddressOld
            ))
            // The same list feeds both the address adapter and the person adapter.
            mAddressAdapter.setList(addressList)
            mPersonAdapter.setList(addressList)
            tvDriverName.text = info.driverName + "    " + info.driverMobile

            val isDisplayState = MMKV.defaultMMKV().decodeBool("key_is_display_state")
            val isShowCaptain = MMKV.defaultMMKV().decodeBool("key_is_show_captain")
            // The captain line is shown only when a captain id exists, the display-state flag is
            // false and the show-captain flag is true. Nothing here hides it again.
            if (info.carCaptainId != null && !isDisplayState && isShowCaptain) {
                binding.textViewLeader.visibility = View.VISIBLE
                binding.tvLeaderName.visibility = View.VISIBLE
                binding.tvLeaderName.text = info.carCaptainName + "    " + info.carCaptainMobile
            }

            tvCarNumber.text = info.carNumberPlate
            if (info.trailerCarNumberPlate.isNullOrEmpty()) {
                binding.textViewTrailer.setGone()
                binding.tvTrailerNumber.setGone()
            } else {
                binding.textViewTrailer.setVisible()
                binding.tvTrailerNumber.setVisible()
                binding.tvTrailerNumber.text = info.trailerCarNumberPlate
            }
            val goodsWeightUnit = getGoodsWeightUnit(info.computeType)
            // A missing quantity is shown as 1.
            tvGoodsInfo.text = "${info.goodsName}；共${info.goodsQuantity ?: 1}件${getGoodsWeight(info)}"
            tvGoodsType.text = getGoodsTypeName(info.goodsType ?: "")
            // Written only when setWaybillPictureVisibility has already made the line visible for
            // this status.
            if (tvLoadInfo.visibility == View.VISIBLE) {
                val loadInfo = "共${info.loadingNetWeight?.toDecimal2() ?: "-"}${goodsWeightUnit}"
                tvLoadInfo.text = "${loadInfo}    ${info.dispatchTime ?: ""}"
            }
            if (tvUnloadInfo.visibility == View.VISIBLE) {
                val unloadInfo = "共${info.unloadingNetWeight?.toDecimal2() ?: "-"}${goodsWeightUnit}"
                tvUnloadInfo.text = "${unloadInfo}     ${info.arriveTime ?: ""}"
            }
            tvLoadTime.text =
                if (info.anytimeLoad == true) "随时装车" else "${info.expectedLoadingStartTime?.removeSuffix(":00")}至\n${info.expectedLoadingEndTime?.removeSuffix(":00")}"
            if (info.freight == null) {
                groupMoney.setGone()
            } else {
                groupMoney.setVisible()
                tvWaybillMoney.text = "¥" + info.freight!!.toDecimal2()

            }
            if (info.invoiceAmount == null) {
                groupInvoiceMoney.setGone()
            } else {
                groupInvoiceMoney.setVisible()
                tvInvoiceMoney.text = "¥" + info.invoiceAmount!!.toDecimal2()
            }
            // The value-added charge counts as paid only when some freight is paid and the service
            // is on. Example: freight 1000, service charge 50 and value-added charge 20 give 1070
            // paid; with 1500 invoiced freight, 430 is shown as waiting.
            val addValuePayFreight: Number? =
                if (info.paidFreight != 0.0 && info.appreciationService == true) info.appreciationServiceCharge else 0
            val paidFreight =
                NumberUtil.add(info.paidFreight, info.paidServiceCharge, addValuePayFreight)
            tvPaidMoney.text = "¥" + paidFreight.toDouble().toDecimal2()
            val waitPayMoney = NumberUtil.sub(info.invoiceFreight, paidFreight)
            tvWaitPayMoney.text = "¥" + waitPayMoney.toDouble().toDecimal2()
            if (info.appreciationServiceCharge == null) {
                groupService.setGone()
            } else {
                groupService.setVisible()
                // The goods value is followed by 万 as its unit.
                tvGoodsValue.text =
                    "¥" + info.appreciationServiceCharge!!.toDecimal2() + "  货值¥${info.goodsValue?.toDecimal2()}万"
            }
            if (info.insuraNo.isNullOrEmpty()) {
                groupInsure.setGone()
            } else {
                groupInsure.setVisible()
                tvInsureNumber.text = info.insuraNo
            }
            tvEstimateTime.text = info.estimatedTime
            tvOnlineTime.text = info.bdsPositionTime

        }
    }

    /**
     * Picks the weight to show. When pricingMethod is not 1 and the status is above 110: at 120
     * the loading net weight is used; from 130 to 499 freightCalculationMode selects loading (1),
     * unloading (2) or the smaller of the two (3); other statuses keep the order weight. All other
     * cases split the order weight and volume evenly over needCarNum cars.
     */
    private fun getGoodsWeight(info: WaybillInfo): String {
        val goodsWeightUnit = getGoodsWeightUnit(info.computeType)
        var cubicWeight = info.orderGoodsWeightCube
        var weight = info.orderGoodsWeight
        if (info.pricingMethod != 1 && info.status > 110) {
            if (info.status == 120) {
                weight = info.loadingNetWeight ?: 0.0
            } else if (info.status in 130..499) {
                when (info.freightCalculationMode) {
                    1 -> weight = info.loadingNetWeight ?: 0.0
                    2 -> weight = info.unloadingNetWeight ?: 0.0
                    3 -> {
                        val loadingWeight = info.loadingNetWeight ?: 0.0
                        val unloadingWeight = info.unloadingNetWeight ?: 0.0
                        weight = if (loadingWeight < unloadingWeight) loadingWeight else unloadingWeight
                    }
                }
            }
        } else {
            //需要的车辆数
            val needCarNum = info.needCarNum
            // Divides to 2 decimals. Example: 60 tons over 3 cars gives 20.00 per car.
            weight = weight?.let { NumberUtil.div(it, needCarNum?.toDouble(), 2) }
            cubicWeight = cubicWeight?.let { NumberUtil.div(it, needCarNum?.toDouble(), 2) }
        }
        // The first form shows one value with the unit chosen by computeType. The second form adds
        // tons and cubic metres separately and leaves out any value that is null.
        return if (info.pricingMethod != 1 && info.status > 110) {
            "，共${weight?.toDecimal2()}${goodsWeightUnit}"
        } else {
            (if (weight != null) "，共${weight.toDecimal2()}吨" else "")  + (if (cubicWeight != null) "，共${cubicWeight.toDecimal2()}方" else "")
        }
    }

    /**
     * Leaves the freeze panel untouched when there is no audit status; it does not hide a panel an
     * earlier load made visible.
     */
    private fun showFreezeInfo(info: WaybillInfo) {
        if (info.freezeAuditStatus == null) {
            return
        }
        binding.apply {
            llFreezeInfo.setVisible()
            // 0 and 1 have their own labels; every other freezeStatus is shown as unfrozen.
            tvFreezeStatus.text = when(info.freezeStatus) {
                0 -> "未冻结"
                1 -> "已冻结"
                else -> "已解冻"
            }
            clFreezeInfo.setVisible()
            tvFreezeReason.text = if (info.freezeReason == 1) "回单不合格" else "货物运输异常"
            var freezeTypeText = ""
            // Types are joined with a full-width comma and the trailing one is removed, so [1, 4]
            // becomes "未盖章，货物破损".
            info.freezeType?.forEach { type ->
                freezeTypeText += mFreezeType[type] + "，"
            }
            tvFreezeType.text = freezeTypeText.removeSuffix("，")
            tvFreezeDesc.text = info.freezeRemark
            tvFreezeDays.text = "${info.freezeDays}天"
            // The start and end time rows appear only when the audit status is 2, and the unfreeze
            // reason only when freezeStatus is 2.
            groupFreezeStartTime.setVisible(info.freezeAuditStatus == 2)
            tvFreezeStartTime.text = info.freezeAuditTime
            groupFreezeEndTime.setVisible(info.freezeAuditStatus == 2)
            tvFreezeEndTime.text = info.unfreezeTime
            groupUnfreezeReason.setVisible(info.freezeStatus == 2)
            tvUnfreezeReason.text = info.unfreezeReason
        }
    }

    /**
     * At 120 only the load section is shown, and only load pictures can be edited. For the listed
     * statuses all three sections are shown, editable only at 130 and 220. Pictures are fetched
     * only in these cases; any other status changes nothing here.
     */
    private fun setWaybillPictureVisibility(status: Int) {
        binding.apply {
            when (status) {
                120 -> {
                    this.tvLoad.visibility = View.VISIBLE
                    this.tvLoadInfo.setVisible()
                    rvLoadPicture.visibility = View.VISIBLE
                    this@WaybillDetailActivity.mLoadPicCanEdit = true
                    this@WaybillDetailActivity.mUnloadPicCanEdit = false
                    this@WaybillDetailActivity.mReceiptPicCanEdit = false
                    mLoadAdapter.setImageCanDelete(true)
                    mUnLoadAdapter.setImageCanDelete(false)
                    mReceiptAdapter.setImageCanDelete(false)
                    getWaybillPicture()
                }
                130, 200, 210, 220, 230, 240, 250, 300, 310, 320, 330, 340, 500 -> {
                    this.tvLoad.setVisible()
                    this.tvLoadInfo.setVisible()
                    rvLoadPicture.setVisible()
                    this.tvUnload.setVisible()
                    this.tvUnloadInfo.setVisible()
                    rvUnloadPicture.setVisible()
                    this.tvReceipt.setVisible()
                    this.tvReceiptInfo.setVisible()
                    rvReceipt.setVisible()
                    if (status != 130 && status != 220) {
                        this@WaybillDetailActivity.mLoadPicCanEdit = false
                        this@WaybillDetailActivity.mUnloadPicCanEdit = false
                        this@WaybillDetailActivity.mReceiptPicCanEdit = false
                        mLoadAdapter.setImageCanDelete(false)
                        mUnLoadAdapter.setImageCanDelete(false)
                        mReceiptAdapter.setImageCanDelete(false)
                    } else {
                        this@WaybillDetailActivity.mLoadPicCanEdit = true
                        this@WaybillDetailActivity.mUnloadPicCanEdit = true
                        this@WaybillDetailActivity.mReceiptPicCanEdit = true
                        mLoadAdapter.setImageCanDelete(true)
                        mUnLoadAdapter.setImageCanDelete(true)
                        mReceiptAdapter.setImageCanDelete(true)
                    }
                    getWaybillPicture()
                }
            }
        }
    }

    private fun setBottomButtonVisibility(info: WaybillInfo) {
        binding.apply {
            val status = info.status
            // The freeze button needs a status from 130 to 229, and also no audit yet, audit
            // status 1, or a freezeStatus of 2.
            val isShowFreezeButton = status in 130..229
            val isShowFreezeBtn = info.freezeAuditStatus == null || info.freezeAuditStatus == 1 || info.freezeStatus == 2
            llFreeze.setVisible(isShowFreezeButton && isShowFreezeBtn)
            llUnfreeze.setVisible(info.freezeStatus == 1)
            // The change-freight button is shown for any type other than 1 when status is 130 or
            // 220, or at 120 with pricingMethod 1. It is never hidden here, so it stays shown
            // after a reload that no longer matches.
            if (info.type != 1 && ((info.pricingMethod == 1 && status == 120) || status == 130 || status == 220)) {
                llChangeMoney.setVisible()
            }
            // Statuses without their own branch show only the complaint button.
            when (status) {
                90 -> showBottomLayout(
                    showDelete = false,
                    showComplaint = false,
                    showCloseWaybill = false,
                    showConfirmLoad = false,
                    showConfirmArrived = false
                )
                95 -> showBottomLayout(
                    showDelete = true,
                    showComplaint = false,
                    showCloseWaybill = false,
                    showConfirmLoad = false,
                    showConfirmArrived = false
                )
                100 -> showBottomLayout(
                    showDelete = false,
                    showComplaint = false,
                    showCloseWaybill = true,
                    showConfirmLoad = false,
                    showConfirmArrived = false
                )
                110 -> showBottomLayout(
                    showDelete = false,
                    showComplaint = true,
                    showCloseWaybill = true,
                    showConfirmLoad = true,
                    showConfirmArrived = false
                )
                120 -> showBottomLayout(
                    showDelete = false,
                    showComplaint = true,
                    showCloseWaybill = true,
                    showConfirmLoad = false,
                    showConfirmArrived = true
                )
                130, 220 -> showBottomLayout(
                    showDelete = false,
                    showComplaint = true,
                    showCloseWaybill = true,
                    showConfirmLoad = false,
                    showConfirmArrived = false
                )
                else -> showBottomLayout(
                    showDelete = false,
                    showComplaint = true,
                    showCloseWaybill = false,
                    showConfirmLoad = false,
                    showConfirmArrived = false
                )
            }
        }
    }

    private fun showBottomLayout(showDelete: Boolean, showComplaint: Boolean, showCloseWaybill: Boolean, showConfirmLoad: Boolean, showConfirmArrived: Boolean) {
        binding.apply {
            llDelete.setVisible(showDelete)
            llComplaint.setVisible(showComplaint)
            llCloseWaybill.setVisible(showCloseWaybill)
            // The showConfirmLoad flag controls llUploadPicture, whose click runs the pre-load
            // check.
            llUploadPicture.setVisible(showConfirmLoad)
            llConfirmArrived.setVisible(showConfirmArrived)
        }
    }

    /**
     * Status text and colour come from the status maps. For any status other than 130 the !! needs
     * a colour entry for that status. At 130 the text depends on three fields: receipt 1 with
     * colseStatus 0 and modifyShippingStatus 0 shows "复核中", otherwise "已到达".
     */
    private fun setState(status: Int) {
        binding.apply {
            if (this@WaybillDetailActivity.mWaybillInfo?.status != 130) {
                tvWaybillState.text = waybillStatusMap[this@WaybillDetailActivity.mWaybillInfo?.status]
                tvWaybillState.setTextColor(waybillStatusColorMap[this@WaybillDetailActivity.mWaybillInfo?.status]!!)
            } else {
                tvWaybillState.text = if (this@WaybillDetailActivity.mWaybillInfo!!.receipt == 1
                    && this@WaybillDetailActivity.mWaybillInfo!!.colseStatus == 0
                    && this@WaybillDetailActivity.mWaybillInfo!!.modifyShippingStatus == 0) {
                    "复核中"
                } else {
                    "已到达"
                }
                tvWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }
        }
    }

    /**
     * Splits the space left after 29dp of side padding and three 111dp items into two gaps.
     * Example: if dp2px maps 1dp to 3px on a 1200px screen, 1200 - 87 - 999 = 114, which gives
     * 57px per gap.
     */
    private fun calculateItemPadding(): Int {
        val leftRightPaddingSum = AutoSizeUtils.dp2px(this, 20f) + AutoSizeUtils.dp2px(this, 9f)
        val screenWidth = ScreenUtils.getScreenWidth()
        val itemWidth = AutoSizeUtils.dp2px(this, 111f)
        val itemPaddingSum = screenWidth - leftRightPaddingSum - itemWidth * 3
        return itemPaddingSum / 2
    }

    /**
     * Looks up the label whose value matches; it returns "" when nothing matches, including before
     * goodsTypeList has loaded.
     */
    private fun getGoodsTypeName(goodsType: String): String {
        mCommonViewModel.goodsTypeList.forEach {
            if (it.value == goodsType) {
                return it.label
            }
        }
        return ""
    }



    private fun setFromAndToMarker() {
        mAMap?.addMarker(
            MarkerOptions()
                .position(
                    AMapUtil.convertToLatLng(
                        LatLonPoint(
                            mWaybillInfo?.consignorLon ?: 0.0,
                            mWaybillInfo?.consignorLat ?: 0.0
                        )
                    )
                )
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start))
        )
        mAMap?.addMarker(
            MarkerOptions()
                .position(
                    AMapUtil.convertToLatLng(
                        LatLonPoint(
                            mWaybillInfo?.consigneeLon ?: 0.0,
                            mWaybillInfo?.consigneeLat ?: 0.0
                        )
                    )
                )
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))
        )
    }


    // ----------------------------------- 地图相关 ----------------------------
    internal fun initMap() {
        // Runs its setup only once; later calls return as soon as a map is held.
        if (mAMap != null) return
        mAMap = binding.mapview.map
        binding.mapContainer.setScrollView(binding.scrollview)
        if (mAMapNavi == null) {
            // If AMapNavi cannot be created the error is logged and the map works without a
            // planned route, because the calls on mAMapNavi are null-safe.
            try {
                mAMapNavi = AMapNavi.getInstance(this)
            } catch (e: Exception) {
                Log.i(getTAG(), "init AMapNavi error: ${e.message}")
            }
        }

        // The navigation callback draws the planned route once calculateDriveRoute from
        // searchRouteResult has finished.
        val naviListener = MapNaviListener { result ->
            drawPlanRoute(result) // 绘制规划路线
        }
        mNaviListener = naviListener
        mAMapNavi?.addAMapNaviListener(naviListener)

        mAMap?.setOnMarkerClickListener { marker ->
            marker.showInfoWindow()
            // Returning true consumes the click, so only the info window opens.
            true
        }

        mAMap?.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            // Returns the custom layout as the whole window, not just its contents.
            override fun getInfoWindow(p0: Marker): View {
                return getInfoContents(p0)
            }

            override fun getInfoContents(marker: Marker?): View {
                val layoutInflater = LayoutInflater.from(this@WaybillDetailActivity)
                val infoWindow = layoutInflater.inflate(R.layout.layout_custom_info_window, null)
                infoWindow.findViewById<TextView>(R.id.tv_address).text = "经度：${marker?.position?.longitude}\n纬度：${marker?.position?.latitude}\n地址：${getAddressByMarker(marker)}"
                return infoWindow
            }

        })
    }

    override fun onDestroy() {
        // The listener is removed before the shared navigation instance is destroyed; the map view
        // is destroyed before the superclass call.
        mNaviListener?.also { mAMapNavi?.removeAMapNaviListener(it) }
        mNaviListener = null
        if (mAMapNavi != null) {
            AMapNavi.destroy()
            mAMapNavi = null
        }
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    private fun getAddressByMarker(marker: Marker?): String {
        // Compares the marker position for exact equality, first with the consignor, then the
        // consignee, then each track point in mWaybillTrackList. A marker matching none of them
        // gets "".
        return if (marker?.position?.latitude == mWaybillInfo?.consignorLat  && marker?.position?.longitude == mWaybillInfo?.consignorLon) {
            // 起点
            mWaybillInfo?.consignorAddress ?: ""
        } else if (marker?.position?.latitude == mWaybillInfo?.consigneeLat && marker?.position?.longitude == mWaybillInfo?.consigneeLon) {
            // 终点
            mWaybillInfo?.consigneeAddress ?: ""
        }else {
            mWaybillTrackList.firstOrNull {
                it.lat == marker?.position?.latitude && it.lng == marker?.position?.longitude
            }?.address ?: ""
        }

    }


    /**
     * 以发货地为起点、收货地为终点，按排序后的装卸货地址作为途经点计算驾车路线
     */
    internal fun searchRouteResult( pointList: List<WaybillTrack>) {
        // The track list is stored before the coordinate checks, so marker addresses can be looked
        // up even when no route is calculated.
        this.mWaybillTrackList = pointList
        if (mWaybillInfo?.consignorLat == null) {
            showShortToast("未获取到起点信息")
            return
        }
        if (mWaybillInfo?.consignorLon == null) {
            showShortToast("未获取到起点信息")
            return
        }
        if (mWaybillInfo?.consigneeLat == null) {
            showShortToast("未获取到终点信息")
            return
        }
        if (mWaybillInfo?.consigneeLon == null) {
            showShortToast("未获取到终点信息")
            return
        }

        val start = NaviLatLng(mWaybillInfo?.consignorLat ?: 0.0, mWaybillInfo?.consignorLon ?: 0.0)
        startList.clear()
        startList.add(start)
        val end = NaviLatLng(mWaybillInfo?.consigneeLat ?: 0.0, mWaybillInfo?.consigneeLon ?: 0.0)
        endList.clear()
        endList.add(end)
        // Waypoints are the origin stops sorted by index, then the destination stops sorted by
        // index. A stop with a null coordinate uses 0.0 for it.
        val wpList = mutableListOf<NaviLatLng>()
        mWaybillInfo?.also { wbInfo ->
            wbInfo.shipmentAddress?.also { shipment ->
                shipment.originInfo?.also { list ->
                    for (p in list.sortedBy { it.index }) {
                        val point = NaviLatLng(p.lat?.toDouble() ?: 0.0, p.lon?.toDouble() ?: 0.0)
                        wpList.add(point)
                    }
                }
                shipment.destinationInfo?.also { list ->
                    for (p in list.sortedBy { it.index }) {
                        val point = NaviLatLng(p.lat?.toDouble() ?: 0.0, p.lon?.toDouble() ?: 0.0)
                        wpList.add(point)
                    }
                }
            }
        }
        mAMapNavi?.calculateDriveRoute(startList, endList, wpList, 10)
    }

    /**
     * Uses only the first route id in the result. Every step's coordinates are joined into one
     * polyline with start and end markers, and the camera then moves to frame the start and end.
     * Without a route id or a matching path nothing is drawn.
     */
    private fun drawPlanRoute(result: AMapCalcRouteResult?) {
        val naviPaths = mAMapNavi?.naviPaths
        val pathId: AMapNaviPath? = result?.routeid?.firstOrNull()?.let { naviPaths?.get(it) }
        if (pathId != null) {
            val steps = pathId.steps
            val options = PolylineOptions()
            for (s in steps) {
                for (p in s.coords) {
                    options.add(LatLng(p.latitude, p.longitude))
                }
            }
            options.color(getCompatColor(R.color.ui_examine_success))
            options.width(15f)
            mPlanRoute = mAMap?.addPolyline(options)
            mAMap?.addMarker(
                MarkerOptions()
                    .position(
                        AMapUtil.convertToLatLng(
                            LatLonPoint(
                                mWaybillInfo?.consignorLat!!,
                                mWaybillInfo?.consignorLon!!
                            )
                        )
                    )
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.navi_start))
            )
            mAMap?.addMarker(
                MarkerOptions()
                    .position(
                        AMapUtil.convertToLatLng(
                            LatLonPoint(
                                mWaybillInfo?.consigneeLat!!,
                                mWaybillInfo?.consigneeLon!!
                            )
                        )
                    )
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.navi_end))
            )
            zoomToSpan()
        }
    }

    /**
     * Joins all track points into the driver polyline. The load marker goes on the first LOAD-type
     * track and the unload marker on the last UNLOAD-type track. Types are compared as the enum's
     * type turned into a string, and every point needs non-null lat and lng.
     */
    internal fun drawDriverRoute(trackList: List<WaybillTrack>?) {
        if (trackList.isNullOrEmpty()) return

        val points = arrayListOf<LatLng>()
        trackList.forEach {
            points.add(LatLng(it.lat!!, it.lng!!))
        }

        val loadTrack = trackList.firstOrNull {
            it.type == LocationTypeEnum.LOAD.type.toString()
        }
        val unloadTrack = trackList.lastOrNull {
            it.type == LocationTypeEnum.UNLOAD.type.toString()
        }
        loadTrack?.also {
            mLoadMarker = mAMap?.addMarker(
                MarkerOptions()
                    .position(AMapUtil.convertToLatLng(LatLonPoint(it.lat!!, it.lng!!)))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_load))
            )
        }
        unloadTrack?.also {
            mUnloadMarker = mAMap?.addMarker(
                MarkerOptions()
                    .position(AMapUtil.convertToLatLng(LatLonPoint(it.lat!!, it.lng!!)))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_unload))
            )
        }

        mDriverRoute = mAMap?.addPolyline(
            PolylineOptions()
                .addAll(points)
                .width(15f)
                .color(getCompatColor(R.color.ui_1677FF))
        )
    }

    internal fun drawTrunkRoute(trackList: List<WaybillTrack>?) {
        if (trackList.isNullOrEmpty()) return

        val points = arrayListOf<LatLng>()
        trackList.forEach {
            points.add(LatLng(it.lat!!, it.lng!!))
        }
        // The newest-position marker is placed on the last track point only at status 120.
        if (mWaybillInfo?.status == 120) {
            val lastTrack = trackList[trackList.size - 1]
            mNewMarker = mAMap?.addMarker(
                MarkerOptions()
                    .position(AMapUtil.convertToLatLng(LatLonPoint(lastTrack.lat!!, lastTrack.lng!!)))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.navi_new))
            )
        }

        mTrunkRoute = mAMap?.addPolyline(
            PolylineOptions()
                .addAll(points)
                .width(15f)
                .color(getCompatColor(R.color.colorPrimary))
        )
    }

    private fun drawRoute(path: AMapNaviPath) {
        mThroughPointList.clear()
        if (path.wayPoint == null || path.wayPoint.isEmpty()) {
            for (i in 1..16) {
                path.coordList.getOrNull(path.coordList.indices.random())?.also {
                    mThroughPointList.add(LatLonPoint(it.latitude, it.longitude))
                }
            }
        } else {
            for (p in path.wayPoint) {
                mThroughPointList.add(LatLonPoint(p.latitude, p.longitude))
            }
        }
        val loadPoint = waybillTrackToLatLonPoint(LocationTypeEnum.LOAD.type.toString())
        val unloadPoint = waybillTrackToLatLonPoint(LocationTypeEnum.UNLOAD.type.toString())
        loadPoint?.also { mThroughPointList.remove(it) }
        unloadPoint?.also { mThroughPointList.remove(it) }
        if (mThroughPointList.size >= 3) {
            mThroughPointList.removeFirst()
            mThroughPointList.removeLast()
        }
        val mStartPoint = LatLonPoint(path.startPoint.latitude, path.startPoint.longitude)
        val mEndPoint = LatLonPoint(path.endPoint.latitude, path.endPoint.longitude)
        val routeOverlay = DrivingRouteOverlay(
            this@WaybillDetailActivity,
            mAMap,
            path,
            mStartPoint,
            mEndPoint,
            loadPoint,
            unloadPoint,
            mThroughPointList
        )
        routeOverlay.setThroughPointIconVisibility(mThroughPointList.isNotEmpty())
        routeOverlay.setNodeIconVisibility(false)
        routeOverlay.setIsColorfulline(false)
        routeOverlay.removeFromMap()
        routeOverlay.addToMap()
        routeOverlay.zoomToSpan()
    }

    private fun waybillTrackToLatLonPoint(type: String): LatLonPoint? {
        val track = mWaybillTrackList.firstOrNull { it.type == type }
        return if (track != null) {
            LatLonPoint(track.lat ?: 0.0, track.lng ?: 0.0)
        } else null
    }

    /**
     * 设置显示的下边界区域
     */
    private fun zoomToSpan() {
        // Frames only the start and end points with 100 px of margin. Any exception, including
        // from empty start or end lists, is printed and the camera stays where it is.
        if (mAMap == null) return
        try {
            val bounds = latLngBounds
            mAMap!!.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds, 100
                )
            ) // 第二个参数为四周留空宽度
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private val latLngBounds: LatLngBounds
        get() {
            val builder = LatLngBounds.builder()
            // Reads the single points that searchRouteResult put into each list.
            val start = startList[0]
            val end = endList[0]
            builder.include(LatLng(start.latitude, start.longitude))
            builder.include(LatLng((end.latitude), (end.longitude)))
            return builder.build()
        }

    companion object {
        const val LOAD_PICTURE = 0
        const val UNLOAD_PICTURE = 1
        const val RECEIPT_PICTURE = 2
    }

}
