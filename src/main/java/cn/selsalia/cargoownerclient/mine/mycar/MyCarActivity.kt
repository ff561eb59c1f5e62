/*
 * Hosts the my-car navigation graph and picks its start screen from the launching intent. When the
 * intent carries a DriverInfo, it opens the car detail fragment directly: in add mode if the
 * driver has no trunk, otherwise in detail mode for that trunk. Without one, the graph starts at
 * the car list. When back is pressed on the detail screen, driverInfoRequest is handed back to the
 * caller with RESULT_OK, so it has to be set in initView first. The other public fields hold
 * license, trunk, trailer and driver data, and nothing in this class reads them.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivityMyCarBinding
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.RoadTransportLicenseInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.DriverItemInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerDetailInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo

class MyCarActivity : BaseActivity<ActivityMyCarBinding>() {

    var drivingLicenseFrontInfo: DrivingLicenseInfo? = null //行驶证
    var drivingLicenseBackInfo: DrivingLicenseInfo? = null //行驶证
    var originTrailerDetailInfo: TrailerDetailInfo? = null  //原车挂信息
    var originTrunkDetailInfo: TrunkDetailInfo? = null //原车辆信息
    var roadLicenseOcrInfo: RoadTransportLicenseInfo? = null //道路运输证
    /**
     * trunkDetailInfo and trailerDetailInfo are never null and start as empty objects, unlike the
     * other license and vehicle fields.
     */
    var trunkDetailInfo = TrunkDetailInfo()
    var trailerDetailInfo = TrailerDetailInfo()
    var trailerLicenseFrontInfo: DrivingLicenseInfo? = null //挂车行驶证
    var trailerLicenseBackInfo: DrivingLicenseInfo? = null //挂车行驶证
    //接收添加司机
    var selectDriver: DriverItemInfo? = null  //保存选中司机

    /**
     *  从其他页面进入当前页面要携带的信息，返回时带回
     */
    var driverInfoRequest: DriverInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The safe cast gives null when the extra is missing or is not a DriverInfo, and that case
        // starts at the car list.
        driverInfoRequest = intent?.getSerializableExtra("key_driver_info_request") as? DriverInfo
        if (driverInfoRequest != null) {
            // A driver with no trunk gets an empty, editable add form with no car id.
            val bundle = if (driverInfoRequest!!.trunk == null) {
                navigateCarDetailFragment(
                    isPageAdd = true,
                    isEdit = true,
                    carId = null
                )
            } else {
                // If the caller omits key_is_edit, the detail screen opens as editable.
                val isEdit = intent.getBooleanExtra("key_is_edit", true)
                navigateCarDetailFragment(
                    isPageAdd = false,
                    isEdit = isEdit,
                    carId = driverInfoRequest!!.trunk?.id
                )
            }
            // The bundle becomes the arguments of the start destination.
            setNavGraph(R.id.carDetailFragment, bundle)
        } else {
            setNavGraph(R.id.myCarFragment)
        }
    }

    override fun onBackPressed() {
        // The check compares the destination label as a string. If the label of carDetailFragment
        // in the graph is not exactly "CarDetailFragment", back always takes the default path.
        val isCarDetailFragment =
            findNavController(R.id.nav_host_my_car).currentDestination?.label == "CarDetailFragment"
        if (isCarDetailFragment) {
            if (driverInfoRequest == null) {
                super.onBackPressed()
            } else {
                // The launching intent is reused as the result, with the current driverInfoRequest
                // written back under the same key.
                val resultIntent = intent.putExtra(
                    "key_driver_info_request",
                    driverInfoRequest
                )
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun setNavGraph(
        startDestinationID: Int,
        bundle: Bundle? = null
    ) {
        val navController = findNavController(R.id.nav_host_my_car)
        // The start destination must be set before setGraph, because setGraph navigates straight
        // to it with the given bundle.
        val graph = navController.navInflater.inflate(R.navigation.mycar_nav_graph)
            .also { it.setStartDestination(startDestinationID) }
        navController.setGraph(graph, bundle)
    }

    /**
     * @param isPageAdd true-add，false-detail
     * @param isEdit true-编辑，false-只读
     */
    private fun navigateCarDetailFragment(
        isPageAdd: Boolean,
        isEdit: Boolean,
        carId: Int?
    ): Bundle = bundleOf(
        "key_page_type" to (if (isPageAdd) "page_type_add" else "page_type_detail"),
        "key_is_edit" to isEdit,
        "key_trunk_id" to carId,
        "is_only_add_car" to false,
        "key_is_show_examine_state" to false,
        "key_show_driver" to false
    )
}
