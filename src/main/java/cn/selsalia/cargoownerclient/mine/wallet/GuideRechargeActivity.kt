/*
 * Shows the bank account to pay into for a top-up, reading its details from three intent extras,
 * and copies those details to the clipboard on request. BaseActivity reads the immersion-bar flag
 * through isInitImmersionBar, and setInitImmersionBar changes what that override returns.
 */
package cn.selsalia.cargoownerclient.mine.wallet

import android.os.Bundle
import cn.hutool.core.text.StrBuilder
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivityGuideRechargeBinding
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.blankj.utilcode.util.ClipboardUtils
import com.gyf.immersionbar.ImmersionBar

class GuideRechargeActivity : BaseActivity<ActivityGuideRechargeBinding>() {
    private var mCardNumber: String? = null
    private var mBankName: String? = null
    private var mAccountName: String? = null

    private var isInitImmersionBar = true

    override fun isInitImmersionBar(): Boolean {
        return isInitImmersionBar
    }

    fun setInitImmersionBar(initImmersionBar: Boolean) {
        isInitImmersionBar = initImmersionBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCardNumber = intent.getStringExtra("key_bank_number")
        mBankName = intent.getStringExtra("key_bank_name")
        mAccountName = intent.getStringExtra("key_account_name")
        val binding = binding
        ImmersionBar.setTitleBar(this, binding.titleView)
        // A missing extra shows as an empty value after the label rather than the word null.
        binding.tvBankNumber.text = "账户号：${mCardNumber ?: ""}"
        binding.tvAccountName.text = "账户名：${mAccountName ?: ""}"
        binding.tvBank.text = "开户行：${mBankName ?: ""}"

        binding.titleView.setTitleBackListener { finish() }
        binding.btnCopy.setOnClickListener {
            // Non-empty parts are joined with commas and empty ones are skipped. For example,
            // number A, an empty name and bank B give A,B. Number A and name N with no bank build
            // A,N, and the trailing comma is then trimmed.
            val mStrBuilder = StrBuilder()
            if (!mCardNumber.isNullOrEmpty()) {
                mStrBuilder.append(mCardNumber ?: "")
                mStrBuilder.append(",")
            }
            if (!mAccountName.isNullOrEmpty()) {
                mStrBuilder.append(mAccountName ?: "")
                mStrBuilder.append(",")
            }

            if (!mBankName.isNullOrEmpty()) {
                mStrBuilder.append(mBankName ?: "")
            }
            ClipboardUtils.copyText(mStrBuilder.removeSuffix(","))
            showShortToast("复制成功")
        }
    }
}
