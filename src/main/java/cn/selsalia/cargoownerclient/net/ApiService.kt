/*
 * Declares, for Retrofit, the HTTP endpoints the cargo-owner client calls, grouped under the
 * fp-system, fp-business and fp-infra path prefixes. They cover login and captcha, profile and
 * passwords, vehicles and drivers, orders, waybills, payment and freezing, invoices, notices,
 * complaints, consultations, evaluations, reports, contracts and OCR of license photos. Each
 * method is a suspend function, so it must run inside a coroutine. Each method returns the
 * server's reply wrapped in BaseResponse with the payload type as its parameter. The interface
 * keeps no state of its own, and every argument maps straight onto a path segment, query
 * parameter, multipart part or JSON body.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.bean.DisplayState
import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.database.RegionBean
import cn.selsalia.cargoownerclient.index.bean.AppVersionInfo
import cn.selsalia.cargoownerclient.index.bean.BannerInfo
import cn.selsalia.cargoownerclient.index.bean.BannerRequestBody
import cn.selsalia.cargoownerclient.login.bean.LoginBody
import cn.selsalia.cargoownerclient.login.bean.LoginResponse
import cn.selsalia.cargoownerclient.login.bean.OneKeyLoginBody
import cn.selsalia.cargoownerclient.login.bean.OneKeyLoginResponse
import cn.selsalia.cargoownerclient.login.bean.PasswordLoginBody
import cn.selsalia.cargoownerclient.login.bean.SmsCodeRequestBody
import cn.selsalia.cargoownerclient.login.captcha.CaptchaCheckIt
import cn.selsalia.cargoownerclient.login.captcha.CaptchaCheckOt
import cn.selsalia.cargoownerclient.login.captcha.CaptchaGetIt
import cn.selsalia.cargoownerclient.login.captcha.CaptchaGetOt
import cn.selsalia.cargoownerclient.mine.announcement.NoticeItem
import cn.selsalia.cargoownerclient.mine.announcement.NoticeResponse
import cn.selsalia.cargoownerclient.mine.authentication.bean.BusinessLicenseInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverCardInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.IdCardInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody
import cn.selsalia.cargoownerclient.mine.authentication.bean.QualificationInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.RoadTransportLicenseInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.UserIdentityBean
import cn.selsalia.cargoownerclient.mine.bean.PersonalIdentityBean
import cn.selsalia.cargoownerclient.mine.data.DeliveryNumData
import cn.selsalia.cargoownerclient.mine.data.DeptInfo
import cn.selsalia.cargoownerclient.mine.data.PayAmountData
import cn.selsalia.cargoownerclient.mine.data.WaybillData
import cn.selsalia.cargoownerclient.mine.driver.bean.AssociateDriverBody
import cn.selsalia.cargoownerclient.mine.driver.bean.DriverResponse
import cn.selsalia.cargoownerclient.mine.invoice.EntInvoiceInfo
import cn.selsalia.cargoownerclient.mine.message.bean.MessageRequestBody
import cn.selsalia.cargoownerclient.mine.message.bean.MessageResponse
import cn.selsalia.cargoownerclient.mine.message.bean.WaybillStatusResult
import cn.selsalia.cargoownerclient.mine.mycar.bean.DriverItemInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.LengthModelColorData
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerDetailInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkExistInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkListResponse
import cn.selsalia.cargoownerclient.mine.mycar.bean.VehicleCheckBody
import cn.selsalia.cargoownerclient.mine.settings.bean.PasswordBody
import cn.selsalia.cargoownerclient.mine.settings.bean.PayPasswordBody
import cn.selsalia.cargoownerclient.mine.settings.bean.PhoneNumberBody
import cn.selsalia.cargoownerclient.mine.settings.bean.ResetPasswordBody
import cn.selsalia.cargoownerclient.mine.settings.bean.ResetTokenPasswordBody
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintBody
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintDetailInfo
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintPageResponse
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ConsultBody
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ConsultInfo
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ConsultPageResponse
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateBody
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateDetailInfo
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateManageInfo
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateResponse
import cn.selsalia.cargoownerclient.mine.wallet.bean.AccountBalanceInfo
import cn.selsalia.cargoownerclient.mine.wallet.bean.FlowRecordBody
import cn.selsalia.cargoownerclient.mine.wallet.bean.FlowRecordResponse
import cn.selsalia.cargoownerclient.order.bean.CarPriceInfo
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import cn.selsalia.cargoownerclient.order.bean.FreightUserResponse
import cn.selsalia.cargoownerclient.order.bean.NotifyMobileResult
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceBody
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceInfo
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.order.bean.OrderListResponse
import cn.selsalia.cargoownerclient.order.bean.PayLimitationBody
import cn.selsalia.cargoownerclient.order.bean.PaymentCheckResult
import cn.selsalia.cargoownerclient.order.bean.SendCarBody
import cn.selsalia.cargoownerclient.order.bean.TransferBody
import cn.selsalia.cargoownerclient.order.bean.TransferResultInfo
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import cn.selsalia.cargoownerclient.order.bean.TransportSumInfo
import cn.selsalia.cargoownerclient.order.bean.TransportTrunkInfo
import cn.selsalia.cargoownerclient.order.bean.TrunkOnlineInfo
import cn.selsalia.cargoownerclient.order.bean.UploadQualificationBody
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo
import cn.selsalia.cargoownerclient.pay.bean.ApplyInvoiceBody
import cn.selsalia.cargoownerclient.pay.bean.ApplyPayInfo
import cn.selsalia.cargoownerclient.pay.bean.CancelApplyInvoiceBody
import cn.selsalia.cargoownerclient.pay.bean.InvoiceAddress
import cn.selsalia.cargoownerclient.pay.bean.InvoiceImgInfo
import cn.selsalia.cargoownerclient.pay.bean.InvoiceInfo
import cn.selsalia.cargoownerclient.pay.bean.PayBody
import cn.selsalia.cargoownerclient.pay.bean.QueryPayBody
import cn.selsalia.cargoownerclient.pay.bean.UnfreezeBody
import cn.selsalia.cargoownerclient.trading.GoodsSourceInfo
import cn.selsalia.cargoownerclient.trading.TradingHallTransportInfo
import cn.selsalia.cargoownerclient.waybill.bean.ApplyFreezeBody
import cn.selsalia.cargoownerclient.waybill.bean.CargoConfirmBody
import cn.selsalia.cargoownerclient.waybill.bean.CheckBeforeLoadResult
import cn.selsalia.cargoownerclient.waybill.bean.ConfirmArrivedBody
import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus
import cn.selsalia.cargoownerclient.waybill.bean.LoadingBody
import cn.selsalia.cargoownerclient.waybill.bean.TrunkTrailer
import cn.selsalia.cargoownerclient.waybill.bean.UpdateWaybillTrailerBody
import cn.selsalia.cargoownerclient.waybill.bean.UploadWaybillPictureBody
import cn.selsalia.cargoownerclient.waybill.bean.WaybillChangeRecord
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureResponse
import cn.selsalia.cargoownerclient.waybill.bean.WaybillStatusBody
import cn.selsalia.cargoownerclient.waybill.bean.WaybillTrack

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    //获取短信验证码
    @POST("fp-system/admin-api/system/sms-code/send")
    suspend fun getSmsCode(@Body body: SmsCodeRequestBody): BaseResponse<Boolean>

    //获取验证码图片
    @POST("fp-system/admin-api/system/captcha/get")
    suspend fun getAsync(@Body body: CaptchaGetOt): BaseResponse<CaptchaGetIt>

    //验证
    @POST("fp-system/admin-api/system/captcha/check")
    suspend fun checkAsync(@Body body: CaptchaCheckOt): BaseResponse<CaptchaCheckIt>

    //获取一键登录的token
    @POST("fp-system/admin-api/system/login/oneClickLogin")
    suspend fun oneKeyLogin(@Body body: OneKeyLoginBody): BaseResponse<OneKeyLoginResponse>

    //登录
    @POST("fp-system/admin-api/system/login/mobile")
    suspend fun login(@Body body: LoginBody): BaseResponse<LoginResponse>

    //密码登录
    @POST("fp-system/admin-api/system/login/password")
    suspend fun loginByPassword(@Body body: PasswordLoginBody): BaseResponse<LoginResponse>

    //获取轮播图
    @POST("fp-business/banner/listBanners")
    suspend fun getBannerList(@Body body: BannerRequestBody): BaseResponse<List<BannerInfo>>

    //上传图片
    @Multipart
    @POST("fp-infra/infra/file/upload")
    suspend fun upload(@Part body: MultipartBody.Part): BaseResponse<UploadResponse>


    //获取用户信息
    @GET("fp-system/admin-api/system/user/profile/get")
    suspend fun getUserInfo(): BaseResponse<UserInfo>

    //获取账户余额
    @POST("fp-system/admin-api/system/user/profile/getBalance")
    suspend fun getBalance(): BaseResponse<AccountBalanceInfo>

    //获取账户账单
    @POST("fp-business/record/queryCargoTransferRecord")
    suspend fun queryCargoTransferRecord(@Body body: FlowRecordBody): BaseResponse<FlowRecordResponse>


    //设置或重置支付密码
    @PUT("fp-system/admin-api/system/user/profile/set-payPassword")
    suspend fun setPayPassword(@Query("payPassword") payPassword: String): BaseResponse<Boolean>

    //修改或重置支付密码(密码)
    @PUT("fp-system/admin-api/system/user/profile/update-user-payWord")
    suspend fun updatePayPassword(@Body body: PayPasswordBody): BaseResponse<Boolean>

    //重置支付密码(验证码)
    @PUT("fp-system/admin-api/system/user/profile/update-user-payWord-smsCode")
    suspend fun updatePayPasswordBySmsCode(@Body body: PayPasswordBody): BaseResponse<Boolean>

    //退出登录
    @DELETE("fp-system/admin-api/system/logout")
    suspend fun exit(): BaseResponse<Boolean>

    //注销企业账号
    @DELETE("fp-system/admin-api/system/enterprise/cancellation")
    suspend fun logout(): BaseResponse<Boolean>


    //判断用户是否设置支付密码
    @PUT("fp-system/admin-api/system/user/profile/check-payWord")
    suspend fun checkPayPasswordIsNull(): BaseResponse<Boolean>

    //校验支付密码是否正确
    @PUT("fp-system/admin-api/system/user/check-payPassword")
    suspend fun checkPayPassword(@Query("payPassword") payPassword: String): BaseResponse<Boolean>

    //修改登录密码(校验密码)
    @PUT("fp-system/admin-api/system/user/profile/update-password")
    suspend fun updatePassword(@Body body: PasswordBody): BaseResponse<Boolean>

    //修改手机号
    @PUT("fp-system/admin-api/system/user/profile/update-user-phone")
    suspend fun updatePhoneNumber(@Body body: PhoneNumberBody): BaseResponse<Boolean>

    //业务地设置(修改账户设置的常跑地)
    @GET("fp-system/admin-api/system/user/update/frequentPlaceCode")
    suspend fun updateAccountAddress(@Query("code") code: String?, @Query("frequentPlaceCode") frequentPlaceCode: String?, @Query("frequentPlaceName") frequentPlaceName: String?, @Query("scene") scene: Int): BaseResponse<Boolean>

    //获取账户设置的常跑地
    @GET("fp-system/admin-api/system/user/frequentPlaceCode")
    suspend fun getAccountAddress(): BaseResponse<Boolean>

    //业务地设置(首次保存常跑地)
    @GET("fp-system/admin-api/system/user/first-save/frequentPlaceCode")
    suspend fun setAccountAddress(@Query("frequentPlaceCode") frequentPlaceCode: String, @Query("frequentPlaceName") frequentPlaceName: String): BaseResponse<Boolean>

    //获取个人身份信息
    @GET("fp-business/identity/personal")
    suspend fun getPersonalIdentity(@Query("type") type: Int): BaseResponse<PersonalIdentityBean>

    //根据身份证号获取身份信息
    @GET("fp-business/identity/info")
    suspend fun getIdentityByIdCard(@Query("idCard") idCard: String): BaseResponse<UserIdentityBean>

    //个人身份认证
    @POST("fp-business/identity")
    suspend fun identity(@Body body: UserIdentityBean): BaseResponse<String>

    //获取身份认证信息
    @GET("fp-business/identity")
    suspend fun getUserIdentity(): BaseResponse<UserIdentityBean>

    //获取企业的认证信息
    @GET("fp-system/admin-api/system/enterprise/getEnterpriseByUser")
    suspend fun getEnterprise(): BaseResponse<EnterpriseInfo>

    //修改企业信息
    @PUT("fp-system/admin-api/system/enterprise/carGoUpdate")
    suspend fun updateEnterprise(@Body body: EnterpriseInfo): BaseResponse<String>

    //企业认证合同签订页面回调，修改企业签订状态
    @GET("fp-system/admin-api/system/enterprise/carGoAutoSignContract")
    suspend fun cargoAutoSignContract(@Query("contractId") contractId: String): BaseResponse<Boolean>

    //获取授权结果
    @GET("fp-system/admin-api/system/authorized/get-authorized/{key}")
    suspend fun getAuthResult(@Path("key") key: String): BaseResponse<String>

    //重新发送短信验证码(身份认证)
    @GET("fp-system/admin-api/system/authorized/reSendMessage")
    suspend fun resendAuthSmsCode(@Query("key") key: String): BaseResponse<Boolean>

    //企业手动签订合同
    @GET("fp-system/admin-api/system/enterprise/carGoManualSignContract")
    suspend fun cargoManualSignContract(@Query("contractId") contractId: String): BaseResponse<String>

    //重置(设置)密码
    @PUT("fp-system/admin-api/system/user/update-password-V2")
    suspend fun setOrResetPassword(@Body body: ResetPasswordBody): BaseResponse<String>

    //校验用户是否设置了登录密码
    @PUT("fp-system/admin-api/system/user/profile/check-password-isempty")
    suspend fun checkPasswordIsEmpty(): BaseResponse<Boolean>

    //设置(重置)登录密码，通过token修改（忘记密码）
    @PUT("fp-system/admin-api/system/user/profile/reset-password-by-token")
    suspend fun resetTokenUpdatePassword(@Body body: ResetTokenPasswordBody): BaseResponse<Boolean>

    /**
     * 通过验证码修改用户的登录密码
     */
    @PUT("fp-system/admin-api/system/user/profile/update-user-byCode")
    suspend fun updatePasswordByCode(@Body body: PasswordBody): BaseResponse<Boolean>

    //修改备用手机号(个人账号)
    @PUT("fp-system/admin-api/system/user/profile/update-alternate-phone")
    suspend fun updateAlternatePhoneNumber(@Body body: PhoneNumberBody): BaseResponse<Boolean>

    //获取客服电话
    @POST("fp-system/admin-api/aboutUs/getCustomerPhone")
    suspend fun getCustomerPhone(@Query("contactEnum") contactEnum: String): BaseResponse<String>

    //车源管理(多选司机)
    @GET("fp-business/driver/drop-down-box")
    suspend fun getDriverList(@Query("content") content: String): BaseResponse<List<DriverItemInfo>>

    /*
    * 车源管理
    * */

    //获取车源列表
    @GET("fp-business/busi/trunk/page")
    suspend fun getTrunkPage(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("driverNameOrNumber") driverNameOrNumber: String): BaseResponse<TrunkListResponse>

    //获取车源详情
    @GET("fp-business/busi/trunk/get")
    suspend fun getTrunkDetail(@Query("id") id: Int): BaseResponse<TrunkDetailInfo>

    //获取车辆标准
    @GET("fp-business/busi/trunk/getLengthAndModelAndColorAll")
    suspend fun getLengthAndModelAndColorAll(@Query("color") color: Int?, @Query("length") length: Double?, @Query("model") model: Int?): BaseResponse<LengthModelColorData>

    //车源管理(新增车源)
    @POST("fp-business/busi/trunk/create")
    suspend fun createTrunk(@Body body: TrunkDetailInfo): BaseResponse<Int>

    //车源管理(修改车源)
    @PUT("fp-business/busi/trunk/update")
    suspend fun updateTrunk(@Body body: TrunkDetailInfo): BaseResponse<Boolean>

    //输入车牌号校验是否存在车辆
    @GET("fp-business/busi/trunk/existsTrunk")
    suspend fun checkTrunkExist(@Query("number") number: String, @Query("id") id: Int): BaseResponse<TrunkExistInfo>

    //输入车牌号校验
    @GET("fp-business/busi/trunk/checkTrunkType")
    suspend fun checkTrunkType(@Query("trunkType") trunkType: String): BaseResponse<Boolean>

    //校验挂车车牌号
    @GET("fp-business/busi/trunk/existsTrailer")
    suspend fun checkTrailerExist(@Query("number") number: String): BaseResponse<Boolean>

    //删除车辆
    @DELETE("fp-business/busi/trunk/remove-V2")
    suspend fun deleteTrunk(@Query("id") id: Int): BaseResponse<Boolean>

    //获取挂车详情
    @GET("fp-business/busi/trunk/getTrailer")
    suspend fun getTrailerDetail(@Query("id") id: Int): BaseResponse<TrailerDetailInfo>

    //获取车辆挂车列表
    @GET("fp-business/busi/trunk/appQueryTrailer")
    suspend fun getTrailerList(@Query("trunkId") trunkId: Int): BaseResponse<List<TrailerInfo>>

    //删除挂车
    @DELETE("fp-business/busi/trunk/removeTrailer")
    suspend fun removeTrailer(@Query("trailerId") trailerId: Int, @Query("trunkId") trunkId: Int): BaseResponse<Boolean>

    //根据司机获取车辆及挂车
    @GET("fp-business/busi/trunk/selectTrunkAndTrailerByDriverId")
    suspend fun selectTrunkAndTrailerByDriverId(@Query("driverId") driverId: Int): BaseResponse<List<TrunkDetailInfo>>

    //获取司机车辆的挂车列表
    @GET("fp-business/busi/trunk/getTrailerIdAndNumberList")
    suspend fun getDriverTrunkTrailer(@Query("driverId") driverId: Int, @Query("trunkId") trunkId: Int): BaseResponse<List<TrunkTrailer>>

    //车主自主创建
    @POST("fp-business/driver")
    suspend fun addDiver(@Body body: DriverInfo): BaseResponse<Int>

    //修改司机车辆关联信息
    @PUT("fp-business/driver")
    suspend fun updateDriver(@Body body: DriverInfo): BaseResponse<Boolean>

    //获取司机详情
    @GET("fp-business/driver/{id}")
    suspend fun getDriver(@Path("id") id: Int): BaseResponse<DriverInfo>

    //获取可以关联的司机列表
    @GET("fp-business/driver/list")
    suspend fun queryDriver(@Query("content") content: String): BaseResponse<List<DriverInfo>>

    //司机关联企业
    @POST("fp-business/ent-driver")
    suspend fun associateDriver(@Body body: AssociateDriverBody): BaseResponse<Int>

    //获取企业关联的司机列表
    @GET("fp-business/driver/page")
    suspend fun getDriverList(@Query("model") model: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("textContent") textContent: String): BaseResponse<DriverResponse>

    //车主取消关联司机
    @DELETE("fp-business/ent-driver")
    suspend fun deleteAssociate(@Query("ids") ids: String): BaseResponse<Boolean>

    /*
    *
    * 我的运单
    * */

    //获取运单列表
    @GET("fp-business/waybill/page")
    suspend fun getWaybillPage(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("content") content: String,
        @Query("queryView") queryView: String,
        @Query("status") status: Int?
    ): BaseResponse<WaybillListResponse>

    //按状态获取运单列表
    @GET("fp-business/waybill/page")
    suspend fun getWaybillPageByStatus(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("statusList") statusList: String): BaseResponse<WaybillListResponse>

    //批量申请冻结(批量发起申请)
    @POST("fp-business/pay/applyPay")
    suspend fun applyPay(@Body ids: List<Int>): BaseResponse<Boolean>

    //批量撤回运单
    @POST("fp-business/order/withdrawWaybillBatch")
    suspend fun batchRevokeOrders(@Body body: List<Int>): BaseResponse<Boolean>

    //批量转单
    @POST("fp-business/order/batchTransferOrder")
    suspend fun batchTransferOrder(@Body body: OrderInfo): BaseResponse<String>

    //单个转单
    @POST("fp-business/ex-platform/order/convert-order")
    suspend fun singleTransferOrder(@Body body: OrderInfo): BaseResponse<Boolean>

    //判断是否重复支付
    @GET("fp-business/waybill-abnormal/checkOverPay")
    suspend fun checkOverPay(): BaseResponse<Boolean>

    //查询冻结详情
    @POST("fp-business/pay/queryAgainPay")
    suspend fun queryAgainPayInfo(@Body body: QueryPayBody): BaseResponse<ApplyPayInfo>

    //查询冻结申请详情列表
    @POST("fp-business/pay/queryApplyPatList")
    suspend fun queryApplyPayList(@Body ids: List<Int>): BaseResponse<ApplyPayInfo>

    //查询解冻申请详情
    @POST("fp-business/pay/queryPayList")
    suspend fun queryPayInfo(@Body body: QueryPayBody): BaseResponse<ApplyPayInfo>

    //订单支付限额校验
    @POST("fp-business/pay/receiveLimitation")
    suspend fun checkPaymentLimit(@Body body: PayLimitationBody): BaseResponse<PaymentCheckResult>

    //再次支付
    @POST("fp-business/pay/againPay")
    suspend fun againPay(@Body body: PayBody): BaseResponse<Boolean>

    //确认支付
    @POST("fp-business/pay/confirmPay")
    suspend fun confirmPay(@Body body: PayBody): BaseResponse<Boolean>

    //取消支付申请
    @GET("fp-business/pay/repeal/{id}")
    suspend fun cancelPay(@Path("id") id: Int): BaseResponse<Boolean>

    //重新提交审核
    @POST("fp-business/pay/resubmitForReview-V2")
    suspend fun resubmitForReview(@Query("waybillId") waybillId: Int): BaseResponse<Boolean>

    //查询当前未支付运单列表
    @GET("fp-business/waybill/paymentPage")
    suspend fun getPaymentPage(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<WaybillListResponse>

    //获取冻结运单列表
    @GET("fp-business/waybill/page")
    suspend fun getFreezeWaybill(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("freezeAuditStatus") freezeAuditStatus: Int, @Query("queryView") queryView: String = "freeAudit"): BaseResponse<WaybillListResponse>

    //查询异常运单列表
    @GET("fp-business/waybill-abnormal/page")
    suspend fun getAbnormalWaybill(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("abnormalType") abnormalType: Int, @Query("content") content: String): BaseResponse<WaybillListResponse>

    //解冻
    @POST("fp-business/waybill/unFreeze")
    suspend fun unFreeze(@Body body: UnfreezeBody): BaseResponse<Boolean>

    //无投诉运单列表
    @GET("fp-business/waybill/no-complaint")
    suspend fun getNoComplaintList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<WaybillListResponse>

    /*
    * 订单管理
    * */

    //获取订单列表
    @GET("fp-business/order/page")
    suspend fun getOrderPage(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("content") content: String?,
        @Query("status") status: Int?,
        @Query("isExSync") isExSync: Boolean? = null,
        @Query("convert") convert: Boolean? = null,
        @Query("multipleAddressesMark") multipleAddressesMark: Boolean? = null
    ): BaseResponse<OrderListResponse>

    //获取运输司机列表
    @GET("fp-business/order/transport")
    suspend fun getOrderTransport(@Query("content") content: String): BaseResponse<List<TransportDriverInfo>>

    //获取订单详情
    @GET("fp-business/order/{id}")
    suspend fun getOrderDetail(@Path("id") id: Int): BaseResponse<OrderInfo>

    //获取计算距离
    @POST("fp-business/order/distance")
    suspend fun getOrderDistance(@Body body: OrderDistanceBody): BaseResponse<OrderDistanceInfo>

    //获取计算距离
    @POST("fp-business/order/v2/distance")
    suspend fun getOrderDistanceV2(@Body body: OrderDistanceBody): BaseResponse<OrderDistanceInfo>


    //发车
    @POST("fp-business/order/{id}/carrier")
    suspend fun sendCar(@Path("id") id: Int, @Body list: List<SendCarBody>): BaseResponse<Any>

    //关闭订单
    @DELETE("fp-business/order/{id}/close")
    suspend fun closeOrder(@Path("id") id: Int): BaseResponse<Boolean>

    //新增订单
    @POST("fp-business/order/save")
    suspend fun orderSave(@Body body: OrderInfo): BaseResponse<Boolean>

    //创建企业
    @POST("fp-system/admin-api/system/enterprise/carGoCreate")
    suspend fun createEnterprise(@Body body: EnterpriseInfo): BaseResponse<String>

    //校验车辆是否在线
    @POST("fp-infra/infra/location/checkVehicleExistV2")
    suspend fun checkVehicleExist(@Body body: TransportTrunkInfo): BaseResponse<TrunkOnlineInfo>

    //获取订单运输车总结
    @GET("fp-business/order/{id}/waybill-sum")
    suspend fun getTransportSum(@Path("id") id: Int): BaseResponse<TransportSumInfo>

    //获取订单下的运单信息
    @GET("fp-business/order/{id}/waybill")
    suspend fun getTransportList(@Path("id") id: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<WaybillListResponse>

    //获取轨迹节点
    @GET("fp-infra/infra/location/waybill-track/{waybillId}")
    suspend fun getOrderRoutePath(@Path("waybillId") waybillId: Int): BaseResponse<List<WaybillTrack>>

    //批量冻结
    @POST("fp-business/waybill/applyFreeze")
    suspend fun applyFreeze(@Body body: ApplyFreezeBody): BaseResponse<Boolean>

    //获取显示状态
    @GET("fp-business/busi/place/get")
    suspend fun getDisplayState(@Query("id") id: Int = 1): BaseResponse<DisplayState>

    //查省市区
    @GET("fp-system/admin-api/system/areaInfo/getAreaInfoTreeList")
    suspend fun getAreaInfoTreeList(): BaseResponse<List<RegionBean>>

    //查询用户类型
    @GET("fp-business/order/freight-user")
    suspend fun getFreightUserInfo(): BaseResponse<FreightUserResponse>

    //申请开票
    @POST("fp-business/waybill-invoice/save")
    suspend fun applyInvoice(@Body body: ApplyInvoiceBody): BaseResponse<Boolean>

    //撤销开票申请
    @PUT("fp-business/waybill-invoice/undo")
    suspend fun cancelApplyInvoice(@Body body: CancelApplyInvoiceBody): BaseResponse<Boolean>

    //获取发票详情
    @GET("fp-business/waybill-invoice/getMessage")
    suspend fun getInvoiceInfo(@Query("waybillId") waybillId: List<Int>): BaseResponse<InvoiceInfo>

    //获取公司地址
    @GET("fp-system/admin-api/busi/ent-invoice-address/list")
    suspend fun getInvoiceAddress(): BaseResponse<List<InvoiceAddress>>

    //获取公司信息
    @GET("fp-system/admin-api/busi/ent-invoice/getByTenant")
    suspend fun getEntInvoice(): BaseResponse<EntInvoiceInfo>

    //设置开票信息
    @PUT("fp-system/admin-api/busi/ent-invoice/update")
    suspend fun updateEntInvoice(@Body body: EntInvoiceInfo): BaseResponse<Boolean>

    //查询可用公告列表
    @GET("fp-system/admin-api/system/notice/appQueryPage")
    suspend fun getNoticeList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("appType") appType: Int): BaseResponse<NoticeResponse>


    //根据客户分类和公告类型查询公告列表
    @GET("fp-system/admin-api/system/notice/appQuery")
    suspend fun getIndexNoticeList(@Query("appType") appType: Int, @Query("status") status: Int, @Query("noticeType") noticeType: Int?): BaseResponse<List<NoticeItem>>

    //查寻增值服务状态
    @GET("fp-system/admin-api/system/extra-service/check")
    suspend fun checkExtraService(@Query("code") code: String, @Query("departmentId") departmentId: String): BaseResponse<Boolean>


    /**
     * This is a bare GET with no query or body, so the server has nothing from the arguments to
     * work on. Whatever it checks comes only from the request as the HTTP client sends it, for
     * example its headers. The answer arrives as a NotifyMobileResult.
     */
    @GET("fp-business/order/checkOrderNotice")
    suspend fun getNotificationMobile(): BaseResponse<NotifyMobileResult>

    /**
     * Returns the server's date only as raw text. Any parsing, time zone handling or format
     * assumption is left to the caller, since the payload type here is plain String.
     */
    @GET("fp-business/order/getSystemDate")
    suspend fun getSystemDate(): BaseResponse<String>


    /**
     * Fetches the whole goods-source list in one call with no paging parameters, so the full list
     * comes back at once. It is a different endpoint from getTradingHallTransport below, which
     * returns TradingHallTransportInfo items.
     */
    @GET("fp-business/order/tradingTheHall")
    suspend fun getTradingHall(): BaseResponse<List<GoodsSourceInfo>>

    /**
     * Posts a ComplaintBody as JSON, and the server's reply data is plain text (String) rather
     * than a structured object. getComplaintDetail looks complaints up by waybillId, not by this
     * returned value.
     */
    @POST("fp-business/complaints/save")
    suspend fun addComplaint(@Body body: ComplaintBody): BaseResponse<String>

    /**
     * Pages through complaints using two required Int query parameters. For example,
     * getComplaintList(2, 10) requests fp-business/complaints/list?pageNo=2&pageSize=10.
     */
    @GET("fp-business/complaints/list")
    suspend fun getComplaintList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<ComplaintPageResponse>

    /**
     * Looks a complaint up by the waybill it concerns rather than by a complaint id. The Int is
     * sent as the waybillId query parameter.
     */
    @GET("fp-business/complaints/get")
    suspend fun getComplaintDetail(@Query("waybillId") waybillId: Int): BaseResponse<ComplaintDetailInfo>

    /**
     * Creates a consultation from a JSON ConsultBody and returns String data, unlike
     * getConsultDetail, which takes its id as a String query parameter.
     */
    @POST("fp-business/busi/tempConsult/create")
    suspend fun createConsult(@Body body: ConsultBody): BaseResponse<String>

    /**
     * Pages consultations with required pageNo and pageSize, in the same query shape as
     * getComplaintList, but reads a ConsultPageResponse.
     */
    @GET("fp-business/busi/tempConsult/page")
    suspend fun getConsultPage(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<ConsultPageResponse>

    /**
     * The consultation id is passed as text, not Int. With id "42", the request is
     * fp-business/busi/tempConsult/get?id=42.
     */
    @GET("fp-business/busi/tempConsult/get")
    suspend fun getConsultDetail(@Query("id") id: String): BaseResponse<ConsultInfo>

    /**
     * deptId is nullable. When it is null, Retrofit drops the parameter, so the request carries no
     * department filter at all rather than an empty one.
     */
    @GET("fp-business/busi/reportforms/mobile-theDeliveryNum")
    suspend fun getDeliveryNum(@Query("deptId") deptId: String?): BaseResponse<DeliveryNumData>

    /**
     * Both dates are required strings sent as-is, so their format must be whatever the server
     * expects. deptId may be null, in which case it is omitted from the URL. For example, deptId
     * null with start "s" and end "e" gives mobile-waybillCount?startDate=s&endDate=e.
     */
    @GET("fp-business/busi/reportforms/mobile-waybillCount")
    suspend fun getWaybillCount(@Query("deptId") deptId: String?, @Query("startDate") startDate: String, @Query("endDate") endDate: String): BaseResponse<WaybillData>

    /**
     * Takes one date string plus an optional department. Query parameters are written in
     * declaration order, so date comes first and deptId follows only when it is not null.
     */
    @GET("fp-business/busi/reportforms/mobile-payAmount")
    suspend fun getPayAmount(@Query("date") date: String, @Query("deptId") deptId: String?): BaseResponse<PayAmountData>

    /**
     * Returns the department tree as a list of DeptInfo in a single call with no parameters. The
     * report endpoints above take a department id as text through their deptId parameter.
     */
    @GET("fp-system/admin-api/system/dept/tree-all-simple")
    suspend fun getDeptTreeData(): BaseResponse<List<DeptInfo>>

    /**
     * Unlike most list calls here, paging or filter values for messages travel inside the JSON
     * MessageRequestBody instead of query parameters.
     */
    @POST("fp-business/message/listMessages")
    suspend fun getListMessages(@Body body: MessageRequestBody): BaseResponse<MessageResponse>

    /**
     * Reads progress of a transfer task by its taskId. The Int payload is the count the server
     * reports as successful so far. transferEnd and transferDetail use the same taskId-style key.
     */
    @GET("fp-business/order/getTransferSuccessCount")
    suspend fun transferProgress(@Query("taskId") taskId: String): BaseResponse<Int>

    /**
     * Uses a GET with only a taskId to stop a transfer task on the server. Repeated polling
     * through transferProgress would then see whatever count the server kept.
     */
    @GET("fp-business/order/killTransferTask")
    suspend fun transferEnd(@Query("taskId") taskId: String): BaseResponse<Boolean>

    /**
     * Posts a TransferBody and gets back one TransferResultInfo per entry the server returns. An
     * empty list is a valid success reply.
     */
    @POST("fp-business/order/getBatchTransferResult")
    suspend fun transferDetail(@Body body: TransferBody): BaseResponse<List<TransferResultInfo>>

    /**
     * Shares its URL, fp-business/order/batchTransferOrder, with batchTransferOrder declared
     * earlier. This one sends a TransferBody and reads the payload as Boolean, while the other
     * sends OrderInfo and reads String. The server's actual reply must match whichever type the
     * caller picked, or JSON conversion will fail.
     */
    @POST("fp-business/order/batchTransferOrder")
    suspend fun transferOrder(@Body body: TransferBody): BaseResponse<Boolean>

    /**
     * Looks up message-side status for a single waybill, with its Int id sent as the waybillId
     * query parameter. The result comes back as a WaybillStatusResult.
     */
    @GET("fp-business/message/getWaybillMessage")
    suspend fun getWaybillMessageStatus(@Query("waybillId") waybillId: Int): BaseResponse<WaybillStatusResult>

    /**
     * Posts a JSON array of dictionary type strings and gets back a map keyed by string, each key
     * holding a list of DictInfo. Sending an empty list still produces a valid request, and the
     * server decides what map to return.
     */
    @POST("fp-system/admin-api/system/dict-data/list-dictDatas-fromCache-batch")
    suspend fun getDictDatas(@Body list: List<String>): BaseResponse<Map<String, List<DictInfo>>>

    /*
    * 运单操作
    * */

    //生成运单前校验
    @GET("fp-business/waybill/build/validate")
    suspend fun waybillBuildValidate(): BaseResponse<WaybillValidInfo>

    //工商验证
    @POST("fp-infra/infra/file/auth/companyVerifyUrl")
    suspend fun companyVerify(@Body body: OcrRequestBody): BaseResponse<BusinessLicenseInfo>

    //校验司机资质
    @GET("fp-business/driver/checkQualification")
    suspend fun checkQualification(@Query("trunkId") trunkId: String, @Query("userId") userId: Int): BaseResponse<Boolean>

    //手动同步运费
    @POST("fp-business/waybill/manualSyncCost")
    suspend fun manualSyncCost(@Body body: List<Int>): BaseResponse<Boolean>

    //上传司机资质
    @PUT("fp-business/driver/uploadQualification")
    suspend fun uploadQualificationInfo(@Body body: UploadQualificationBody): BaseResponse<Boolean>


    //更新运单挂车信息
    @POST("fp-business/waybill/updateWaybillTrailer")
    suspend fun updateWaybillTrailer(@Body body: UpdateWaybillTrailerBody): BaseResponse<Boolean>

    //获取最新版本
    @GET("fp-business/app-version/latest")
    suspend fun getAppVersion(@Query("typeEnum") typeEnum: Int): BaseResponse<AppVersionInfo>

    //批量修改订单类型---废弃品/普货
    @POST("fp-business/ex-platform/order/orderTypeEdit")
    suspend fun updateOrderType(@Query("type") type: Int, @Body body: List<Int>): BaseResponse<Boolean>

    //极光推送解绑
    @DELETE("fp-infra/infra/jiguang/{userId}")
    suspend fun unbindJPushId(@Path("userId") userId: Int): BaseResponse<Boolean>

    //极光推送绑定
    @POST("fp-infra/infra/jiguang/{userId}/{registrationId}")
    suspend fun bindJPushId(@Path("registrationId") registrationId: String, @Path("userId") userId: Int): BaseResponse<Boolean>

    /**
     * Sends the whole WaybillStatusBody as JSON with a PUT. This call works alongside
     * createChangeRecord and getWaybillChangeRecords under the waybill-revise prefix.
     */
    @PUT("fp-business/waybill-revise/update-V2")
    suspend fun updateWaybillStatus(@Body body: WaybillStatusBody): BaseResponse<Boolean>

    /**
     * Posts a WaybillChangeRecord and gets an Int back. getWaybillChangeRecords later returns
     * records of the same type, so the fields sent here are the ones read back there.
     */
    @POST("fp-business/waybill-revise/create-V2")
    suspend fun createChangeRecord(@Body body: WaybillChangeRecord): BaseResponse<Int>

    /**
     * The mark flag is a path segment, not a query parameter. Calling deleteWaybill(5) uses the
     * default true and sends DELETE fp-business/waybill/5/true. Passing null for mark makes
     * Retrofit reject the call, because path parameters may not be null.
     */
    @DELETE("fp-business/waybill/{id}/{mark}")
    suspend fun deleteWaybill(@Path("id") id: Int, @Path("mark") mark: Boolean? = true): BaseResponse<Boolean>

    /**
     * Fetches one waybill by Int id placed in the path. For example, id 7 requests
     * fp-business/waybill/7.
     */
    @GET("fp-business/waybill/{id}")
    suspend fun getWaybillInfo(@Path("id") id: Int): BaseResponse<WaybillInfo>

    /**
     * The contract id is a String path segment and gets URL-encoded. A value containing "/" would
     * be sent as %2F, so it stays one segment. The payload is the URL itself as plain text.
     */
    @GET("fp-business/busi_contract/{id}/url")
    suspend fun getContractUrl(@Path("id") id: String): BaseResponse<String>

    /**
     * Deletes one waybill image by its own id under the waybill-img prefix. getWaybillPicture, by
     * contrast, appends /all to the id to list images.
     */
    @DELETE("fp-business/waybill-img/{id}")
    suspend fun deleteWaybillPicture(@Path("id") id: Int): BaseResponse<Boolean>

    //确认装货
    @PUT("fp-business/waybill/{id}/loading")
    suspend fun confirmLoading(@Path("id") id: Int, @Body body: LoadingBody): BaseResponse<Boolean>

    /**
     * Combines a path id with a JSON ConfirmArrivedBody in one PUT. For example, id 9 targets
     * fp-business/waybill/9/arrived-V2 with the body as payload.
     */
    @PUT("fp-business/waybill/{id}/arrived-V2")
    suspend fun waybillArrived(@Path("id") id: Int, @Body body: ConfirmArrivedBody): BaseResponse<Boolean>

    /**
     * Returns every change record for one waybill as a list of the same WaybillChangeRecord type
     * that createChangeRecord sends. An empty list means the server returned none.
     */
    @GET("fp-business/waybill-revise/{waybillId}/all")
    suspend fun getWaybillChangeRecords(@Path("waybillId") waybillId: Int): BaseResponse<List<WaybillChangeRecord>>

    /**
     * Uploads picture metadata as a JSON UploadWaybillPictureBody, not as a multipart file. The
     * file bytes go through the separate multipart upload call.
     */
    @POST("fp-business/waybill-img/V2")
    suspend fun uploadWaybillPicture(@Body body: UploadWaybillPictureBody): BaseResponse<Boolean>

    /**
     * Lists a waybill's images with GET fp-business/waybill-img/{id}/all. The result is wrapped in
     * a WaybillPictureResponse rather than a bare list.
     */
    @GET("fp-business/waybill-img/{id}/all")
    suspend fun getWaybillPicture(@Path("id") id: Int): BaseResponse<WaybillPictureResponse>

    /**
     * Posts a CargoConfirmBody to confirm cargo on the waybill side and reads back only a Boolean
     * outcome.
     */
    @POST("fp-business/waybill/cargoConfirm")
    suspend fun cargoConfirm(@Body body: CargoConfirmBody): BaseResponse<Boolean>

    /**
     * A PUT with neither body nor query parameters, so the change it asks for is decided entirely
     * by the server. The reply data is a String.
     */
    @PUT("fp-system/admin-api/system/enterprise/update/autoSign")
    suspend fun beforeAuthSign(): BaseResponse<String>

    /**
     * Takes a single waybillId, unlike getInvoiceInfo, which sends a list of ids. It returns the
     * invoice images as a list of InvoiceImgInfo.
     */
    @GET("fp-business/waybill-invoice/getInvoiceImg")
    suspend fun getInvoiceImg(@Query("waybillId") waybillId: Int): BaseResponse<List<InvoiceImgInfo>>

    /**
     * Despite the path, the payload is parsed as a String through the same converter as every
     * other call, not streamed as file bytes. The id here is an Int, while getContractUrl takes
     * its id as a String.
     */
    @GET("fp-business/busi_contract/{id}/dowload")
    suspend fun downloadContract(@Path("id") id: Int): BaseResponse<String>

    /**
     * Takes one Int type value as a query parameter and returns summary data for evaluation
     * management as EvaluateManageInfo.
     */
    @GET("fp-business/evaluate/getMessage")
    suspend fun getEvaluateManageInfo(@Query("type") type: Int): BaseResponse<EvaluateManageInfo>

    /**
     * Pages evaluations with pageNo and pageSize, filtered by the same type code that
     * getEvaluateManageInfo uses. All three values are required.
     */
    @GET("fp-business/evaluate/list")
    suspend fun getEvaluateList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("type") type: Int): BaseResponse<EvaluateResponse>

    /**
     * Both keys are nullable, and a null one is left out of the URL. For example, waybillId 12
     * with evaluateId null sends only evaluate/get?waybillId=12. The server must then resolve the
     * evaluation from whichever key is present.
     */
    @GET("fp-business/evaluate/get")
    suspend fun getEvaluateDetail(@Query("waybillId") waybillId: Int?, @Query("evaluateId") evaluateId: String?): BaseResponse<EvaluateDetailInfo>

    /**
     * Posts a JSON EvaluateBody and reads back String data.
     */
    @POST("fp-business/evaluate/save")
    suspend fun addEvaluate(@Body body: EvaluateBody): BaseResponse<String>

    /**
     * Like the other OCR calls below, this sends an OcrRequestBody as JSON and returns a typed
     * result, here DriverCardInfo. Only the path and the result type differ between these calls.
     */
    @POST("fp-infra/infra/file/aliOcr/driverLicenseOcr")
    suspend fun driverLicenseOcr(@Body body: OcrRequestBody): BaseResponse<DriverCardInfo>

    /**
     * Uses the same aliOcr path prefix and request body as the driver-license call, but reads the
     * result as DrivingLicenseInfo.
     */
    @POST("fp-infra/infra/file/aliOcr/vehicleLicenseOcr")
    suspend fun vehicleLicenseOcr(@Body body: OcrRequestBody): BaseResponse<DrivingLicenseInfo>

    /**
     * Sends the OcrRequestBody to the identity-card route under aliOcr and parses the result as
     * IdCardInfo.
     */
    @POST("fp-infra/infra/file/aliOcr/idCardOcr")
    suspend fun idCardOcr(@Body body: OcrRequestBody): BaseResponse<IdCardInfo>

    /**
     * Unlike the three calls above, this one sits under the ocr prefix rather than aliOcr, and it
     * returns a RoadTransportLicenseInfo.
     */
    @POST("fp-infra/infra/file/ocr/transportLicenseOcr")
    suspend fun transportLicenseOcr(@Body body: OcrRequestBody): BaseResponse<RoadTransportLicenseInfo>

    /**
     * Reads a QualificationInfo from the same OcrRequestBody shape, through the ocr prefix.
     */
    @POST("fp-infra/infra/file/ocr/qualificationOcr")
    suspend fun qualificationOcr(@Body body: OcrRequestBody): BaseResponse<QualificationInfo>

    /**
     * Returns a BusinessLicenseInfo, the same result type as companyVerify, which also takes an
     * OcrRequestBody but posts to a different fp-infra route.
     */
    @POST("fp-infra/infra/file/ocr/businessLicenseOcr")
    suspend fun businessLicenseOcr(@Body body: OcrRequestBody): BaseResponse<BusinessLicenseInfo>

    /**
     * Posts a VehicleCheckBody to the review-standards check and reads back only a Boolean.
     */
    @POST("fp-business/vehicleReviewStandards/check")
    suspend fun vehicleStandardCheck(@Body body: VehicleCheckBody): BaseResponse<Boolean>

    /**
     * Sends an identity-card number as a query parameter and returns a UserIdentityBean. This is
     * the same result type as getIdentityByIdCard, which takes the same parameter but calls a
     * different path.
     */
    @GET("fp-business/identity/verify/driver")
    suspend fun verifyDriver(@Query("idCard") idCard: String): BaseResponse<UserIdentityBean>

    /**
     * Fetches all CarPriceInfo entries in one call with no parameters.
     */
    @GET("fp-business/trunkLimitation/list")
    suspend fun getCarPrice(): BaseResponse<List<CarPriceInfo>>

    /**
     * Returns order messages as a plain list of strings with no structure. Callers handle an empty
     * list as a normal result.
     */
    @GET("fp-business/order/orderMessage")
    suspend fun getOrderMessage(): BaseResponse<List<String>>

    /**
     * The business id goes in the path and the type goes in the query. For example, businessId 3
     * with type "t" requests busi_contract/3/sign/status?type=t.
     */
    @GET("fp-business/busi_contract/{businessId}/sign/status")
    suspend fun getSignContractStatus(@Path("businessId") businessId: Int, @Query("type") type: String): BaseResponse<ContractSignStatus>

    /**
     * Shares its URL pattern with autoSignContract. This one is a GET that returns String data,
     * while the other is a PUT that returns Boolean, so the HTTP method is the only thing telling
     * the two apart.
     */
    @GET("fp-business/busi_contract/{businessId}/sign/{contractId}")
    suspend fun signContract(@Path("businessId") businessId: Int, @Path("contractId") contractId: String, @Query("type") type: String): BaseResponse<String>

    /**
     * The PUT counterpart of signContract, taking the same path and query values. For example,
     * businessId 3, contractId "c" and type "t" give PUT busi_contract/3/sign/c?type=t.
     */
    @PUT("fp-business/busi_contract/{businessId}/sign/{contractId}")
    suspend fun autoSignContract(@Path("businessId") businessId: Int, @Path("contractId") contractId: String, @Query("type") type: String): BaseResponse<Boolean>


    /**
     * Reads a CheckBeforeLoadResult with a GET and no body for the waybill id in the path. It
     * shares the waybill/{id} prefix with confirmLoading, which is the PUT that sends a
     * LoadingBody.
     */
    @GET("fp-business/waybill/{id}/checkLoading")
    suspend fun checkBeforeLoading(@Path("id") id: Int): BaseResponse<CheckBeforeLoadResult>

    /**
     * A POST with no body that returns the same ContractSignStatus type as getSignContractStatus,
     * but for the enterprise rather than for a business id.
     */
    @POST("fp-system/admin-api/system/enterprise/carGoSignContractBefore")
    suspend fun cargoSignContractBefore(): BaseResponse<ContractSignStatus>

    /**
     * Returns TradingHallTransportInfo items from a separate route, unlike getTradingHall, which
     * returns GoodsSourceInfo. Neither call takes paging parameters.
     */
    @GET("fp-business/order/transportTheHall")
    suspend fun getTradingHallTransport(): BaseResponse<List<TradingHallTransportInfo>>
}
