/*
 * Shows a statistics dashboard for an organization unit: waybill counts with a pie chart of status
 * percentages, delivery totals and daily averages, and the paid and invoiced amounts for one
 * month. initView sets up the chart, wires the click listeners, requests the department tree,
 * starts four lifecycle-bound collectors on the view model's flows, and then sets today's dates
 * and sends the three statistics requests. The date pickers and the department dialog update the
 * shared fields mStartDate, mEndDate, mSelectDate and mDeptId, then request again only the
 * statistics that depend on the changed value. Results arrive asynchronously through the flows and
 * are drawn by updateView, showDeliveryNum and showDeptTree.
 */
package cn.selsalia.cargoownerclient.mine.data

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.hutool.core.util.NumberUtil
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityDataCenterBinding
import cn.selsalia.cargoownerclient.utils.setInvisible
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.view.newdatepicker.CustomDatePicker
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * <p>description:数据中心
 * */
class DataCenterActivity : BaseActivity<ActivityDataCenterBinding>() {

    /**
     * Scoped to this activity by viewModels(); its four result flows are consumed in
     * launchAndCollect, and every load method below only triggers a request on it.
     */
    private val mViewModel: DataCenterViewModel by viewModels()

    /**
     * Day strings in "yyyy-MM-dd" form that bound the waybill count range; loadWaybillCount
     * appends the start and end times of day before sending them.
     */
    private var mStartDate = ""
    private var mEndDate = ""
    /**
     * Month key sent to getPayAmount; the month picker reopens on the first day of this month by
     * appending "-01".
     */
    private var mSelectDate = "" //yyyy-MM
    /**
     * Stays null until a department is picked in the dialog, and is sent as-is (null included) to
     * the waybill, delivery and payment requests.
     */
    private var mDeptId: String? = null

    /**
     * Replaced only when showDeptTree receives a non-empty tree; passed to SelectDeptDialog as the
     * full tree to choose from.
     */
    private var mDeptListData: MutableList<DeptInfo> = mutableListOf() //组织架构树状数据
    /**
     * Holds the selection returned by the dialog; its last element is the department whose id
     * becomes mDeptId.
     */
    private var mSelectDeptList: MutableList<DeptInfo> = mutableListOf() //已选中
    /**
     * Running sum of the slice percentages during one setChartData pass; getPercent reads it to
     * keep the total from passing 100.
     */
    private var mTotalPercent: Float = 0f //占饼图总百分比

    override fun initView(savedInstanceState: Bundle?) {

        with(binding.chart) {
            setUsePercentValues(true)//将饼图分块转记录为百分比
            description.isEnabled = false
            setNoDataText("暂无运单数据")
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setExtraOffsets(0f, 10f, 0f, 10f)
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(0)
            this.holeRadius = 58f
            this.transparentCircleRadius = 61f
            setDrawCenterText(true)
            setDrawEntryLabels(false)//不显示原始labels,留出百分比和对应颜色
            rotationAngle = -30f
            fragmentManager
            isRotationEnabled = false
            isHighlightPerTapEnabled = false
            animateY(1400, Easing.EaseInOutQuad) //开始加载
        }

        // The legend is hidden; slices have no labels and show only their percentage values drawn
        // outside the ring.
        val dotLegend = binding.chart.legend
        dotLegend.isEnabled = false

        setViewListeners()

        loadDeptData()

        launchAndCollect()

        // Starts the first round of statistics requests after the listeners and collectors are set
        // up.
        initDate()
    }

    /**
     * Sets the waybill range to today only and the pay month to the current month; dropLast(3)
     * removes the "-dd" part of "yyyy-MM-dd" to give "yyyy-MM".
     */
    private fun initDate() {
        val milliseconds = System.currentTimeMillis()
        val date1Str = TimeUtils.millis2String(milliseconds, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
        mSelectDate = date1Str.dropLast(3)

        mStartDate = date1Str
        mEndDate = date1Str
        binding.btnMyWalletSelectDate.text = TimeUtils.millis2String(milliseconds, SimpleDateFormat("yyyy年MM月", Locale.CHINA))
        binding.tvStartDate.text = date1Str
        binding.tvEndDate.text = date1Str

        loadWaybillCount()
        loadDeliveryNum()
        // No department has been chosen yet at this point, so null is passed explicitly, which
        // matches mDeptId.
        getPayAmount(mSelectDate, null)
    }

    private fun setViewListeners() = with(binding) {
        titleView.setTitleBackListener { finish() }

        val activity = this@DataCenterActivity

        //筛选时间
        btnMyWalletSelectDate.setOnClickListener {
            // Opens a month-only picker; the callback receives a "yyyy-MM-dd" string, which is cut
            // back to "yyyy-MM" for mSelectDate and reformatted for the button text.
            activity.showDatePicker(mSelectDate + "-01", showDay = false) {
                mSelectDate = it.dropLast(3)
                btnMyWalletSelectDate.text = TimeUtils.millis2String(TimeUtils.string2Millis(it, "yyyy-MM-dd"), "yyyy年MM月")
                // Only the payment figures depend on the selected month, so only that request is
                // sent again.
                getPayAmount(mSelectDate, mDeptId)
            }
        }

        //筛选开始时间
        tvStartDate.setOnClickListener {
            // The current end date is the picker's upper bound, and the lower bound is the
            // default, so the start picker offers nothing after the chosen end.
            showDatePicker(mStartDate, endDate = mEndDate, showDay = true) {
                tvStartDate.text = it
                mStartDate = it
                loadWaybillCount()
            }
        }

        //筛选结束时间
        tvEndDate.setOnClickListener {
            // The current start date is the picker's lower bound, and the upper bound defaults to
            // today.
            showDatePicker(mEndDate, startDate = mStartDate, showDay = true) {
                tvEndDate.text = it
                mEndDate = it
                loadWaybillCount()
            }
        }

        //筛选所属项目
        tvDept.setOnClickListener {
            // The dialog gets the whole tree and the previous selection; its callback delivers the
            // new selection, which must be non-empty because last() throws on an empty list.
            val dialog = SelectDeptDialog(mDeptListData, mSelectDeptList) {

                mSelectDeptList = it.toMutableList()
                val dept = mSelectDeptList.last()
                mDeptId = dept.id
                binding.tvDept.text = dept.name
                loadWaybillCount()
                loadDeliveryNum()
                // Changing the department affects all three statistics, so all of them are
                // requested again with the new id.
                getPayAmount(mSelectDate, dept.id)
            }
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * 获取运单统计
     */
    private fun loadWaybillCount() {
        // Widens the day strings to full-day bounds, so equal start and end dates still cover one
        // whole day.
        val startDate = "$mStartDate 00:00:00"
        val endDate = "$mEndDate 23:59:59"
        mViewModel.getWaybillCount(mDeptId, startDate, endDate)
    }

    /**
     * 获取发货数量
     */
    private fun loadDeliveryNum() {
        mViewModel.getDeliveryNum(mDeptId)
    }

    /**
     * 获取已付金额
     */
    private fun getPayAmount(date: String, deptId: String?) {
        mViewModel.getPayAmount(date, deptId)
    }

    /**
     * 获取部门树
     */
    private fun loadDeptData() {
        mViewModel.getDeptTreeData()
    }

    /**
     * Each collector uses the same pattern: repeatOnLifecycle runs collection while the activity
     * is at least STARTED and restarts it on each return to the foreground. If the replay cache
     * holds a value, the latest cached result is handled and the cache is cleared with
     * resetReplayCache, so a later resubscription does not replay an old result. Otherwise the
     * emitted value is handled directly. Only the success path is given to handleResult.
     */
    private fun launchAndCollect() {
        mViewModel.apply {
            val waybillCountData = waybillData
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    waybillCountData.collect {
                        if (waybillCountData.replayCache.isNotEmpty()) {
                            val result = waybillCountData.replayCache.last()
                            result.handleResult(onSuccess = {
                                result.data?.run { updateView(this) }
                            })
                            // Clearing the cache here keeps the same waybill result from being
                            // drawn again when collection restarts after onStop/onStart.
                            waybillCountData.resetReplayCache()
                        } else {
                            it.handleResult(onSuccess = {
                                it.data?.run { updateView(this) }
                            })
                        }
                    }
                }
            }

            val payAmountFlow = payAmountData
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    payAmountFlow.collect {
                        if (payAmountFlow.replayCache.isNotEmpty()) {
                            val result = payAmountFlow.replayCache.last()
                            result.handleResult(onSuccess = {
                                result.data?.run {
                                    // Amounts are shown with their plain toString form, with no
                                    // formatting or unit.
                                    binding.tvPayMoney.text = payAmount.toString()
                                    binding.tvInvoiceMoney.text = invoiceAmount.toString()
                                }
                            })
                            // Same cache reset as for waybills, so stale payment figures are not
                            // replayed on restart.
                            payAmountFlow.resetReplayCache()
                        } else {
                            it.handleResult(onSuccess = {
                                it.data?.run {
                                    binding.tvPayMoney.text = payAmount.toString()
                                    binding.tvInvoiceMoney.text = invoiceAmount.toString()
                                }
                            })
                        }
                    }
                }
            }


            val deliveryNum = deliveryNumData
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    deliveryNum.collect {
                        if (deliveryNum.replayCache.isNotEmpty()) {
                            val result = deliveryNum.replayCache.last()
                            result.handleResult(onSuccess = {
                                showDeliveryNum(result.data)
                            })
                            deliveryNum.resetReplayCache()
                        } else {
                            it.handleResult(onSuccess = {
                                showDeliveryNum(it.data)
                            })
                        }
                    }
                }
            }
            val deptTree = deptTreeData
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    deptTree.collect {
                        if (deptTree.replayCache.isNotEmpty()) {
                            val result = deptTree.replayCache.last()
                            result.handleResult(onSuccess = {
                                showDeptTree(result.data)
                            })
                            deptTree.resetReplayCache()
                        } else {
                            it.handleResult(onSuccess = {
                                showDeptTree(it.data)
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * A null result skips both placeholder branches, because the comparisons are false, and shows
     * zero values such as "0车" and "0.0吨". Only a non-null result whose three values are all zero
     * shows the "暂无发货数据" placeholder and hides the divider group.
     */
    private fun showDeliveryNum(num: DeliveryNumData?) {
        binding.apply {
            if (num != null && num.goodsCar == 0 && num.goodsTon == 0.0 && num.goodsSquare == 0.0) {
                groupLine.setInvisible()
                tvTon.text = ""
                tvCar.text = ""
                tvCubic.text = "暂无发货数据"
            } else {
                groupLine.setVisible()
                tvCar.text = "${num?.goodsCar ?: 0}车"
                tvTon.text = "${num?.goodsTon ?: 0.0}吨"
                tvCubic.text = "${num?.goodsSquare ?: 0.0}方"
            }

            // The safe call makes this comparison true only when num is non-null, which lets the
            // next two checks use num directly.
            if (num?.averageGoodsCar == 0.0 && num.averageGoodsTon == 0.0 && num.averageGoodsSquare == 0.0) {
                groupDayLine.setInvisible()
                tvDayCar.text = ""
                tvDayTon.text = ""
                tvDayCubic.text = "暂无发货数据"
            } else {
                groupDayLine.setVisible()
                tvDayCar.text = "${num?.averageGoodsCar ?: 0.0}车"
                tvDayTon.text = "${num?.averageGoodsTon ?: 0.0}吨"
                tvDayCubic.text = "${num?.averageGoodsSquare ?: 0.0}方"
            }
        }
    }

    /**
     * A null or empty tree is ignored and the previous tree and label stay. Otherwise the label
     * shows the first root node's name.
     */
    private fun showDeptTree(deptTreeData: List<DeptInfo>?) {
        if (deptTreeData.isNullOrEmpty()) return

        mDeptListData = deptTreeData.toMutableList()
        binding.tvDept.text = mDeptListData.first().name
    }

    /**
     * Builds a two-line center text for the chart, styles the total count, fills the count fields,
     * and then draws or clears the pie chart.
     */
    @SuppressLint("SetTextI18n")
    private fun updateView(data: WaybillData) {
        binding.apply {
            val allWaybillCount = data.allWaybillCount
            val sb = "总运单量\n${allWaybillCount}"
            val spannableString = SpannableStringBuilder(sb)
            val boldSpan = TextAppearanceSpan(
                this@DataCenterActivity,
                R.style.PayPasswordPhoneStyle
            )
            // The prefix has no digits, so indexOf finds the count itself; for example, a count of
            // 125 gives i = 5, and the span covers indices 5 to 8.
            val i = sb.indexOf(allWaybillCount.toString())
            spannableString.setSpan(boldSpan, i, i + allWaybillCount.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            chart.centerText = spannableString

            tvAllCount.text = data.allWaybillCount.toString()
            tvWaitCount.text = data.waitingCount.toString()
            tvIntransitCount.text = data.inTransitCount.toString()
            tvSignCount.text = data.signForCount.toString()
            tvInvoiceCount.text = data.invoiceCount.toString()
            tvYesterdayCount.text = data.yesterdayCount.toString()

            // A total of zero clears the chart so that its no-data text appears, and it also keeps
            // getPercent from dividing by zero.
            if (data.allWaybillCount > 0) setChartData(data) else chart.clear()
        }
    }

    //设置饼形图数据
    private fun setChartData(waybillData: WaybillData) {
        // Must be reset before the getPercent calls, because each call adds to the running total
        // and trims against it.
        mTotalPercent = 0f

        val entries: MutableList<PieEntry> = ArrayList()
        val color: MutableList<Int> = ArrayList()
        // The call order matters: the 100% cap trims the later categories, so rounding surplus is
        // always taken off the last non-zero slices in this order.
        val inTransitC = getPercent(waybillData.inTransitCount, waybillData.allWaybillCount)
        val waitingC = getPercent(waybillData.waitingCount, waybillData.allWaybillCount)
        val otherC = getPercent(waybillData.otherCount, waybillData.allWaybillCount)
        val signForC = getPercent(waybillData.signForCount, waybillData.allWaybillCount)
        val invoiceC = getPercent(waybillData.invoiceCount, waybillData.allWaybillCount)

        //依次添加不为0%的的图表数据和对应颜色
        if (inTransitC != 0f) {
            entries.add(PieEntry(inTransitC))
            color.add(R.color.ui_1677FF)
        }
        if (waitingC != 0f) {
            entries.add(PieEntry(waitingC))
            color.add(R.color.ui_examine_reject)
        }
        if (otherC != 0f) {
            entries.add(PieEntry(otherC))
            color.add(R.color.ui_FFCC1E)
        }
        if (signForC != 0f) {
            entries.add(PieEntry(signForC))
            color.add(R.color.colorPrimary)
        }
        if (invoiceC != 0f) {
            entries.add(PieEntry(invoiceC))
            color.add(R.color.ui_examine_success)
        }
        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.let {
            it.sliceSpace = 3f //分区空白
            it.selectionShift = 0f //点击图形后展示区块变大的长度
            // The list holds color resource ids, not color values; this overload resolves them
            // through the context.
            it.setColors(color.toIntArray(), this)

            // 内容线显示模式
            it.valueLinePart1OffsetPercentage = 100f
            it.valueLinePart1Length = 0.5f
            it.valueLinePart2Length = 0.5f
            it.valueLineColor = ContextCompat.getColor(this, R.color.ui_BBBBBB)

            // Values are drawn outside their slices and joined to them by the value lines set up
            // above.
            it.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        }
        val pieData = PieData(pieDataSet)
        // With usePercentValues on, the chart shows each entry as a share of the entries' sum, and
        // PercentFormatter adds the percent sign.
        pieData.setValueFormatter(PercentFormatter(binding.chart))
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(ContextCompat.getColor(this, R.color.ui_999999))
        binding.chart.data = pieData

        // undo all highlights
        binding.chart.highlightValues(null)
        binding.chart.invalidate()
    }

    //获取百分比
    private fun getPercent(count: Int, allCount: Int): Float {

        // NumberUtil.div rounds the ratio to three decimals, so the result has one decimal place;
        // for example, 1 of 3 gives 0.333, which is 33.3. If the running total would reach or pass
        // 100, only the remainder is returned, and once it is exactly 100 every later call returns
        // 0. For example, 2 of 3 gives 66.7, and then 1 of 3 gives 100 − 66.7 = 33.3.
        var percent = NumberUtil.div(count, allCount, 3).times(100.toBigDecimal()).toFloat()
        if (mTotalPercent == 100f) percent = 0f else if (mTotalPercent + percent >= 100f) percent = 100f - mTotalPercent
        mTotalPercent += percent
        return percent
    }

    /**
     * endDate is evaluated on each call, so its default is always the current day. The picker
     * bounds get times of day appended, and its callback result is split on spaces so that only
     * the date part reaches block.
     */
    private fun showDatePicker(
        curTime: String,
        startDate: String = "2022-09-01",
        endDate: String = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"),
        showDay: Boolean,
        block: ((String) -> Unit)
    ) {
        val datePicker = CustomDatePicker(this@DataCenterActivity, "选择日期", { time ->
            block.invoke(time.split(" ".toRegex()).first())
        }, "$startDate 00:00", "$endDate 23:59")

        // showDay false limits the picker to year and month, which the month filter relies on.
        datePicker.showDay(showDay)
        datePicker.showSpecificTime(false) // 不显示时和分
        datePicker.setCanLoop(false) // 不允许循环滚动
        datePicker.setDayCanLoop(false)
        datePicker.setMonthCanLoop(false)
        datePicker.setHasTimeRange(true)
        // curTime is the picker's initial selection and must use the same date format as the
        // bounds.
        datePicker.show(curTime)
    }
}
