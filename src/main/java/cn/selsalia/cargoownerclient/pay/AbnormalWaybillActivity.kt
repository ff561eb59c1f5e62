/*
 * Shows three pages of the same fragment type under a tab strip whose custom labels turn bold when
 * selected. Each page gets its category through an abnormal_type argument of 0, 1 or 2. initView
 * builds the pager and tabs before it attaches listeners, so the first tab is styled by hand.
 * After that, selecting a tab or submitting a search makes the visible fragment reset its page and
 * reload. That fragment is looked up by the tag "f" plus the selected tab position.
 */
package cn.selsalia.cargoownerclient.pay

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cn.selsalia.cargoownerclient.HomePageViewPagerAdapter
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.bean.TabItem
import cn.selsalia.cargoownerclient.databinding.ActivityAbnormalWaybillBinding
import cn.selsalia.cargoownerclient.databinding.ItemWaybillTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// 异常运单
class AbnormalWaybillActivity : BaseActivity<ActivityAbnormalWaybillBinding>() {
    val tabs = listOf(
        TabItem(text = "超期未支付"),
        TabItem(text = "状态停滞"),
        TabItem(text = "冻结支付")
    )
    /**
     * Holds the last query from the search bar; it starts empty, and the search listener only
     * overwrites it and never clears it.
     */
    var searchContent = ""

    override fun initView(savedInstanceState: Bundle?) {
        initVpAndTab()
        setViewListeners()
    }

    private fun setViewListeners() {
        val binding = getBinding()
        binding.searchTitle.setSearchBackListener { finish() }
        binding.searchTitle.setSearchListener { searchContent = it
            updateCurFragmentData()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab, true)
                updateCurFragmentData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initVpAndTab() {
        val binding = getBinding()
        binding.viewpager.apply {
            adapter = HomePageViewPagerAdapter(this@AbnormalWaybillActivity, fragments = initFragments())
            // Set to the tab count, 3, so all three pages stay alive and each fragment can be
            // found by its tag when its tab is selected.
            offscreenPageLimit = tabs.indices.count()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val tabBinding = ItemWaybillTabBinding.inflate(layoutInflater)
            tabBinding.tvTabItem.text = tabs[position].text
            tab.customView = tabBinding.root
        }.attach()
        binding.viewpager.setCurrentItem(0)
        // The mediator picked tab 0 before setViewListeners added the selection listener, so its
        // label is made bold here directly.
        updateTabView(binding.tabLayout.getTabAt(0), true)
    }

    private fun updateCurFragmentData() {
        // selectedTabPosition is -1 when no tab is selected, which gives the tag "f-1"; no
        // fragment matches, and the reload is skipped.
        val fragment = getCurrentFragment(getBinding().tabLayout.selectedTabPosition)
        fragment?.resetPage()
        fragment?.loadData()
    }

    private fun getCurrentFragment(position: Int): UnPayFragment? {
        try {
            // A tag with no fragment gives null, and casting null to the non-null type throws; the
            // catch turns that, or a fragment of another type, into null.
            return supportFragmentManager.findFragmentByTag("f${position}") as UnPayFragment
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun initFragments(): List<Fragment> {
        return listOf(0, 1, 2).map {
            UnPayFragment().apply {
                // The list value 0, 1 or 2 becomes abnormal_type and matches the order of tabs
                // above.
                arguments = bundleOf("abnormal_type" to it)
            }
        }
    }

    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Tabs without the custom view set by the mediator are skipped.
        tab?.customView?.let {
            val binding = ItemWaybillTabBinding.bind(it)
            val textColor: Int
            val typeface: Typeface
            if (isSelected) {
                textColor = ContextCompat.getColor(this@AbnormalWaybillActivity, R.color.ui_191919)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                textColor = ContextCompat.getColor(this@AbnormalWaybillActivity, R.color.tab_text_normal)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            binding.tvTabItem.setTypeface(typeface)
            binding.tvTabItem.setTextColor(textColor)
        }
    }
}
