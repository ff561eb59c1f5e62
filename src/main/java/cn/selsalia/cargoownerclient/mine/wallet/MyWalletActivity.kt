/*
 * Shows a wallet screen with the account balance, a copyable account number and one month's list
 * of transaction records. initView sets up the list and the date button, registers listeners and
 * starts collecting two view-model flows, then requests the balance and the current month's
 * records. Each request shows a loading indicator, and the matching collector hides it when a
 * result arrives. The date button's text holds the selected month: it is parsed back into a date
 * on each click and rewritten after each pick.
 */
package cn.selsalia.cargoownerclient.mine.wallet

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import cn.hutool.core.date.DateUtil
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityMyWalletBinding
import cn.selsalia.cargoownerclient.mine.wallet.bean.AccountBalanceInfo
import cn.selsalia.cargoownerclient.mine.wallet.bean.FlowRecordBody
import cn.selsalia.cargoownerclient.utils.getCompatDrawable
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.newdatepicker.CustomDatePicker
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class MyWalletActivity : BaseActivity<ActivityMyWalletBinding>() {
    /**
     * Stays null until a successful balance result arrives, so a recharge click before that passes
     * null extras.
     */
    var mAccountBalanceInfo: AccountBalanceInfo? = null

    override fun isInitImmersionBar() = true

    private val mViewModel by viewModels<BankCardViewModel>()
    private val mAdapter by lazy {
        WalletAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            ImmersionBar.setTitleBar(
                this@MyWalletActivity,
                titleViewMyWallet
            )
            rvMyWallet.adapter= mAdapter

            // The divider is added only when the drawable resolves; otherwise the list has no
            // decoration.
            getCompatDrawable(R.drawable.shape_center_divider)?.run {
                val itemDecoration = DividerItemDecoration(
                    this@MyWalletActivity,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(this@run)
                }
                rvMyWallet.addItemDecoration(itemDecoration)
            }

            btnMyWalletSelectDate.text = TimeUtils.millis2String(
                System.currentTimeMillis(), "yyyy年MM月"
            )

        }
        setViewListeners()
        // The collectors only run once the activity reaches STARTED, so the results of the two
        // requests below can arrive before collection begins.
        launchAndCollect()
        loadData()

        // Produces the "yyyy-MM" form that getTransferRecord expects, matching the month shown on
        // the button.
        val yearMonth = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM")
        getTransferRecord(yearMonth)
    }

    private fun setViewListeners(){
        binding.apply {
            titleViewMyWallet.setTitleBackListener { finish() }
            btnMyWalletSelectDate.setOnClickListener {
                // Turns the button's "yyyy年MM月" text into "yyyy-MM-01" to preselect the picker,
                // which only works while the button keeps that format.
                val time = binding.btnMyWalletSelectDate.text.toString()
                    .replace("年", "-")
                    .replace("月", "-01")
                showDatePicker(time){
                    // The picker yields "yyyy-MM", so swapping the dash for 年 and appending 月
                    // restores the format that the next click parses back.
                    binding.btnMyWalletSelectDate.text = it.replace("-", "年") + "月"
                    getTransferRecord(it)
                }
            }
            ivCopy.setOnClickListener {
                // Copies whatever tvBankCard shows, which is its layout text until a smartAccount
                // value has been set.
                ClipboardUtils.copyText(tvBankCard.text)
                showShortToast("账号复制成功")
            }
            tvRecharge.setOnClickListener {
                val intent = Intent(this@MyWalletActivity,GuideRechargeActivity::class.java)
                intent.putExtra("key_account_name",mAccountBalanceInfo?.account)
                intent.putExtra("key_bank_name",mAccountBalanceInfo?.bankName)
                intent.putExtra("key_bank_number",mAccountBalanceInfo?.smartAccount)
                startActivity(intent)
            }
        }
    }

    private fun loadData(){
        showLoading()
        mViewModel.getBalance()
    }

    /**
     * Builds a query that covers one whole calendar month, from 00:00:00 on day 01 to 23:59:59 on
     * the month's last day.
     */
    internal fun getTransferRecord(yearMonth: String) {
        showLoading()
        val startDate = "$yearMonth-01"
        // endOfMonth finds the real last day, so a February start date ends on the 28th or the
        // 29th, and toDateStr formats it as yyyy-MM-dd.
        val endDate = DateUtil.endOfMonth(DateUtil.parseDate(startDate)).toDateStr()
        val flowRecordBody = FlowRecordBody(
            1,
            100,
            startTime = "$startDate 00:00:00",
            endTime = "$endDate 23:59:59"
        )
        mViewModel.queryCargoTransferRecord(flowRecordBody)
    }

    private fun launchAndCollect(){
        val accountBalanceInfo = mViewModel.accountBalanceInfo
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountBalanceInfo.collect {
                    // A replayed value wins over the emitted one; the replay cache is cleared once handled
                    val replayed = accountBalanceInfo.replayCache.isNotEmpty()
                    val result = if (replayed) accountBalanceInfo.replayCache.last() else it
                    hideLoading()
                    // Views change only inside the success callback passed to handleResult.
                    result.handleResult({
                        mAccountBalanceInfo = result.data
                        // A missing balance clears the text rather than leaving the old value.
                        binding.tvMyWalletMoney.text = result.data?.balance?.toString()?: ""
                        // The account number and copy icon are shown only when smartAccount is
                        // non-null; otherwise both keep their current state.
                        result.data?.smartAccount?.run {
                            binding.tvBankCard.text = this
                            binding.ivCopy.setVisible()
                        }
                    })
                    if (replayed) accountBalanceInfo.resetReplayCache()
                }
            }
        }

        val flowRecordResponse = mViewModel.flowRecordResponse
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flowRecordResponse.collect {
                    // A replayed value wins over the emitted one; the replay cache is cleared once handled
                    val replayed = flowRecordResponse.replayCache.isNotEmpty()
                    val result = if (replayed) flowRecordResponse.replayCache.last() else it
                    hideLoading()
                    result.handleResult({
                        // A null or empty list shows the empty view instead of calling setList.
                        if (result.data?.list.isNullOrEmpty()){
                            mAdapter.showEmptyView(this@MyWalletActivity,"暂无流水记录")
                        }else{
                            mAdapter.setList(result.data?.list)
                        }
                    })
                    if (replayed) flowRecordResponse.resetReplayCache()
                }
            }
        }
    }

    /**
     * Restricts the picker to year and month by hiding the day and time columns, within a range of
     * 1930 to 2099.
     */
    private fun showDatePicker(time: String, block: (String) -> Unit) {
        val datePicker = CustomDatePicker(
            this, "选择日期",
            { date ->
                val before = date.split(" ".toRegex()).toTypedArray().first()
                // Keeps the date part before the first space and its first seven characters, so
                // "yyyy-MM-dd HH:mm" becomes "yyyy-MM".
                block(before.substring(0,7))
            },
            "1930-01-01 00:00",
            "2099-01-01 00:00"
        )
        datePicker.showDay(false)
        datePicker.showSpecificTime(false)
        datePicker.setCanLoop(false)
        datePicker.setDayCanLoop(true)
        datePicker.setMonthCanLoop(true)
        // Opens the picker preselected on the "yyyy-MM-01" value taken from the button text.
        datePicker.show(time)
    }

}
