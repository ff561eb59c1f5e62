/*
 * Passes every notification-mobile ApiResult, whether or not it carries data, straight to the view
 * model's getNotificationMobileResult stream without changing it.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.NotifyMobileResult

import kotlinx.coroutines.flow.FlowCollector

class NotificationMobileCollector(private val model: SendGoodsViewModel) :
    FlowCollector<ApiResult<NotifyMobileResult?>> {
    override suspend fun emit(value: ApiResult<NotifyMobileResult?>) {
        model.getNotificationMobileResult.emit(value)
    }

}
