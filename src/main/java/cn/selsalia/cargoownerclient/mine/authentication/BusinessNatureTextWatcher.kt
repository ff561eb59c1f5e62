/*
 * Updates the business-scope counter and mEnterpriseInfo.businessNature after every edit; the
 * other two callbacks do nothing.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.text.Editable
import android.text.TextWatcher

import cn.selsalia.cargoownerclient.databinding.ActivityEntCertificateBinding

/**
 * 营业范围
 */
class BusinessNatureTextWatcher(
    private val binding: ActivityEntCertificateBinding,
    private val activity: EntAuthenticationActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The counter is the plain string length, so 12 typed characters show "12/1000".
        var size = s.toString().length
        // The 1000 limit is only displayed here; nothing in this method enforces it.
        binding.tvInputNum.text = "$size/1000"

        activity.mEnterpriseInfo.businessNature = s.toString()
    }
}
