/*
 * Suspending upload of one multipart part, returning the API service's response wrapped as
 * BaseResponse<UploadResponse>.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.bean.UploadResponse
import okhttp3.MultipartBody

suspend fun upload(part: MultipartBody.Part): BaseResponse<UploadResponse> = RemoteDataSource.apiService.upload(part)
