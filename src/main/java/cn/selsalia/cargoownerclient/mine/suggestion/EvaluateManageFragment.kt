/*
 * Shows an evaluation-management screen: a header that sums up ratings, plus a three-tab pager of
 * EvaluateListFragment pages, each told its list type (0, 1 or 2) through the "evaluate_type"
 * argument. initView wires the back button, the pager adapter and the TabLayoutMediator that
 * builds each tab's custom view, then starts collecting the view model's evaluateManageInfo flow
 * before asking for data. Tab text colour is switched by updateTabView as the selection changes.
 * The loading indicator that loadData shows is hidden by the collector once a result arrives, and
 * a successful result fills the header through updateView.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import cn.selsalia.cargoownerclient.HomePageViewPagerAdapter
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.TabItem
import cn.selsalia.cargoownerclient.databinding.FragmentEvaluateManageBinding
import cn.selsalia.cargoownerclient.databinding.ItemWaybillTabBinding
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateManageInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor

/**
 * Description: 评价管理
 */
class EvaluateManageFragment :
    BaseFragment<FragmentEvaluateManageBinding>() {
    /**
     * Set by a cast in initView, so hosting this fragment in any activity other than
     * SuggestionActivity throws ClassCastException.
     */
    private lateinit var mActivity: SuggestionActivity

    private val tabNormalColor = getCompatColor(R.color.ui_hint_color)
    private val tabSelectedColor = getCompatColor(R.color.white)

    /**
     * viewModels() scopes the view model to this fragment, not to the host activity.
     */
    private val mViewModel: SuggestionViewModel by viewModels()

    override fun initView() {
        mActivity = requireActivity() as SuggestionActivity

        ImmersionBar.setTitleBar(this, binding.ivEvaluateManageBack)

        // 初始化TabWidget数据
        val tabWidgets = listOf(
            TabItem(text = "收到的评价"),
            TabItem(text = "发表的评价"),
            TabItem(text = "待评价")
        )

        // 初始化Fragment列表
        val fragmentList = initFragments()

        // 绑定相关点击事件：返回
        binding.ivEvaluateManageBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // ViewPager2加载显示
        binding.viewpager.adapter = HomePageViewPagerAdapter(
            requireActivity(),
            this,
            fragmentList
        )
        // Tab点击标题自定义View
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager
        ) { tab, position ->
            val tabBinding = ItemWaybillTabBinding.inflate(layoutInflater)
            // position indexes tabWidgets, which lines up one-to-one with the three pages from
            // initFragments, so adding a tab means changing both lists.
            tabBinding.tvTabItem.text = tabWidgets[position].text
            tabBinding.tvTabItem.typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
            // Every tab starts in the normal colour; the selected colour is applied later by
            // updateTabView.
            tabBinding.tvTabItem.setTextColor(tabNormalColor)
            tab.customView = tabBinding.root
        }.attach()

        // Tab切换文字大小、颜色变化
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

        // 切换首页，默认只加载显示
        binding.viewpager.setCurrentItem(0)
        // The listener above reacts only to later selection changes, so the first tab's selected
        // colour is set here by hand.
        updateTabView(binding.tabLayout.getTabAt(0), true)

        // The collector is registered before the request is made.
        launchAndCollect()
        loadData()
    }

    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { customView ->
            val chatTabBinding = ItemWaybillTabBinding.bind(customView)
            val color = if (isSelected) {
                tabSelectedColor
            } else {
                tabNormalColor
            }
            chatTabBinding.tvTabItem.setTextColor(color)
        }
    }

    /**
     * Description: 初始化Fragment： 包装成Fragment
     */
    private fun initFragments(): List<Fragment> {
        // Each index becomes the page's evaluate_type, in the same order as the tab titles: 0
        // received, 1 posted, 2 pending.
        return listOf(0, 1, 2).map {
            EvaluateListFragment().apply {
                arguments = bundleOf(
                    "evaluate_type" to it
                )
            }
        }
    }

    private fun loadData() {
        mActivity.showLoading()
        mViewModel.getEvaluateManageInfo()
    }

    private fun launchAndCollect() {
        val evaluateManageInfo = mViewModel.evaluateManageInfo
        viewLifecycleOwner.lifecycleScope.launch {
            evaluateManageInfo
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { collect ->
                    // 解决粘性事件
                    if (evaluateManageInfo.replayCache.isNotEmpty()) {
                        val result = evaluateManageInfo.replayCache.last()
                        mActivity.hideLoading()
                        result.handleResult(success = {
                            result.data?.let {
                                updateView(it)
                            }
                        })
                        evaluateManageInfo.resetReplayCache()
                        return@collect
                    }
                    // Reached only when the replay cache is empty.
                    collect.let { result ->
                        mActivity.hideLoading()
                        result.handleResult(success = {
                            result.data?.let {
                                updateView(it)
                            }
                        })
                    }
                }
        }
    }

    private fun updateView(data: EvaluateManageInfo) {
        binding.tvEvaluateManageName.text = data.name
        binding.tvGoodRating.text = data.goodRating.toString()
        binding.tvEvaluateCount.text = "${data.evaluateCount}条评价"
        // All three bars share evaluateCount as their max, so each shows its share of the total:
        // with 10 evaluations and goodCount 7, the good bar is 70% full.
        binding.pbGood.max = data.evaluateCount
        binding.pbMedium.max = data.evaluateCount
        binding.pbBad.max = data.evaluateCount
        binding.pbGood.progress = data.goodCount
        binding.pbMedium.progress = data.centreCount
        binding.pbBad.progress = data.poorCount
    }

}
