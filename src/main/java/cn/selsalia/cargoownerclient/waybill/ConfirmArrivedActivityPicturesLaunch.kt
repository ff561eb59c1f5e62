/*
 * Rebuilds the picture URL list of ConfirmArrivedActivity each time a batch of upload responses
 * arrives, collecting only while the owner is at least minActiveState. mPicType picks both the
 * adapter whose existing URLs are kept and the notify method that refreshes the view. The merged
 * list is stored in mPictureUrlList before that notify call.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.bean.UploadResponse
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ConfirmArrivedActivityPicturesLaunch (
  private val owner: LifecycleOwner,
  private val minActiveState: Lifecycle.State,
  private val flow: MutableSharedFlow<List<UploadResponse>>,
  private val activity: ConfirmArrivedActivity
) {
  suspend operator fun invoke(){
    // repeatOnLifecycle cancels collection when the state falls below minActiveState and restarts
    // it when the state is reached again.
    return owner.repeatOnLifecycle(minActiveState){
      flow.collect {
        // a replayed value wins over the emitted one and is cleared once handled
        val cached = flow.replayCache.isNotEmpty()
        if (cached){
          flow.replayCache.last()
        }else{
          it
        }.apply {
          // keep the already shown pictures, then append the newly uploaded ones
          val urlList = arrayListOf<String>()
          // With any mPicType other than 1 or 2, the list starts empty and no refresh is
          // triggered, but mPictureUrlList is still replaced.
          when(activity.mPicType){
            1 -> activity.mUnLoadAdapter.data.forEach { info->
              if (info.imgUrl.isNotEmpty()) urlList.add(info.imgUrl)
            }
            2 -> activity.mReceiptAdapter.data.forEach { info->
              if (info.imgUrl.isNotEmpty()) urlList.add(info.imgUrl)
            }
          }
          // For example, two shown pictures plus three responses give five URLs, with the shown
          // ones first.
          forEach {
            urlList.add(it.downloadUrl)
          }
          activity.mPictureUrlList = urlList
          when(activity.mPicType){
            1 -> activity.notifyUnLoadPictureDataChanged()
            2 -> activity.notifyReceiptPictureDataChanged()
          }
          if (cached) flow.resetReplayCache()
        }
      }
    }
  }
}
