/*
 * Shows an enterprise's details and its invoice bank details, either as a read-only summary or as
 * an editable form, and saves the form through InvoiceViewModel. initView reads both intent
 * extras, registers the listeners and starts collecting save results before filling the views.
 * Four text watchers copy the edit fields into the mInput strings, which are the only values a
 * save sends. The OK button's label doubles as the mode flag: "修改" switches to the form, and any
 * other label validates and saves. A successful save shows a toast and closes the screen.
 */
package cn.selsalia.cargoownerclient.mine.invoice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityInvoiceInfoBinding
import cn.selsalia.cargoownerclient.order.SendGoodsViewModel
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class InvoiceInfoActivity : BaseActivity<ActivityInvoiceInfoBinding>() {

    private val mSendGoodsViewModel: SendGoodsViewModel by viewModels()
    private val mViewModel: InvoiceViewModel by viewModels()
    private var mEnterpriseInfo: EnterpriseInfo? = null
    /**
     * After initView this holds the extra or an empty EntInvoiceInfo. Whether its account is empty
     * decides read-only versus form mode and "设置" versus "更新" in the success toast.
     */
    var mEntInvoiceInfo: EntInvoiceInfo? = null
    /**
     * These four strings start empty and change only through the text watchers, so they always
     * match the form's current text. Pressing save before typing anything fails isContentEmpty.
     */
    private var mInputAccount = ""
    private var mInputBank = ""
    private var mInputBankBranch = ""
    private var mInputPhone = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The enterprise extra is required (a missing one makes the non-null cast throw). The invoice
        // extra is absent when none is set yet (the invoice list's 立即设置): an empty one is used.
        mEntInvoiceInfo = intent.getSerializableExtra("key_ent_invoice_info") as? EntInvoiceInfo ?: EntInvoiceInfo()
        mEnterpriseInfo = intent.getSerializableExtra("key_ent_prise_info") as EnterpriseInfo
        setViewListeners()
        launchAndCollect()
        mEnterpriseInfo?.let {
            initInvoiceView(it)
        }
    }

    private fun setViewListeners() {
        with(binding) {
            titleView.setTitleBackListener {
                finish()
            }
            // The four watchers differ only in which field and string they update. Only
            // afterTextChanged does any work.
            editAccount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    mInputAccount = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            editBank.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    mInputBank = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            editBankBranch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    mInputBankBranch = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            editPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    mInputPhone = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            btnCancel.setOnClickListener {
                finish()
            }

            btnOk.setOnClickListener {
                // Comparing the label avoids a separate mode field. initInvoiceView sets "保存" or
                // "修改", and showModifyView sets "保存", so one tap on "修改" turns the next tap into a
                // save.
                if (btnOk.text == "修改") {
                    showModifyView()
                } else {
                    if (isContentEmpty()) {
                        showShortToast("请输入必填信息")
                        return@setOnClickListener
                    }
                    updateInvoice()
                }
            }
        }
    }

    /**
     * Only exact emptiness is rejected, so a field holding just spaces passes.
     */
    private fun isContentEmpty(): Boolean {
        return mInputAccount.isEmpty() || mInputBank.isEmpty()
                || mInputBankBranch.isEmpty() || mInputPhone.isEmpty()
    }

    private fun loadData() {
        showLoading()
        mSendGoodsViewModel.getEnterprise()
    }

    /**
     * The saved object takes its id from the enterprise, not from the invoice extra. The four
     * fields come from the mirrored input strings and the other fields from the current invoice
     * info. Loading stays visible until the result collector hides it.
     */
    private fun updateInvoice() {
        showLoading()
        mEntInvoiceInfo?.copy()?.let {
            it.id = mEnterpriseInfo?.id
            it.account = mInputAccount
            it.bank = mInputBank
            it.bankSubbranch = mInputBankBranch
            it.phone = mInputPhone
            mViewModel.updateEntInvoice(it)
        }
    }

    /**
     * Collection runs only while the activity is at least STARTED and restarts each time it
     * returns there.
     */
    private fun launchAndCollect() {
        val updateInvoiceResult = mViewModel.updateInvoiceResult
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateInvoiceResult.collect { result ->
                    // A cached result takes precedence and is cleared once handled
                    if (updateInvoiceResult.replayCache.isNotEmpty()) {
                        // This inner result shadows the collected one. The success toast and
                        // finish run only when data is exactly true inside the handleResult block.
                        updateInvoiceResult.replayCache.last().let { result ->
                            hideLoading()
                            result.handleResult {
                                if (result.data == true) {
                                    showShortToast(
                                        "${if (mEntInvoiceInfo?.account.isNullOrEmpty()) "设置" else "更新"}开票信息成功"
                                    )
                                    finish()
                                }
                            }
                        }
                        // Clearing the cache stops a later restart of collection, such as after
                        // returning from the background, from replaying and handling the same
                        // result again.
                        updateInvoiceResult.resetReplayCache()
                    } else {
                        hideLoading()
                        result.handleResult {
                            if (result.data == true) {
                                showShortToast(
                                    "${if (mEntInvoiceInfo?.account.isNullOrEmpty()) "设置" else "更新"}开票信息成功"
                                )
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The license image is loaded into its view with Glide, and the three text views show the
     * enterprise's name, credit code and address. With a null or empty account, only the input
     * form and "保存" are shown. With a non-empty account, the read-only block shows the four stored
     * values under the title "查看开票信息".
     */
    private fun initInvoiceView(enterpriseInfo: EnterpriseInfo) {
        with(binding) {
            Glide.with(this@InvoiceInfoActivity)
                .load(enterpriseInfo.businessLicense)
                .into(sivBusinessLicense)
            tvCompanyName.text = enterpriseInfo.enterpriseName
            tvCreditNumber.text = enterpriseInfo.socialCreditCode
            tvAddress.text = enterpriseInfo.adderss
            mEntInvoiceInfo?.let {
                if (it.account.isNullOrEmpty()) {
                    clytInput.setVisible()
                    clytInvoiceInfo.setGone()
                    btnOk.text = "保存"
                } else {
                    clytInput.setGone()
                    clytInvoiceInfo.setVisible()
                    tvAccount.text = it.account
                    tvBank.text = it.bank
                    tvBankBranch.text = it.bankSubbranch
                    tvPhone.text = it.phone
                    titleView.setTitleName("查看开票信息")
                    btnOk.text = "修改"
                }
            }
        }
    }

    /**
     * EditText.setText fires the registered watchers, so prefilling the fields also copies the
     * stored values into the mInput strings. Saving without edits therefore resends them. A field
     * stored as null shows empty and must be filled before saving.
     */
    private fun showModifyView() {
        with(binding) {
            clytInvoiceInfo.setGone()
            clytInput.setVisible()
            editAccount.setText(mEntInvoiceInfo?.account)
            editBank.setText(mEntInvoiceInfo?.bank)
            editBankBranch.setText(mEntInvoiceInfo?.bankSubbranch)
            editPhone.setText(mEntInvoiceInfo?.phone)
            titleView.setTitleName("修改开票信息")
            btnOk.text = "保存"
        }
    }

}
