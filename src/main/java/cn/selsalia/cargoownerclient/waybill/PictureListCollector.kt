/*
 * Merges newly uploaded pictures into the activity's picture grid. It keeps the URLs the adapter
 * already shows and appends each upload's downloadUrl. The combined list becomes imgUrlList and a
 * rebuilt pictureList that is pushed to the adapter.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class PictureListCollector<T : Any>(private val flow:MutableSharedFlow<T>,private val scope : CoroutineScope,private val activity: ConfirmLoadActivity):FlowCollector<T>{
    override suspend fun emit(value:T){
        // The newest replayed upload list is used instead of the emitted value. The cache is reset
        // below so a restarted collection does not append the same pictures twice.
        if(flow.replayCache.isNotEmpty()){
            val list = flow.replayCache.last() as MutableList<UploadResponse>
            activity.hideLoading()
            //把原有的图片地址先保存一下
            val tmpList:MutableList<String> = arrayListOf()
            for(u in activity.mAdapter.data){
                // Only entries with a non-empty imgUrl are carried over, so blank slots from the
                // previous list are dropped before rebuilding.
                if(u.imgUrl.isNotEmpty()){
                    tmpList.add(u.imgUrl)
                }
            }
            for(imgData in list){
                tmpList.add(imgData.downloadUrl)
            }
            activity.imgUrlList = tmpList
            activity.pictureList.clear()
            for(url in tmpList){
                activity.pictureList.add(WaybillPictureInfo(url))
            }
            // A blank WaybillPictureInfo is appended when fewer than three pictures exist. For
            // example, one kept URL plus one upload gives two pictures and one blank entry, while
            // three or more pictures get none.
            if(activity.pictureList.size <3){
                activity.pictureList.add(WaybillPictureInfo())
            }
            activity.mAdapter.setList(activity.pictureList)
            flow.resetReplayCache()
            return
        }
        // Without a replayed item, the emitted list goes through the same merge, and no cache
        // reset is needed.
        val list = value as MutableList<UploadResponse>
        activity.hideLoading()
        //把原有的图片地址先保存一下
        val tmpList:MutableList<String> = arrayListOf()
        for(u in activity.mAdapter.data){
            if(u.imgUrl.isNotEmpty()){
                tmpList.add(u.imgUrl)
            }
        }
        for(imgData in list){
            tmpList.add(imgData.downloadUrl)
        }
        activity.imgUrlList = tmpList
        activity.pictureList.clear()
        for(url in tmpList){
            activity.pictureList.add(WaybillPictureInfo(url))
        }
        if(activity.pictureList.size <3){
            activity.pictureList.add(WaybillPictureInfo())
        }
        activity.mAdapter.setList(activity.pictureList)

    }
}
