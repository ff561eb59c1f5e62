/*
 * Screen whose view setup only wires the title bar's back action to close the activity.
 */
package cn.selsalia.cargoownerclient.mine.announcement

import android.os.Bundle
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivityNoticeDetailBinding

class NoticeDetailActivity : BaseActivity<ActivityNoticeDetailBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // Finishing returns to the screen that launched this one.
            titleViewNoticeDetail.setTitleBackListener {
                finish()
            }
        }
    }
}
