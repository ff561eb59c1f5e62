/*
 * Fetches the personal identity for the given type through apiService; the response payload may be
 * null.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.bean.PersonalIdentityBean

suspend fun RemoteDataSource.getPersonalIdentity(type: Int): BaseResponse<PersonalIdentityBean?> {
    return apiService.getPersonalIdentity(type)
}
