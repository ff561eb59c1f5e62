/*
 * Shows the waybill screen: a search bar, eight status tabs and a pager of WaybillListFragment
 * pages, one page per tab. Labels, type codes, tabs and pages are matched by index, so their
 * orders must stay aligned. A new search or a tab selection reloads only the selected page, which
 * is found by its fragment tag. updateWaybillCount renders a styled total in the header.
 */
package cn.selsalia.cargoownerclient.waybill

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cn.selsalia.cargoownerclient.HomePageViewPagerAdapter
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.bean.TabItem
import cn.selsalia.cargoownerclient.databinding.FragmentWaybillBinding
import cn.selsalia.cargoownerclient.databinding.ItemWaybillTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class WaybillFragment :
    BaseFragment<FragmentWaybillBinding>() {
    var searchContent: String = ""

    override fun initView() {
        val tabItems = listOf(
            TabItem(text = "全部"),
            TabItem(text = "待确认"),
            TabItem(text = "待接单"),
            TabItem(text = "运输中"),
            TabItem(text = "已到达"),
            TabItem(text = "复核驳回"),
            TabItem(text = "待支付"),
            TabItem(text = "已关闭")
        )
        val fragments = initFragments()

        binding.apply {
            //设置搜索栏为标题栏
            ImmersionBar.setTitleBar(this@WaybillFragment, searchTitle)
            // A search reloads only the selected tab's page; other pages reload later, when their
            // tab is selected.
            searchTitle.setSearchListener {
                searchContent = it
                updateCurFragmentData()
            }
            viewpager.apply {
                adapter =
                    HomePageViewPagerAdapter(requireActivity(), this@WaybillFragment, fragments)
                // Equals the tab count (8), so all pages are kept alive off-screen instead of
                // being recreated on swipe.
                offscreenPageLimit = tabItems.indices.count()
            }
            // Each tab gets a custom view labelled from tabItems at the same position;
            // updateTabView later rebinds this view to restyle it.
            TabLayoutMediator(tabLayout, viewpager) { tab, position ->
                tab.customView = ItemWaybillTabBinding.inflate(layoutInflater).apply {
                    tvTabItem.text = tabItems[position].text
                }.root
            }.attach()
            tabLayout.apply {
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        updateTabView(tab, true)
                        updateCurFragmentData()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        updateTabView(tab, false)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) = Unit

                })
            }

            viewpager.currentItem = 0
            // The listener was added after attach, so it was not told about the initial selection;
            // tab 0 is styled as selected here directly.
            tabLayout.getTabAt(0)?.let {
                updateTabView(it, true)
            }
        }
    }

    /**
     * Selected tabs get bold dark text and unselected tabs get normal grey text; a tab without a
     * custom view is left unchanged.
     */
    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { view ->
            val itemWaybillTabBinding = ItemWaybillTabBinding.bind(view)
            var textColor: Int
            var typeface: Typeface
            if (isSelected) { // 选中
                textColor = ContextCompat.getColor(requireContext(), R.color.ui_1D1E1E)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else { // 未选中
                textColor = ContextCompat.getColor(requireContext(), R.color.ui_999999)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            itemWaybillTabBinding.tvTabItem.typeface = typeface
            itemWaybillTabBinding.tvTabItem.setTextColor(textColor)
        }
    }

    private fun initFragments(): List<Fragment> {
        // Each value becomes the "waybill_type" argument of the page at the same index, e.g. the
        // second tab's page receives 97.
        return listOf(1, 97, 95, 120, 130, 220, 210, 500).map {
            WaybillListFragment().apply {
                arguments = bundleOf("waybill_type" to it)
            }
        }
    }

    private fun updateCurFragmentData() {
        // When no page with the expected tag exists yet, nothing is reloaded.
        getCurrentFragment(binding.tabLayout.selectedTabPosition)?.run {
            resetPage()
            requestData()
        }
    }

    /**更新运单数量信息*/
    fun updateWaybillCount(count: String) {
        val content = "共 $count 单" //显示内容
        // For count "12" the content is "共 12 单", the number starts at index 2, and the span
        // covers indices 2 to 4 (end exclusive).
        val startPosition = content.indexOf(count) //数字的开始位置
        //设置字体样式
        val spanStyle = TextAppearanceSpan(requireContext(), R.style.WaybillCountTextStyle)
        val builder: SpannableStringBuilder = SpannableStringBuilder(content)
        builder.setSpan(spanStyle, startPosition, startPosition + count.length, SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvWaybillCount.text = builder
    }

    private fun getCurrentFragment(position: Int): WaybillListFragment? {
        return try {
            // Expects pages to be tagged "f" plus their position; if none is found, casting null
            // fails and the catch returns null.
            childFragmentManager.findFragmentByTag("f${position}") as WaybillListFragment
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

}
