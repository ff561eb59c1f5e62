/*
 * Hosts two list pages, goods sources and transport capacity, in a tabbed pager, with a scrolling
 * message banner and a send button. initView sets up the pager and tabs, registers the listeners
 * and flow collectors, then requests enterprise info. requestData shows loading and fetches the
 * banner messages. Each collector hides loading and reacts: messages fill or hide the banner, a
 * validation result opens OrderActivity, and enterprise info sets isInner. The send button shows
 * only on tab 0 for a non-inner enterprise, and this is rechecked on each tab change and whenever
 * enterprise info arrives.
 */
package cn.selsalia.cargoownerclient.trading

import android.content.Intent
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.selsalia.cargoownerclient.HomePageActivity
import cn.selsalia.cargoownerclient.HomePageViewPagerAdapter
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.TabItem
import cn.selsalia.cargoownerclient.databinding.FragmentTradingHallBinding
import cn.selsalia.cargoownerclient.databinding.ItemWaybillTabBinding
import cn.selsalia.cargoownerclient.order.OrderActivity
import cn.selsalia.cargoownerclient.order.SendGoodsViewModel
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.launchAndCollectInFragment
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.view.textbanner.IBannerText
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class TradingHallFragment : BaseFragment<FragmentTradingHallBinding>() {
    lateinit var mActivity: HomePageActivity
    /**
     * List order must match tabItems, because loadFragmentData casts each page by its index.
     */
    private val fragments: List<Fragment> = listOf(GoodsSourceListFragment(), TransportListFragment())
    private val mViewModel: TradingViewModel by viewModels()
    private val mSendViewModel: SendGoodsViewModel by viewModels()

    // Enterprises of type 0 can't send goods from the hall
    var isInner = true

    override fun initView() {
        mActivity = requireActivity() as HomePageActivity
        val tabItems = listOf(
            TabItem(text = "货源信息"),
            TabItem(text = "运力信息"),
        )
        ImmersionBar.setTitleBar(this, binding.titleView)

        binding.viewpager.adapter = HomePageViewPagerAdapter(mActivity, this, fragments)
        // indices.count() is 2 here, so both pages stay created while the other one is shown.
        binding.viewpager.offscreenPageLimit = tabItems.indices.count()

        // Every tab starts with the normal color. Selected styling is applied only by
        // updateTabView.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val itemBinding = ItemWaybillTabBinding.inflate(layoutInflater)
            itemBinding.tvTabItem.text = tabItems[position].text
            itemBinding.tvTabItem.setTextColor(getCompatColor(R.color.tab_text_normal))
            tab.customView = itemBinding.root
        }.attach()
        binding.viewpager.currentItem = 0
        // The tab listener is registered after this, in setViewListeners, so the first tab's
        // selected style has to be applied by hand.
        updateTabView(binding.tabLayout.getTabAt(0), true)

        setViewListeners()
        launchAndCollect()

        // isInner stays true until this result arrives, which keeps the send button hidden in the
        // meantime.
        mSendViewModel.getEnterprise()
    }

    override fun onResume() {
        super.onResume()
        // The banner animates only between onResume and onStop. It is also restarted after new
        // messages load.
        binding.tvBanner.startViewAnimator()
    }

    override fun onStop() {
        super.onStop()
        binding.tvBanner.stopViewAnimator()
    }

    override fun requestData() {
        // Loading is hidden by every collector, including the waybill validation collector, which
        // shows no loading itself.
        mActivity.showLoading()
        mViewModel.getOrderMessage()
    }

    private fun waybillBuildValidate() {
        mSendViewModel.waybillBuildValidate()
    }

    private fun launchAndCollect() {
        mViewModel.orderMessageList.launchAndCollectInFragment(this) { result ->
            mActivity.hideLoading()
            result.handleResult(
                onSuccess = {
                    if (result.data.isNullOrEmpty()) {
                        binding.tvBanner.setGone()
                    } else {
                        binding.tvBanner.setVisible()
                        // Each message string is wrapped in an anonymous IBannerText.
                        binding.tvBanner.setDatas(result.data.map { msg ->
                            object : IBannerText {
                                override fun getBannerText() = msg
                            }
                        })
                        binding.tvBanner.startViewAnimator()
                    }
                }
            )
        }

        mSendViewModel.waybillValidInfo.launchAndCollectInFragment(this) { result ->
            mActivity.hideLoading()
            result.handleResult(
                onSuccess = {
                    startOrderActivity(result.data)
                }
            )
        }

        mSendViewModel.enterpriseInfo.launchAndCollectInFragment(this) { result ->
            mActivity.hideLoading()
            result.handleResult(
                onSuccess = {
                    result.data?.run {
                        // For example, entType 1 gives isInner false, so the button shows while
                        // tab 0 is selected and stays hidden on tab 1.
                        isInner = entType == 0
                        // Uses the current tab because enterprise info may arrive after the user
                        // has switched tabs.
                        binding.tvSend.setVisible(binding.tabLayout.selectedTabPosition == 0 && !isInner)
                    }
                }
            )
        }
    }

    private fun setViewListeners() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        binding.tvSend.setOnClickListener {
            // Only requests validation. OrderActivity opens from the waybillValidInfo collector,
            // and only on success.
            waybillBuildValidate()
        }
    }

    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Runs for both the unselected and the selected tab. The selected tab's call runs last, so
        // the final visibility follows the new tab.
        binding.tvSend.setVisible(tab?.position == 0 && !isInner)

        tab?.customView?.let { view ->
            val itemBinding = ItemWaybillTabBinding.bind(view)

            val selectedColor: Int
            val selectedStyle: Typeface
            val selectedTextSize: Float
            // Selected tabs use colorPrimary, bold and 15 sp. Unselected tabs use tab_text_normal,
            // normal weight and 14 sp.
            if (isSelected) {
                selectedColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                selectedStyle = Typeface.defaultFromStyle(Typeface.BOLD)
                selectedTextSize = 15f
            } else {
                selectedColor = ContextCompat.getColor(requireContext(), R.color.tab_text_normal)
                selectedStyle = Typeface.defaultFromStyle(Typeface.NORMAL)
                selectedTextSize = 14f
            }

            itemBinding.tvTabItem.textSize = selectedTextSize
            itemBinding.tvTabItem.typeface = selectedStyle
            itemBinding.tvTabItem.setTextColor(selectedColor)
        }
    }

    private fun loadFragmentData() {
        // Reloads only the page currently shown. Any position other than 0 or 1 does nothing.
        when(binding.viewpager.currentItem) {
            0 -> { (fragments[0] as GoodsSourceListFragment).requestData() }
            1 -> { (fragments[1] as TransportListFragment).requestData() }
        }
    }

    /**
     * The intent carries the activity's enterprise info, the validation result (which may be
     * null), and a flag set to true marking a send from the hall.
     */
    fun startOrderActivity(info: WaybillValidInfo? = null) {
        val intent = Intent(requireContext(), OrderActivity::class.java)
        intent.putExtra("key_ent_prise_info", mActivity.enterpriseInfo)
        intent.putExtra("key_waybill_valid_info", info)
        intent.putExtra("key_is_send_by_hall", true)
        startActivity(intent)
    }
}
