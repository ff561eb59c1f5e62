/*
 * Pairs two different fragment classes with two tabs, using the same custom label view and bold or
 * normal styling as the abnormal-waybill screen. The fragment instances are created with the
 * activity and handed to the adapter once. Selecting a tab looks up the fragment at that position
 * by the tag "f" plus the position. It resets and reloads that fragment only when it implements
 * IPageData.
 */
package cn.selsalia.cargoownerclient.pay

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.selsalia.cargoownerclient.HomePageViewPagerAdapter
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.bean.TabItem
import cn.selsalia.cargoownerclient.databinding.ActivityApplyPayBinding
import cn.selsalia.cargoownerclient.databinding.ItemWaybillTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ApplyPayActivity : BaseActivity<ActivityApplyPayBinding>() {
    /**
     * Order must match tabs: pager position N shows fragments[N] under tabs[N].
     */
    private val fragments = listOf<Fragment>(PayFragment(), PayDetailListFragment())
    private val tabs = listOf(
        TabItem(text = "待支付"),
        TabItem(text = "运单支付明细")
    )

    override fun initView(savedInstanceState: Bundle?) {
        val binding = getBinding()
        binding.titleView.setTitleBackListener { finish() }
        binding.viewpager.apply {
            adapter = HomePageViewPagerAdapter(this@ApplyPayActivity, fragments = fragments)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val tabBinding = ItemWaybillTabBinding.inflate(layoutInflater)
            tabBinding.tvTabItem.text = tabs[position].text
            tab.customView = tabBinding.root
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab, true)
                // A null tab falls back to position 0.
                updateFragmentData(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.viewpager.setCurrentItem(0)
        // The mediator selected tab 0 at attach, before the listener above existed, so tab 0 is
        // styled bold here.
        updateTabView(binding.tabLayout.getTabAt(0), true)
    }

    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let {
            val binding = ItemWaybillTabBinding.bind(it)
            val textColor: Int
            val typeface: Typeface
            if (isSelected) {
                textColor = ContextCompat.getColor(this@ApplyPayActivity, R.color.ui_191919)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                textColor = ContextCompat.getColor(this@ApplyPayActivity, R.color.tab_text_normal)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            binding.tvTabItem.setTypeface(typeface)
            binding.tvTabItem.setTextColor(textColor)
        }
    }

    private fun updateFragmentData(position: Int) {
        val fragment = getCurrentFragment(position)
        // A null lookup result or a fragment without IPageData fails this check, and nothing is
        // reloaded.
        if (fragment is IPageData) {
            fragment.resetPage()
            fragment.loadData()
        }
    }

    private fun getCurrentFragment(position: Int): Fragment? {
        try {
            // There is no cast here, so a missing tag just returns null; the catch covers only
            // exceptions from the lookup itself.
            return supportFragmentManager.findFragmentByTag("f${position}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
