/*
 * Forwards the consult body to the API service's consult creation call.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.suggestion.bean.ConsultBody

internal suspend fun createConsultRequest(body: ConsultBody) = RemoteDataSource.apiService.createConsult(
    body
)
