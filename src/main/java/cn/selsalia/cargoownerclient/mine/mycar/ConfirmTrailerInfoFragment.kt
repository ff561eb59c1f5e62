/*
 * Shows a trailer's licence details as a list of rows, checks them, and submits them with the
 * trunk or driver record. Rows are built from the trailer object held by MyCarActivity. Typing,
 * pickers, dialogs and a result from the trailer type page all write back into that shared object
 * and into the row text. Submitting runs in a fixed chain: checkContent, then isOrcAuto, then a
 * vehicle standard check, and only a true answer lets submit choose an add or update call. Each
 * call's result leads to showRemindDialog, which ends by posting a finish result and navigating
 * up.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import cn.hutool.core.date.DateUtil
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.database.getDictLabel
import cn.selsalia.cargoownerclient.databinding.FragmentConfirmInfoBinding
import cn.selsalia.cargoownerclient.mine.beforeNowDate
import cn.selsalia.cargoownerclient.mine.datePatternMatches
import cn.selsalia.cargoownerclient.mine.authentication.AuthenticationViewModel
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerDetailInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.VehicleCheckBody
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.CarInfoSelectDialog
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import cn.selsalia.cargoownerclient.view.dialog.car_number.CarNumberDialog
import cn.selsalia.cargoownerclient.view.newdatepicker.CustomDatePicker
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import java.util.Calendar
import kotlinx.coroutines.launch

class ConfirmTrailerInfoFragment : BaseFragment<FragmentConfirmInfoBinding>(),
    OnItemChildClickListener {

    /**
     * Set in initView before anything else runs. The adapter callback, pickers and submit all read
     * and write the trailer, trunk and driver data kept on this activity, so none of them may run
     * before initView.
     */
    internal lateinit var mActivity: MyCarActivity

    /**
     * Scoped to this fragment by viewModels(), so its results reach only this fragment. Vehicle
     * data shared with other pages lives on mActivity instead.
     */
    private val mViewModel: MyCarViewModel by viewModels()
    private val mAuthViewModel: AuthenticationViewModel by viewModels()
    private val mCommonViewModel: CommonViewModel by viewModels()
    /**
     * Dictionary lists are read from mCommonViewModel on first use. They are reused for row
     * labels, for the select dialogs and for the OCR comparison.
     */
    private val mTrunkColorList by lazy { mCommonViewModel.trunkColorList }
    private val mTrailerTypeList by lazy { mCommonViewModel.trailerTypeList }
    private val mTrailerModelList by lazy { mCommonViewModel.trailerModelList }
    private val mTrailerLengthList by lazy { mCommonViewModel.trunkLengthList }

    /**
     * Page flags are read from arguments in initView. The values here hold only until initView
     * runs.
     */
    private var isOnlyAddTrailer = true
    private var mPageType = "page_type_add"
    private var isAdd = true
    private var isEditable = true
    /**
     * Decided once in initView from the stored load mass, so later edits of that row do not change
     * it. It is read only by showRemindDialog.
     */
    private var isNeedUploadQualification = false

    /**
     * Built on first use. The callback receives a row whose text changed and copies it into the
     * matching trailer field by row name. Number fields go through toIntOrNull, so text such as
     * "12a", or a value beyond the Int range, stores null. Rows with other names are ignored here;
     * their own dialogs write the field.
     */
    internal val mAdapter: ConfirmInfoAdapter by lazy {
        // 输入内容变化时同步到挂车信息
        ConfirmInfoAdapter { item ->
            val content = item.content
            mActivity.trailerDetailInfo.apply {
                when (item.name) {
                    ITEM_NUCLEAR_LOAD_MASS -> nuclearLoadMass = content.toIntOrNull()
                    ITEM_BELONG -> name = content
                    ITEM_ID_NUMBER -> idNumber = content
                    ITEM_GROSS_MASS -> grosssMass = content.toIntOrNull()
                    ITEM_CURB_WEIGHT -> curbWeight = content.toIntOrNull()
                    ITEM_LICENSE -> license = content
                }
            }
        }
            .apply { setOnItemChildClickListener(this@ConfirmTrailerInfoFragment) }
    }

    override fun initView() {
        mActivity = requireActivity() as MyCarActivity
        // Any value other than page_type_add is treated as an edit page by isAdd, showRemindDialog
        // and loadDetailData.
        mPageType = arguments?.getString("key_page_type") ?: "page_type_add"
        // Bundle.getBoolean gives false for a missing key, so the true default applies only when
        // there is no arguments bundle at all.
        isOnlyAddTrailer = arguments?.getBoolean("is_only_add_trailer") ?: true
        isEditable = arguments?.getBoolean("key_is_edit") ?: true
        isAdd = mPageType == "page_type_add"

        val loadMass = mActivity.trailerDetailInfo.nuclearLoadMass
        // For example, a stored load mass of 4500 sets the flag, 4499 leaves it false, and null
        // leaves the default false.
        if (loadMass != null) isNeedUploadQualification = loadMass >= 4500

        binding.apply {
            titleViewCarConfirm.setTitleName(if (isEditable) "确认挂车信息" else "挂车信息")
            rvConfirmInfo.adapter = mAdapter
        }
        setViewListeners()
        setResultListener()
        launchAndCollect()
        // Rows are built last, from whatever the activity's trailer data holds at this point.
        loadDetailData()
    }

    private fun setViewListeners() {
        binding.apply {
            // 标题栏返回
            titleViewCarConfirm.setTitleBackListener { findNavController().navigateUp() }

            // Validation stops at the first failing rule. ocrAuto is stored on the shared trailer
            // object before the standard check because submit later sends that same object.
            btnConfirmSubmit.doClick {
                if (!checkContent()) return@doClick
                mActivity.trailerDetailInfo.ocrAuto = isOrcAuto()
                //首先判断车辆规范
                vehicleStandardCheck()
            }
        }
    }

    //车辆规范检测
    private fun vehicleStandardCheck() {
        // Loading stays shown until the vehicleCheckResult observer hides it.
        mActivity.showLoading()
        val trunkDetailInfo = mActivity.trunkDetailInfo
        val trailerDetailInfo = mActivity.trailerDetailInfo
        // When adding, the length picked on this page is checked. When editing, the trunk's length
        // is used instead.
        val boardLength = if (isAdd) trailerDetailInfo.boardLength else trunkDetailInfo.boardLength
        val checkBody = VehicleCheckBody(
            boardLength,
            trunkDetailInfo.curbWeight,
            trunkDetailInfo.grosssMass,
            trunkDetailInfo.nuclearLoadMass,
            trunkDetailInfo.tractionMass,
            trailerDetailInfo.curbWeight,
            trailerDetailInfo.grosssMass,
            trailerDetailInfo.nuclearLoadMass,
        )
        // The answer arrives in the vehicleCheckResult observer in launchAndCollect, which calls
        // submit only when the returned data is true.
        mViewModel.vehicleStandardCheck(checkBody)
    }

    /**
     * Reached after the standard check returns true. If the activity holds a driver request, the
     * trunk and trailer are attached to it and sent through the driver calls. Otherwise the trunk
     * alone is created or updated, with the trailer inside it. Every branch reports through a flow
     * collected in launchAndCollect.
     */
    internal fun submit() {
        mActivity.showLoading()
        val driverInfoRequest = mActivity.driverInfoRequest
        if (driverInfoRequest != null) {
            // driverId 不为null 修改司机相关信息，否则添加
            val trunkDetailInfo = mActivity.trunkDetailInfo.also {
                it.existTrailerInfo = true
                it.trailerCreateReqVO = mActivity.trailerDetailInfo
                it.trailerUpdateReqVO = mActivity.trailerDetailInfo
            }
            driverInfoRequest.apply {
                existTrunkInfo = true
                trunk = trunkDetailInfo
            }
            val data = when (val extra = requireActivity().intent?.getSerializableExtra("key_identity_and_driver_info")) {
                is DriverInfo -> extra
                else -> null
            }
            mActivity.showLoading()
            // A null id means a new driver, so addDiver is used; any id selects updateDriver.
            if (driverInfoRequest.id == null) {
                mAuthViewModel.addDiver(driverInfoRequest)
            } else {
                mAuthViewModel.updateDriver(driverInfoRequest)
            }
        } else {
            // Adding only a trailer: the trailer goes onto the existing trunk handed on by id.
            val trunk = if (isOnlyAddTrailer) TrunkDetailInfo(id = arguments?.getInt("key_trunk_id"))
            else mActivity.trunkDetailInfo
            // getInt returns 0 when the key is missing, so an only-trailer page that has arguments
            // always has a non-null id and goes to updateTrunk. For example, trunk id 12 sends a
            // trunk with id 12 and the trailer as trailerUpdateReqVO.
            val trunkDetailInfo = trunk.also {
                mActivity.showLoading()
                it.existTrailerInfo = true
                // createTrunk runs only for an add page whose trunk has no id yet. Every other
                // case is an update carrying the trailer as trailerUpdateReqVO.
                if (isAdd && it.id == null) {
                    it.trailerCreateReqVO = mActivity.trailerDetailInfo
                    mViewModel.createTrunk(it)
                } else {
                    it.trailerUpdateReqVO = mActivity.trailerDetailInfo
                    mViewModel.updateTrunk(it)
                }
            }
        }
    }

    //是否需要提示上传证件范围
    internal fun showRemindDialog() {
        // 如果是添加
        val lendPermissionPic = if (mPageType == "page_type_add") {
            // When adding, the qualification picture comes from the driver chosen on the activity.
            // When editing, it comes from the trunk's owner.
            mActivity.selectDriver?.qualificationLicenseUrl
        } else {
            //编辑需要从所有人中取
            mActivity.trunkDetailInfo.belong?.qualificationLicenseUrl
        }
        // The dialog appears only when the load mass set isNeedUploadQualification and no picture
        // exists. In both cases the page ends through setResultAndFinishPage: from the dialog's
        // action, or at once.
        if (isNeedUploadQualification && lendPermissionPic.isNullOrEmpty()) {
            val massPic = getString(R.string.remind_upload_qualification2)
            CommonDialog("提示", massPic, true, "知道了", null,
                { setResultAndFinishPage() }
            ).show(requireActivity().supportFragmentManager)
        } else {
            setResultAndFinishPage()
        }
    }

    internal fun setResultAndFinishPage() {
        // The previous page can listen for this key to learn that the confirm page finished before
        // this fragment is popped.
        setFragmentResult("key_trailer_confirm_page_finish", bundleOf("key_page_is_finish" to true))
        findNavController().navigateUp()
    }

    /**
     * Handles taps on a row's input or arrow. Taps on any other child view, and every tap while
     * the page is read-only, are dropped by the first when. The rest are routed by the row's name,
     * which must match the literal names set in loadDetailData.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as ConfirmInfoItem
        when (view.id) {
            R.id.edit_item_info, R.id.iv_item_info_right_arrow -> if (!isEditable) return
            else -> return
        }

        when (item.name) {
            "证件到期时间" -> showDatePicker(item, position)

            "挂车类型" -> {
                val bundle = bundleOf("key_dict_type" to "trailer_type")
                // The chosen type comes back through the key_trunk_type_page result handled in
                // setResultListener.
                findNavController().navigate(R.id.action_confirmTrailerInfoFragment_to_trunkTypeListFragment, bundle)
            }

            "挂车车型" -> showSelectModelDialog(item, position)

            "车牌号码" -> CarNumberDialog(
                true,
                item.content,
                { number ->
                    item.content = number
                    // The plate is written straight to the trailer and the row text is refreshed.
                    // A plate ending in 超 then fills any empty mass and length rows with defaults.
                    mActivity.trailerDetailInfo.number = number
                    adapter.notifyItemChanged(position)
                    // 超限车牌补全默认值
                    if (number.endsWith("超")) updateSpecialPlate()
                }
            )
                .show(childFragmentManager)

            "车牌颜色" -> showSelectColorDialog(item, position)

            "车长（米）" -> showSelectLengthDialog(item, position)
        }
    }

    /**
     * Shows the length dictionary. The label goes into the row, and the value is parsed to a
     * Double: "17.5" stores 17.5, and a non-numeric value stores null.
     */
    private fun showSelectLengthDialog(item: ConfirmInfoItem, position: Int) {
        val dialog = CarInfoSelectDialog(
            item.name,
            mTrailerLengthList,
            { dictInfo ->
                item.content = dictInfo.label
                mActivity.trailerDetailInfo.boardLength = dictInfo.value?.toDoubleOrNull()
                mAdapter.notifyItemChanged(position)
            }
        )
        dialog.setContext(requireContext())
        dialog.show()
    }

    private fun setResultListener() {
        // Receives the dictionary entry picked on the trunk type page. Only the first row named
        // 挂车类型 is updated before the listener returns. That row shows the label, and the value is
        // stored as the trailer type.
        setFragmentResultListener("key_trunk_type_page") { key, bundle ->
            if (key != "key_trunk_type_page") return@setFragmentResultListener
            val dictInfo = bundle.getSerializable("key_dict_info") as DictInfo
            mAdapter.data.forEachIndexed { index, item ->
                if (item.name == "挂车类型") {
                    item.content = dictInfo.label
                    mActivity.trailerDetailInfo.type = dictInfo.value
                    mAdapter.notifyItemChanged(index)
                    return@setFragmentResultListener
                }
            }
        }
    }

    private fun launchAndCollect() {
        // 监听添加挂车回调
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels
            // when it drops below. Results are therefore handled only while the view is at least
            // started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.createTrunkResult.collect {
                    // Every collector hides the loading shown before the request, then hands the
                    // result to handleResult.
                    mActivity.hideLoading()
                    it.handleResult({ showRemindDialog() })
                }
            }
        }
        // 监听添加挂车回调
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // For this result, both dialog buttons finish the whole activity.
                mViewModel.createTrailerResult.collect {
                    mActivity.hideLoading()
                    it.handleResult({
                        CommonDialog(
                            "添加成功", "挂车信息添加成功，请及时上传行驶证！",
                            false, "立即上传", "稍后上传",
                            { mActivity.finish() },
                            { mActivity.finish() }
                        ).show(requireActivity().supportFragmentManager)
                    })
                }
            }
        }
        // 监听编辑挂车
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.updateTrunkResult.collect {
                    mActivity.hideLoading()
                    it.handleResult({ showRemindDialog() })
                }
            }
        }
        // 监听编辑挂车信息回调
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Here the first button navigates back within the graph, and the second finishes
                // the activity.
                mViewModel.updateTrailerResult.collect {
                    mActivity.hideLoading()
                    it.handleResult({
                        CommonDialog("上传成功", "已成功上传挂车行驶证，请三个工作日内前往“车辆-司机审核”中查看实时审核进度！",
                            false, "重传", "返回",
                            { findNavController().navigateUp() },
                            { mActivity.finish() }
                        ).show(requireActivity().supportFragmentManager)
                    })
                }
            }
        }
        // 监听添加司机回调
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Driver add and update results lead to the same reminder step as trunk create and
                // update.
                mAuthViewModel.addDriverResult.collect {
                    mActivity.hideLoading()
                    it.handleResult({ showRemindDialog() })
                }
            }
        }
        // 监听修改司机回调
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mAuthViewModel.updateDriverResult.collect {
                    mActivity.hideLoading()
                    it.handleResult({ showRemindDialog() })
                }
            }
        }
        //监听车辆规范回调
        mViewModel.vehicleCheckResult.observe(viewLifecycleOwner) {
            // Observed with viewLifecycleOwner, this links the standard check to submit. Only a
            // data value of true continues; any other value leaves the page as it is, with loading
            // hidden.
            mActivity.hideLoading()
            it.handleResult({
                if (it.data == true) submit()
            })
        }
    }

    /**
     * Plate colour values are parsed with toIntOrNull, so only whole-number dictionary values are
     * stored; any other value becomes null.
     */
    private fun showSelectColorDialog(item: ConfirmInfoItem, position: Int) {
        val dialog = CarInfoSelectDialog(
            item.name,
            mTrunkColorList,
            { dictInfo ->
                item.content = dictInfo.label
                mActivity.trailerDetailInfo.color = dictInfo.value?.toIntOrNull()
                mAdapter.notifyItemChanged(position)
            }
        )
        dialog.setContext(requireContext())
        dialog.show()
    }

    /**
     * Follows the same flow as the colour dialog, storing the model dictionary value as an Int.
     */
    private fun showSelectModelDialog(item: ConfirmInfoItem, position: Int) {
        val dialog = CarInfoSelectDialog(
            item.name,
            mTrailerModelList,
            { dictInfo ->
                item.content = dictInfo.label
                mActivity.trailerDetailInfo.model = dictInfo.value?.toIntOrNull()
                mAdapter.notifyItemChanged(position)
            }
        )
        dialog.setContext(requireContext())
        dialog.show()
    }

    /**
     * 显示日期选择对话框
     */
    private fun showDatePicker(item: ConfirmInfoItem, position: Int) {
        // The picker returns a date and time, and only the part before the first space is kept. A
        // value in the form yyyy-MM-dd HH:mm therefore stores yyyy-MM-dd.
        val customDatePicker = CustomDatePicker(requireContext(), "选择日期", { time ->
            val date = time.split(" ")[0]
            mActivity.trailerDetailInfo.licenseExpiresDate = date

            item.content = date
            mAdapter.notifyItemChanged(position)
            // checkDate runs after the row is set, so an expired pick can clear the row it just
            // filled.
            checkDate(date)
        }, "1930-01-01 00:00", "2099-01-01 00:00")
        // Time fields are hidden, and only the day and month wheels loop, within the range passed
        // to the constructor.
        customDatePicker.showSpecificTime(false)
        customDatePicker.setCanLoop(false)
        customDatePicker.setDayCanLoop(true)
        customDatePicker.setMonthCanLoop(true)
        // Rows whose name contains 到期 get setAutoScrollLastDay; the expiry row is the only row
        // routed here.
        if (item.name.contains("到期")) {
            customDatePicker.setAutoScrollLastDay(true)
        }
        // With an empty row, the picker starts at the first ten characters of the current time
        // string. Otherwise " 00:00" is appended to the row's date so the value matches the
        // picker's date-and-time form.
        val plusText = if (item.content.isEmpty()) {
            TimeUtils.millis2String(System.currentTimeMillis()).substring(0, 10)
        } else item.content + " 00:00"
        customDatePicker.show(plusText)
    }

    private fun checkDate(time: String) {
        // Empty values are not checked. An expired date clears the row and disables submit, and a
        // valid one or "长期" enables it again.
        if (time.isNotEmpty()) {
            // beforeNowDate is not called for 长期, so that value always counts as valid.
            val beforeNow = time != "长期" && beforeNowDate(time)
            if (beforeNow) {
                showShortToast("挂车行驶证已过期，不能添加，请上传最新的证件")
                val item = mAdapter.data.find { it.name == "证件到期时间" }
                // Only the row text is cleared; the trailer's licenseExpiresDate keeps the picked
                // value.
                item?.content = ""
                mAdapter.notifyItemChanged(mAdapter.data.indexOfFirst { it == item })
            }
            // The button state follows the latest non-empty date checked; an empty date leaves it
            // unchanged.
            binding.btnConfirmSubmit.isEnabled = !beforeNow
        }
    }

    /**
     * 加载详情数据
     */
    private fun loadDetailData() {
        // Builds the rows from the activity's trailer object. The row names are the keys used by
        // the adapter callback, onItemChildClick, checkContent and updateSpecialPlate, so they
        // must stay identical in all of them.
        val data = mActivity.trailerDetailInfo

        val configList = mutableListOf<ConfirmInfoItem>()
        configList.add(ConfirmInfoItem(sectionName = "行驶证"))
        // The plate row is never typed into; it changes only through CarNumberDialog from
        // onItemChildClick.
        configList.add(ConfirmInfoItem("车牌号码", data.number ?: "", "请输入车牌号码", isEditable = false))
        configList.add(
            ConfirmInfoItem(
                "核定载质量（KG）", data.nuclearLoadMass?.toString() ?: "",
                "请输入核定载质量", isEditable = isEditable, inputType = INPUT_TYPE_NUMBER
            )
        )
        configList.add(ConfirmInfoItem("所有人", data.name ?: "", "请输入所有人", isEditable = isEditable))
        configList.add(
            ConfirmInfoItem(
                "车辆识别代号", data.idNumber ?: "", "请输入车辆识别代号",
                isEditable = isEditable
            )
        )

        // Picker rows show the dictionary label for the stored value and get a select arrow only
        // when the page is editable. Their text is never typed.
        configList.add(
            ConfirmInfoItem(
                "车牌颜色", getDictLabel(data.color?.toString() ?: "", mTrunkColorList),
                "请选择车牌颜色", hasSelect = isEditable, isEditable = false
            )
        )
        configList.add(
            ConfirmInfoItem(
                "挂车类型", getDictLabel(data.type ?: "", mTrailerTypeList),
                "请选择挂车类型", hasSelect = isEditable, isEditable = false
            )
        )
        configList.add(
            ConfirmInfoItem(
                "挂车车型", getDictLabel(data.model?.toString() ?: "", mTrailerModelList),
                "请选择挂车车型", hasSelect = isEditable, isEditable = false
            )
        )

        // Length is shown as the raw Double, such as 17.5, not as a dictionary label.
        configList.add(
            ConfirmInfoItem(
                "车长（米）", data.boardLength?.toString() ?: "",
                "请输入车长", hasSelect = isEditable, isEditable = false
            )
        )
        configList.add(
            ConfirmInfoItem(
                "车辆总质量（KG）", data.grosssMass?.toString() ?: "",
                "请输入车辆总质量", isEditable = isEditable, inputType = INPUT_TYPE_NUMBER
            )
        )
        configList.add(
            ConfirmInfoItem(
                "整备质量（KG）", data.curbWeight?.toString() ?: "",
                "请输入整备质量", isEditable = isEditable, inputType = INPUT_TYPE_NUMBER
            )
        )

        configList.add(
            ConfirmInfoItem(
                "证件到期时间", data.licenseExpiresDate ?: "",
                "请选择证件到期时间", hasSelect = isEditable, isEditable = false
            )
        )

        configList.add(
            ConfirmInfoItem(
                "发证机关", data.license ?: "", "请输入发证机关",
                isEditable = isEditable
            )
        )

        mAdapter.setList(configList)

        // On add pages the button is always shown, and checkDate may disable it for an expired
        // stored date. On other pages it is shown only when the page is editable.
        binding.btnConfirmSubmit.visibility = if (mPageType == "page_type_add") {
            checkDate(mActivity.trailerDetailInfo.licenseExpiresDate ?: "")
            View.VISIBLE
        } else {
            // isEditable is read again from arguments, with the same default as in initView.
            isEditable = arguments?.getBoolean("key_is_edit") ?: true
            if (isEditable) View.VISIBLE else View.GONE
        }

    }

    // 特殊车牌：为空的质量、车长项填入默认值
    internal fun updateSpecialPlate() {
        // Fills only rows that are still empty, writing both the row text and the trailer field.
        // For example, an empty load mass row becomes 25000, while a row already holding 30000 is
        // kept.
        mAdapter.data.forEachIndexed { index, item ->
            if (item.content.isNotEmpty()) return@forEachIndexed
            when (item.name) {
                "核定载质量（KG）" -> {
                    item.content = "25000"; mActivity.trailerDetailInfo.nuclearLoadMass = 25000
                }

                "车长（米）" -> {
                    item.content = "17.5"; mActivity.trailerDetailInfo.boardLength = 17.5
                }

                "车辆总质量（KG）" -> {
                    item.content = "37000"; mActivity.trailerDetailInfo.grosssMass = 37000
                }

                "整备质量（KG）" -> {
                    item.content = "12000"; mActivity.trailerDetailInfo.curbWeight = 12000
                }
            }
        }
        // Several rows may change in one pass, so the whole list is refreshed.
        mAdapter.notifyDataSetChanged()
    }

    //检测是否有必填项为空，请填写
    private fun checkContent(): Boolean {
        // Rows are checked in list order, and the first failing rule shows its toast and stops.
        // The header row is skipped only for the required check.
        mAdapter.data.forEach { item ->
            val content = item.content.trim()
            if (!item.isHeader && item.isRequired && content.isEmpty()) {
                showShortToast("${item.name}不能为空")
                return false
            }

            if (item.name == "车牌号码") {
                // The trimmed plate must end in 挂 or 超; 超 is also the suffix that triggers
                // updateSpecialPlate.
                if (content.last() != '挂' && content.last() != '超') {
                    showShortToast("车牌号格式不正确，请重新输入")
                    return false
                }
            }


            // The identification number must be exactly 17 characters after trimming, so 16 or 18
            // fail.
            if (item.name == "车辆识别代号" && content.length != 17) {
                showShortToast("请输入${17}位${item.name}")
                return false
            }

            if (
                item.name == "车辆总质量（KG）"
                || item.name == "核定载质量（KG）"
                || item.name == "整备质量（KG）"
            ) {
                // Mass rows allow up to six characters: 999999 passes and 1000000 fails. Empty
                // text is left to the required check.
                if (content.isNotEmpty() && content.length > 6) {
                    showShortToast("${item.name}长度不能超过6位")
                    return false
                }
            }
        }
        val checkCarDoc = mActivity.trailerDetailInfo.nuclearLoadMass ?: 0 >= mActivity.trailerDetailInfo.grosssMass ?: 0
        if (checkCarDoc) {
            showShortToast("核载质量要小于总质量")
            return false
        }
        // The expiry date is checked from the trailer field, not from the row text.
        if (!datePatternMatches(mActivity.trailerDetailInfo.licenseExpiresDate)) {
            showShortToast("证件到期时间格式不正确，请重新选择")
            return false
        }
        return true
    }

    /**
     * 比对正反面自动识别的信息，判断是否是系统自动填充
     */
    private fun isOrcAuto(): Boolean {
        // Returns true only when every OCR value still matches what will be sent and the trailer's
        // basic fields equal the last saved copy. A missing front, back or saved copy skips that
        // part of the comparison.
        val carInfo = mActivity.trailerDetailInfo
        //行驶证正面
        val trailerLicenseFrontInfo = mActivity.trailerLicenseFrontInfo
        //行驶证反面
        val trailerLicenseBackInfo = mActivity.trailerLicenseBackInfo
        val originCarInfo = mActivity.originTrailerDetailInfo

        // 行驶证正面自动识别的信息如果有被修改则返回false
        if (trailerLicenseFrontInfo != null && frontInfoNotEquals(trailerLicenseFrontInfo, carInfo)) {
            return false
        }

        // 行驶证反面自动识别的信息如果有被修改则返回false
        if (trailerLicenseBackInfo != null) {
            if (trailerLicenseBackInfo.expireDate != carInfo.licenseExpiresDate
                || trailerLicenseBackInfo.carLength != carInfo.boardLength
            ) {
                return false
            }

            // The limit is the end of the month one year after the issue date. An issue date in
            // March gives a limit of the last day of March the next year, and an OCR expiry in
            // April of that year returns false. The OCR expiry parsed below was already matched
            // against the trailer's expiry above.
            val licenseIssueDate = DateUtil.parseDate(carInfo.licenseIssueDate)
            val calendar = Calendar.getInstance().also { it.time = licenseIssueDate }
            calendar.add(Calendar.YEAR, 1)
            val date = calendar.time
            // 证件到期时间最晚为证件生效时间的一年后，判为存在修改
            val parseDate = DateUtil.parseDate(trailerLicenseBackInfo.expireDate)
            if (parseDate.isAfter(DateUtil.endOfMonth(date))) {
                return false
            }
        }
        // 车辆基本信息如果有被修改则返回false
        return originCarInfo == null || !originInfoNotEquals(originCarInfo, carInfo)
    }

    // 行驶证正面自动识别的信息和输入的信息是否一致
    private fun frontInfoNotEquals(frontInfo: DrivingLicenseInfo, info: TrailerDetailInfo): Boolean =
        frontInfo.name != info.name
            || frontInfo.vehicle_type != getDictLabel(info.type ?: "", mTrailerTypeList)
            || frontInfo.vin != info.idNumber
            || frontInfo.issuing_authority != info.license
            || frontInfo.register_date != info.registerDate
            || frontInfo.issue_date != info.licenseIssueDate

    // 上一次保存的车辆基本信息和输入的信息是否一致
    private fun originInfoNotEquals(originInfo: TrailerDetailInfo, info: TrailerDetailInfo): Boolean =
        originInfo.name != info.name
            || originInfo.type != info.type
            || originInfo.boardLength != info.boardLength
            || originInfo.idNumber != info.idNumber
            || originInfo.license != info.license
            || originInfo.registerDate != info.registerDate
            || originInfo.licenseIssueDate != info.licenseIssueDate
            || originInfo.licenseExpiresDate != info.licenseExpiresDate

    /**
     * Row names used as keys. The literal names in loadDetailData, onItemChildClick and the checks
     * must be exactly the same text.
     */
    companion object {
        private const val ITEM_PLATE_COLOR = "车牌颜色"
        private const val ITEM_TRAILER_TYPE = "挂车类型"
        private const val ITEM_TRAILER_MODEL = "挂车车型"
        private const val ITEM_PLATE_NUMBER = "车牌号码"
        private const val ITEM_BELONG = "所有人"
        private const val ITEM_ID_NUMBER = "车辆识别代号"
        private const val ITEM_EXPIRE_DATE = "证件到期时间"
        private const val ITEM_LENGTH = "车长（米）"
        private const val ITEM_GROSS_MASS = "车辆总质量（KG）"
        private const val ITEM_CURB_WEIGHT = "整备质量（KG）"
        private const val ITEM_NUCLEAR_LOAD_MASS = "核定载质量（KG）"
        private const val ITEM_LICENSE = "发证机关"

        /**
         * Input types passed to the number rows in loadDetailData.
         */
        const val INPUT_TYPE_NUMBER = 2
        const val INPUT_TYPE_NUMBER_DECIMAL = 8194
    }
}
