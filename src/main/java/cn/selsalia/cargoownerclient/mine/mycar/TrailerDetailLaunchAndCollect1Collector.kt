/*
 * Turns each ApiResult that the lifecycle-bound collect hands to emit into the trailer detail form
 * of TrailerDetailFragment. emit uses the newest replayed value if the flow has one cached, and
 * otherwise the emitted value. It hides the activity's loading indicator, then passes handleResult
 * a block that copies the DriverVehicleDetailBean fields into the fragment's views. The same block
 * loads six images with GlideUtils and records each image URL in the fragment's mPathMap.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.BuildConfig
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class TrailerDetailLaunchAndCollect1Collector<T>(private val uiState: MutableSharedFlow<Any?>, private val scope: CoroutineScope, private val fragment: TrailerDetailFragment) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // A replayed result takes precedence over the emitted one and is consumed once handled
    if (uiState.replayCache.isNotEmpty()) {
        // last() takes only the newest cached value: with results A, B and C cached, only C is
        // applied and the emitted value is ignored. The cast checks only for ApiResult, so a
        // cached value of any other type throws ClassCastException here.
        val initValue = uiState.replayCache.last() as ApiResult<DriverVehicleDetailBean>
        // It runs before handleResult, so the loading indicator is dismissed whatever the result
        // holds.
        fragment.mActivity.hideLoading()
    		initValue.handleResult({
        					if (BuildConfig.DEBUG) {
        						// Serializing the whole result with Gson is done only in debug
        						// builds.
        						logi("车辆详情 ${Gson().toJson(initValue)}")
        					}
        					// with(fragment) makes the unqualified view names and mPathMap resolve
        					// against the fragment. A result whose data is null leaves the form
        					// untouched.
        					with(fragment) {
        					initValue.data?.apply {
        						// Only the value 1 checks the box, and 0 or any other value clears
        						// it.
        						cb_trailerParkingDescription.isChecked=this.trailerParkingDescription==1
        						et_tailNumber.setText(this.tailNumber)
        						et_trailerLong.setText(this.trailerLong.toString())
        						et_trailerWidth.setText(this.trailerWidth.toString())
        						et_trailerHigh.setText(this.trailerHigh.toString())
        						// Values other than 1 or 2 set neither radio button, so the button
        						// checked before stays checked.
        						if(trailerAxle==1){
        							rb_single_axle.isChecked=true
        						}else if(trailerAxle==2){
        							rb_twin_axle.isChecked=true
        						}
        						// The stored value is divided by 1000.0 before it is shown, so
        						// 18000 shows as "18.0" and 500 as "0.5".
        						et_axleCarrySpec.setText((this.axleCarrySpec/1000.0).toString())
        						// trailerType and ownershipType are used directly as spinner
        						// positions, so they must follow the order of each spinner's
        						// entries.
        						spinner_tailType.setSelection(this.trailerType)
        						spinner_carCartage.setSelection(this.ownershipType)
        						et_vehicleCode.setText(this.vin)
        						et_licensePlate.setText(this.truckNumber)
        						// 车头
        						GlideUtils.loadImage(fragment.requireContext(), this.licensePlateUrl, iv_carTailLeft)
        						// Each URL goes into mPathMap right after its image is loaded,
        						// keyed by its TrailerImageSourceType.
        						mPathMap[TrailerImageSourceType.TRAILER_HEAD] = this.licensePlateUrl

        						// 车辆侧面
        						GlideUtils.loadImage(fragment.requireContext(), this.vehicleInformationUrl, ivCarLeft)
        						mPathMap[TrailerImageSourceType.VEHICLE_SIDE] = this.vehicleInformationUrl

        						// 牌照
        						GlideUtils.loadImage(fragment.requireContext(), this.vehicleLicenseUrl, ivCarLicense)
        						mPathMap[TrailerImageSourceType.VEHICLE_LICENSE] = this.vehicleLicenseUrl

        						// 车头和挂车
        						GlideUtils.loadImage(fragment.requireContext(), this.tailProUrl, ivCarFront)
        						mPathMap[TrailerImageSourceType.HEAD_OF_TRAILER] = this.tailProUrl

        						// 车辆反面
        						GlideUtils.loadImage(fragment.requireContext(), this.idProUrl, ivCarReverse)
        						mPathMap[TrailerImageSourceType.VEHICLE_REVERSAL] = this.idProUrl

        						// 运营证件
        						GlideUtils.loadImage(fragment.requireContext(), this.operatorCertificationUrl, ivCarOperatingLicense)
        						mPathMap[TrailerImageSourceType.OPERATING_CERTIFICATE] = this.operatorCertificationUrl
        					}
        					}
        				})
        	// Without this reset, every later emission would apply the same cached result again.
        	// After the reset, the next emission takes the else branch.
        	uiState.resetReplayCache()
      } else {
        // The emitted value gets the same handling as above, and nothing is cleared because the
        // cache is already empty.
        val initValue = value as ApiResult<DriverVehicleDetailBean>
        fragment.mActivity.hideLoading()
    		initValue.handleResult({
        					if (BuildConfig.DEBUG) {
        						logi("车辆详情 ${Gson().toJson(initValue)}")
        					}
        					with(fragment) {
        					initValue.data?.apply {
        						cb_trailerParkingDescription.isChecked=this.trailerParkingDescription==1
        						et_tailNumber.setText(this.tailNumber)
        						et_trailerLong.setText(this.trailerLong.toString())
        						et_trailerWidth.setText(this.trailerWidth.toString())
        						et_trailerHigh.setText(this.trailerHigh.toString())
        						if(trailerAxle==1){
        							rb_single_axle.isChecked=true
        						}else if(trailerAxle==2){
        							rb_twin_axle.isChecked=true
        						}
        						et_axleCarrySpec.setText((this.axleCarrySpec/1000.0).toString())
        						spinner_tailType.setSelection(this.trailerType)
        						spinner_carCartage.setSelection(this.ownershipType)
        						et_vehicleCode.setText(this.vin)
        						et_licensePlate.setText(this.truckNumber)
        						// 车头
        						GlideUtils.loadImage(fragment.requireContext(), this.licensePlateUrl, iv_carTailLeft)
        						mPathMap[TrailerImageSourceType.TRAILER_HEAD] = this.licensePlateUrl

        						// 车辆侧面
        						GlideUtils.loadImage(fragment.requireContext(), this.vehicleInformationUrl, ivCarLeft)
        						mPathMap[TrailerImageSourceType.VEHICLE_SIDE] = this.vehicleInformationUrl

        						// 牌照
        						GlideUtils.loadImage(fragment.requireContext(), this.vehicleLicenseUrl, ivCarLicense)
        						mPathMap[TrailerImageSourceType.VEHICLE_LICENSE] = this.vehicleLicenseUrl

        						// 车头和挂车
        						GlideUtils.loadImage(fragment.requireContext(), this.tailProUrl, ivCarFront)
        						mPathMap[TrailerImageSourceType.HEAD_OF_TRAILER] = this.tailProUrl

        						// 车辆反面
        						GlideUtils.loadImage(fragment.requireContext(), this.idProUrl, ivCarReverse)
        						mPathMap[TrailerImageSourceType.VEHICLE_REVERSAL] = this.idProUrl

        						// 运营证件
        						GlideUtils.loadImage(fragment.requireContext(), this.operatorCertificationUrl, ivCarOperatingLicense)
        						mPathMap[TrailerImageSourceType.OPERATING_CERTIFICATE] = this.operatorCertificationUrl
        					}
        					}
        				})
      }
  }
}
