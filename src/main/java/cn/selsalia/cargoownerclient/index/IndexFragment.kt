/*
 * Home screen fragment: initView sets up a picture banner, a scrolling notice banner and a
 * quick-entry tile list, then registers view-model collectors and starts the first requests.
 * Requests are started in loadData and getAppVersion, and their results come back through the
 * collectors in launchAndCollect, which update views or open dialogs. Tapping the send-goods tile
 * starts a waybill validation whose result decides between a continue dialog and the order screen.
 * The other tiles only open their screens when the host activity's enterprise authStatus is 4.
 * MMKV is read for the stored user, last-visit time, last version and the password-prompt flag.
 */
package cn.selsalia.cargoownerclient.index

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import cn.selsalia.cargoownerclient.HomePageActivity
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.ApiStatus
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.databinding.FragmentIndexBinding
import cn.selsalia.cargoownerclient.index.bean.BannerInfo
import cn.selsalia.cargoownerclient.index.bean.BannerRequestBody
import cn.selsalia.cargoownerclient.mine.CenterViewModel
import cn.selsalia.cargoownerclient.mine.announcement.NoticeItem
import cn.selsalia.cargoownerclient.mine.settings.SettingsViewModel
import cn.selsalia.cargoownerclient.net.H5Api
import cn.selsalia.cargoownerclient.order.ExOrderActivity
import cn.selsalia.cargoownerclient.order.MyOrderActivity
import cn.selsalia.cargoownerclient.order.OrderActivity
import cn.selsalia.cargoownerclient.order.SelectAreaDialog
import cn.selsalia.cargoownerclient.order.SendGoodsViewModel
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo
import cn.selsalia.cargoownerclient.pay.ApplyPayActivity
import cn.selsalia.cargoownerclient.pay.InvoiceActivity
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.mmkv.MMKV
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import me.jessyan.autosize.utils.AutoSizeUtils

class IndexFragment : BaseFragment<FragmentIndexBinding>(), OnItemClickListener {

    /**
     * Assigned in initView by casting the host, so a host other than HomePageActivity throws
     * there, and onItemClick or startOrderActivity must not run before initView.
     */
    internal lateinit var mActivity: HomePageActivity
    private val mViewModel: IndexViewModel by viewModels()
    private val mSendViewModel: SendGoodsViewModel by viewModels()
    private val mCommonViewModel: CommonViewModel by viewModels()
    private val mSettingsViewModel: SettingsViewModel by viewModels()

    //获取网络数据请求
    internal val mCenterViewModel: CenterViewModel by viewModels()

    /**
     * Read once when the fragment is constructed; it is null when nothing is stored, and
     * showSetAddress works from this snapshot for the fragment's lifetime.
     */
    val userInfo: UserInfo? =
        MMKV.defaultMMKV().decodeParcelable("key_user_info", UserInfo::class.java)

    /**
     * onItemClick routes by comparing against these exact title literals, so a title changed here
     * and not there leaves that tile doing nothing.
     */
    val items = mutableListOf(
        IndexItem("发货", "", R.drawable.ic_index_general),
        IndexItem("我的订单", "", R.drawable.ic_my_order),
        IndexItem("运费支付", "", R.drawable.ic_index_pay),
        IndexItem("申请开票", "", R.drawable.ic_index_apply),
        IndexItem("e享订单", "", R.drawable.ic_ex_order),
    )

    /**
     * Sent as a whole to getDictDatas whenever loadData decides the dictionaries must be fetched
     * again.
     */
    private val dictTypeList = listOf(
        "trunk_type", "trunk_color", "trunk_model", "trailer_model",
        "trunk_length", "trailer_type", "energy_type", "goods_type", "shipper_complaints_driver",
        "shipper_evaluate_good_lab", "shipper_evaluate_medi_lab", "shipper_evaluate_poor_lab","aixu_saineng", "waybill_freeze_days"
    )

    /**
     * Lazy so that requireContext is only called on first access from initView, when the fragment
     * is attached; the slogan footer gets 28dp of padding above and below.
     */
    internal val mIndexAdapter: IndexAdapter by lazy {
        IndexAdapter().apply {
            setOnItemClickListener(this@IndexFragment)
            val footerView = ImageView(requireContext())
            footerView.setImageResource(R.drawable.ic_slogan)
            val padding = AutoSizeUtils.dp2px(requireContext(), 28f)
            footerView.setPadding(0, padding, 0, padding)
            addFooterView(footerView)
        }
    }

    override fun getStatusBarPlaceHolder(): View = binding.placeholderView

    /**
     * Banners are configured before any data arrives, and collectors are registered before
     * loadData and getAppVersion start their requests.
     */
    override fun initView() {
        mActivity = requireActivity() as HomePageActivity
        initBanner()
        initTextBanner()
        binding.rvIndex.adapter = mIndexAdapter
        launchAndCollect()
        loadData()
        getAppVersion()
    }

    /**
     * 加载app版本信息
     */
    private fun getAppVersion() {
        mViewModel.getAppVersion()
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopViewAnimator in onStop so the notice text only scrolls while the
        // fragment is visible.
        binding.tvBanner.startViewAnimator()
    }

    override fun onStop() {
        super.onStop()
        binding.tvBanner.stopViewAnimator()
    }

    private fun launchAndCollect() {
        // The server version is parsed with toInt and compared to the installed version code, for
        // example 12 against 11 opens the update dialog and 11 against 11 does nothing; a
        // non-numeric version string makes toInt throw.
        mViewModel.appVersionInfo.launchAndCollectInFragment(this@IndexFragment,
            block = {
                if (it == null) return@launchAndCollectInFragment
                val currentAppVersionCode = AppUtils.getAppVersionCode()
                if (it.version.toInt() > currentAppVersionCode) {
                    AppUpdateDialog.newInstance(it).show(childFragmentManager)
                }
            }
        )
        mViewModel.bannerList.launchAndCollectInFragment(this@IndexFragment,
            block = {
                binding.banner.setDatas(it.orEmpty())
            }
        )
        mViewModel.noticeList.launchAndCollectInFragment(this@IndexFragment,
            block = {
                val textContent =
                    if (it.isNullOrEmpty()) mutableListOf("") else it

                binding.tvBanner.setContents(textContent)
            }
        )
        // A non-null result opens ContinueBillDialog with that info; a null result or an error
        // opens OrderActivity with no waybill info.
        mSendViewModel.waybillValidInfo.launchAndCollectInFragment(this@IndexFragment,
            block = {
                if (it != null) {
                    //有未完成的模板，进入弹框逻辑
                    val dialog = ContinueBillDialog(true ?: false)
                    dialog.validInfo = it
                    dialog.show(childFragmentManager)
                } else {//回到原来的逻辑
                    startOrderActivity()
                }
            },
            error = {
                startOrderActivity()
            })

        //首次登录，验证是否有支付密码
        mSettingsViewModel.checkPasswordResult.launchAndCollectInFragment(this@IndexFragment,
            block = {
                if (it != null && it == false) {
                    val dialog = PasswordInitiateDialog(callbackListener = {
                        SetPasswordDialog().show(childFragmentManager)
                    })
                    dialog.show(childFragmentManager)
                }
            }
        )


        // The quick-entry tiles are listed once enterprise info is in. The password check runs
        // only when authStatus is 4.
        mSendViewModel.enterpriseInfo.launchAndCollectInFragment(this@IndexFragment,
            block = {
                it?.let { info -> UpdateEnterpriseItemsAction(ApiResult(ApiStatus.SUCCESS, info), this).invoke() }
                if (it != null && it.authStatus == 4) {
                    checkHasPassword()
                }
            })
        // A true value reopens the address check in showSetAddress; false or null is ignored.
        mCommonViewModel.setAddress.launchAndCollectInFragment(this@IndexFragment,
            block = {
                if (it != null && it) {
                    showSetAddress()
                }
            }
        )
        mViewModel.setAccountAddress.launchAndCollectInFragment(this@IndexFragment,
            block = {
                if (it != null && it) {
                    showToastMsg("地址设置成功！")
                }
            }
        )


        mCenterViewModel.userInfoFlow.launchAndCollectInFragment(this@IndexFragment) {

        }

    }

    /**
     * Banner, notices and enterprise info are requested on every call; dictionary and area data
     * are requested only when the day or version check below asks for them.
     */
    private fun loadData() {
        mViewModel.getBannerList(BannerRequestBody())
        mViewModel.getIndexNoticeList(1, 1)
        //获取企业信息
        mSendViewModel.getEnterprise()
        //获取上一次保存的时间
        val lastTime = MMKV.defaultMMKV().decodeLong("key_last_time")
        // Both times are reduced to day strings, so a visit saved at 23:59 and a launch at 00:01
        // count as different days and trigger a refetch even though only minutes passed.
        val lastTimeStr = TimeUtils.millis2String(lastTime, "yyyy-MM-dd")
        val currentTimeStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        //获取上一次的版本号
        val preVersion = MMKV.defaultMMKV().decodeInt("key_last_version")

        //当天首次进入或版本更新后，重新拉取字典和地区数据
        if (lastTime == 0L || lastTimeStr != currentTimeStr) {
            mCommonViewModel.getDictDatas(dictTypeList)
            mCommonViewModel.getAreaInfoTree()
        } else if (preVersion < AppUtils.getAppVersionCode()) {
            mCommonViewModel.getDictDatas(dictTypeList)
            mCommonViewModel.getAreaInfoTree()
        } else {

            // The address prompt is shown directly only when nothing needs refetching; otherwise
            // it waits for setAddress to emit true.
            showSetAddress()
        }


    }

    internal fun showSetAddress() {
        //如果登录的用户，没有常用地址，显示需要弹出地区选择框
        if (userInfo?.frequentPlaceName.isNullOrEmpty()) {
            SelectAreaDialog(true, false, false, false) { address, regionId, lat, lon ->
                mViewModel.setAccountAddress(regionId.toString(), address)
            }.show(childFragmentManager)
        }
    }

    //设置支付密码
    internal fun checkHasPassword() {
        // When key_already_show_password is true the request is skipped; this fragment only reads
        // the flag.
        val isCheck = MMKV.defaultMMKV().decodeBool("key_already_show_password")
        if (!isCheck) {
            mSettingsViewModel.checkPasswordIsEmpty()
        }
    }

    private fun waybillBuildValidate() {
        mSendViewModel.waybillBuildValidate()
    }

    private fun initBanner() {
        binding.banner.run {
            //设置banner播放的生命周期
            addBannerLifecycleObserver(this@IndexFragment)
            setIndicator(CircleIndicator(requireContext()))
            val list: List<BannerInfo> = emptyList()
            setAdapter(object : BannerImageAdapter<BannerInfo>(list) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: BannerInfo?,
                    position: Int,
                    size: Int
                ) {
                    holder?.imageView?.let {
                        Glide.with(this@IndexFragment)
                            .load(data?.picture)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                            .into(it)
                    }
                }
            })
            setOnBannerListener(object : OnBannerListener<BannerInfo> {
                override fun OnBannerClick(data: BannerInfo?, position: Int) {
                    data?.run {
                        // Type 0 opens the item's own url, or an empty string when it is null; any
                        // other type builds the detail page URL from the item id.
                        val url = if (type == 0) {//自定义链接，别人的
                            this.url ?: ""
                        } else {//自己的
                            String.format(H5Api.BANNER_DETAIL, id)
                        }
                        enterCommonWebActivity(url)
                    }
                }
            })
        }
    }

    private fun initTextBanner() {
        binding.run {
            // Taps are handled on the text banner items only; the arrow is disabled.
            ivIndexNoticeRightArrow.isEnabled = false
            tvBanner.setItemOnClickListener { noticeItem, position ->
                val item = noticeItem as? NoticeItem ?: return@setItemOnClickListener
                val url = String.format(H5Api.NOTICE_DETAIL, item.id)
                enterCommonWebActivity(url)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions come from the adapter's data, so each one is cast to IndexItem.
        val item = adapter.getItem(position) as IndexItem
        if (item.title == "发货") {//发货需要特殊判断一些东西
            waybillBuildValidate()
        } else {
            // A null enterpriseInfo or any authStatus other than 4 shows the enterprise
            // authentication dialog instead of opening a screen.
            if (mActivity.enterpriseInfo?.authStatus == 4) {
                if (item.title == "我的订单") {
                    startActivity(Intent(requireContext(), MyOrderActivity::class.java).apply {

                        putExtra("key_ent_prise_info", mActivity.enterpriseInfo)

                    })
                } else if (item.title == "运费支付") {
                    startActivity(Intent(requireContext(), ApplyPayActivity::class.java))
                } else if (item.title == "申请开票") {
                    startActivity(Intent(requireContext(), InvoiceActivity::class.java).apply {

                        putExtra("key_ent_prise_info", mActivity.enterpriseInfo)

                    })
                } else if (item.title == "e享订单") {
                    startActivity(Intent(requireContext(), ExOrderActivity::class.java).apply {
                        putExtra("key_ent_prise_info", mActivity.enterpriseInfo)
                    })
                }

            } else {
                mActivity.showEntAuthDialog()
            }
        }

    }

    /**
     * Collectors call this without arguments, so the waybill extra is put as null and
     * OrderActivity starts without a previous template.
     */
    internal fun startOrderActivity(info: WaybillValidInfo? = null) {
        val intent = Intent(requireContext(), OrderActivity::class.java)

        intent.putExtra("key_ent_prise_info", mActivity.enterpriseInfo)

        intent.putExtra("key_waybill_valid_info", info)

        startActivity(intent)
    }

    fun showToastMsg(msg: String) {
        showShortToast(msg)
    }

    private fun enterCommonWebActivity(url: String) {
        val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
        // Every web page opened from the banners gets the same fixed title; the URL is passed
        // under load_data.
        intent.putExtra("title_name", "详情")
        intent.putExtra("load_data", url)
        startActivity(intent)
    }
}
