package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.OrderDistanceBody

/**
 * Every method here is a plain pass-through to apiService, so validation lives with the callers.
 */
object RemoteDataSource {
    /**
     * RetrofitHelper.instance is not touched until the first request; the default lazy is
     * synchronized, so concurrent first calls share one ApiService.
     */
    val apiService: ApiService by lazy {
        RetrofitHelper.instance.appApiService
    }


    suspend fun getNoComplaintList(pageNo: Int, pageSize: Int) =
        apiService.getNoComplaintList(pageNo, pageSize)

    suspend fun getNoticeList(pageNo: Int, pageSize: Int, appType: Int) =
        apiService.getNoticeList(pageNo, pageSize, appType)

    suspend fun getNotificationMobile() = apiService.getNotificationMobile()
    suspend fun getOrderDetail(id: Int) = apiService.getOrderDetail(id)

    suspend fun getOrderDistance(body: OrderDistanceBody) =
        apiService.getOrderDistance(body)

    suspend fun getOrderDistanceV2(body: OrderDistanceBody) =
        apiService.getOrderDistanceV2(body)

    suspend fun getOrderMessage() = apiService.getOrderMessage()

    /**
     * Nullable filters are forwarded unchanged, with no defaults filled in, so every caller
     * decides what null means.
     */
    suspend fun getOrderPage(
        pageNo: Int,
        pageSize: Int,
        content: String?,
        status: Int?,
        isExSync: Boolean?,
        convert: Boolean?,
        multipleAddressesMark: Boolean?
    ) = apiService.getOrderPage(
        pageNo, pageSize, content, status, isExSync, convert, multipleAddressesMark
    )

    suspend fun getOrderRoutePath(waybillId: Int) = apiService.getOrderRoutePath(waybillId)
    suspend fun getOrderTransport(content: String) = apiService.getOrderTransport(content)
}
