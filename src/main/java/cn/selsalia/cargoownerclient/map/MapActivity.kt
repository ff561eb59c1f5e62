/*
 * Lets the user pick an address by panning an AMap view under a marker fixed at the screen centre,
 * or by choosing from input tips typed into the search box. Each camera stop, tip choice or
 * location fix leads to a reverse-geocode query whose result is stored in mMapAddressInfo and
 * shown in llAddress. When the starting intent carries an AdministrativeInfo, the region boundary
 * is drawn, the camera starts on the region, and each point is checked against the region's adcode
 * prefix before it is accepted. The OK button returns the last address through setResult with the
 * "key_address_info" extra. The setup in initView only runs once every permission in
 * needPermissions is granted.
 */
package cn.selsalia.cargoownerclient.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Interpolator
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.common.permission.PermissionInterceptor
import cn.selsalia.cargoownerclient.databinding.ActivityMapBinding
import cn.selsalia.cargoownerclient.order.bean.AdministrativeInfo
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlin.math.sqrt

/**
 * 自定义地图
 */
class MapActivity : BaseActivity<ActivityMapBinding>(), GeocodeSearch.OnGeocodeSearchListener,
    OnItemClickListener {

    //需要权限列表
    private var needPermissions: MutableList<String> = mutableListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )

    /**
     * Created on first use, with this activity as the click listener, so taps on a tip reach
     * onItemClick.
     */
    private val mAdapter by lazy {
        val adapter = MapSearchResultAdapter()
        adapter.setOnItemClickListener(this)
        adapter
    }

    /**
     * Stays null until the map finishes loading and addMarkerInScreenCenter runs, so
     * startJumpAnimation does nothing before then.
     */
    private var mLocationMarker: Marker? = null
    /**
     * The activity itself listens to this instance, so only queries sent through geocodeSearch()
     * reach onRegeocodeSearched and update the chosen address.
     */
    private var mGeocodeSearch: GeocodeSearch? = null

    private var mAdministrativeInfo: AdministrativeInfo? = null   // 行政区域的code

    /**
     * Null until the first reverse-geocode answer arrives, and replaced on every later answer.
     */
    private var mMapAddressInfo: MapAddressInfo? = null   // 用户点击地点的信息

    /**
     * Last point that passed the region check in checkPointLimit; points that fail the check never
     * overwrite it.
     */
    private var lastPosition: LatLonPoint? = null

    /**
     * Incremented on every finished camera move, including moves the code triggers itself. With
     * isMustUpdatePosition set, the first move is ignored and OK is refused until this reaches 2.
     */
    private var selectCount: Int = 0 // 用户手动选择中次数

    private var isMustUpdatePosition = false    // 是否必须要改变地址

    override fun initView(savedInstanceState: Bundle?) {
        // 获取地址对应的code
        val administrativeInfo = intent.getSerializableExtra("key_province_city_area")
        // A missing extra or one of another type gives null, and that turns off every region limit
        // in this class.
        mAdministrativeInfo = administrativeInfo as? AdministrativeInfo

        isMustUpdatePosition = intent.getBooleanExtra("key_is_must_update_position", false)
        val binding = binding

        binding.titleViewMap.setTitleBackListener {
            finish()
        }

        // 如果需要的权限里面有一个没有获取到 就去获取所有的权限（alert）
        val denied: MutableList<String> = XXPermissions.getDenied(this, needPermissions)
        // Setup stops here, and applyPermission re-enters initView after a grant. Because of that,
        // the adapter, map and listeners below are only wired once all permissions are held.
        if (denied.isNotEmpty()) {
            applyPermission(savedInstanceState, denied)
            return
        }

        binding.rvMapSearch.adapter = mAdapter

        // Must run before setUpMap reads mapview.map, because AMap's MapView needs its onCreate
        // before use.
        binding.mapview.onCreate(savedInstanceState)// 此方法必须重写
        var mapView = binding.mapview

        setUpMap(mapView)

        /**
         * 搜索结果
         */
        val etSearch = binding.mapSearch.etSearch
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the text empties the tip list instead of sending a query with a blank
                // keyword.
                if (s.toString().isEmpty()) {
                    mAdapter.setList(null)
                } else {
                    // The district code is used as the tip scope when present, otherwise the city.
                    // For example, area="" and city="0571" gives "0571". Without
                    // AdministrativeInfo the scope is empty.
                    val administrativeCode = if (mAdministrativeInfo == null) {
                        ""
                    } else {
                        if (mAdministrativeInfo?.area.isNullOrEmpty()) {
                            mAdministrativeInfo?.city
                        } else {
                            mAdministrativeInfo?.area
                        }
                    }
                    val inputtipsQuery = InputtipsQuery(s.toString(), administrativeCode)
                    val inputtips = Inputtips(this@MapActivity, inputtipsQuery)
                    inputtips.setInputtipsListener(object : Inputtips.InputtipsListener {
                        override fun onGetInputtips(tipList: List<Tip>, rCode: Int) {
                            // The whole list is replaced with each answer, and rCode is not
                            // checked.
                            mAdapter.setList(tipList)
                        }
                    })
                    inputtips.requestInputtipsAsyn()
                }
            }
        })
        // Setting empty text goes through afterTextChanged, which also clears the tip list.
        binding.mapSearch.ivSearchClose.setOnClickListener {
            binding.mapSearch.etSearch.setText("")
        }

        binding.btnMapOk.setOnClickListener {
            // The initial camera move already counts as 1 and was skipped, so a value below 2
            // means the user has not moved the map or picked a tip since the screen opened.
            if (isMustUpdatePosition && selectCount < 2) {
                showShortToast("地址未更新")
            } else {
                commitCheck()
            }
        }

    }

    /**
     * The point is checked again at submit time because mMapAddressInfo can come from a tip
     * choice, which skips checkPointLimit. With no address yet, the check uses (0.0, 0.0).
     */
    private fun commitCheck() {
        if (mAdministrativeInfo != null) {
            checkIsPointInArea(
                LatLonPoint(
                    mMapAddressInfo?.latitude ?: 0.0,
                    mMapAddressInfo?.longitude ?: 0.0
                )
            ) { isInCity ->
                if (isInCity) {
                    // The caller's own intent is returned with the address added, so any extras it
                    // passed in come back as well.
                    setResult(
                        Activity.RESULT_OK, intent.putExtra(
                            "key_address_info",
                            mMapAddressInfo
                        )
                    )
                    finish()
                } else {
                    showShortToast("地点仅允许在同一区市内选择")
                    if (lastPosition != null) {
                        // Bounces the marker as a visual signal. The camera stays where it is, so
                        // the user must move it back.
                        startJumpAnimation()
                    }
                }
            }
        } else {
            setResult(Activity.RESULT_OK, intent.putExtra("key_address_info", mMapAddressInfo))
            finish()
        }
    }

    /**
     * 显示行政区域边界和中心点
     */
    private fun showAdministrativeBoundaries() {
        val mapView = binding.mapview
        val aMap = mapView.map
        val districtSearch = DistrictSearch(this)
        val query = DistrictSearchQuery()
        // Without a zoning code there is no district to query, so no boundary is drawn and the
        // camera does not move here.
        if (mAdministrativeInfo?.zoningCode == null) {
            return
        }
        query.keywords = mAdministrativeInfo?.zoningCode.toString()
        query.setShowBoundary(true)
        districtSearch.query = query
        districtSearch.setOnDistrictSearchListener { districtResult ->

            Log.e("maptest", "搜索结果：${GsonUtils.toJson(districtResult)}")

            // Failed searches are dropped silently, so the map keeps its default camera.
            if (districtResult.aMapException.errorCode == AMapException.CODE_AMAP_SUCCESS) {
                val districtList = districtResult.district
                if (!districtList.isNullOrEmpty()) {
                    val district = districtList[0]
                    val boundary = district.districtBoundary()

                    if (!boundary.isNullOrEmpty()) {
                        // Only the first boundary ring is drawn. Each ring is a string of
                        // "lon,lat" pairs joined by ';'. For example, "120.1,30.2;120.3,30.4"
                        // gives LatLng(30.2,120.1) and LatLng(30.4,120.3), with latitude first.
                        val polyStr = boundary[0]
                        val lat = polyStr.split(";")
                        val latlngList = mutableListOf<LatLng>()
                        for (latStr in lat) {
                            val lon = latStr.split(",")[0]
                            val lat = latStr.split(",")[1]
                            val latLngStr = LatLng(lat.toDouble(), lon.toDouble())
                            latlngList.add(latLngStr)
                        }
                        val polylineOptions =
                            PolylineOptions().addAll(latlngList).width(14f).color(Color.GREEN)
                                .geodesic(true)
                        aMap.addPolyline(polylineOptions)
                    }

                    // Coordinates supplied by the caller win over the district centre. Either way
                    // the camera uses zoom 12, and a missing centre falls back to (0,0).
                    if (mAdministrativeInfo?.lat == null || mAdministrativeInfo?.lng == null) {
                        // 移动到中心点
                        val center = district.center
                        aMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    center?.latitude ?: 0.0,
                                    center?.longitude ?: 0.0
                                ), 12f
                            )
                        )
                    } else {
                        aMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    mAdministrativeInfo?.lat ?: 0.0,
                                    mAdministrativeInfo?.lng ?: 0.0
                                ), 12f
                            )
                        )
                    }
                }
            }
        }
        districtSearch.searchDistrictAsyn()
    }

    /**
     * Uses its own GeocodeSearch, not mGeocodeSearch, so this check never changes the displayed
     * address. If the answer has no regeocodeAddress, the callback is never called.
     */
    private fun checkIsPointInArea(latLonPoint: LatLonPoint, callback: (Boolean) -> Unit) {
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                val regeocodeAddress = result?.regeocodeAddress
                if (regeocodeAddress != null) {
                    if (mAdministrativeInfo?.zoningCode == null) {
                        // Without a zoning code there is no region to compare against.
                        callback(true)
                    } else if (mAdministrativeInfo?.area.isNullOrEmpty()) {
                        val adCode = regeocodeAddress.adCode
                        val substring = adCode.substring(0, 4)
                        val substring1 = mAdministrativeInfo?.zoningCode.toString().substring(0, 4)
                        callback(substring == substring1)
                    } else {
                        // With an area set, all 6 digits must match. For example, "330106" against
                        // 330108 is rejected.
                        val adCode = regeocodeAddress.adCode
                        val substring = adCode.substring(0, 6)
                        val substring1 = mAdministrativeInfo?.zoningCode.toString().substring(0, 6)
                        callback(substring == substring1)
                    }
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
        })

        // The 200f radius is in metres, and GeocodeSearch.AMAP marks the point as being in AMap's
        // own coordinate system.
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
        geocodeSearch.getFromLocationAsyn(query)
    }

    private fun executeSearch(searchText: String) {
        val query = PoiSearch.Query(
            searchText, "", ""
        )
        // Sends a first-page POI query with no category or city. Its listener ignores all results.
        query.pageSize = 10// 设置每页最多返回多少条poi item
        query.pageNum = 1// 设置查第一页

        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
                //未用到,无需实现

            }

            override fun onPoiSearched(result: PoiResult?, rCode: Int) {

            }
        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * 权限申请
     */
    private fun applyPermission(savedInstanceState: Bundle?, deniedPermissions: List<String>) {
        XXPermissions.with(this)
            .permission(deniedPermissions)
            .interceptor(PermissionInterceptor("您当前正打开地图并获取当前位置"))
            .request(object : OnPermissionCallback {
                // Runs on any grant, even a partial one. initView then checks again and asks only
                // for what is still denied, so this repeats until everything is allowed.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    //进入界面需要全部允许 否则一直申请
                    initView(savedInstanceState)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
    }

    /**
     * 设置地图属性
     */
    private fun setUpMap(mapView: MapView) {
        mGeocodeSearch = GeocodeSearch(this)
        mGeocodeSearch?.setOnGeocodeSearchListener(this)
        val aMap = mapView.map
        aMap.mapType = AMap.MAP_TYPE_NORMAL   // 矢量地图模式


        val uiSettings = aMap.uiSettings//实例化UiSettings类对象
        // The location layer runs only without AdministrativeInfo. Otherwise the camera start
        // comes from showAdministrativeBoundaries.
        aMap.isMyLocationEnabled = mAdministrativeInfo == null  //显示定位层并且可以触发定位,默认是flase

        uiSettings.isMyLocationButtonEnabled = true //显示默认的定位按钮

        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.showMyLocation(false)
        // LOCATE fixes once and centres the view, so the interval below has no effect. The blue
        // dot itself is hidden by showMyLocation(false).
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)//定位一次，且将视角移动到地图中心点。
        myLocationStyle.interval(2000)//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.myLocationStyle = myLocationStyle//设置定位蓝点的Style

        if (mAdministrativeInfo != null) {
            showAdministrativeBoundaries()
        }

        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                // The marker sits at the screen centre, so the camera target is the point the user
                // has selected.
                if (!(cameraPosition?.target == null)) {
                    selectCount += 1
                    // When a change is required, the first stop is the initial positioning, not a
                    // user choice, so it is neither checked nor geocoded.
                    if (isMustUpdatePosition && selectCount == 1) {
                        // 必须改变且没改变地址
                        return
                    }

                    if (mAdministrativeInfo != null) {
                        checkPointLimit(
                            aMap,
                            cameraPosition.target.latitude,
                            cameraPosition.target.longitude
                        )
                    } else {
                        startJumpAnimation()  // marker动画
                        geocodeSearch(cameraPosition.target.latitude, cameraPosition.target.longitude)
                    }
                }
            }

            override fun onCameraChange(cameraPosition: CameraPosition?) {
            }
        })

        // Each fix moves the camera, which ends in onCameraChangeFinish and so starts the geocode
        // and counts towards selectCount.
        aMap.setOnMyLocationChangeListener { location ->
            // 将地图移动到定位点
            aMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), 12f
                )
            )
        }

        //初始化标点
        aMap.setOnMapLoadedListener {
            // Runs once the map has loaded, so the projection can convert the camera target to a
            // real screen pixel.
            addMarkerInScreenCenter()
        }
    }

    // 判断所选地址是否在限定的区市内 callback是否在限定地址内
    private fun checkPointLimit(
        aMap: AMap,
        latitude: Double?,
        longitude: Double?
    ) {
        if (latitude != null && longitude != null) {
            checkIsPointInArea(LatLonPoint(latitude, longitude)) { isInCity ->
                if (isInCity) {
                    // Saved only after the check passes, so a later failed move bounces the marker
                    // without losing the accepted point.
                    lastPosition = LatLonPoint(latitude, longitude)
                    // 地图移动动画 -- (地图-屏幕的marker-动画:下降-上升)
                    startJumpAnimation()
                    // Only points inside the region update mMapAddressInfo. A rejected point
                    // leaves the previous address in place.
                    geocodeSearch(latitude, longitude)
                } else {
                    showShortToast("地点仅允许在同一区市内选择")
                    if (lastPosition != null) {
                        startJumpAnimation()
                    }
                }
            }
        }
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private fun addMarkerInScreenCenter() {
        val map = binding.mapview.map

        //获取地图的中心点坐标
        val latLng = map.cameraPosition.target
        val screenPosition: Point = map.projection.toScreenLocation(latLng)

        //将Marker设置在屏幕中心点
        mLocationMarker = map.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_map_location)
                )
        )
        // Pixel positioning keeps the marker at the same spot on screen while the map pans under
        // it, so it always marks the camera target.
        mLocationMarker?.setPositionByPixels(screenPosition.x, screenPosition.y)
        mLocationMarker?.zIndex = 1f
    }

    fun startJumpAnimation() {
        if (mLocationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            val map = binding.mapview.map

            val latLng = mLocationMarker?.position
            val point: Point = map.projection.toScreenLocation(latLng)
            // The target is 10dp above the marker. Screen y grows downward, so subtracting moves
            // the target up.
            point.y -= dip2px(this, 10f)
            val target: LatLng = map.projection.fromScreenLocation(point)

            //使用TranslateAnimation,填写一个需要移动的目标点
            val animation: Animation = TranslateAnimation(target)

            animation.setInterpolator(object : Interpolator {
                // The output rises from 0 at input 0 to 0.5 at input 0.5, then falls back to 0 at
                // input 1. So the marker rises about half of the 10dp and lands where it started,
                // which gives the bounce.
                override fun getInterpolation(input: Float): Float {
                    // 模拟重加速度的interpolator
                    return if (input <= 0.5) {
                        (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
                    } else {
                        (0.5f - sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
                    }
                }
            })

            //整个移动所需要的时间
            animation.setDuration(600)

            //设置动画
            mLocationMarker!!.setAnimation(animation)

            //开始动画
            mLocationMarker!!.startAnimation()
        }
    }

    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 3.0 gives 30.5, which becomes 30.
        return (dpValue * scale + 0.5f).toInt()
    }


    /**
     * Each lifecycle callback below is forwarded to the MapView, as AMap requires, so it can pause
     * rendering, save state and free resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapview.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapview.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState,outPersistentState)
        binding.mapview.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapview.onSaveInstanceState(outState)
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
        // Closes the loading state opened in geocodeSearch. The result code is not checked, so a
        // failed query clears the label and stores nulls.
        hideLoading()
        val binding = binding
        binding.llAddress.visibility = View.VISIBLE
        val regeocode = result?.regeocodeAddress
        val addressName = regeocode?.formatAddress ?: ""
        binding.tvAddressName.text = addressName

        val province = result?.regeocodeAddress?.province
        val city = result?.regeocodeAddress?.city
        val district = result?.regeocodeAddress?.district
        val towncode = result?.regeocodeAddress?.towncode
        val township = result?.regeocodeAddress?.township
        // The coordinates come from the query, so they are the exact point that was sent, not a
        // point the geocoder snapped to.
        val latitude = result?.regeocodeQuery?.point?.latitude
        val longitude = result?.regeocodeQuery?.point?.longitude
        // Overwritten on every answer. The OK button therefore submits whichever answer arrived
        // last.
        mMapAddressInfo = MapAddressInfo(
            addressName, province, city,
            district, towncode, township, latitude, longitude
        )
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as Tip
        val binding = binding
        // Changing the text fires afterTextChanged, which sends a new tip query for the chosen
        // name.
        binding.mapSearch.etSearch.setText(item.name)
        val point = item.point
        // Tips without a point only fill the search box, and the camera and address stay as they
        // were.
        if (point != null) {
            val map = binding.mapview.map
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        point.latitude,
                        point.longitude
                    ), 16f
                )
            )
            // Geocodes the tip directly, without the region check. commitCheck still checks the
            // point at submit time.
            geocodeSearch(point.latitude, point.longitude)
        }

    }

    private fun geocodeSearch(latitude: Double, longitude: Double) {
        // The loading state stays on until onRegeocodeSearched calls hideLoading.
        showLoading()
        val latLonPoint = LatLonPoint(latitude, longitude)
        // Same 200-metre radius and AMap coordinate system as the region check, so both see the
        // same address for a point.
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)

        // 依据经纬度查询地址信息，彤传人RegeocodeQuery对象
        mGeocodeSearch?.getFromLocationAsyn(query)
    }

}
