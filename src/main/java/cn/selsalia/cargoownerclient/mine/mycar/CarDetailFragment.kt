package cn.selsalia.cargoownerclient.mine.mycar

// 道路运输证
private const val TYPE_ROAD_TRANSPORT = "type_road_transport"
// 行驶证
private const val TYPE_DRIVING_LICENSE_CHECK = "type_driving_license_check"
// 驾驶证正面
private const val TYPE_DRIVING_LICENSE_FIRST = "type_driving_license_first"
// 驾驶证反面
private const val TYPE_DRIVING_LICENSE_SECOND = "type_driving_license_second"
