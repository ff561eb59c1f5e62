/*
 * Turns each backend endpoint used by the client into a cold Flow of ApiResult, so callers get one
 * result type instead of raw responses. RemoteDataSource holds one lazily built ApiService. Each
 * wrapper method passes a lambda that calls one ApiService method to the private data2Flow, which
 * runs it inside flow { } through data2FlowBody. No request is made when a wrapper is called, only
 * when its flow is collected, and each collection repeats the request. The top-level extensions at
 * the end call apiService directly and return its raw response, and the constants name backend
 * result codes.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.base.ApiResult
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody

/**
 * Kotlin creates this object once, on first access, so all callers share the same apiService.
 * Every public method has one shape: it builds data2Flow { apiService.x(args) } and returns it
 * unchanged, so a new endpoint needs an ApiService method and one such wrapper. Wrapper and
 * ApiService names do not always match: resendSmsCode calls resendAuthSmsCode, batchRevokeOrder
 * calls batchRevokeOrders, uploadQualification calls uploadQualificationInfo,
 * getMessageWaybillStatus calls getWaybillMessageStatus, and getDriverTrunkTrailers calls
 * getDriverTrunkTrailer. getDriverList is overloaded: four arguments return a DriverResponse page,
 * and a single String returns a List<DriverItemInfo>.
 */
object RemoteDataSource{

    /**
     * SYNCHRONIZED lazy runs provideApiService() until it succeeds once. The first thread to read
     * apiService builds it while other threads wait on the lazy's lock. Later reads return the
     * stored instance without locking. If provideApiService() throws, nothing is stored and the
     * next read tries again. The wrappers read apiService only inside their lambdas, so the
     * service is first built when a flow is collected, not when a wrapper is called. The property
     * is public, so the extension functions below and any other caller can reach ApiService
     * directly, skipping data2Flow and its ApiResult wrapping.
     */
    val apiService: ApiService by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){
        provideApiService()
    }

    //执行请求并把响应包装成ApiResult流
    private suspend fun <T : Any> data2Flow(block: suspend () -> BaseResponse<T>?): Flow<ApiResult<T>> =
        flow {
            // Runs block() and emits exactly one ApiResult through data2FlowBody, then the flow
            // completes: an exception (or a null response) becomes an ERROR result, and codes
            // 401/402/403 end the session there (see Data2FlowBody.kt). The call runs in the
            // collector's coroutine context, so flowOn applied downstream decides where block()
            // runs. Cancelling the collecting coroutine cancels the suspended call.
            data2FlowBody { block()!! }
        }
    
   
    /**
     * Like every wrapper here, upload does no network work when it is called; it only builds a
     * cold flow whose lambda captures body. The ApiService call runs each time the flow is
     * collected. Collecting twice sends the part twice, and a flow that is built but never
     * collected sends nothing. Arguments are captured by reference, so if a body object is
     * mutable, its state at collection time is what gets sent, not its state at call time. If
     * ApiService returns null, the !! in data2Flow throws NullPointerException inside the lambda
     * given to data2FlowBody.
     */
    suspend fun upload(body: MultipartBody.Part): Flow<ApiResult<UploadResponse>> =
        data2Flow { apiService.upload(body) }

    //获取滑块，获取图片
    suspend fun getAsync(body: CaptchaGetOt): Flow<ApiResult<CaptchaGetIt>> =
        data2Flow { apiService.getAsync(body) }

    //滑块校验
    suspend fun checkAsync(body: CaptchaCheckOt): Flow<ApiResult<CaptchaCheckIt>> =
        data2Flow { apiService.checkAsync(body) }

    //第三方认证结果
    suspend fun getAuthResult(key: String): Flow<ApiResult<String>> =
        data2Flow { apiService.getAuthResult(key) }

    //重新发送短信验证码
    suspend fun resendSmsCode(key: String): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.resendAuthSmsCode(key) }

    //获取短信验证码
    suspend fun getSmsCode(body: SmsCodeRequestBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.getSmsCode(body) }

    //登录
    suspend fun login(body: LoginBody): Flow<ApiResult<LoginResponse>> = data2Flow { apiService.login(body) }

    //账号密码登录
    suspend fun loginByPassword(body: PasswordLoginBody): Flow<ApiResult<LoginResponse>> =
        data2Flow { apiService.loginByPassword(body) }

    //一键登录注册
    suspend fun oneKeyLogin(body: OneKeyLoginBody): Flow<ApiResult<OneKeyLoginResponse>> =
        data2Flow { apiService.oneKeyLogin(body) }

    //登出
    suspend fun exit(): Flow<ApiResult<Boolean>> = data2Flow { apiService.exit() }

    //注销
    suspend fun logout(): Flow<ApiResult<Boolean>> = data2Flow { apiService.logout() }

    //用户详细信息
    suspend fun getUserInfo(): Flow<ApiResult<UserInfo>> = data2Flow { apiService.getUserInfo() }

    //首页banner条
    suspend fun getBannerList(body: BannerRequestBody): Flow<ApiResult<List<BannerInfo>>> =
        data2Flow { apiService.getBannerList(body) }

    //判断是否存在支付密码
    suspend fun checkPayPasswordIsNull(): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.checkPayPasswordIsNull() }

    //校验支付密码
    suspend fun checkPayPassword(payPassword: String): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.checkPayPassword(payPassword) }

    //设置支付密码
    suspend fun setPayPassword(payPassword: String): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.setPayPassword(payPassword) }

    //修改支付密码
    suspend fun updatePayPassword(body: PayPasswordBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updatePayPassword(body) }

    //根据短信验证码修改支付密码
    suspend fun updatePayPasswordBySmsCode(body: PayPasswordBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updatePayPasswordBySmsCode(body) }

    //获取省市区数据
    suspend fun getAreaInfoTreeList(): Flow<ApiResult<List<RegionBean>>> =
        data2Flow { apiService.getAreaInfoTreeList() }

    //判断账号密码是否为空
    suspend fun checkPasswordIsEmpty(): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.checkPasswordIsEmpty() }

    //设置/重置账号密码
    suspend fun setOrResetPassword(body: ResetPasswordBody): Flow<ApiResult<String>> =
        data2Flow { apiService.setOrResetPassword(body) }

    //修改登陆密码
    suspend fun updatePassword(body: PasswordBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updatePassword(body) }

    //忘记密码修改密码
    suspend fun resetTokenUpdatePassword(body: ResetTokenPasswordBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.resetTokenUpdatePassword(body) }

    //验证码修改密码
    suspend fun updatePasswordByCode(body: PasswordBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updatePasswordByCode(body) }

    //修改手机号码
    suspend fun updatePhoneNumber(body: PhoneNumberBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updatePhoneNumber(body) }

    //获取用户常用地址
    suspend fun getAccountAddress(): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.getAccountAddress() }

    //设置用户常用地址
    suspend fun setAccountAddress(frequentPlaceCode: String, frequentPlaceName: String): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.setAccountAddress(frequentPlaceCode, frequentPlaceName) }

    //更新用户常用地址
    suspend fun updateAccountAddress(
        code: String,
        frequentPlaceCode: String,
        frequentPlaceName: String,
        scene: Int
    ): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updateAccountAddress(code, frequentPlaceCode, frequentPlaceName, scene) }

    //修改备用手机号
    suspend fun updateAlternatePhoneNumber(body: PhoneNumberBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updateAlternatePhoneNumber(body) }

    //公告列表
    suspend fun getNoticeList(pageNo: Int, pageSize: Int, appType: Int): Flow<ApiResult<NoticeResponse>> =
        data2Flow { apiService.getNoticeList(pageNo, pageSize, appType) }

    //首页通知公告
    suspend fun getIndexNoticeList(appType: Int, status: Int, noticeType: Int?): Flow<ApiResult<List<NoticeItem>>> =
        data2Flow { apiService.getIndexNoticeList(appType, status, noticeType) }

    //实名认证个人信息
    suspend fun getPersonalIdentity(type: Int): Flow<ApiResult<PersonalIdentityBean>> =
        data2Flow { apiService.getPersonalIdentity(type) }

    //实名认证校验信息
    suspend fun getUserIdentity(): Flow<ApiResult<UserIdentityBean>> =
        data2Flow { apiService.getUserIdentity() }

    //识别身份证信息
    suspend fun idCardOcr(body: OcrRequestBody): Flow<ApiResult<IdCardInfo>> =
        data2Flow { apiService.idCardOcr(body) }

    //根据身份证获取实名认证信息
    suspend fun getIdentityByIdCard(idCard: String): Flow<ApiResult<UserIdentityBean>> =
        data2Flow { apiService.getIdentityByIdCard(idCard) }

    //验证司机身份
    suspend fun verifyDriver(idCard: String): Flow<ApiResult<UserIdentityBean>> =
        data2Flow { apiService.verifyDriver(idCard) }

    //实名认证
    suspend fun identity(body: UserIdentityBean): Flow<ApiResult<String>> =
        data2Flow { apiService.identity(body) }

    //识别驾驶证信息
    suspend fun driverLicenseOcr(body: OcrRequestBody): Flow<ApiResult<DriverCardInfo>> =
        data2Flow { apiService.driverLicenseOcr(body) }

    //添加司机认证
    suspend fun addDiver(body: DriverInfo): Flow<ApiResult<Int>> =
        data2Flow { apiService.addDiver(body) }

    //修改司机认证
    suspend fun updateDriver(body: DriverInfo): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updateDriver(body) }

    //识别货主资质
    suspend fun qualificationOcr(body: OcrRequestBody): Flow<ApiResult<QualificationInfo>> =
        data2Flow { apiService.qualificationOcr(body) }

    //识别营业执照
    suspend fun businessLicenseOcr(body: OcrRequestBody): Flow<ApiResult<BusinessLicenseInfo>> =
        data2Flow { apiService.businessLicenseOcr(body) }

    //查询企业信息
    suspend fun getEntInvoice(): Flow<ApiResult<EntInvoiceInfo>> =
        data2Flow { apiService.getEntInvoice() }

    //修改企业信息
    suspend fun updateEntInvoice(body: EntInvoiceInfo): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updateEntInvoice(body) }

    //识别行驶证信息
    suspend fun vehicleLicenseOcr(body: OcrRequestBody): Flow<ApiResult<DrivingLicenseInfo>> =
        data2Flow { apiService.vehicleLicenseOcr(body) }

    //识别道路运输证
    suspend fun transportLicenseOcr(body: OcrRequestBody): Flow<ApiResult<RoadTransportLicenseInfo>> =
        data2Flow { apiService.transportLicenseOcr(body) }

    //创建挂车主车信息
    suspend fun createTrunk(body: TrunkDetailInfo): Flow<ApiResult<Int>> =
        data2Flow { apiService.createTrunk(body) }

    //修改挂车主车信息
    suspend fun updateTrunk(body: TrunkDetailInfo): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updateTrunk(body) }

    //校验车牌号
    suspend fun checkTrunkExist(number: String, trunkId: Int): Flow<ApiResult<TrunkExistInfo>> =
        data2Flow { apiService.checkTrunkExist(number, trunkId) }

    //校验挂车号
    suspend fun checkTrailerExist(number: String): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.checkTrailerExist(number) }

    //字典数据列表
    suspend fun getDictDatas(list: List<String> ): Flow<ApiResult<Map<String, List<DictInfo>>>> =
        data2Flow { apiService.getDictDatas(list) }

    //车长、车型、颜色
    suspend fun getLengthAndModelAndColorAll(
        color: Int?,
        length: Double?,
        model: Int?
    ): Flow<ApiResult<LengthModelColorData>> =
        data2Flow { apiService.getLengthAndModelAndColorAll(color, length, model) }

    //登记入网车辆是否达到标准
    suspend fun vehicleStandardCheck(body: VehicleCheckBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.vehicleStandardCheck(body) }

    //校验车型
    suspend fun checkTrunkType(trunkType: String): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.checkTrunkType(trunkType) }

    //挂车详细信息
    suspend fun getTrunkDetail(id: Int): Flow<ApiResult<TrunkDetailInfo>> =
        data2Flow { apiService.getTrunkDetail(id) }

    //查询挂车列表
    suspend fun getTrailerList(trunkId: Int): Flow<ApiResult<List<TrailerInfo>>> =
        data2Flow { apiService.getTrailerList(trunkId) }

    //查询挂车详细信息
    suspend fun getTrailerDetail(id: Int): Flow<ApiResult<TrailerDetailInfo>> =
        data2Flow { apiService.getTrailerDetail(id) }

    //删除主车挂车关系
    suspend fun removeTrailer(trailerId: Int, trunkId: Int): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.removeTrailer(trailerId, trunkId) }

    //司机列表
    suspend fun getDriverList(
        model: String,
        pageNo: Int,
        pageSize: Int,
        textContent: String
    ): Flow<ApiResult<DriverResponse>> =
        data2Flow { apiService.getDriverList(model, pageNo, pageSize, textContent) }

    //根据手机号、姓名、身份证查看司机
    suspend fun queryDriver(content: String): Flow<ApiResult<List<DriverInfo>>> =
        data2Flow { apiService.queryDriver(content) }

    //关联司机
    suspend fun associateDriver(body: AssociateDriverBody): Flow<ApiResult<Int>> =
        data2Flow { apiService.associateDriver(body) }

    //取消关联
    suspend fun deleteAssociate(ids: String): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.deleteAssociate(ids) }

    //司机关联的主车挂车列表
    suspend fun selectTrunkAndTrailerByDriverId(driverId: Int): Flow<ApiResult<List<TrunkDetailInfo>>> =
        data2Flow { apiService.selectTrunkAndTrailerByDriverId(driverId) }

    //司机详细信息
    suspend fun getDriver(id: Int): Flow<ApiResult<DriverInfo>> =
        data2Flow { apiService.getDriver(id) }

    //挂车列表
    suspend fun getTrunkPage(pageNo: Int, pageSize: Int, driverNameOrNumber: String): Flow<ApiResult<TrunkListResponse>> =
        data2Flow { apiService.getTrunkPage(pageNo, pageSize, driverNameOrNumber) }

    //删除挂车
    suspend fun deleteTrunk(id: Int): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.deleteTrunk(id) }

    //司机列表
    suspend fun getDriverList(content: String): Flow<ApiResult<List<DriverItemInfo>>> =
        data2Flow { apiService.getDriverList(content) }

    //法人是否认证、是否存在营业执照
    suspend fun waybillBuildValidate(): Flow<ApiResult<WaybillValidInfo>> =
        data2Flow { apiService.waybillBuildValidate() }

    //发布、再次发布运输订单详情
    suspend fun getOrderDetail(id: Int): Flow<ApiResult<OrderInfo>> =
        data2Flow { apiService.getOrderDetail(id) }

    //更新运输订单(草稿或待发布)
    suspend fun orderSave(body: OrderInfo): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.orderSave(body) }

    //发布运输订单(零担单线)
    suspend fun singleTransferOrder(body: OrderInfo): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.singleTransferOrder(body) }

    //批量发布运输订单
    suspend fun batchTransferOrder(body: OrderInfo): Flow<ApiResult<String>> =
        data2Flow { apiService.batchTransferOrder(body) }

    //运输订单列表
    suspend fun getOrderPage(
        pageNo: Int, pageSize: Int, content: String,
        status: Int?,
        isExSync:Boolean? = null,
        convert:Boolean? = null,
        multipleAddressesMark:Boolean? = null
    ): Flow<ApiResult<OrderListResponse>> =
        data2Flow { apiService.getOrderPage(pageNo, pageSize, content, status, isExSync, convert,multipleAddressesMark) }

    //撤销运输订单(零担)
    suspend fun closeOrder(id: Int): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.closeOrder(id) }

    //运输订单预计距离
    suspend fun getOrderDistance(body: OrderDistanceBody): Flow<ApiResult<OrderDistanceInfo>> =
        data2Flow { apiService.getOrderDistance(body) }
    //运输订单预计距离
    suspend fun getOrderDistanceV2(body: OrderDistanceBody): Flow<ApiResult<OrderDistanceInfo>> =
        data2Flow { apiService.getOrderDistanceV2(body) }

    //发货用户安全信息
    suspend fun getFreightUserInfo(): Flow<ApiResult<FreightUserResponse>> =
        data2Flow { apiService.getFreightUserInfo() }

    //运力交易明细
    suspend fun getOrderTransport(content: String): Flow<ApiResult<List<TransportDriverInfo>>> =
        data2Flow { apiService.getOrderTransport(content) }

    //运力交易明细列表
    suspend fun getTransportList(id: Int, pageNo: Int, pageSize: Int): Flow<ApiResult<WaybillListResponse>> =
        data2Flow { apiService.getTransportList(id, pageNo, pageSize) }

    //运力交易明细统计
    suspend fun getTransportSum(id: Int): Flow<ApiResult<TransportSumInfo>> =
        data2Flow { apiService.getTransportSum(id) }

    //批量撤销运输订单
    suspend fun batchRevokeOrder(body: List<Int>): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.batchRevokeOrders(body) }

    //派车
    suspend fun sendCar(id: Int, list: List<SendCarBody>): Flow<ApiResult<Any>> =
        data2Flow { apiService.sendCar(id, list) }

    //运单列表
    suspend fun getWaybillPage(pageNo: Int, pageSize: Int, content: String, queryView: String, status: Int?): Flow<ApiResult<WaybillListResponse>> =
        data2Flow { apiService.getWaybillPage(pageNo, pageSize, content, queryView, status) }

    //异常运单列表
    suspend fun getAbnormalWaybill(pageNo: Int, pageSize: Int, abnormalType: Int, content: String): Flow<ApiResult<WaybillListResponse>> =
        data2Flow { apiService.getAbnormalWaybill(pageNo, pageSize, abnormalType, content) }

    //冻结订单列表(运费冻结 )
    suspend fun getFreezeWaybill(pageNo: Int, pageSize: Int, freezeAuditStatus: Int): Flow<ApiResult<WaybillListResponse>> =
        data2Flow { apiService.getFreezeWaybill(pageNo, pageSize, freezeAuditStatus) }

    //货主运单详情
    suspend fun getWaybillInfo(id: Int): Flow<ApiResult<WaybillInfo>> =
        data2Flow { apiService.getWaybillInfo(id) }

    //货物确认
    suspend fun cargoConfirm(body: CargoConfirmBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.cargoConfirm(body) }

    //确认装货
    suspend fun confirmLoading(id: Int, body: LoadingBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.confirmLoading(id, body) }

    //获取装货前校验结果
    suspend fun checkBeforeLoading(id: Int): Flow<ApiResult<CheckBeforeLoadResult>> =
        data2Flow { apiService.checkBeforeLoading(id) }

    //删除订单或者中止合同
    suspend fun deleteWaybill(id: Int, mark: Boolean?=true): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.deleteWaybill(id, mark) }

    //确认卸货
    suspend fun waybillArrived(id: Int, body: ConfirmArrivedBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.waybillArrived(id, body) }

    //创建运单变更费用
    suspend fun createChangeRecord(body: WaybillChangeRecord): Flow<ApiResult<Int>> =
        data2Flow { apiService.createChangeRecord(body) }

    //更改运单状态
    suspend fun updateWaybillStatus(body: WaybillStatusBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updateWaybillStatus(body) }

    //运单变更费用记录
    suspend fun getWaybillChangeRecords(waybillId: Int): Flow<ApiResult<List<WaybillChangeRecord>>> =
        data2Flow { apiService.getWaybillChangeRecords(waybillId) }

    //上传运单图片
    suspend fun uploadWaybillPicture(body: UploadWaybillPictureBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.uploadWaybillPicture(body) }

    //删除运单图片
    suspend fun deleteWaybillPicture(id: Int): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.deleteWaybillPicture(id) }

    //获取运单图片列表
    suspend fun getWaybillPicture(id: Int): Flow<ApiResult<WaybillPictureResponse>> =
        data2Flow { apiService.getWaybillPicture(id) }

    //运单轨迹点
    suspend fun getOrderRoutePath(waybillId: Int): Flow<ApiResult<List<WaybillTrack>>> =
    data2Flow { apiService.getOrderRoutePath(waybillId) }

    //自动签署合同
    suspend fun autoSignContract(businessId: Int, contractId: String, type: String): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.autoSignContract(businessId, contractId, type) }

    //手动签署合同
    suspend fun signContract(businessId: Int, contractId: String, type: String): Flow<ApiResult<String>> =
        data2Flow { apiService.signContract(businessId, contractId, type) }

    //查询合同签署状态
    suspend fun getSignContractStatus(businessId: Int, type: String): Flow<ApiResult<ContractSignStatus>> =
        data2Flow { apiService.getSignContractStatus(businessId, type) }

    //是否已授权、是否已签署
    suspend fun beforeAuthSign(): Flow<ApiResult<String>> =
        data2Flow { apiService.beforeAuthSign() }

    //投诉列表
    suspend fun getComplaintList(pageNo: Int, pageSize: Int): Flow<ApiResult<ComplaintPageResponse>> =
        data2Flow { apiService.getComplaintList(pageNo, pageSize) }

    //未投诉运单
    suspend fun getNoComplaintList(pageNo: Int, pageSize: Int): Flow<ApiResult<WaybillListResponse>> =
        data2Flow { apiService.getNoComplaintList(pageNo, pageSize) }

    //新增投诉
    suspend fun addComplaint(body: ComplaintBody): Flow<ApiResult<String>> =
        data2Flow { apiService.addComplaint(body) }

    //查询投诉详情
    suspend fun getComplaintDetail(waybillId: Int): Flow<ApiResult<ComplaintDetailInfo>> =
        data2Flow { apiService.getComplaintDetail(waybillId) }

    //新增评价
    suspend fun addEvaluate(body: EvaluateBody): Flow<ApiResult<String>> =
        data2Flow { apiService.addEvaluate(body) }

    //综合评价列表
    suspend fun getEvaluateList(pageNo: Int, pageSize: Int, type: Int): Flow<ApiResult<EvaluateResponse>> =
        data2Flow { apiService.getEvaluateList(pageNo, pageSize, type) }

    //查询评价管理数量
    suspend fun getEvaluateManageInfo(type: Int): Flow<ApiResult<EvaluateManageInfo>> =
        data2Flow { apiService.getEvaluateManageInfo(type) }

    //查询评价详细信息
    suspend fun getEvaluateDetail(waybillId: Int?, evaluateId: String?): Flow<ApiResult<EvaluateDetailInfo>> =
        data2Flow { apiService.getEvaluateDetail(waybillId, evaluateId) }

    //货物流向记录查询
    suspend fun queryCargoTransferRecord(body: FlowRecordBody): Flow<ApiResult<FlowRecordResponse>> =
        data2Flow { apiService.queryCargoTransferRecord(body) }

    //余额
    suspend fun getBalance(): Flow<ApiResult<AccountBalanceInfo>> =
        data2Flow { apiService.getBalance() }

    //申请支付
    suspend fun applyPay(ids: List<Int>): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.applyPay(ids) }

    //冻结/取消冻结
    suspend fun confirmPay(body: PayBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.confirmPay(body) }

    //再次支付冻结/取消
    suspend fun againPay(body: PayBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.againPay(body) }

    //查询待支付订单信息
    suspend fun queryApplyPayList(ids: List<Int>): Flow<ApiResult<ApplyPayInfo>> =
        data2Flow { apiService.queryApplyPayList(ids) }

    //取消支付
    suspend fun cancelPay(id: Int): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.cancelPay(id) }

    //查询待支付信息
    suspend fun queryPayInfo(body: QueryPayBody): Flow<ApiResult<ApplyPayInfo>> =
        data2Flow { apiService.queryPayInfo(body) }

    //查询再次支付信息
    suspend fun queryAgainPayInfo(body: QueryPayBody): Flow<ApiResult<ApplyPayInfo>> =
        data2Flow { apiService.queryAgainPayInfo(body) }

    //支付审核不通过订单列表
    suspend fun getPaymentPage(pageNo: Int, pageSize: Int): Flow<ApiResult<WaybillListResponse>> =
        data2Flow { apiService.getPaymentPage(pageNo, pageSize) }

    //重新提审
    suspend fun resubmitForReview(waybillId: Int): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.resubmitForReview(waybillId) }

    //申请开票
    suspend fun applyInvoice(body: ApplyInvoiceBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.applyInvoice(body) }

    //撤销申请开票
    suspend fun cancelApplyInvoice(body: CancelApplyInvoiceBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.cancelApplyInvoice(body) }

    //开票信息
    suspend fun getInvoiceInfo(waybillId: List<Int>): Flow<ApiResult<InvoiceInfo>> =
        data2Flow { apiService.getInvoiceInfo(waybillId) }

    //开票地址信息
    suspend fun getInvoiceAddress(): Flow<ApiResult<List<InvoiceAddress>>> =
        data2Flow { apiService.getInvoiceAddress() }


    //查询发票图片信息
    suspend fun getInvoiceImg(waybillId: Int): Flow<ApiResult<List<InvoiceImgInfo>>> =
        data2Flow { apiService.getInvoiceImg(waybillId) }

    //合同链接
    suspend fun getContractUrl(id: String): Flow<ApiResult<String>> =
        data2Flow { apiService.getContractUrl(id) }

    //消息列表
    suspend fun getListMessages(body: MessageRequestBody): Flow<ApiResult<MessageResponse>> =
        data2Flow { apiService.getListMessages(body) }

    //咨询列表
    suspend fun getConsultPage(pageNo: Int, pageSize: Int): Flow<ApiResult<ConsultPageResponse>> =
        data2Flow { apiService.getConsultPage(pageNo, pageSize) }

    //创建咨询
    suspend fun createConsult(body: ConsultBody): Flow<ApiResult<String>> =
        data2Flow { apiService.createConsult(body) }

    //保存企业信息
    suspend fun createEnterprise(body: EnterpriseInfo): Flow<ApiResult<String>> =
        data2Flow { apiService.createEnterprise(body) }

    //修改企业信息
    suspend fun updateEnterprise(body: EnterpriseInfo): Flow<ApiResult<String>> =
        data2Flow { apiService.updateEnterprise(body) }

    //获取企业信息
    suspend fun getEnterprise(): Flow<ApiResult<EnterpriseInfo>> =
        data2Flow { apiService.getEnterprise() }

    //绑定极光推送
    suspend fun bindJPushId(registrationId: String, userId: Int): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.bindJPushId(registrationId, userId) }

    //解绑极光推送
    suspend fun unbindJPushId(userId: Int): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.unbindJPushId(userId) }

    //查询版本
    suspend fun getAppVersion(typeEnum: Int): Flow<ApiResult<AppVersionInfo>> =
        data2Flow { apiService.getAppVersion(typeEnum) }

    //查询客服电话
    suspend fun getCustomerPhone(contactEnum: String): Flow<ApiResult<String>> =
        data2Flow { apiService.getCustomerPhone(contactEnum) }

    //根据部门月份开票认证相关的运单数
    suspend fun getWaybillCount( deptId: String?, startDate: String, endDate:String): Flow<ApiResult<WaybillData>> =
        data2Flow { apiService.getWaybillCount(deptId, startDate, endDate) }

    //根据部门月份开票认证相关的支付量
    suspend fun getPayAmount( date: String, deptId: String?): Flow<ApiResult<PayAmountData>> =
        data2Flow { apiService.getPayAmount(date, deptId) }

    //交付数
    suspend fun getDeliveryNum( deptId: String?): Flow<ApiResult<DeliveryNumData>> =
        data2Flow { apiService.getDeliveryNum(deptId) }

    //部门树形结构
    suspend fun getDeptTreeData( ): Flow<ApiResult<List<DeptInfo>>> =
        data2Flow { apiService.getDeptTreeData() }


    //货主签署合同前置的检查、获取合同列表
    suspend fun cargoSignContractBefore( ): Flow<ApiResult<ContractSignStatus>> =
        data2Flow { apiService.cargoSignContractBefore() }

    //手动签署合同
    suspend fun cargoManualSignContract( contractId: String): Flow<ApiResult<String>> =
        data2Flow { apiService.cargoManualSignContract(contractId) }

    //自动签署合同
    suspend fun cargoAutoSignContract( contractId: String): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.cargoAutoSignContract(contractId) }

    //司机报单消息
    suspend fun getOrderMessage( ): Flow<ApiResult<List<String>>> =
        data2Flow { apiService.getOrderMessage() }

    //交易大厅-货源详细信息
    suspend fun getTradingHall( ): Flow<ApiResult<List<GoodsSourceInfo>>> =
        data2Flow { apiService.getTradingHall() }

    //交易大厅-运力详细信息
    suspend fun getTradingHallTransport( ): Flow<ApiResult<List<TradingHallTransportInfo>>> =
        data2Flow { apiService.getTradingHallTransport() }

    //系统时间
    suspend fun getSystemDate( ): Flow<ApiResult<String>> =
        data2Flow { apiService.getSystemDate() }

    //交易大厅显示状态
    suspend fun getDisplayState( ): Flow<ApiResult<DisplayState>> =
        data2Flow { apiService.getDisplayState() }

    //车辆是否在线
    suspend fun checkVehicleExist(body: TransportTrunkInfo): Flow<ApiResult<TrunkOnlineInfo>> =
        data2Flow { apiService.checkVehicleExist(body) }

    //申请冻结
    suspend fun applyFreeze(body: ApplyFreezeBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.applyFreeze(body) }

    //运费解冻
    suspend fun unFreeze(body: UnfreezeBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.unFreeze(body) }


    //校验运输公司资质是否达标
    suspend fun checkQualification(trunkId: String, userId: Int): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.checkQualification(trunkId, userId) }

    //校验是否超额支付
    suspend fun checkOverPay(): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.checkOverPay() }

    //上传资质
    suspend fun uploadQualification(body: UploadQualificationBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.uploadQualificationInfo(body) }

    /**
     * Second name for uploadQualification. It forwards to that wrapper, which calls
     * apiService.uploadQualificationInfo, so both names return flows that make the same request
     * with the same ApiResult handling. This method builds no flow of its own and adds no
     * behaviour. A change to the request, its arguments or its wrapping belongs in
     * uploadQualification, and this forwarder then follows automatically. As with the other
     * wrappers, calling it only builds the flow; the request starts when the returned flow is
     * collected.
     */
    suspend fun uploadQualificationInfo(body: UploadQualificationBody): Flow<ApiResult<Boolean>> =
        uploadQualification(body)

    //校验货主是否支付达到上限
    suspend fun checkPaymentLimit(body: PayLimitationBody): Flow<ApiResult<PaymentCheckResult>> =
        data2Flow { apiService.checkPaymentLimit(body) }

    //获取运单状态消息
    suspend fun getMessageWaybillStatus(waybillId: Int): Flow<ApiResult<WaybillStatusResult>> =
        data2Flow { apiService.getWaybillMessageStatus(waybillId) }

    /**
     * Second name for getMessageWaybillStatus. The two names differ in word order and in the case
     * of the B in Waybill, and ApiService's method getWaybillMessageStatus matches neither name
     * exactly. This method forwards waybillId unchanged and returns the same cold flow, so both
     * names make one identical request per collection. A change to the endpoint call belongs in
     * getMessageWaybillStatus; this forwarder needs editing only if its own signature changes.
     */
    suspend fun getWayBillMessageStatus(waybillId: Int): Flow<ApiResult<WaybillStatusResult>> =
        getMessageWaybillStatus(waybillId)

    //校验增值服务
    suspend fun checkExtraService(code: String, departmentId: String): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.checkExtraService(code, departmentId) }

    //获取通知手机号
    suspend fun getNotificationMobile(): Flow<ApiResult<NotifyMobileResult>> =
        data2Flow { apiService.getNotificationMobile() }

    //查询司机车辆挂车
    suspend fun getDriverTrunkTrailers(driverId: Int,trunkId:Int): Flow<ApiResult<List<TrunkTrailer>>> =
        data2Flow { apiService.getDriverTrunkTrailer(driverId,trunkId) }

    //修改运单选中的挂车
    suspend fun updateWaybillTrailer(body:UpdateWaybillTrailerBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updateWaybillTrailer(body) }

    //货主转单
    suspend fun transferOrder(body: TransferBody): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.transferOrder(body) }

    //转单进度
    suspend fun transferProgress(id: String): Flow<ApiResult<Int>> =
        data2Flow { apiService.transferProgress(id) }


    //转单结束
    suspend fun transferEnd(id: String): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.transferEnd(id) }

    //转单结果
    suspend fun transferDetail(body: TransferBody): Flow<ApiResult<List<TransferResultInfo>>> =
        data2Flow { apiService.transferDetail(body) }

    //配车询价
    suspend fun getCarPrice(): Flow<ApiResult<List<CarPriceInfo>>> =
        data2Flow { apiService.getCarPrice() }

    //修改订单类型
    suspend fun updateOrderType(type:Int,body: List<Int>): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.updateOrderType(type,body) }


    //手动同步运单费用
    suspend fun manualSyncCost(waybillIds: List<Int>): Flow<ApiResult<Boolean>> =
        data2Flow { apiService.manualSyncCost(waybillIds) }

}

/**
 * Unlike the member wrapper of the same name, which returns Flow<ApiResult<WaybillListResponse>>,
 * this extension calls apiService right away and returns whatever ApiService.getNoComplaintList
 * returns, with the type inferred from that method. It uses no Flow, no ApiResult, no !! null
 * check and no data2FlowBody step. Server result codes, a null response and any exception thrown
 * by the call all reach the caller as they are. The request is made in the caller's coroutine at
 * the moment this function is called.
 */
suspend fun RemoteDataSource.getNoComplaintList(pageNo: Int, pageSize: Int) =
    apiService.getNoComplaintList(pageNo, pageSize)

/**
 * Passes pageNo, pageSize and appType to ApiService in the same order as the member getNoticeList
 * does, but returns the raw response instead of a flow. There are no paging defaults and no range
 * checks here, so a page number of zero or below goes to the server exactly as given. A caller
 * using this form must check the response's result code itself, because nothing here compares it
 * against NO_ERROR or the TOKEN_ codes below.
 */
suspend fun RemoteDataSource.getNoticeList(pageNo: Int, pageSize: Int, appType: Int) =
    apiService.getNoticeList(pageNo, pageSize, appType)

/**
 * Raw, unwrapped form of the member getNotificationMobile. It takes no arguments and makes the
 * request immediately. The caller receives ApiService's response as is, including a possible null,
 * so it must handle that case and any thrown exception itself.
 */
suspend fun RemoteDataSource.getNotificationMobile() = apiService.getNotificationMobile()
/**
 * Raw form of getOrderDetail. The id is passed through unchecked, so zero or a negative id goes to
 * the server as it is. The response comes back without ApiResult wrapping, so the caller deals
 * with a null response or an error code directly.
 */
suspend fun RemoteDataSource.getOrderDetail(id: Int) = apiService.getOrderDetail(id)

/**
 * Raw form of getOrderDistance. It sends the OrderDistanceBody to the first distance endpoint and
 * returns the response directly. Unlike the flow wrapper, which captures body until collection,
 * this reads body at call time because the request runs immediately.
 */
suspend fun RemoteDataSource.getOrderDistance(body: OrderDistanceBody) =
    apiService.getOrderDistance(body)

/**
 * Raw form of getOrderDistanceV2. It takes the same OrderDistanceBody type as getOrderDistance but
 * calls the separate ApiService.getOrderDistanceV2 method. Switching a caller between the two
 * changes the endpoint, not the argument type. The response is returned unwrapped.
 */
suspend fun RemoteDataSource.getOrderDistanceV2(body: OrderDistanceBody) =
    apiService.getOrderDistanceV2(body)

/**
 * Raw form of getOrderMessage. It makes the request immediately and returns ApiService's response
 * without ApiResult wrapping. A null response is not turned into an error here; the caller has to
 * check for it.
 */
suspend fun RemoteDataSource.getOrderMessage() = apiService.getOrderMessage()

/**
 * Differs from the member getOrderPage in more than its return type. Here content is String? and
 * none of the parameters has a default, so all seven arguments must be given. The member takes a
 * non-null String and defaults isExSync, convert and multipleAddressesMark to null. A call that
 * passes null for content can only match this extension, because the member does not accept it.
 * The arguments are forwarded to ApiService in declaration order, and the raw response is
 * returned.
 */
suspend fun RemoteDataSource.getOrderPage(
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

/**
 * Raw form of getOrderRoutePath. It forwards waybillId and returns the response directly. Any
 * check of the result code or of an empty track list is left to the caller.
 */
suspend fun RemoteDataSource.getOrderRoutePath(waybillId: Int) = apiService.getOrderRoutePath(waybillId)
/**
 * Raw form of getOrderTransport. It forwards content as given, including an empty string, and
 * returns ApiService's response without wrapping. The request runs as soon as this is called.
 */
suspend fun RemoteDataSource.getOrderTransport(content: String) = apiService.getOrderTransport(content)

/**
 * This is an Int constant, so it must be compared against an integer code; Kotlin rejects ==
 * between an Int and a String code. Because it is a const val, each use site compiles the literal
 * 0 in directly, so changing the value takes effect only where the using code is recompiled.
 */
const val NO_ERROR = 0    // 请求无错误码

/**
 * Unlike NO_ERROR and the TOKEN_ constants, this code is a String. The field it is tested against
 * must therefore also hold a String, because Kotlin refuses == between a String and an Int. String
 * comparison is exact, so a code that differs only by leading zeros or surrounding spaces does not
 * match.
 */
const val NO_TRAILER = "1002020118"    // 该单没有拖车单

/**
 * Like NO_TRAILER, this is a String code and not an Int, so it can only be matched against a
 * string-typed code, and the match is exact character by character. NO_TRAILER and PAY_LIMIT
 * differ in length, so neither can equal the other, and a when expression over the code can use
 * both as separate branches.
 */
const val PAY_LIMIT = "10020290"    // 企业无法支付

/** TOKEN 状态 */
const val TOKEN_INVALID = 401    // Token 无效
/**
 * All three TOKEN_ values are compile-time Ints, so they can serve directly as when branch labels
 * over an integer code. A when with branches for TOKEN_INVALID, TOKEN_NO_EXIST and
 * TOKEN_IP_CHECK_FAIL handles each value on its own, and a code outside the three falls through to
 * else.
 */
const val TOKEN_NO_EXIST = 402    // 根据 Token 没有获取到用户信息
/**
 * The three TOKEN_ values are consecutive: 401, 402 and 403. As a result, code in
 * TOKEN_INVALID..TOKEN_IP_CHECK_FAIL is true for exactly these three codes. For example, 402 is in
 * the range and 404 is not. Adding a fourth token code that is not 404 would break that range
 * test.
 */
const val TOKEN_IP_CHECK_FAIL = 403    // ip 失效
