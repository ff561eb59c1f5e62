/*
 * Hosts the suggestion section's fragments with the immersion bar turned on; initView adds no
 * setup of its own.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.os.Bundle

import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivitySuggestionBinding

class SuggestionActivity : BaseActivity<ActivitySuggestionBinding>() {
    override fun isInitImmersionBar() = true

    override fun initView(savedInstanceState: Bundle?) {

    }

}
