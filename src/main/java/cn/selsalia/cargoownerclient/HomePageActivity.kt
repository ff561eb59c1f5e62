/*
 * Hosts the home screen: a ViewPager2 holding four fixed fragments, tied to a bottom TabLayout
 * whose custom tab views come from the parallel tabs list. Every tab touch passes through a gate.
 * While enterpriseInfo is null, that gate blocks the waybill tab and shows an
 * enterprise-authentication dialog instead. The authentication bar opens either the authentication
 * screen or a web page, and an OK result from that web page reloads the CenterFragment. Every
 * touch is also posted to HomePageViewModel, and a new intent switches the page and may open the
 * message list.
 */
package cn.selsalia.cargoownerclient

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.BaseApplication
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.bean.TabItem
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.databinding.ActivityHomepageBinding
import cn.selsalia.cargoownerclient.databinding.ItemHomeTabBinding
import cn.selsalia.cargoownerclient.index.IndexFragment
import cn.selsalia.cargoownerclient.mine.CenterFragment
import cn.selsalia.cargoownerclient.mine.authentication.EntAuthenticationActivity
import cn.selsalia.cargoownerclient.mine.message.MessageListActivity
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import cn.selsalia.cargoownerclient.trading.TradingHallFragment
import cn.selsalia.cargoownerclient.utils.UserAccountUtil
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.waybill.WaybillFragment
import cn.selsalia.cargoownerclient.webview.FddWebActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 首页Activity
 */
class HomePageActivity : BaseActivity<ActivityHomepageBinding>() {

    /**
     * 各Tab对应的Fragment
     */
    val fragments: List<BaseFragment<out ViewBinding>> = listOf(
        IndexFragment(),
        TradingHallFragment(),
        WaybillFragment(),
        CenterFragment(),
    )

    /**
     * Tab集合
     */
    val tabs = listOf(
        TabItem(R.drawable.ic_home_selector, "首页"),
        TabItem(R.drawable.ic_goods_selector, "交易大厅"),
        TabItem(R.drawable.ic_waybill_selector, "运单"),
        TabItem(R.drawable.ic_mine_selector, "我的")
    )

    /**
     * 企业信息
     */
    var enterpriseInfo: EnterpriseInfo? = null

    /**
     * 认证弹窗是否显示中...
     */
    private var isAuthDialogShowing = false

    /**
     * 用户信息
     */
    var userInfo: UserInfo? = null

    /**
     * 是否刷新数据
     */
    var refreshData = false

    /**
     * Each constant equals that page's position in fragments and tabs, e.g. MINE = 3 is
     * CenterFragment with the tab text "我的".
     */
    companion object {
        /**
         * 首页Index
         */
        const val INDEX = 0

        /**
         * 订单Index
         */
        const val ORDER = 1

        /**
         * 运单index
         */
        const val WAYBILL = 2

        /**
         * 我的Index
         */
        const val MINE = 3
    }

    /**
     * Web返回监听
     */
    private val mCommonWebLauncher = registerActivityResult(this) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs only when the launched web screen returns RESULT_OK; any other result leaves
            // the 我的 page as it is.
            loadCenterFragmentData()
        }
    }

    /**
     * Activity-scoped; dispatchTouchEvent writes each touch into its motionEvent.
     */
    private val mViewModel: HomePageViewModel by viewModels()

    override fun isInitImmersionBar(): Boolean = true

    /**
     * Order matters: the push service and push extra are handled first, then the pager is wired,
     * the mediator attached and the selection listener added.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (UserAccountUtil.isLogin()) { //已经登录初始化推送服务
            BaseApplication.authJPush()
        }
        // A launch intent carrying key_has_push opens the message list on top of the home screen.
        checkHasPush(intent)
        val binding = this.binding
        // No parent fragment is passed, so pages live in this activity's supportFragmentManager,
        // which is where loadCenterFragmentData looks them up.
        binding.viewpager.adapter = HomePageViewPagerAdapter(this, fragments = fragments)
        //禁止左右滑动切换
        binding.viewpager.isUserInputEnabled = false
        // tabs.indices.count() is 4, so all four pages stay alive once created instead of being
        // destroyed when off screen.
        binding.viewpager.offscreenPageLimit = tabs.indices.count()
        // Called once per position during attach, building each custom tab view from
        // tabs[position].
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val tabView = ItemHomeTabBinding.inflate(layoutInflater)
            tabView.tvTabItem.text = tabs[position].text
            tabView.ivTabItem.setImageResource(tabs[position].imgId)
            tab.customView = tabView.root
            tab.view.setOnTouchListener { view, event ->
                if (tab.position == 2 && enterpriseInfo == null) {
                    showEntAuthDialog()
                    return@setOnTouchListener true
                } else {
                    // Otherwise a release triggers the click, and false is returned so the tab
                    // view still handles the event itself.
                    if (event.action == MotionEvent.ACTION_UP) {
                        view.performClick()
                    }
                }
                false
            }
        }
        // attach() creates the tabs and selects the current page before the listener below exists.
        tabLayoutMediator.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.viewpager.currentItem = 0
        // Because the listener was added after attach, tab 0's selected style is applied by hand
        // here.
        updateTabView(binding.tabLayout.getTabAt(0), true)
        binding.tvEntAuth.setOnClickListener {
            // User type 7 goes to the in-app authentication screen with the current
            // enterpriseInfo. Any other type opens authUrl in FddWebActivity, passing an empty
            // string when enterpriseInfo or authUrl is null.
            if (userInfo?.userType == 7) {
                val intent = Intent(this, EntAuthenticationActivity::class.java)
                intent.putExtra("key_ent_prise_info", enterpriseInfo)
                startActivity(intent)
            } else {
                enterFddWebActivity(enterpriseInfo?.authUrl ?: "")
            }
        }
    }

    /**
     * 刷新我的页面数据
     */
    private fun loadCenterFragmentData() {
        // FragmentStateAdapter tags each page "f" plus its item id, and getItemId returns the
        // position, so "f3" is the CenterFragment at MINE. That page must already exist, or the
        // non-null cast fails.
        val fragment = supportFragmentManager.findFragmentByTag("f3") as CenterFragment
        fragment.loadData()
    }

    /**
     * 跳转到法大大web页面
     */
    private fun enterFddWebActivity(url: String) {
        val intent = Intent(this, FddWebActivity::class.java)
        intent.putExtra("key_url", url)
        // Launched through mCommonWebLauncher so that an OK result reloads the 我的 page.
        mCommonWebLauncher.launch(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra both give page 0; refreshData is set on every new
        // intent regardless.
        val currentIndex = intent?.getIntExtra("key_homepage_index", 0) ?: 0
        refreshData = true
        binding.viewpager.currentItem = currentIndex
        checkHasPush(intent)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every event, including moves, is published before normal dispatch, and the normal
        // dispatch result is returned unchanged.
        mViewModel.motionEvent.value = ev
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 是否存在推送
     */
    private fun checkHasPush(intent: Intent?) {
        // A null intent or an absent extra counts as no push.
        val hasPush = intent?.getBooleanExtra("key_has_push", false) ?: false
        if (hasPush) {
            startActivity(Intent(this, MessageListActivity::class.java))
        }
    }

    /**
     * 更新底部Tab Item
     */
    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Only tabs with a custom view, i.e. those built by the mediator, are restyled; a null tab
        // is ignored.
        tab?.customView?.let { view ->
            val tabView = ItemHomeTabBinding.bind(view)
            val tvColor: Int
            val typeface: Typeface
            // Selected tabs get colorPrimary in bold; unselected tabs get tab_text_normal at
            // normal weight.
            if (isSelected) {
                tvColor = ContextCompat.getColor(this, R.color.colorPrimary)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tvColor = ContextCompat.getColor(this, R.color.tab_text_normal)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            tabView.tvTabItem.typeface = typeface
            tabView.tvTabItem.setTextColor(tvColor)
        }
    }

    /**
     * 显示 -> 需要企业认证提示
     */
    fun showEntAuthView(visible: Boolean) {
        // Toggles the authentication bar whose click handler is set in initView.
        binding.llEntAuth.setVisible(visible)
    }

    /**
     * 显示认证弹窗
     */
    fun showEntAuthDialog() {
        // Both buttons clear the flag, so a new dialog can appear only after the current one is
        // answered.
        if (isAuthDialogShowing) return
        isAuthDialogShowing = true
        JsCommonDialog.Builder()
            .setTitle("提示")
            .setContent("请进行企业认证后进行此操作")
            .showNegativeButton(true)
            .setNegativeTextColor(colorId = R.color.ui_323233)
            .setNegativeCallback { isAuthDialogShowing = false }
            .setPositiveButtonText("立即认证")
            .setPositiveCallback {
                isAuthDialogShowing = false
                val intent = Intent(this, EntAuthenticationActivity::class.java)
                intent.putExtra("key_ent_prise_info", enterpriseInfo)
                startActivity(intent)
            }
            .showOnActivity(this)
    }

}
