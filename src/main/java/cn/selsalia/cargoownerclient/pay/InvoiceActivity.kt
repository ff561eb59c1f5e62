/*
 * Shows invoice records as a five-tab pager, with one InvoiceFragment per tab, each created with
 * its own status code under the "invoice_type" argument. TabLayoutMediator links the tab strip to
 * the pager and inflates a custom text view for every tab. The selection listener restyles that
 * view and asks the matching fragment to reset its paging and reload. The tabs list and the
 * fragment list are matched by index, so both must keep the same order and length.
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
import cn.selsalia.cargoownerclient.databinding.ActivityApplyPayBinding
import cn.selsalia.cargoownerclient.databinding.ItemWaybillTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 申请开发票页面
 *
 */
class InvoiceActivity : BaseActivity<ActivityApplyPayBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //定义标签页数据
        val tabs = listOf(
            TabItem(text = "支付成功"),
            TabItem(text = "开票申请中"),
            TabItem(text = "开票申请驳回"),
            TabItem(text = "开票中"),
            TabItem(text = "线上开票成功")
        )

        //获取与标签页对应的 Fragment 列表，每个 Fragment 负责显示对应标签页的内容
        val tabFragments = initFragments()

        val binding = this.binding
        binding.titleView.setTitleName("申请开票")
        binding.titleView.setTitleBackListener {
            finish()
        }

        // Set up ViewPager2 with the fragments
        binding.viewpager.adapter =
            HomePageViewPagerAdapter(this, fragments = tabFragments)

        // Set up TabLayoutMediator to sync TabLayout and ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            // Set the custom view for the tab
            val tabLayoutBinding = ItemWaybillTabBinding.inflate(layoutInflater)
            // position indexes tabs directly, so tabs needs at least as many entries as the
            // adapter has pages.
            tabLayoutBinding.tvTabItem.text = tabs[position].text
            tab.customView = tabLayoutBinding.root
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab, true)
                // A null tab falls back to position 0; if no fragment is found, the result is null
                // and the reset and reload are both skipped.
                val f = getCurrentFragment(tab?.position ?: 0)
                f?.resetPage()
                f?.loadData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.viewpager.currentItem = 0
        // attach has already selected tab 0 before this listener is added, so tab 0's selected
        // style is applied by hand here.
        updateTabView(binding.tabLayout.getTabAt(0), true)
    }

    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Tabs without a custom view are left as they are; the item binding is rebound from the
        // view on every call rather than kept per tab.
        tab?.customView?.let { view ->
            val binding = ItemWaybillTabBinding.bind(view)
            binding.tvTabItem.typeface = if (isSelected) {
                android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD)
            } else {
                android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL)
            }
            binding.tvTabItem.setTextColor(
                if (isSelected) ContextCompat.getColor(this, R.color.ui_191919) else ContextCompat.getColor(
                    this,
                    R.color.tab_text_normal
                )
            )
        }
    }

    private fun initFragments(): List<Fragment> {
        // Status codes pair with the tabs by index: the first tab's fragment gets 250, the second
        // 300, and so on down the list.
        val status = listOf(250, 300, 320, 310, 330)

        val list = arrayListOf<Fragment>()
        status.forEach {
            list.add(InvoiceFragment().apply {
                arguments = bundleOf("invoice_type" to it)
            })
        }
        return list
    }

    private fun getCurrentFragment(position: Int): InvoiceFragment? {
        return try {
            // Looks the fragment up under "f" plus its position; when nothing is found, the cast
            // of null throws and null is returned, as it is for a fragment of another type.
            val tag = "f$position"
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            fragment as InvoiceFragment
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
