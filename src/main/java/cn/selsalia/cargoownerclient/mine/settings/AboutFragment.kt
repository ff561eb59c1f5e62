/*
 * Shows the app's version code and opens each of five agreement and policy rows as a titled page
 * in CommonWebViewActivity, while the title bar's back action pops the navigation stack. initView
 * sets up every listener, and all five rows go through enterCommonWebActivity, which puts the
 * title and the H5Api address into the intent.
 */
package cn.selsalia.cargoownerclient.mine.settings

import android.content.Intent
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.databinding.FragmentAboutBinding
import cn.selsalia.cargoownerclient.net.H5Api
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * @Description 关于
 */
class AboutFragment : BaseFragment<FragmentAboutBinding>() {
    override fun initView() {
        binding.apply {
            tvVersion.text = "版本号：${AppUtils.getAppVersionCode()}"
            // Lets ImmersionBar offset the title view by the status bar height.
            ImmersionBar.setTitleBar(this@AboutFragment, titleViewAbout)
            titleViewAbout.setTitleBackListener {
                findNavController().navigateUp()
            }
            itemAboutAgreement.setOnClickListener {
                enterCommonWebActivity("用户协议", H5Api.USER_AGREEMENT)
            }

            itemAboutPolicy.setOnClickListener {
                enterCommonWebActivity("隐私政策", H5Api.PRIVACY_AGREEMENT)
            }
            itemAppPrivacy.setOnClickListener {
                enterCommonWebActivity("个人信息收集清单", H5Api.PRIVACY_APP)
            }
            itemThirdPrivacy.setOnClickListener {
                enterCommonWebActivity("第三方共享个人信息清单", H5Api.PRIVACY_THIRD_PLATFORM)
            }
            itemRule.setOnClickListener {
                enterCommonWebActivity("交易规则", H5Api.TRADE_RULES)
            }
        }
    }

    /**
     * 打开通用网页
     */
    private fun enterCommonWebActivity(title: String, url: String) {
        val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
        // These extra keys must match the ones CommonWebViewActivity reads; the title goes under
        // title_name and the address under load_data.
        intent.putExtra("title_name", title)
        intent.putExtra("load_data", url)
        startActivity(intent)
    }
}
