/*
 * Keeps the picked value as five ints in mSelected, bounded by mStart and mEnd parsed from the
 * constructor strings. The setters only store flags, which take effect when initWheels next runs.
 * A wheel selection writes its field and calls updateWheels for the later fields, which clamps
 * those values and refills their wheels. DatePickerDialog's second callback formats mSelected back
 * into the same pattern.
 */
package cn.selsalia.cargoownerclient.view.newdatepicker

import android.content.Context
import android.view.View
import cn.selsalia.cargoownerclient.databinding.ModuleUcenterCustomDatePickerBinding
import java.util.Calendar

/**
 * 年/月/日/时/分滚轮选择，时间均为 "yyyy-MM-dd HH:mm" 格式，选择范围由起止时间限定。
 */
class CustomDatePicker(
    private val context: Context,
    val title: String,
    private val onPicked: (dateTime: String) -> Unit,
    startDateTime: String = "1930-01-01 00:00",
    endDateTime: String = "2099-12-31 23:59"
) {

    private val mStart = parse(startDateTime)
    private val mEnd = parse(endDateTime)
    /**
     * Starts as the start time; show overwrites it before any wheel is built.
     */
    private val mSelected = mStart.copyOf()

    private var mShowTime = true
    private var mShowDay = true
    private var mCanLoop = true
    private var mDayCanLoop = true
    private var mMonthCanLoop = true
    private var mHasTimeRange = false
    private var mAutoScrollLastDay = false

    private lateinit var mWheels: List<DatePickerView>

    fun showSpecificTime(show: Boolean) {
        mShowTime = show
    }

    fun showDay(show: Boolean) {
        mShowDay = show
    }

    fun setCanLoop(canLoop: Boolean) {
        mCanLoop = canLoop
    }

    fun setDayCanLoop(canLoop: Boolean) {
        mDayCanLoop = canLoop
    }

    fun setMonthCanLoop(canLoop: Boolean) {
        mMonthCanLoop = canLoop
    }

    fun setHasTimeRange(hasTimeRange: Boolean) {
        mHasTimeRange = hasTimeRange
    }

    fun setAutoScrollLastDay(autoScrollLastDay: Boolean) {
        mAutoScrollLastDay = autoScrollLastDay
    }

    fun show(time: String) {
        // The given time is not clamped here; updateWheels(0) in initWheels does that.
        parse(time).copyInto(mSelected)
        DatePickerDialog({ rootView -> initWheels(ModuleUcenterCustomDatePickerBinding.bind(rootView)) }) {
            // The five ints fill the five placeholders through the spread operator.
            onPicked(String.format("%04d-%02d-%02d %02d:%02d", *mSelected.toTypedArray()))
        }.apply { setContext(this@CustomDatePicker.context) }.show()
    }

    private fun initWheels(binding: ModuleUcenterCustomDatePickerBinding) {
        binding.apply {
            mWheels = listOf(yearPv, monthPv, dayPv, hourPv, minutePv)
            val dayVisibility = if (mShowDay) View.VISIBLE else View.GONE
            val timeVisibility = if (mShowTime) View.VISIBLE else View.GONE
            dayPv.visibility = dayVisibility
            dayText.visibility = dayVisibility
            hourPv.visibility = timeVisibility
            hourText.visibility = timeVisibility
            minutePv.visibility = timeVisibility
            minuteText.visibility = timeVisibility
            yearPv.setCanLoop(mCanLoop)
            monthPv.setCanLoop(mMonthCanLoop)
            dayPv.setCanLoop(mDayCanLoop)
            hourPv.setCanLoop(mCanLoop)
            minutePv.setCanLoop(mCanLoop)
        }
        mWheels.forEachIndexed { field, wheel ->
            wheel.setOnSelectListener { text ->
                mSelected[field] = text.toInt()
                updateWheels(field + 1)
            }
        }
        updateWheels(0)
    }

    /**
     * 从第 from 个滚轮起按上一级的选择重建可选范围，超出范围的选择落到最近的边界。
     */
    private fun updateWheels(from: Int) {
        for (field in from until FIELD_COUNT) {
            val min = if (isAtEdge(mStart, field)) mStart[field] else MIN[field]
            // Example: with a time range, a start of 2024-03-15 10:30 and year 2024 with month 3
            // selected, the month minimum is 3 and the day minimum is 15. The day maximum is also
            // capped at the month's real length, such as 29 for February 2024.
            val max = minOf(if (isAtEdge(mEnd, field)) mEnd[field] else MAX[field],
                if (field == DAY) daysOfMonth(mSelected[YEAR], mSelected[MONTH]) else MAX[field])
            mSelected[field] = when {
                mSelected[field] < min -> min
                // A day past the month's end, such as 31 after moving to April, becomes the day
                // minimum. When mAutoScrollLastDay is set it becomes 30 instead.
                mSelected[field] > max -> if (field == DAY && !mAutoScrollLastDay) min else max
                else -> mSelected[field]
            }
            val data = (min..max).map { if (field == YEAR) it.toString() else String.format("%02d", it) }
            mWheels[field].setData(data)
            // Items start at min, so the index is the value minus min: year 2024 with minimum 1930
            // is index 94.
            mWheels[field].setSelected(mSelected[field] - min)
        }
    }

    /**
     * 年份总受起止时间限制；有时间范围时，上级都与起止时间相同的滚轮也受限制。
     */
    private fun isAtEdge(edge: IntArray, field: Int): Boolean {
        if (field == YEAR) return true
        if (!mHasTimeRange) return false
        return (0 until field).all { mSelected[it] == edge[it] }
    }

    private fun daysOfMonth(year: Int, month: Int): Int =
        Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

    companion object {
        private const val FIELD_COUNT = 5
        private const val YEAR = 0
        private const val MONTH = 1
        private const val DAY = 2
        private val MIN = intArrayOf(0, 1, 1, 0, 0)
        private val MAX = intArrayOf(9999, 12, 31, 23, 59)

        /**
         * 依次取出字符串里的年、月、日、时、分，缺少的部分取最小值；没有年份时取今天。
         */
        private fun parse(time: String): IntArray {
            // Any run of digits counts as a field, whatever the separators: 2024/3/5 8:00 gives
            // 2024, 3, 5, 8 and 0. A string with no digits at all gets today's date and 00:00.
            val numbers = Regex("\\d+").findAll(time).map { it.value.toInt() }.toList()
            val now = Calendar.getInstance()
            return IntArray(FIELD_COUNT) { field ->
                numbers.getOrNull(field) ?: if (numbers.isEmpty()) when (field) {
                    YEAR -> now.get(Calendar.YEAR)
                    MONTH -> now.get(Calendar.MONTH) + 1
                    DAY -> now.get(Calendar.DAY_OF_MONTH)
                    else -> 0
                } else MIN[field]
            }
        }
    }
}
