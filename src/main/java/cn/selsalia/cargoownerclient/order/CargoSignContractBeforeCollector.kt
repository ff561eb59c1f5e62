/*
 * Stores each contract-sign-status result in a caller-owned Ref and stamps its arrival time in
 * another, so the caller reads both after collect returns.
 */
package cn.selsalia.cargoownerclient.order

import android.util.Log

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class CargoSignContractBeforeCollector(private val result: Ref.ObjectRef<ApiResult<ContractSignStatus>>, private val endTime: Ref.LongRef) : FlowCollector<ApiResult<ContractSignStatus>> {
    override suspend fun emit(value: ApiResult<ContractSignStatus>) {
        Log.i("wxm", "cargoSignContractBefore")
        this.result.element = value
        // Each emission overwrites both holders, so the last one wins.
        this.endTime.element = System.currentTimeMillis()
    }
}
