/*
 * Shows four OrderListFragment pages in a ViewPager2 bound to a TabLayout, pairing each status
 * code from initFragments with the tab label at the same index. The flow matches the shared-order
 * screen. Tab selection swaps the bold and grey styles on the custom tab views and reloads the
 * selected list. A search stores its text first and then triggers the same reload. The reload
 * looks up the visible fragment by position-based tag and calls resetPage before requestData on
 * it.
 */
package cn.selsalia.cargoownerclient.order

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cn.selsalia.cargoownerclient.HomePageViewPagerAdapter
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.bean.TabItem
import cn.selsalia.cargoownerclient.databinding.FragmentOrderBinding
import cn.selsalia.cargoownerclient.databinding.ItemWaybillTabBinding
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 二级页-订单
 * */
class MyOrderActivity : BaseActivity<FragmentOrderBinding>() {
    var enterpriseInfo: EnterpriseInfo? = null
    /**
     * Holds the latest search text, so it is already set when updateCurFragmentData reloads the
     * visible list.
     */
    var searchContent = ""
    //渲染数据
    val tabs: List<TabItem> =
        listOf(
            TabItem(text = "全部"),
            TabItem(text = "发布中"),
            TabItem(text = "已关闭"),
            TabItem(text = "已完成")
        )

    override fun initView(savedInstanceState: Bundle?) {
        // The launching intent must carry an EnterpriseInfo under this key; a missing or
        // other-typed extra makes this hard cast throw and stops initView.
        enterpriseInfo = intent.getSerializableExtra("key_ent_prise_info") as EnterpriseInfo
        //设置fragment
        val fragments = initFragments()
        binding.run {
            //搜索
            searchTitle.setSearchListener {
                searchContent = it
                updateCurFragmentData()
            }
            searchTitle.setSearchBackListener {
                finish()
            }
            // 设置适配器
            viewpager.adapter = HomePageViewPagerAdapter(this@MyOrderActivity, fragments = fragments)
            // Four tabs give a limit of 4, so every page stays within range of the current one and
            // is kept once created.
            viewpager.offscreenPageLimit = tabs.indices.count()
            // 绑定TabLayout和ViewPager2
            TabLayoutMediator(tabLayout, viewpager) { tab, position ->
                val tabBinding = ItemWaybillTabBinding.inflate(layoutInflater)
                tabBinding.tvTabItem.text = tabs[position].text
                tab.customView = tabBinding.root
            }.attach()

            // 监听CustomTab选中状态
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabView(tab, true)
                    updateCurFragmentData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabView(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            //设置进入页面后选中第一个Tab
            viewpager.currentItem = 0
            //设置第一个Tab的选中样式
            updateTabView(tabLayout.getTabAt(0), true)
        }
    }

    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { view ->
            val customBinding = ItemWaybillTabBinding.bind(view)
            val textColor: Int
            val textStyle: Typeface
            if (isSelected) {
                textColor = ContextCompat.getColor(this, R.color.ui_1D1E1E)
                textStyle = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                textColor = ContextCompat.getColor(this, R.color.ui_999999)
                textStyle = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            customBinding.tvTabItem.typeface = textStyle
            customBinding.tvTabItem.setTextColor(textColor)
        }
    }

    private fun initFragments(): MutableList<Fragment> {
        val fragments = ArrayList<Fragment>()
        // Matched by index to tabs, so 1 goes with the first tab and 60 with the fourth; each
        // value becomes the order_type argument of its OrderListFragment.
        val statusList = listOf(1, 40, 500, 60)
        statusList.forEach { status: Int ->
            val fragment = OrderListFragment()
            fragment.arguments = bundleOf(
                "order_type" to status,
            )
            fragments.add(fragment)
        }
        return fragments
    }

    private fun updateCurFragmentData() {
        // Only the visible page reloads, with resetPage first and requestData second; the other
        // kept pages keep their data.
        val curFragment = getCurrentFragment(binding.tabLayout.selectedTabPosition)
        curFragment?.resetPage()
        curFragment?.requestData()
    }

    /**
     * 获取当前显示的fragment
     * */
    private fun getCurrentFragment(position: Int): OrderListFragment? {
        try {
            // Looks up the tag "f" plus the position, so this finds the page only if the adapter's
            // fragments are registered under that scheme.
            val fragment = supportFragmentManager.findFragmentByTag("f$position")
            // A missing fragment, or one of another class, throws here and is caught, so the
            // method returns null.
            return fragment as OrderListFragment
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
