/*
 * Hosts two ExOrderListFragment pages in a ViewPager2 tied to a TabLayout, with one page for each
 * status in initFragments, labelled from tabs by the same index. Selecting a tab restyles the
 * custom tab views and reloads the newly selected list. Submitting a search stores the text in
 * searchContent and reloads the same way. Both reloads go through updateCurFragmentData, which
 * finds the shown fragment by its pager tag and calls resetPage and then requestData. The tab
 * listener is added after attach(), so the first tab is styled by hand.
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
 * 二级页-分享单-待转单/已转单
 * */
class ExOrderActivity : BaseActivity<FragmentOrderBinding>() {

    /**
     * Read from the intent in initView with a safe cast, so it stays null when the extra is
     * missing or has another type.
     */
    var enterpriseInfo: EnterpriseInfo? = null
    /**
     * Last submitted search text; it starts empty and is set before each search-triggered reload.
     */
    var searchContent = ""
    //渲染数据
    val tabs: List<TabItem> =
        listOf(TabItem(text = "待转单"), TabItem(text = "已转单"))

    companion object {
        const val BATCH_TRANSFER = 2 //批量转单
        const val SINGLE_TRANSFER = 1 //单个转单
        const val TRANSFER = 0
        // Passed as the order_type argument of the first tab's list; the second tab passes the
        // literal 1.
        const val WAIT_TRANSFER = 31//待转单
    }

    override fun initView(savedInstanceState: Bundle?) {
        enterpriseInfo = intent.getSerializableExtra("key_ent_prise_info") as? EnterpriseInfo
        //设置fragment
        val fragments = initFragments()
        binding.run {
            //搜索
            searchTitle.setSearchHint("姓名/订单号/e享单号")
            searchTitle.setSearchListener {
                searchContent = it
                updateCurFragmentData()
            }
            searchTitle.setSearchBackListener {
                finish()
            }
            // 设置适配器
            viewpager.adapter = HomePageViewPagerAdapter(this@ExOrderActivity, fragments = fragments)
            // Equals the tab count, 2 here, so neither page is dropped while the other is shown.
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
                    // TabLayout has already moved selectedTabPosition to this tab, so the reload
                    // below reaches the new page.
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

    /**
     * Does nothing if the tab or its custom view is null. Otherwise it rebinds the view inflated
     * in the mediator and sets bold dark text when selected, normal grey text when not.
     */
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
        //31待转单 1 已转单
        val statusList = listOf(WAIT_TRANSFER, 1)
        statusList.forEach { status: Int ->
            val fragment = ExOrderListFragment()
            fragment.arguments = bundleOf(
                "order_type" to status,
            )
            fragments.add(fragment)
        }
        return fragments
    }

    private fun updateCurFragmentData() {
        // The tab position becomes the fragment tag in getCurrentFragment; a null result skips
        // both calls.
        val curFragment = getCurrentFragment(binding.tabLayout.selectedTabPosition)
        curFragment?.resetPage()
        curFragment?.requestData()
    }

    /**
     * 获取当前显示的fragment
     * */
    private fun getCurrentFragment(position: Int): ExOrderListFragment? {
        try {
            val fragment = supportFragmentManager.findFragmentByTag("f$position")
            // A null lookup or a fragment of another class makes this cast throw; the catch turns
            // either case into a null return.
            return fragment as ExOrderListFragment
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
