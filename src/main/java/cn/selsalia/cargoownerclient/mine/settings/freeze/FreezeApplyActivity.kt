/*
 * Shows waybill freeze applications in three tabs, each a FreezeFragment inside a ViewPager2 and
 * created with a freeze_status argument. initView builds the pager and tabs before attaching
 * listeners, so the first tab's selected style is applied by hand. Selecting a tab restyles the
 * old and new tab labels and makes the newly shown fragment reset its paging and reload. Fragments
 * are not kept as references; they are found again through the fragment manager by their pager
 * tag.
 */
package cn.selsalia.cargoownerclient.mine.settings.freeze

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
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
 * @description 运单冻结申请
 */
class FreezeApplyActivity : BaseActivity<ActivityMessageBinding>() {

    /**
     * Tab labels in display order; each position must line up with the fragment built at the same
     * position in initFragments.
     */
    val tabs = listOf(
        TabItem(text = "待审核"),
        TabItem(text = "审核通过"),
        TabItem(text = "审核驳回")
    )


    override fun initView(savedInstanceState: Bundle?) {
        binding.titleViewMessage.setTitleName("运单冻结申请")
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
                updateCurFragmentData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initVpAndTab() {
        binding.viewpager.adapter = HomePageViewPagerAdapter(this, fragments = initFragments())
        // Evaluates to 3, so with three pages every created page stays alive and switching tabs
        // does not destroy a list.
        binding.viewpager.offscreenPageLimit = tabs.indices.count()
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val tabBinding = ItemWaybillTabBinding.inflate(layoutInflater)
            tabBinding.tvTabItem.text = tabs[position].text
            tab.customView = tabBinding.root
        }.attach()
        binding.viewpager.currentItem = 0
        // Needed because the mediator selects tab 0 before setViewListeners registers the
        // listener, so tab 0 would otherwise keep the unselected style.
        updateTabView(binding.tabLayout.getTabAt(0), true)
    }

    private fun updateCurFragmentData() {
        val curFragment = getCurrentFragment(binding.tabLayout.selectedTabPosition)
        // Paging restarts before the reload, so each tab switch fetches the list from its first
        // page; a null fragment skips both calls.
        curFragment?.resetPage()
        curFragment?.loadData()
    }


    private fun getCurrentFragment(position: Int) = try {
        // Expects fragments tagged "f" plus their position, as ViewPager2's FragmentStateAdapter
        // tags them when item ids equal positions; a missing fragment makes the cast of null
        // throw, which is caught and yields null.
        supportFragmentManager.findFragmentByTag("f$position") as FreezeFragment
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    // 冻结状态依次对应：待审核、审核通过、审核驳回
    private fun initFragments() = arrayListOf<Fragment>().apply {
        // Tab i gets the i-th value here: tab 0 gets status 0, tab 1 gets 2 and tab 2 gets 1, so
        // the status is not simply the tab index.
        for (i in listOf(0, 2, 1)) {
            add(FreezeFragment().apply {
                arguments = bundleOf("freeze_status" to i)
            })
        }
    }

    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Only tabs carrying the custom view set by the mediator are styled; any other tab is left
        // unchanged.
        tab?.customView?.let {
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
