package cn.selsalia.cargoownerclient.net

/**
 * # APP绑定极光ID
 *
 * @param [registrationId] 注册成功的极光ID
 * @param [userId] 绑定的用户ID
 * */
internal suspend fun bindJPushId(
    registrationId: String,
    userId: Int
): BaseResponse<Boolean> =
    RemoteDataSource.apiService.bindJPushId(registrationId, userId)
