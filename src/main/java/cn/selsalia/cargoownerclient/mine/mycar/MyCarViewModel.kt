/*
 * Connects the vehicle screens to RemoteDataSource. Each public method starts a coroutine in
 * viewModelScope, collects the flow of ApiResult values from the matching RemoteDataSource call,
 * and forwards every value to one result holder that the UI observes. Most holders are
 * MutableSharedFlow with a replay of one, so a collector that subscribes late, for example after a
 * configuration change, still receives the latest result, and receives it again when it
 * resubscribes. The vehicle standard check writes into a MutableLiveData instead. No method here
 * depends on another, and every launched coroutine is cancelled when the ViewModel is cleared.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.mine.mycar.bean.DriverItemInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.LengthModelColorData
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerDetailInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkExistInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkListResponse
import cn.selsalia.cargoownerclient.mine.mycar.bean.VehicleCheckBody
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.PayLimitationBody
import cn.selsalia.cargoownerclient.order.bean.PaymentCheckResult
import cn.selsalia.cargoownerclient.order.bean.UploadQualificationBody

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MyCarViewModel(application: Application) : BaseViewModel(application) {
    //创建车头结果
    val createTrunkResult = MutableSharedFlow<ApiResult<Int>>(1, 0)

    //车头编辑结果
    val updateTrunkResult = MutableSharedFlow<ApiResult<Boolean>>(1, 0)

    //判断车头是否存在
    val trunkExistInfo = MutableSharedFlow<ApiResult<TrunkExistInfo>>(1, 0)

    //判断车厢是否存在
    val trailerExistInfo = MutableSharedFlow<ApiResult<Boolean>>(1, 0)

    //添加车厢结果
    val createTrailerResult = MutableSharedFlow<ApiResult<Int>>(1, 0)

    //车厢编辑结果
    val updateTrailerResult = MutableSharedFlow<ApiResult<Boolean>>(1, 0)

    //车头分页
    val trunkPageResponse = MutableSharedFlow<ApiResult<TrunkListResponse>>(1, 0)

    //车头详情
    val trunkDetailResult = MutableSharedFlow<ApiResult<TrunkDetailInfo>>(1, 0)

    //车厢列表
    val trailerListResult = MutableSharedFlow<ApiResult<List<TrailerInfo>>>(1, 0)

    /**
     * With replay one and no extra buffer, a detail emitted before the screen starts collecting is
     * still delivered, but a detail for an earlier id is also replayed until the next emission
     * replaces it.
     */
    val trailerDetailResult = MutableSharedFlow<ApiResult<TrailerDetailInfo>>(1, 0)

    /**
     * Filled by deleteTrunk. Like the other flows it keeps only the newest result, so after two
     * quick deletions a new collector sees only the second outcome.
     */
    val deleteTrunkResult = MutableSharedFlow<ApiResult<Boolean>>(1, 0)

    val associateTrunkResult=MutableSharedFlow<ApiResult<Boolean>>(1,0)

    val trunkAssociatedTrailerResult=MutableSharedFlow<ApiResult<Boolean>>(1,0)

    val setDefaultTrailerResult=MutableSharedFlow<ApiResult<Boolean>>(1,0)

    /**
     * Despite its name, this receives the results of removeTrailer, which takes both a trailer id
     * and a trunk id.
     */
    val deleteTrailerResult=MutableSharedFlow<ApiResult<Boolean>>(1,0)

    //判断类型
    val isTractor=MutableSharedFlow<ApiResult<Boolean>>(1,0)

    val driverList = MutableSharedFlow<ApiResult<List<DriverItemInfo>>>(1, 0)

    val lengthModelColorData = MutableSharedFlow<ApiResult<LengthModelColorData>>(1, 0)

    /**
     * LiveData keeps a single value and delivers it only to observers in an active lifecycle
     * state. It is written from vehicleStandardCheck.
     */
    val vehicleCheckResult=MutableLiveData<ApiResult<Boolean>>()

    //传入车辆id,用户id,校验是否已提交资质信息
    val checkQualificationResponse=MutableSharedFlow<ApiResult<Boolean>>(1,0)
    //上传运输资质
    val uploadQualificationResponse=MutableSharedFlow<ApiResult<Boolean>>(1,0)
    //查询支付限制认证前置条件+开户状态检查
    val checkPaymentLimitResponse=MutableSharedFlow<ApiResult<PaymentCheckResult>>(1,0)

    /**
     * Each call launches its own coroutine. If it is called again before the first request
     * finishes, both results are emitted into the same flow, in the order their flows produce
     * them.
     */
    fun createTrunk(body: TrunkDetailInfo) {
        viewModelScope.launch {
            RemoteDataSource.createTrunk(body).collect {
                createTrunkResult.emit(it)
            }
        }
    }

    fun updateTrunk(body: TrunkDetailInfo) {
        viewModelScope.launch {
            RemoteDataSource.updateTrunk(body).collect {
                updateTrunkResult.emit(it)
            }
        }
    }

    /**
     * The trunk id is sent along with the number. The answer is a TrunkExistInfo, not the plain
     * Boolean that the trailer check returns.
     */
    fun checkTrunkExist(number: String,trunkId:Int) {
        viewModelScope.launch {
            RemoteDataSource.checkTrunkExist(number,trunkId).collect {
                trunkExistInfo.emit(it)
            }
        }
    }

    fun checkTrailerExist(number: String) {
        viewModelScope.launch {
            RemoteDataSource.checkTrailerExist(number).collect {
                trailerExistInfo.emit(it)
            }
        }
    }

    /**
     * The boolean answer goes into isTractor, not into a flow named after this method.
     */
    fun checkTrunkType(trunkType: String){
        viewModelScope.launch {
            RemoteDataSource.checkTrunkType(trunkType).collect {
                isTractor.emit(it)
            }
        }
    }

    fun getTrailerList(trunkId:Int){
        viewModelScope.launch {
            RemoteDataSource.getTrailerList(trunkId).collect {
                trailerListResult.emit(it)
            }
        }
    }

    fun getTrunkDetail(id:Int){
        viewModelScope.launch {
            RemoteDataSource.getTrunkDetail(id).collect {
                trunkDetailResult.emit(it)
            }
        }
    }

    fun getTrailerDetail(id: Int){
        viewModelScope.launch {
            RemoteDataSource.getTrailerDetail(id).collect {
                trailerDetailResult.emit(it)
            }
        }
    }

    fun removeTrailer(trailerId: Int,trunkId:Int){
        viewModelScope.launch {
            RemoteDataSource.removeTrailer(trailerId,trunkId).collect {
                deleteTrailerResult.emit(it)
            }
        }
    }

    /**
     * Page number, size and search text are passed on unchanged. No paging state is kept here, so
     * the caller must track which page it requested.
     */
    fun getTrunkPage(pageNo:Int,pageSize:Int,driverNameOrNumber:String){
        viewModelScope.launch {
            RemoteDataSource.getTrunkPage(pageNo, pageSize, driverNameOrNumber).collect {
                trunkPageResponse.emit(it)
            }
        }
    }

    fun deleteTrunk(id:Int){
        viewModelScope.launch {
            RemoteDataSource.deleteTrunk(id).collect {
                deleteTrunkResult.emit(it)
            }
        }
    }

    fun getDriverList(content:String){
        viewModelScope.launch {
            RemoteDataSource.getDriverList(content).collect {
                driverList.emit(it)
            }
        }
    }

    /**
     * Null arguments are passed through untouched, and RemoteDataSource decides how a missing
     * color, length or model is handled.
     */
    fun getLengthAndModelAndColorAll(color: Int?,length:Double?,model:Int?){
        viewModelScope.launch {
            RemoteDataSource.getLengthAndModelAndColorAll(color,length,model).collect {
                lengthModelColorData.emit(it)
            }
        }
    }

    /**
     * Setting value directly is allowed because viewModelScope runs on the main dispatcher and
     * collect runs in the launching coroutine's context.
     */
    fun vehicleStandardCheck(body: VehicleCheckBody){
        viewModelScope.launch {
            RemoteDataSource.vehicleStandardCheck(body).collect {
                vehicleCheckResult.value = it
            }
        }
    }

    /**
     * The trunk id is a String here, while the other trunk calls take an Int.
     */
    fun checkQualification(trunkId: String, userId: Int){
        viewModelScope.launch {
            RemoteDataSource.checkQualification(trunkId,userId).collect {
                checkQualificationResponse.emit(it)
            }
        }
    }

    fun uploadQualificationInfo(body: UploadQualificationBody){
        viewModelScope.launch {
            RemoteDataSource.uploadQualificationInfo(body).collect {
                uploadQualificationResponse.emit(it)
            }
        }
    }

    /**
     * The PaymentCheckResult is forwarded as it is; this class does not inspect it.
     */
    fun checkPaymentLimit(body: PayLimitationBody){
        viewModelScope.launch {
            RemoteDataSource.checkPaymentLimit(body).collect {
                checkPaymentLimitResponse.emit(it)
            }
        }
    }
}
