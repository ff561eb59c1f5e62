/*
 * Shows a truck's driving-license and road-transport details as a list of rows, lets the user
 * correct them, validates them and submits them. Every row edit, picker and server result writes
 * into the activity's shared trunkDetailInfo, which is the single record that is checked and sent.
 * The submit path runs checkContent, then checkQualification, then checkRoadLicense, then execute.
 * From execute it either navigates to the trailer page or runs the server standard check, then
 * submit, and then the remind dialog before closing with a fragment result. initView registers the
 * listeners and collectors before building the rows, because building the rows can already start a
 * request.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.hutool.core.date.DateUtil
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.base.launchAndCollectInFragment
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.database.getDictLabel
import cn.selsalia.cargoownerclient.databinding.FragmentConfirmInfoBinding
import cn.selsalia.cargoownerclient.mine.authentication.AuthenticationViewModel
import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo
import cn.selsalia.cargoownerclient.mine.beforeDate
import cn.selsalia.cargoownerclient.mine.beforeNowDate
import cn.selsalia.cargoownerclient.mine.datePatternMatches
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.VehicleCheckBody
import cn.selsalia.cargoownerclient.order.bean.TransportTrunkInfo
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.CarInfoSelectDialog
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.view.dialog.car_number.CarNumberDialog
import cn.selsalia.cargoownerclient.view.newdatepicker.CustomDatePicker
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import java.util.Calendar

class ConfirmInfoFragment : BaseFragment<FragmentConfirmInfoBinding>(),
    OnItemChildClickListener {

    /**
     * "page_type_add" means a new vehicle. Any other value is treated as editing an existing one.
     * This choice decides between create and update, where the qualification URL comes from, and
     * how the submit button is set up.
     */
    private var mPageType = "page_type_add"
    /**
     * When false, the rows become read-only and edit clicks are ignored. It also adds the
     * online-time row, drops the model and length rows, hides the button unless "下一步" applies, and
     * skips the server trunk-type check.
     */
    private var isEditable = true

    /**
     * viewModels() scopes each of these four view models to this fragment. Their results arrive
     * only through the collectors in launchAndCollect.
     */
    private val mViewModel by viewModels<MyCarViewModel>()
    private val mAuthViewModel by viewModels<AuthenticationViewModel>()
    private val mCommonViewModel by viewModels<CommonViewModel>()
    private val mWaybillViewModel by viewModels<WayBillViewModel>()

    /**
     * Set as the first step of initView. Reading it earlier throws
     * UninitializedPropertyAccessException. The cast means this fragment may only be hosted by
     * MyCarActivity.
     */
    internal lateinit var mActivity: MyCarActivity

    internal val optionalTrunkModels = mutableListOf<DictInfo>()
    internal val optionalTrunkColors = mutableListOf<DictInfo>()
    internal val optionalTrunkLengths = mutableListOf<DictInfo>()

    /**
     * Overwritten with the adapter position on every child click, before any branch runs.
     */
    internal var mSelectPosition = -1

    /**
     * Each dictionary list is read from the common view model on first access and then kept.
     * Labels and values for type, color, model, length and energy are resolved against these
     * lists.
     */
    internal val trunkModelList by lazy { mCommonViewModel.trunkModelList }
    internal val trunkColorList by lazy { mCommonViewModel.trunkColorList }
    private val trunkTypeList by lazy { mCommonViewModel.trunkTypeList }
    internal val trunkLengthList by lazy { mCommonViewModel.trunkLengthList }
    private val energyTypeList by lazy { mCommonViewModel.energyTypeList }

    /**
     * Maps a typed row back to its trunk field by the row name. Numeric rows go through
     * toIntOrNull, so "12a" or an empty box stores null instead of throwing. A gross-mass change
     * also refreshes the required flags of the two transport rows. Picker rows have no branch
     * here, because their dialogs write the field themselves.
     */
    internal val mAdapter by lazy {
        ConfirmInfoAdapter { item ->
            //输入内容同步到车辆信息
            val trunkInfo = mActivity.trunkDetailInfo
            when (item.name) {
                ITEM_NUCLEAR_LOAD_MASS -> trunkInfo.nuclearLoadMass = item.content.toIntOrNull()
                ITEM_ID_NUMBER -> trunkInfo.idNumber = item.content
                ITEM_GROSS_MASS -> {
                    trunkInfo.grosssMass = item.content.toIntOrNull()
                    updateTransportLicenseView()
                }
                ITEM_CURB_WEIGHT -> trunkInfo.curbWeight = item.content.toIntOrNull()
                ITEM_TRACTION_MASS -> trunkInfo.tractionMass = item.content.toIntOrNull()
                ITEM_BELONG -> trunkInfo.name = item.content
                ITEM_LICENSE -> trunkInfo.license = item.content
                ITEM_CENSUS_REGISTER -> trunkInfo.carCensusRegister = item.content
                ITEM_USE_CHARACTER -> trunkInfo.useCharacter = item.content
                ITEM_TRANS_NUMBER -> trunkInfo.transLicenseNumber = item.content
                ITEM_MANAGE_NUMBER -> trunkInfo.manageLicenseNumber = item.content
            }
        }.apply {
            // Routes taps on a row's input, arrow or update view to onItemChildClick.
            setOnItemChildClickListener(this@ConfirmInfoFragment)
        }
    }

    //是否选择过车牌颜色
    internal var isSelectColor = false

    //是否选择过车长
    internal var isSelectLength = false

    //是否选择过车型
    internal var isSelectModel = false

    /**
     * True when the gross mass is at least 4500. It sets the required flag on both transport rows
     * and gates the qualification check and the transport-license image check. It also gates the
     * reminder dialog after saving.
     */
    private var mTransportRequired = false

    /**
     * Collectors are registered before loadTrunkDetailData. That method calls checkTrunkType,
     * whose server request reports back through the isTractor collector.
     */
    override fun initView() {
        mActivity = requireActivity() as MyCarActivity

        // Missing arguments fall back to an editable add page.
        mPageType = arguments?.getString("key_page_type") ?: "page_type_add"
        isEditable = arguments?.getBoolean("key_is_edit") ?: true

        binding.titleViewCarConfirm.setTitleName(if (isEditable) "确认车辆信息" else "车辆信息")

        binding.rvConfirmInfo.adapter = mAdapter

        setViewListeners()

        setResultListener()

        launchAndCollect()

        loadTrunkDetailData()
    }

    private fun setViewListeners() {
        with(binding) {
            titleViewCarConfirm.setTitleBackListener {
                findNavController().navigateUp()
            }

            // Stops at the first failed rule. checkContent has already shown the toast that
            // explains it.
            btnConfirmSubmit.doClick {
                if (!checkContent()) {
                    return@doClick
                }

                checkQualification()
            }
        }
    }

    /**
     * Applies only when a driver request is being built along with the trunk. If transport is
     * required and that driver has no qualification license URL, submission stops with a toast.
     */
    private fun checkQualification() {
        if (mActivity.driverInfoRequest != null && mTransportRequired && mActivity.driverInfoRequest?.qualificationLicenseUrl.isNullOrEmpty()) {
            showShortToast(getString(R.string.remind_upload_qualification2))
            return
        }

        checkRoadLicense()
    }

    /**
     * Compares the vehicle number read from the road transport license image with the entered
     * plate. If the license text does not contain the plate, a confirmation dialog appears and
     * only its positive callback goes on to execute. Without an OCR result, execute runs directly.
     */
    private fun checkRoadLicense() {
        val licenseNumber = mActivity.roadLicenseOcrInfo?.vehicle_number
        if (!licenseNumber.isNullOrEmpty() && licenseNumber.contains(mActivity.trunkDetailInfo.number.orEmpty()).not()) {
            JsCommonDialog.Builder().setTitle("提示")
                .setContent("车辆道路运输证与车牌号不一致，请确认后提交")
                .showNegativeButton(true)
                .setNegativeTextColor(R.color.ui_323233)
                .setPositiveCallback { execute() }
                .showOnFragment(this)
            return
        }
        execute()
    }

    /**
     * Runs after a trunk or driver is saved successfully. The add page reads the qualification URL
     * from the selected driver, and the edit page reads it from the trunk's owner. Both branches
     * end in setResultAndFinishPage, with a one-button dialog in between when transport is
     * required and no URL exists.
     */
    internal fun showRemindDialog() {
        val qualificationLicenseUrl: String? = if (mPageType == "page_type_add") {
            mActivity.selectDriver?.qualificationLicenseUrl
        } else {
            mActivity.trunkDetailInfo.belong?.qualificationLicenseUrl
        }
        if (mTransportRequired && qualificationLicenseUrl.isNullOrEmpty()) {
            JsCommonDialog.Builder().setTitle("提示")
                .setContent(getString(R.string.remind_upload_qualification3))
                .showNegativeButton(false)
                .setPositiveButtonText("知道了")
                .setPositiveCallback { setResultAndFinishPage() }
                .show(requireActivity().supportFragmentManager, this)
            return
        }
        setResultAndFinishPage()
    }

    /**
     * Posts "key_trunk_confirm_page_finish" so the previous screen can close too, then pops this
     * page.
     */
    private fun setResultAndFinishPage() {
        parentFragmentManager.setFragmentResult(
            "key_trunk_confirm_page_finish", bundleOf("key_page_is_finish" to true)
        )
        findNavController().navigateUp()
    }

    /**
     * ocrAuto must be set here, before either path, so it travels with the record. The branch is
     * chosen by the button text that loadTrunkDetailData sets up. Any text other than these two
     * does nothing.
     */
    private fun execute() {
        mActivity.trunkDetailInfo.ocrAuto = isOcrAuto()
        when (binding.btnConfirmSubmit.text) {
            "下一步" -> {
                doNext()
            }
            "提交" -> {
                vehicleStandardCheck()
            }
        }
    }

    /**
     * 下一步
     * 已审核且已有挂车时跳转到挂车详情，否则跳转到添加挂车
     */
    private fun doNext() {
        // A reviewed trunk (firstReview == 1) with at least one trailer opens the first trailer in
        // detail mode. With none it opens an empty add form. An unreviewed trunk always opens the
        // add form without a trailer id.
        val trunkDetailInfo = mActivity.trunkDetailInfo
        if (trunkDetailInfo.firstReview == 1) {
            val trailerListInfoList = trunkDetailInfo.trailerGetRespVOList
            val pageType = if (trailerListInfoList.isNullOrEmpty()) {
                "page_type_add"
            } else {
                "page_type_detail"
            }
            val trailerId = if (trailerListInfoList.isNullOrEmpty()) null else trailerListInfoList[0].id
            navigateTrailerDetailPage(pageType, trailerId)
        } else {
            navigateTrailerDetailPage("page_type_add")
        }
    }

    /**
     * 提交司机或车辆信息
     */
    internal fun submit() {
        // Loading is hidden again by whichever result collector answers. When a driver request
        // exists, the trunk is attached to it and saved through the driver API: added when the
        // driver has no id, updated otherwise. Without a driver request, the trunk is created or
        // updated by itself according to the page type.
        mActivity.showLoading()
        mActivity.driverInfoRequest?.let { driverInfo ->
            driverInfo.existTrunkInfo = true
            driverInfo.trunk = mActivity.trunkDetailInfo
            if (driverInfo.id == null) {
                mAuthViewModel.addDiver(driverInfo)
            } else {
                mAuthViewModel.updateDriver(driverInfo)
            }
        } ?: run {
            if (mPageType == "page_type_add") {
                mViewModel.createTrunk(mActivity.trunkDetailInfo)
            } else {
                mViewModel.updateTrunk(mActivity.trunkDetailInfo)
            }
        }
    }

    /**
     * When the trailer page reports it finished, this page passes the same finish result on and
     * closes. The whole add-car chain then unwinds in one step.
     */
    private fun setResultListener() {
        setFragmentResultListener("key_trailer_detail_page_finish") { requestKey, bundle ->
            if (requestKey == "key_trailer_detail_page_finish") {
                val flag = bundle.getBoolean("key_page_is_finish")
                if (flag) {
                    setFragmentResult(
                        "key_trunk_confirm_page_finish", bundleOf("key_page_is_finish" to true)
                    )
                    findNavController().navigateUp()
                }
            }
        }
        // The type list page returns a serialized DictInfo. The first row named ITEM_TRUNK_TYPE
        // shows its label, the trunk keeps its value, and checkTrunkType then re-runs the server
        // type check. Returning from the lambda stops the scan after that row.
        setFragmentResultListener("key_trunk_type_page") { requestKey, bundle ->
            if (requestKey == "key_trunk_type_page") {
                val info = bundle.getSerializable("key_dict_info") as DictInfo
                mAdapter.data.forEachIndexed { index, item ->
                    if (item.name == ITEM_TRUNK_TYPE) {
                        item.content = info.label
                        mActivity.trunkDetailInfo.type = info.value
                        mAdapter.notifyItemChanged(index)
                        checkTrunkType(info.label)
                        return@setFragmentResultListener
                    }
                }
            }
        }
    }

    /**
     * Edit taps on a read-only page are ignored. Each edit branch returns after opening its own
     * picker. The update view is not gated by isEditable and asks the server about the plate and
     * color.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mSelectPosition = position
        val item = adapter.data[position] as ConfirmInfoItem

        when (view.id) {
            R.id.edit_item_info, R.id.iv_item_info_right_arrow -> {
                if (!isEditable) return

                when (item.name) {
                    // The plate dialog writes straight into the row and the trunk, because this
                    // row has no branch in the adapter callback.
                    ITEM_PLATE_NUMBER -> {
                        //车牌号码
                        CarNumberDialog(false, item.content) { plateNumbers ->
                            item.content = plateNumbers
                            mActivity.trunkDetailInfo.number = plateNumbers
                            adapter.notifyItemChanged(position)
                        }.show(childFragmentManager)
                        return
                    }

                    ITEM_TRUNK_TYPE -> {
                        //车辆类型
                        val args = bundleOf("key_dict_type" to "trunk_type")
                        findNavController().navigate(
                            R.id.action_confirmInfoFragment_to_trunkTypeListFragment,
                            args
                        )
                        return
                    }

                    // The model, length and color branches each send the current values of the
                    // other two fields and null for the one being chosen. The flag set just before
                    // records which one was opened. Loading is hidden by the lengthModelColorData
                    // collector.
                    ITEM_TRUNK_MODEL -> {
                        //车型
                        isSelectModel = true
                        getLengthAndModelAndColorAll(
                            mActivity.trunkDetailInfo.color,
                            mActivity.trunkDetailInfo.boardLength, null
                        )
                        return
                    }

                    ITEM_LENGTH -> {
                        //车长 米
                        isSelectLength = true
                        getLengthAndModelAndColorAll(
                            mActivity.trunkDetailInfo.color, null, mActivity.trunkDetailInfo.model
                        )
                        return
                    }

                    ITEM_PLATE_COLOR -> {
                        //车牌颜色
                        isSelectColor = true
                        getLengthAndModelAndColorAll(
                            null, mActivity.trunkDetailInfo.boardLength,
                            mActivity.trunkDetailInfo.model
                        )
                        return
                    }

                    ITEM_ENERGY_TYPE -> {
                        //能源类型
                        showSelectDialog(TYPE_SELECT_ENERGY, energyTypeList, position)
                        return
                    }

                    ITEM_REGISTER_DATE, ITEM_ISSUE_DATE, ITEM_EXPIRE_DATE -> {
                        showDatePicker(item, position)
                        return
                    }
                }
            }

            R.id.tv_update -> {
                checkVehicleExist()
            }
        }

    }

    //////////// 系统选项功能 ////////////

    internal fun showSelectDialog(type: Int, list: List<DictInfo>, position: Int) {
        val item = mAdapter.data[position] as ConfirmInfoItem
        val dialog = CarInfoSelectDialog(item.name, list) { dictInfo ->
            item.content = dictInfo.label
            when (type) {
                TYPE_SELECT_COLOR -> {
                    mActivity.trunkDetailInfo.color = dictInfo.value.toIntOrNull()
                }
                TYPE_SELECT_LENGTH -> {
                    mActivity.trunkDetailInfo.boardLength = dictInfo.value.toDoubleOrNull()
                }
                TYPE_SELECT_TRUNK_MODEL -> {
                    mActivity.trunkDetailInfo.model = dictInfo.value.toIntOrNull()
                }
                TYPE_SELECT_ENERGY -> {
                    mActivity.trunkDetailInfo.energyType = dictInfo.value
                }
            }
            mAdapter.notifyItemChanged(position)
        }
        dialog.setContext(requireContext())
        dialog.show()
    }

    /**
     * 日期选择弹窗
     */
    private fun showDatePicker(item: ConfirmInfoItem, position: Int) {
        // Dates can be picked from 1930 up to this end date. The callback keeps only the text
        // before the first space, dropping the time part. An expiry pick is also stored on the
        // trunk before checkDate can blank its row.
        val endDateStr = "2099-01-01 00:00"
        val datePicker = CustomDatePicker(
            requireContext(),
            "选择日期",
            { selectText: String ->
                val currentDate = selectText.split(" ")[0]
                when (item.name) {
                    ITEM_REGISTER_DATE -> {//注册日期
                        mActivity.trunkDetailInfo.registerDate = currentDate
                    }
                    ITEM_ISSUE_DATE -> {//发证日期
                        mActivity.trunkDetailInfo.licenseIssueDate = currentDate
                    }
                    ITEM_EXPIRE_DATE -> {//证件到期时间
                        //判断日期是否大于当前系统时间
                        mActivity.trunkDetailInfo.licenseExpiresDate = currentDate
                        checkDate(currentDate)
                    }
                }
                item.content = currentDate
                mAdapter.notifyItemChanged(position)
            },
            "1930-01-01 00:00",
            endDateStr
        )
        //不显示时和分
        datePicker.showSpecificTime(false)
        //不允许循环滚动
        datePicker.setCanLoop(false)
        datePicker.setDayCanLoop(true)
        datePicker.setMonthCanLoop(true)
        // Only the expiry row's name contains this text, so only that picker gets the last-day
        // scrolling.
        if (item.name.contains("到期")) {
            datePicker.setAutoScrollLastDay(true)
        }
        // An empty row opens on today, taken as the first 10 characters of TimeUtils' default
        // "yyyy-MM-dd HH:mm:ss" string. A filled row gets " 00:00" appended to its stored date.
        val currentDate = if (item.content.isEmpty()) {
            TimeUtils.millis2String(System.currentTimeMillis()).substring(0, 10)
        } else {
            "${item.content} 00:00"
        }
        datePicker.show(currentDate)
    }

    private fun checkDate(currentDate: String) {
        // "长期" marks a document without expiry and enables submit like a current date. An empty
        // value skips the check and leaves the button state untouched. An expired date blanks the
        // row and disables submit until a current date is picked, and the required check in
        // checkContent then catches the empty row. The activity's licenseExpiresDate keeps the
        // picked value.
        if (currentDate.isNotEmpty()) {
            val flag = currentDate != "长期" && beforeNowDate(currentDate)
            if (flag) {
                showShortToast("证件已过期，不能添加")
                val expirationDateItem =
                    mAdapter.data.firstOrNull { item -> item.name == ITEM_EXPIRE_DATE }
                expirationDateItem?.content = ""
                mAdapter.notifyItemChanged(mAdapter.data.indexOf(expirationDateItem))
            }
            binding.btnConfirmSubmit.isEnabled = flag.not()
        }
    }

    /**
     * Loading stays on until lengthModelColorData emits. That result is handled by
     * ApplyLengthModelColorOptions together with the isSelect flags.
     */
    private fun getLengthAndModelAndColorAll(color: Int?, length: Double?, model: Int?) {
        mActivity.showLoading()
        mViewModel.getLengthAndModelAndColorAll(color, length, model)
    }

    /**
     * Every collector hides loading before it handles the result, so the spinner clears on failure
     * as well as success. Create, update and update-driver all lead to showRemindDialog.
     * Add-driver uses its own success handler instead.
     */
    private fun launchAndCollect() {
        //是否牵引车
        mViewModel.isTractor.launchAndCollectInFragment(this) { result ->
            result.handleResult(UpdateSubmitButton(this@ConfirmInfoFragment, result))
        }
        //添加车辆的返回信息
        mViewModel.createTrunkResult.launchAndCollectInFragment(this) { result ->
            mActivity.hideLoading()
            result.handleResult({ showRemindDialog() })
        }
        //修改车辆的返回信息
        mViewModel.updateTrunkResult.launchAndCollectInFragment(this) { result ->
            mActivity.hideLoading()
            result.handleResult({ showRemindDialog() })
        }
        //添加司机的返回信息
        mAuthViewModel.addDriverResult.launchAndCollectInFragment(this) { result ->
            mActivity.hideLoading()
            result.handleResult(ShowAddDriverSuccess(this@ConfirmInfoFragment))
        }
        mAuthViewModel.updateDriverResult.launchAndCollectInFragment(this) { result ->
            mActivity.hideLoading()
            result.handleResult({ showRemindDialog() })
        }
        //长度、车型、车牌颜色的返回信息
        mViewModel.lengthModelColorData.launchAndCollectInFragment(this) { result ->
            mActivity.hideLoading()
            result.handleResult(ApplyLengthModelColorOptions(result, this@ConfirmInfoFragment))
        }
        //同步车辆信息返回
        mWaybillViewModel.trunkOnlineInfo.launchAndCollectInFragment(this) { result ->
            mActivity.hideLoading()
            // Owner, VIN and use character are only filled when still empty, so user input wins.
            // Model and onlineId are always overwritten. Only the shared trunk data changes here,
            // and no list row is refreshed.
            result.handleResult({
                result.data?.run {
                    if (mActivity.trunkDetailInfo.name.isNullOrEmpty())
                        mActivity.trunkDetailInfo.name = this.name
                    if (mActivity.trunkDetailInfo.idNumber.isNullOrEmpty())
                        mActivity.trunkDetailInfo.idNumber = this.vin
                    if (mActivity.trunkDetailInfo.useCharacter.isNullOrEmpty())
                        mActivity.trunkDetailInfo.useCharacter = this.vehicleNature
                    mActivity.trunkDetailInfo.model = this.vehicleModelCode
                    mActivity.trunkDetailInfo.onlineId = this.onlineId
                }
            })
        }
        //车辆标准校验结果
        mViewModel.vehicleCheckResult.observe(viewLifecycleOwner) { result ->
            mActivity.hideLoading()
            // Only an explicit true result continues to submit. A false or null result leaves the
            // form open without saving.
            result.handleResult({
                if (result.data == true) {
                    submit()
                }
            })
        }
    }

    ///////////////  构建表单数据 ///////////////

    /**
     * 设置数据显示
     * 如果是编辑进入的页面则显示车辆信息，否则显示车辆确认信息
     */
    private fun loadTrunkDetailData() {
        // The row order matters to other methods. Model and length are inserted or removed just
        // before gross mass, and the two transport rows must stay last because
        // updateTransportLicenseView addresses them by size - 1 and size - 2. The type label is
        // resolved once and reused by checkTrunkType at the end.
        val curTrunk = mActivity.trunkDetailInfo
        val trunkTypeLabel = getDictLabel(curTrunk.type.orEmpty(), trunkTypeList)
        val dataList = ArrayList<ConfirmInfoItem>().apply {
            add(ConfirmInfoItem(sectionName = "行驶证"))
            add(
                ConfirmInfoItem(
                    name = ITEM_PLATE_NUMBER,
                    content = curTrunk.number ?: "",
                    hint = "请输入车牌号码",
                    isEditable = false
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_NUCLEAR_LOAD_MASS,
                    content = curTrunk.nuclearLoadMass?.toString() ?: "",
                    hint = "请输入核定载质量",
                    isEditable = isEditable,
                    inputType = INPUT_TYPE_NUMBER
                )
            )
            // Read-only pages show the Beidou online time as an extra optional row after the load
            // mass.
            if (!isEditable) {
                //在线时间
                add(
                    ConfirmInfoItem(
                        name = "北斗在线时间",
                        content = curTrunk.positionTimeShow ?: "",
                        isRequired = false,
                        isEditable = false
                    )
                )
            }
            add(
                ConfirmInfoItem(
                    name = ITEM_ID_NUMBER,
                    content = curTrunk.idNumber ?: "",
                    hint = "请输入车辆识别代号",
                    isEditable = isEditable
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_PLATE_COLOR,
                    content = getDictLabel(curTrunk.color?.toString() ?: "", trunkColorList),
                    hint = "请选择车牌颜色",
                    hasSelect = isEditable,
                    isEditable = false
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_TRUNK_TYPE,
                    content = trunkTypeLabel,
                    hint = "请选择车辆类型",
                    hasSelect = isEditable,
                    isEditable = false
                )
            )
            // On an editable page, model and length always start in the list.
            // updateModelAndLengthVisible can later remove or restore them.
            if (isEditable) {
                add(
                    ConfirmInfoItem(
                        name = ITEM_TRUNK_MODEL,
                        content = getDictLabel(curTrunk.model?.toString() ?: "", trunkModelList),
                        hint = "请选择车型",
                        hasSelect = isEditable,
                        isEditable = false
                    )
                )
                add(
                    ConfirmInfoItem(
                        name = ITEM_LENGTH,
                        content = curTrunk.boardLength?.toString() ?: "",
                        hint = "请选择车长",
                        hasSelect = isEditable,
                        isEditable = false
                    )
                )
            }
            add(
                ConfirmInfoItem(
                    name = ITEM_GROSS_MASS,
                    content = curTrunk.grosssMass?.toString() ?: "",
                    hint = "请输入车辆总质量",
                    isEditable = isEditable,
                    inputType = INPUT_TYPE_NUMBER
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_CURB_WEIGHT,
                    content = curTrunk.curbWeight?.toString() ?: "",
                    hint = "请输入整备质量",
                    isRequired = false,
                    isEditable = isEditable,
                    inputType = INPUT_TYPE_NUMBER
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_TRACTION_MASS,
                    content = curTrunk.tractionMass?.toString() ?: "",
                    hint = "请输入准牵引质量",
                    isRequired = false,
                    isEditable = isEditable,
                    inputType = INPUT_TYPE_NUMBER
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_BELONG,
                    content = curTrunk.name ?: "",
                    hint = "请输入所有人",
                    isEditable = isEditable
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_REGISTER_DATE,
                    content = curTrunk.registerDate ?: "",
                    hint = "请选择注册日期",
                    hasSelect = isEditable,
                    isEditable = false
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_ISSUE_DATE,
                    content = curTrunk.licenseIssueDate ?: "",
                    hint = "请选择发证日期",
                    hasSelect = isEditable,
                    isEditable = false
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_ENERGY_TYPE,
                    content = getDictLabel(curTrunk.energyType ?: "", energyTypeList),
                    hint = "请选择能源类型",
                    hasSelect = isEditable,
                    isEditable = false
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_EXPIRE_DATE,
                    content = curTrunk.licenseExpiresDate ?: "",
                    hint = "请选择证件到期时间",
                    hasSelect = isEditable,
                    isEditable = false
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_LICENSE,
                    content = curTrunk.license ?: "",
                    hint = "请输入发证机关",
                    isEditable = isEditable
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_CENSUS_REGISTER,
                    content = curTrunk.carCensusRegister ?: "",
                    hint = "请输入车籍地",
                    isEditable = isEditable
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_USE_CHARACTER,
                    content = curTrunk.useCharacter ?: "",
                    hint = "请输入使用性质",
                    isEditable = isEditable
                )
            )
            // Computed before the transport rows are added so their isRequired matches. A gross
            // mass of 4500 makes both rows required, 4499 leaves them optional, and a null mass
            // leaves them optional.
            mTransportRequired =
                curTrunk.grosssMass != null && curTrunk.grosssMass!! >= 4500
            add(ConfirmInfoItem(sectionName = "道路运输许可证"))
            add(
                ConfirmInfoItem(
                    name = ITEM_TRANS_NUMBER,
                    content = curTrunk.transLicenseNumber ?: "",
                    hint = "请输入道路运输证号",
                    isRequired = mTransportRequired,
                    isEditable = isEditable
                )
            )
            add(
                ConfirmInfoItem(
                    name = ITEM_MANAGE_NUMBER,
                    content = curTrunk.manageLicenseNumber ?: "",
                    hint = "请输入道路运输经营许可证号",
                    isRequired = mTransportRequired,
                    isEditable = isEditable
                )
            )
        }
        mAdapter.setList(dataList)
        // On the add page, checkDate runs on the existing expiry. An already expired date (for
        // example from OCR) therefore disables the button at once.
        if (mPageType == "page_type_add") {
            binding.btnConfirmSubmit.isVisible = true
            checkDate(curTrunk.licenseExpiresDate.orEmpty())
        } else {
            // A reviewed trunk with trailers becomes a "下一步" flow even on a read-only page. The
            // early return avoids calling checkTrunkType a second time.
            if (curTrunk.firstReview == 1 && curTrunk.trailerGetRespVOList?.isNotEmpty() == true) {
                binding.btnConfirmSubmit.isVisible = true //编辑车辆 并且是已审核的 "下一步"
                binding.btnConfirmSubmit.text = "下一步"
                checkTrunkType(trunkTypeLabel)
                return
            } else {
                if (isEditable) {
                    binding.btnConfirmSubmit.text = "提交"
                    binding.btnConfirmSubmit.setVisible()
                } else {
                    binding.btnConfirmSubmit.setGone()
                }
            }
        }
        checkTrunkType(trunkTypeLabel)
    }

    /**
     * 是否显示车长和车型UI
     */
    internal fun updateModelAndLengthVisible(visible: Boolean) {
        // Adding is skipped when either row is already present, so repeated calls never duplicate
        // them. New rows go in front of the gross-mass row, which keeps the transport rows at the
        // end. The full refresh is needed because every later position shifts.
        val oldShowList =
            mAdapter.data.filter { it.name == ITEM_TRUNK_MODEL || it.name == ITEM_LENGTH }
        if (visible) {
            if (oldShowList.isNotEmpty()) return

            val index =
                mAdapter.data.indexOfFirst { it.name == ITEM_GROSS_MASS }
            val mTrunkInfo = mActivity.trunkDetailInfo

            val addData = arrayListOf<ConfirmInfoItem>().apply {
                val modelLabel = getDictLabel(mTrunkInfo.model?.toString() ?: "", trunkModelList)
                add(ConfirmInfoItem(name = ITEM_TRUNK_MODEL, content = modelLabel, hasSelect = true, isEditable = false))
                val length = mTrunkInfo.boardLength?.toString() ?: ""
                add(ConfirmInfoItem(name = ITEM_LENGTH, content = length, hasSelect = true, isEditable = false))
            }

            mAdapter.data.addAll(index, addData)
            mAdapter.notifyDataSetChanged()
        } else {
            mAdapter.data.removeAll(oldShowList)
            mAdapter.notifyDataSetChanged()
        }
    }

    internal fun updateTransportLicenseView() {
        // A null gross mass, such as cleared or non-numeric input, leaves both flags as they were.
        // For example 5000 makes both transport rows required, and 3000 makes both optional.
        val gross = mActivity.trunkDetailInfo.grosssMass

        gross?.let {
            mTransportRequired = it >= 4500

            val manageLicenseIndex = mAdapter.data.size - 1
            mAdapter.data[manageLicenseIndex].isRequired = mTransportRequired
            mAdapter.notifyItemChanged(manageLicenseIndex)

            val transLicenseIndex = mAdapter.data.size - 2
            mAdapter.data[transLicenseIndex].isRequired = mTransportRequired
            mAdapter.notifyItemChanged(transLicenseIndex)
        }

    }

    /**
     * 根据车辆类型设置显示数据
     */
    internal fun checkTrunkType(trunkType: String) {
        // Matches by label, so a label that is not in the type dictionary (including an empty one)
        // changes nothing. On a match the trunk stores the dictionary value. On editable pages the
        // server type check is also requested, and its result reaches the isTractor collector.
        trunkTypeList.forEach {
            if (it.label == trunkType) {
                mActivity.trunkDetailInfo.type = it.value
                if (isEditable) {
                    mViewModel.checkTrunkType(it.value)
                }
                return
            }
        }
    }

    ////////////////  验证数据合法性 /////////////////

    private fun vehicleStandardCheck() {
        // Sends only length, curb weight, gross mass and load mass. The answer arrives in the
        // vehicleCheckResult observer, which calls submit only on true.
        mActivity.showLoading()
        mActivity.trunkDetailInfo.run {
            val vehicleCheckBody = VehicleCheckBody(
                boardLength = boardLength,
                trunkCurbWeight = curbWeight,
                trunkGrosssMass = grosssMass,
                trunkNuclearLoadMass = nuclearLoadMass,
            )
            mViewModel.vehicleStandardCheck(vehicleCheckBody)
        }
    }

    private fun checkVehicleExist() {
        // Sends the current plate number and color code as they stand, without checking them
        // first.
        val number = mActivity.trunkDetailInfo.number
        val color = mActivity.trunkDetailInfo.color
        val checkTrunkInfo = TransportTrunkInfo(
            color = color, number = number
        )

        mWaybillViewModel.checkVehicleExist(checkTrunkInfo)
    }

    /**
     * 表单数据校验
     */
    private fun checkContent(): Boolean {
        // Rows are checked top to bottom, and the first failure shows one toast and returns false.
        // Header rows are skipped by the required check. A missing road transport number gets the
        // weight message instead of the generic "cannot be empty" text.
        mAdapter.data.forEach {
            val content = it.content.trim()
            if (!it.isHeader && it.isRequired) {
                if (content.isEmpty()) {
                    if (it.name == ITEM_TRANS_NUMBER) {
                        showShortToast("车辆质量为 4.5吨以上，请上传道路运输许可证")
                    } else {
                        showShortToast("${it.name}不能为空")
                    }
                    return false
                }
            }
            if (it.name == ITEM_PLATE_NUMBER) {
                // A plate ending in "挂" or "超" is rejected.
                if (content.last() == '挂' || content.last() == '超') {
                    showShortToast("车牌号格式不正确，请重新输入")
                    return false
                }
            }
            if (it.name == ITEM_ID_NUMBER) {
                val length = content.length
                // The vehicle identification code must be exactly 17 characters after trimming.
                if (length != 17) {
                    showShortToast("请输入17位${it.name}")
                    return false
                }
            }
            if (it.name == ITEM_USE_CHARACTER && content.contains("非营运")) {
                showShortToast("非营运车辆无法注册")
                return false
            }
            if (it.name == ITEM_TRANS_NUMBER || it.name == ITEM_MANAGE_NUMBER) {
                // Transport numbers may stay empty when optional. If present, they must be exactly
                // 12 characters.
                if (content.isNotEmpty() && content.length != 12) {
                    showShortToast("请输入12位${it.name}")
                    return false
                }
            }
            if (it.name == ITEM_GROSS_MASS || it.name == ITEM_NUCLEAR_LOAD_MASS || it.name == ITEM_TRACTION_MASS || it.name == ITEM_CURB_WEIGHT) {
                // Mass fields are limited to 6 characters. For example "123456" passes and
                // "1234567" fails.
                if (content.length > 6) {
                    showShortToast("${it.name}长度不能超过6位")
                    return false
                }
            }
        }
        val curTrunk = mActivity.trunkDetailInfo
        // When transport is required, the front image of the road transport license must already
        // be uploaded, even if both numbers were typed.
        if (mTransportRequired && curTrunk.transLicenseFront.isNullOrEmpty()) {
            showShortToast("大于4.5吨车辆需上传道路运输许可证")
            return false
        }
        // The issue date may not be later than the expiry date, as the toast tells the user.
        if (beforeDate(curTrunk.licenseExpiresDate, curTrunk.licenseIssueDate)) {
            showShortToast("发证日期时间不能大于证件过期时间")
            return false
        }
        // The load mass must be strictly below the gross mass. A load of 4000 against a gross of
        // 4000 is rejected, while 3900 passes.
        if (curTrunk.nuclearLoadMass!! >= curTrunk.grosssMass!!) {
            showShortToast("核载质量要小于总质量")
            return false
        }

        //日期格式校验
        if (!datePatternMatches(curTrunk.registerDate)) {
            showShortToast("注册日期格式不正确，请重新选择")
            return false
        }
        if (!datePatternMatches(curTrunk.licenseIssueDate)) {
            showShortToast("发证日期格式不正确，请重新选择")
            return false
        }
        if (!datePatternMatches(curTrunk.licenseExpiresDate)) {
            showShortToast("证件到期时间格式不正确，请重新选择")
            return false
        }
        return true
    }

    ///////////////  附加工具方法 ////////////////

    private fun isOcrAuto(): Boolean {
        // The result is true only when every OCR source that exists still agrees with the current
        // data and, when an original record exists, nothing compared was changed. Any missing
        // source is simply not checked, so with no OCR data and no original the result is true.
        val currentInfo = mActivity.trunkDetailInfo
        val frontInfo = mActivity.drivingLicenseFrontInfo
        val backInfo = mActivity.drivingLicenseBackInfo
        val originInfo = mActivity.originTrunkDetailInfo
        val roadLicenseInfo = mActivity.roadLicenseOcrInfo

        if (frontInfo != null) {
            val notEquals = frontInfoNotEquals(frontInfo, currentInfo)
            if (notEquals) {
                return false
            }
        }
        if (backInfo != null) {
            if (backInfo.expireDate != currentInfo.licenseExpiresDate || backInfo.energyType != currentInfo.energyType) {
                return false
            }
            // The back-side expiry must not be later than the end of the month one year after the
            // issue date. An issue date in March of one year therefore allows an expiry up to the
            // last day of March the next year.
            val parse = DateUtil.parseDate(currentInfo.licenseIssueDate)
            val calender = Calendar.getInstance()
            calender.time = parse
            calender.add(Calendar.YEAR, 1)
            val endOfMonth = DateUtil.endOfMonth(calender.time)
            val parseDate = DateUtil.parseDate(backInfo.expireDate)
            if (parseDate.isAfter(endOfMonth)) {
                return false
            }
        }
        if (roadLicenseInfo != null) {
            if (roadLicenseInfo.license_number != currentInfo.transLicenseNumber || roadLicenseInfo.business_certificate != currentInfo.manageLicenseNumber) {
                return false
            }
        }
        // A missing original record counts as unchanged.
        return originInfo?.run {
            !originInfoNotEquals(originInfo, currentInfo)
        } ?: true

    }

    /**
     * Compares eight fields from the front-side OCR. The vehicle type is compared as its
     * dictionary label, because the OCR gives text and not the stored value.
     */
    private fun frontInfoNotEquals(
        frontInfo: DrivingLicenseInfo,
        info: TrunkDetailInfo
    ): Boolean {
        return !(frontInfo.name == info.name && frontInfo.vehicle_type == getDictLabel(info.type.orEmpty(), trunkTypeList) && frontInfo.vin == info.idNumber && frontInfo.use_character == info.useCharacter && frontInfo.issuing_authority == info.license && frontInfo.address == info.carCensusRegister && frontInfo.register_date == info.registerDate && frontInfo.issue_date == info.licenseIssueDate)
    }

    /**
     * Compares twelve fields by their stored values. Plate, color, model, length and the masses
     * are not part of this comparison.
     */
    private fun originInfoNotEquals(
        originInfo: TrunkDetailInfo,
        info: TrunkDetailInfo
    ): Boolean {
        return originInfo.name != info.name || originInfo.type != info.type || originInfo.idNumber != info.idNumber || originInfo.useCharacter != info.useCharacter || originInfo.license != info.license || originInfo.carCensusRegister != info.carCensusRegister || originInfo.registerDate != info.registerDate || originInfo.licenseIssueDate != info.licenseIssueDate || originInfo.licenseExpiresDate != info.licenseExpiresDate || originInfo.energyType != info.energyType || originInfo.manageLicenseNumber != info.manageLicenseNumber || originInfo.transLicenseNumber != info.transLicenseNumber
    }

    /**
     * The trailer page gets the trunk id and this page's editable flag. When it finishes, it
     * answers with "key_trailer_detail_page_finish", which setResultListener handles.
     */
    private fun navigateTrailerDetailPage(pageType: String, trailerId: Int? = null) {
        val args = bundleOf(
            "key_page_type" to pageType,
            "key_is_edit" to isEditable,
            "key_trunk_id" to mActivity.trunkDetailInfo.id,
            "key_trailer_id" to trailerId,
            "is_only_add_trailer" to false
        )
        findNavController().navigate(R.id.action_confirmInfoFragment_to_trailerDetailFragment, args)
    }

    /**
     * The row names are match keys for every when and filter in this class. They are also placed
     * into the toast texts, so renaming one changes both the matching and the messages.
     */
    companion object {
        //表单项名称
        private const val ITEM_PLATE_NUMBER = "车牌号码"
        private const val ITEM_NUCLEAR_LOAD_MASS = "核定载质量"
        private const val ITEM_ID_NUMBER = "车辆识别代号"
        private const val ITEM_PLATE_COLOR = "车牌颜色"
        private const val ITEM_TRUNK_TYPE = "车辆类型"
        private const val ITEM_TRUNK_MODEL = "车型"
        private const val ITEM_LENGTH = "车长（米）"
        private const val ITEM_GROSS_MASS = "车辆总质量"
        private const val ITEM_CURB_WEIGHT = "整备质量"
        private const val ITEM_TRACTION_MASS = "准牵引总质量"
        private const val ITEM_BELONG = "所有人"
        private const val ITEM_REGISTER_DATE = "注册日期"
        private const val ITEM_ISSUE_DATE = "发证日期"
        private const val ITEM_ENERGY_TYPE = "能源类型"
        private const val ITEM_EXPIRE_DATE = "证件到期时间"
        private const val ITEM_LICENSE = "发证机关"
        private const val ITEM_CENSUS_REGISTER = "车籍地"
        private const val ITEM_USE_CHARACTER = "使用性质"
        private const val ITEM_TRANS_NUMBER = "道路运输证号"
        private const val ITEM_MANAGE_NUMBER = "道路运输经营许可证号"

        /**
         * Given to the mass rows as their input type.
         */
        const val INPUT_TYPE_NUMBER = 2

        /**
         * Selection codes read by showSelectDialog to choose which trunk field and which
         * conversion to use.
         */
        const val TYPE_SELECT_COLOR = 0
        const val TYPE_SELECT_TRUNK_TYPE = 1
        const val TYPE_SELECT_TRUNK_MODEL = 2
        const val TYPE_SELECT_ENERGY = 3
        const val TYPE_SELECT_LENGTH = 4
    }

}
