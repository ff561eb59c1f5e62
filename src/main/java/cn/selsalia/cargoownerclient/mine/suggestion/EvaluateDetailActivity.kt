/*
 * Shows the details of one review together with the waybill it belongs to. initView reads the ids
 * and an optional review object from the intent, sets up two read-only picture grids, starts three
 * lifecycle-bound collectors and then requests data. The waybill request and the picture request
 * run in sequence, because the picture request is only issued from updateView after the waybill
 * info arrives. The review is drawn straight from the intent object when present, otherwise it is
 * fetched and drawn by the review collector.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.hutool.core.util.NumberUtil
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.common.getGoodsWeightUnit
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.ActivityEvaluateDetailBinding
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateDetailInfo
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.toDecimal2
import cn.selsalia.cargoownerclient.view.GridSpacingItemDecoration
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.adapter.WaybillDetailPictureAdapter
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 评价详情
 */
class EvaluateDetailActivity : BaseActivity<ActivityEvaluateDetailBinding>() {

    /**
     * Review id from the intent; when null or empty, the review is looked up by waybill id
     * instead.
     */
    private var mEvaluateId: String? = null

    /**
     * -1 marks that no waybill id was passed, and loadEvaluateData then makes no request.
     */
    private var mWaybillId: Int = -1

    /**
     * Set by the waybill collector from each successful result, including a null data value.
     */
    private var mWaybillInfo: WaybillInfo? = null

    /**
     * Kept across picture results, so an empty or null loading list in a later result leaves the
     * previous pictures showing.
     */
    private var mLoadPicList: MutableList<WaybillPictureInfo> = mutableListOf()

    private var mReceiptPicList: MutableList<WaybillPictureInfo> = mutableListOf()

    private val mLoadAdapter: WaybillDetailPictureAdapter by lazy { WaybillDetailPictureAdapter() }

    private val mReceiptAdapter: WaybillDetailPictureAdapter by lazy { WaybillDetailPictureAdapter() }

    private val mViewModel: WayBillViewModel by viewModels()

    private val mCommonViewModel: CommonViewModel by viewModels()

    private val mSuggestionViewModel: SuggestionViewModel by viewModels()

    /**
     * Read lazily, so the list is taken from the view model on the first goods type lookup, not at
     * construction.
     */
    private val mGoodsTypeList: List<DictInfo> by lazy { mCommonViewModel.goodsTypeList }

    override fun initView(savedInstanceState: Bundle?) {
        mWaybillId = intent.getIntExtra("key_waybill_id", -1)
        mEvaluateId = intent.getStringExtra("key_evaluate_id")
        val evaluateDetailInfo =
            intent.getSerializableExtra("key_evaluate_info") as? EvaluateDetailInfo
        binding.apply {
            titleViewWaybillDetail.setTitleBackListener {
                finish()
            }
            // The same decoration instance is added to both grids, so both use three columns and
            // the same computed gap.
            val space = calculateItemPadding()
            val spaceItemDecoration = GridSpacingItemDecoration(3, space, false)
            rvLoadPicture.adapter = mLoadAdapter
            rvLoadPicture.addItemDecoration(spaceItemDecoration)
            mLoadAdapter.setImageCanDelete(false)
            rvReceipt.adapter = mReceiptAdapter
            rvReceipt.addItemDecoration(spaceItemDecoration)
            mReceiptAdapter.setImageCanDelete(false)

        }
        // Collectors are started before any request so that results emitted later are received.
        launchAndCollect()
        loadData()
        // A review passed in the intent is shown directly and no review request is made.
        if (evaluateDetailInfo != null) {
            updateEvaluateView(
                evaluateDetailInfo.evaluateLevel,
                evaluateDetailInfo.evaluateLabel,
                evaluateDetailInfo.evaluateMessage
            )
        } else {
            loadEvaluateData()
        }
    }

    /**
     * 加载评价详情数据
     */
    private fun loadEvaluateData() {
        // If both ids are missing, no request is sent and only the collector's hideLoading would
        // clear this indicator.
        showLoading()
        if (mEvaluateId.isNullOrEmpty()) {
            //运单id不为空时
            if (mWaybillId != -1) {
                mSuggestionViewModel.getEvaluateDetail(mWaybillId, null)
            }
        } else {
            //评价id不为空时
            mSuggestionViewModel.getEvaluateDetail(null, mEvaluateId)
        }
    }

    /**
     * 加载订单详情数据
     */
    private fun loadData() {
        showLoading()
        // Sent even when mWaybillId is -1, unlike the review request.
        mViewModel.getWaybillInfo(mWaybillId)
    }

    /**
     * 加载装货签收回单照片
     */
    private fun getWaybillPicture() {
        showLoading()
        mViewModel.getWaybillPicture(mWaybillId)
    }

    private fun launchAndCollect() {
        // Each collector below handles the newest replayed value when the replay cache holds any,
        // then clears the cache so the same result is not handled again when the lifecycle
        // restarts.
        val evaluateDetailInfo = mSuggestionViewModel.evaluateDetailInfo
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                evaluateDetailInfo.collect { value ->
                    //重放缓存不为空时优先处理缓存中最新的结果，处理后清空缓存
                    val hasReplay = evaluateDetailInfo.replayCache.isNotEmpty()
                    // The value to handle is the newest replayed item, or the emitted value when
                    // the cache is empty.
                    val result = if (hasReplay) evaluateDetailInfo.replayCache.last() else value
                    // Called for every result before handleResult, so each request's indicator is
                    // cleared whether the call succeeded or not.
                    hideLoading()
                    result.handleResult({
                        result.data?.let {
                            updateEvaluateView(it.evaluateLevel, it.evaluateLabel, it.evaluateMessage)
                        }
                    })
                    if (hasReplay) {
                        evaluateDetailInfo.resetReplayCache()
                    }
                }
            }
        }
        val waybillInfo = mViewModel.waybillInfo
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                waybillInfo.collect { value ->
                    val hasReplay = waybillInfo.replayCache.isNotEmpty()
                    val result = if (hasReplay) waybillInfo.replayCache.last() else value
                    hideLoading()
                    result.handleResult({
                        // Stored before drawing so the field always matches the last handled
                        // result.
                        mWaybillInfo = result.data
                        // updateView also triggers the picture request.
                        result.data?.let { it1 -> updateView(it1) }
                    })
                    if (hasReplay) {
                        waybillInfo.resetReplayCache()
                    }
                }
            }
        }
        val waybillPictureResponse = mViewModel.waybillPictureResponse
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                waybillPictureResponse.collect { value ->
                    val hasReplay = waybillPictureResponse.replayCache.isNotEmpty()
                    val result = if (hasReplay) waybillPictureResponse.replayCache.last() else value
                    hideLoading()
                    result.handleResult({
                        val data = result.data
                        //装货照片
                        data?.loading?.let { loadingPic ->
                            if (loadingPic.isNotEmpty()) {
                                binding.tvLoad.visibility = View.VISIBLE
                                binding.rvLoadPicture.visibility = View.VISIBLE
                                // The header and grid are made visible only for a non-empty list;
                                // they are never hidden again here.
                                mLoadPicList = loadingPic as MutableList<WaybillPictureInfo>
                            }
                        }
                        //签收回单照片
                        data?.receipt?.let {
                            if (it.isNotEmpty()) {
                                binding.tvReceipt.visibility = View.VISIBLE
                                binding.rvReceipt.visibility = View.VISIBLE
                                mReceiptPicList = it as MutableList<WaybillPictureInfo>
                            }
                        }
                        // Both adapters are refreshed on every result, using whatever lists are
                        // currently held.
                        mLoadAdapter.setList(mLoadPicList)
                        mReceiptAdapter.setList(mReceiptPicList)
                    })
                    if (hasReplay) {
                        waybillPictureResponse.resetReplayCache()
                    }
                }
            }
        }
    }


    /**
     * Draws the review: level picks the icon and text, the comma-separated labels fill up to three
     * label views, and the message is shown only when non-empty.
     */
    private fun updateEvaluateView(
        evaluateLevel: Int?,
        evaluateLabel: String?,
        evaluateMessage: String?
    ) {
        // Levels 0, 1 and 2 map to the good, medium and bad icons; any other value or null leaves
        // the icon and text unchanged.
        when (evaluateLevel) {
            0 -> {
                binding.ivEvaluateType.setImageResource(
                    R.drawable.ic_evaluate_good_big_selected
                )
                binding.tvEvaluateType.text = "好评"
            }
            1 -> {
                binding.ivEvaluateType.setImageResource(
                    R.drawable.ic_evaluate_medium_big_selected
                )
                binding.tvEvaluateType.text = "中评"
            }
            2 -> {
                binding.ivEvaluateType.setImageResource(
                    R.drawable.ic_evaluate_bad_big_selected
                )
                binding.tvEvaluateType.text = "差评"
            }
        }
        // With no labels, the label block keeps its previous visibility.
        if (evaluateLabel.isNullOrEmpty().not()) {
            binding.fblLabel.setVisible()
            // For example "on time,polite" gives two parts, so tvLabel3 is hidden; parts beyond
            // the third are not shown.
            val split = evaluateLabel?.split(",")
            binding.tvLabel1.setLabelVisibility(split?.getOrNull(0))
            binding.tvLabel2.setLabelVisibility(split?.getOrNull(1))
            binding.tvLabel3.setLabelVisibility(split?.getOrNull(2))
        }
        if (evaluateMessage.isNullOrEmpty().not()) {
            binding.tvEvaluateContent.visibility = View.VISIBLE
            binding.tvEvaluateContent.text = evaluateMessage
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateView(info: WaybillInfo) {
        binding.apply {
            // Called first, so the picture request starts each time waybill info is drawn.
            getWaybillPicture()
            tvWaybillNumber.text = "运单号${info.number}"
            tvSendAddress.text = info.consignorAddress
            tvReceiveAddress.text = info.consigneeAddress
            // Each phone is prefixed with four spaces only when present, so "Li" with mobile "138"
            // and no fixed phone becomes "Li    138".
            val sendPhone = if (info.consignorMobile.isNullOrEmpty()) {
                ""
            } else {
                "    ${info.consignorMobile}"
            }
            val sendTelephone = if (info.consignorFixedPhone.isNullOrEmpty()) {
                ""
            } else {
                "    ${info.consignorFixedPhone}"
            }
            tvSendName.text = "${info.consignorName}$sendPhone$sendTelephone"
            val receivePhone = if (info.consigneeMobile.isNullOrEmpty()) {
                ""
            } else {
                "    ${info.consigneeMobile}"
            }
            val receiveTelephone = if (info.consigneeFixedPhone.isNullOrEmpty()) {
                ""
            } else {
                "    ${info.consigneeFixedPhone}"
            }
            tvReceiveName.text = "${info.consigneeName}$receivePhone$receiveTelephone"
            tvDriverName.text = "${info.driverName}" + "    ${info.driverMobile}"
            val trailerCarNumberPlate = info.trailerCarNumberPlate
            // A trailer plate such as "A123挂" becomes "（挂）A123"; an empty plate adds nothing.
            val trailerCarNumberPlatePre = if (trailerCarNumberPlate.isNullOrEmpty()) {
                ""
            } else {
                "（挂）" + trailerCarNumberPlate.removeSuffix("挂")
            }
            tvCarNumber.text = "${info.carNumberPlate}" + "   ${trailerCarNumberPlatePre}"
            val weightUnitStr = getGoodsWeightUnit(info.computeType)
            // Stays 0.0 for status 500, for a status between 110 and 130 other than 120, or for a
            // freightCalculationMode other than 1, 2 or 3.
            var finalWeight = 0.0
            // When pricingMethod is 1, the weight is always the per-car share of the order weight,
            // regardless of status.
            if(info.pricingMethod != 1) {
                when {
                    info.status == 500 -> {
                    }
                    info.status <= 110 -> {
                        // Order weight split across the cars needed, to two decimals: 30 over 4
                        // cars gives 7.5.
                        finalWeight = NumberUtil.div(info.orderGoodsWeight, info.needCarNum?.toDouble(), 2)
                    }
                    info.status == 120 -> {
                        finalWeight = info.loadingNetWeight?: 0.0
                    }
                    info.status >= 130 -> {
                        when (info.freightCalculationMode) {
                            1 -> {
                                finalWeight = info.loadingNetWeight?: 0.0
                            }
                            2 -> {
                                finalWeight = info.unloadingNetWeight?: 0.0
                            }
                            3 -> {
                                val loadingNetWeight: Double = info.loadingNetWeight?: 0.0
                                val unloadingNetWeight: Double = info.unloadingNetWeight?: 0.0
                                // Mode 3 takes the smaller net weight: loading 10.2 and unloading
                                // 9.8 gives 9.8.
                                finalWeight = if (loadingNetWeight < unloadingNetWeight) {
                                    loadingNetWeight
                                } else {
                                    unloadingNetWeight
                                }
                            }
                        }
                    }
                }
            }else{
                finalWeight = NumberUtil.div(info.orderGoodsWeight, info.needCarNum?.toDouble(), 2)
            }
            val str = "，共${finalWeight.toDecimal2()}$weightUnitStr"
            // A null goods quantity is shown as 1 piece.
            tvGoodsInfo.text = "${info.goodsName}；共${info.goodsQuantity ?: 1}件${str}"

            // A null goods type is looked up as an empty string.
            tvGoodsType.text = getGoodsTypeName(info.goodsType ?: "")
            // The freight row is hidden when freight is null and shown with two decimals
            // otherwise.
            if (info.freight == null) {
                binding.groupMoney.setGone()
            } else {
                binding.groupMoney.setVisible()
                tvWaybillMoney.text = "¥${info.freight.toDecimal2()}"
            }
            if (info.invoiceAmount == null) {
                binding.groupInvoiceMoney.setGone()
            } else {
                binding.groupInvoiceMoney.setVisible()
                tvInvoiceMoney.text = "¥${info.invoiceAmount.toDecimal2()}"
            }
            // The value-added service text depends only on whether a service charge exists; the
            // goods value may then print as null.
            tvGoodsValue.text =
                if (info.appreciationServiceCharge == null) "未选择" else "已选择  货值¥${
                    info.goodsValue?.toDecimal2()
                }"
            // The leader rows are shown only when a captain id is set and are never hidden here.
            if (info.carCaptainId != null) {
                binding.textViewLeader.visibility = View.VISIBLE
                binding.tvLeaderName.visibility = View.VISIBLE
                binding.tvLeaderName.text = "${info.carCaptainName}    ${info.carCaptainMobile}"
            }
        }
    }

    /**
     * Hides the label when its text is null or empty, otherwise shows it with that text.
     */
    private fun TextView.setLabelVisibility(content: String? = null) {
        if (content.isNullOrEmpty()) {
            setGone()
        } else {
            setVisible()
            text = content
        }
    }

    /**
     * Returns the label of the first dictionary entry whose value equals goodsType, or an empty
     * string when none match.
     */
    private fun getGoodsTypeName(goodsType: String): String {
        mGoodsTypeList.forEach {
            if (it.value == goodsType) {
                return it.label
            }
        }
        return ""
    }

    /**
     * 获取item间的距离
     */
    private fun calculateItemPadding(): Int {
        // Horizontal padding on both sides, 10dp each.
        val padding = AutoSizeUtils.dp2px(this, 10 * 2f)
        val ratingWeight = AutoSizeUtils.dp2px(this, 9f)

        // Space left after the padding, an extra 9dp and three 111dp items, split over the two
        // gaps between three columns; for example, width 1080 at two pixels per dp gives (1080 -
        // 40 - 18 - 666) / 2 = 178.
        return (ScreenUtils.getScreenWidth() - padding - ratingWeight - AutoSizeUtils.dp2px(this, 111f) * 3) / 2

    }
}
