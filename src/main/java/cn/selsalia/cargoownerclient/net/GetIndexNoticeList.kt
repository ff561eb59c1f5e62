/*
 * Forwards appType, status and a nullable noticeType to apiService.getIndexNoticeList and returns
 * its notice list unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.announcement.NoticeItem

suspend fun getIndexNoticeList(
    appType: Int,
    status: Int,
    noticeType: Int?
) : BaseResponse<List<NoticeItem>> {
    return RemoteDataSource.apiService.getIndexNoticeList(appType, status, noticeType)
}
