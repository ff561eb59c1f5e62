/*
 * Bridges the complaint, evaluation and consultation screens to RemoteDataSource: each public
 * method starts a coroutine in viewModelScope, collects the flow that RemoteDataSource returns,
 * and re-emits every ApiResult into one shared flow field. The UI calls a method and collects the
 * matching field. No other state is kept between calls, and the coroutines are cancelled when the
 * ViewModel is cleared.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintBody
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintDetailInfo
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintPageResponse
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ConsultBody
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ConsultPageResponse
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateBody
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateDetailInfo
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateManageInfo
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateResponse
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SuggestionViewModel(application: Application) : BaseViewModel(application) {

    /**
     * With replay = 1, each flow keeps only its latest ApiResult, so a collector that subscribes
     * after a request, such as after a configuration change, still gets the last value. The same
     * replayed value is delivered again to any new collector.
     */
    val complaintPage = MutableSharedFlow<ApiResult<ComplaintPageResponse>>(replay = 1)
    val complaintResult = MutableSharedFlow<ApiResult<String>>(replay = 1)
    /**
     * Filled only by getNoComplaintList, so its waybill list belongs to the complaint flow rather
     * than a general waybill query.
     */
    val waybillListResponse = MutableSharedFlow<ApiResult<WaybillListResponse>>(replay = 1)
    val complaintDetailInfo = MutableSharedFlow<ApiResult<ComplaintDetailInfo>>(replay = 1)
    val evaluateResponse = MutableSharedFlow<ApiResult<EvaluateResponse>>(replay = 1)
    val evaluateResult = MutableSharedFlow<ApiResult<String>>(replay = 1)
    val evaluateDetailInfo =  MutableSharedFlow<ApiResult<EvaluateDetailInfo>>(replay = 1)
    val evaluateManageInfo = MutableSharedFlow<ApiResult<EvaluateManageInfo>>(replay = 1)
    val consultPage = MutableSharedFlow<ApiResult<ConsultPageResponse>>(replay = 1)
    val createConsultResult = MutableSharedFlow<ApiResult<String>>(replay = 1)

    /**
     * Every method below follows this pattern. Each call launches a new coroutine, so two
     * overlapping calls, such as page 1 and then page 2, both emit into complaintPage in whatever
     * order their results arrive, and the last one replaces the replayed value.
     */
    fun getComplaintList(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            RemoteDataSource.getComplaintList(pageNo, pageSize).collect {
                complaintPage.emit(it)
            }
        }
    }

    fun getNoComplaintList(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            RemoteDataSource.getNoComplaintList(pageNo, pageSize).collect {
                waybillListResponse.emit(it)
            }
        }
    }

    fun addComplaint(body: ComplaintBody) {
        viewModelScope.launch {
            RemoteDataSource.addComplaint(body).collect {
                complaintResult.emit(it)
            }
        }
    }

    fun getComplaintDetail(waybillId: Int) {
        viewModelScope.launch {
            RemoteDataSource.getComplaintDetail(waybillId).collect {
                complaintDetailInfo.emit(it)
            }
        }
    }

    fun addEvaluate(body: EvaluateBody) {
        viewModelScope.launch {
            RemoteDataSource.addEvaluate(body).collect {
                evaluateResult.emit(it)
            }
        }
    }

    fun getEvaluateList(pageNo: Int, pageSize: Int,type:Int) {
        viewModelScope.launch {
            RemoteDataSource.getEvaluateList(pageNo, pageSize,type).collect {
                evaluateResponse.emit(it)
            }
        }
    }

    /**
     * When the caller passes no type, 2 is sent to RemoteDataSource.
     */
    fun getEvaluateManageInfo(type:Int = 2) {
        viewModelScope.launch {
            RemoteDataSource.getEvaluateManageInfo(type).collect {
                evaluateManageInfo.emit(it)
            }
        }
    }

    /**
     * Both arguments may be null and are passed to RemoteDataSource unchanged.
     */
    fun getEvaluateDetail(waybillId: Int?,evaluateId:String?) {
        viewModelScope.launch {
            RemoteDataSource.getEvaluateDetail(waybillId, evaluateId).collect {
                evaluateDetailInfo.emit(it)
            }
        }
    }

    fun getConsultPage(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            RemoteDataSource.getConsultPage(pageNo, pageSize).collect {
                consultPage.emit(it)
            }
        }
    }

    /**
     * Gets its own String result flow, separate from complaintResult and evaluateResult, so a
     * screen watching one submit result never sees another's.
     */
    fun createConsult(body: ConsultBody) {
        viewModelScope.launch {
            RemoteDataSource.createConsult(body).collect {
                createConsultResult.emit(it)
            }
        }
    }

}
