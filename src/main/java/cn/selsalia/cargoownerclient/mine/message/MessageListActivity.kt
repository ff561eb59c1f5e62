/*
 * Shows two pages of messages, waybill and other, in a ViewPager2 driven by a TabLayout whose tabs
 * use a custom text view. initVpAndTab builds the pager and the tabs and styles the first tab as
 * selected. setViewListeners then restyles tabs as the selection changes: bold with a dark color
 * when selected, normal with a lighter color otherwise. The titles in tabs must keep the same
 * order as the fragments list, since both are read by position.
 */
package cn.selsalia.cargoownerclient.mine.message

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.selsalia.cargoownerclient.HomePageViewPagerAdapter
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.bean.TabItem
import cn.selsalia.cargoownerclient.databinding.ActivityMessageBinding
import cn.selsalia.cargoownerclient.databinding.ItemWaybillTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * @description 消息中心
 */
class MessageListActivity : BaseActivity<ActivityMessageBinding>() {

    val tabs = listOf(
        TabItem(text = "运单消息"),
        TabItem(text = "其他消息")
    )

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleViewMessage.setTitleName("消息")
        initVpAndTab()
        setViewListeners()
    }

    private fun setViewListeners() {
        binding.titleViewMessage.setTitleBackListener {
            finish()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initVpAndTab() {
        val fragments = arrayListOf<Fragment>(WaybillMessageFragment(), OtherMessageFragment())
        binding.viewpager.adapter = HomePageViewPagerAdapter(this, fragments = fragments)
        // Keeps every page alive off screen (a limit of 2 here), so switching tabs doesn't rebuild
        // a message list.
        binding.viewpager.offscreenPageLimit = tabs.size
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val tabBinding = ItemWaybillTabBinding.inflate(layoutInflater)
            tabBinding.tvTabItem.text = tabs[position].text
            tab.customView = tabBinding.root
        }.attach()
        binding.viewpager.currentItem = 0
        // The selection listener is only added afterwards, in setViewListeners, so the first tab's
        // selected style has to be applied by hand here.
        updateTabView(binding.tabLayout.getTabAt(0), true)
    }

    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let {
            // Works only on the custom view the mediator set; a null tab, or a tab without one, is
            // left alone.
            val tabBinding = ItemWaybillTabBinding.bind(it)
            val color = if (isSelected) {
                ContextCompat.getColor(this, R.color.ui_191919)
            } else {
                ContextCompat.getColor(this, R.color.tab_text_normal)
            }
            val typeface =
                if (isSelected) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                    Typeface.NORMAL
                )
            tabBinding.tvTabItem.apply {
                this.typeface = typeface
                setTextColor(color)
            }
        }
    }
}
