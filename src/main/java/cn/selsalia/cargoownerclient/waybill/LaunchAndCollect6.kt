/*
 * Turns the responses of a picture upload into the full URL list for one picture group on the
 * waybill detail screen. The group's existing URLs are read from the activity's adapters and the
 * new download URLs are appended. The list is then stored on the activity and passed to
 * uploadWaybillPicture. The replay and fresh branches do the same work; only the replay branch
 * clears the cache afterwards.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.bean.UploadResponse
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun launchAndCollect6(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<List<UploadResponse>>,
    activity: WaybillDetailActivity
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            if (flow.replayCache.isNotEmpty()) {
                val uploadResponses = flow.replayCache.last()
                // 上传成功，把返回图片url和之前的url拼接在一起
                val pictureUrls = mutableListOf<String>()
                // mPicType picks the source adapter: 0 load, 1 unload, 2 receipt. Any other value
                // adds no earlier URLs, so only the new uploads are sent.
                when (activity.mPicType) {
                    0 -> {
                        for (item in activity.mLoadAdapter.data) {
                            // Items with an empty imgUrl are skipped and never reach the list.
                            if (item.imgUrl.isNotEmpty()) pictureUrls.add(item.imgUrl)
                        }
                    }
                    1 -> {
                        for (item in activity.mUnLoadAdapter.data) {
                            if (item.imgUrl.isNotEmpty()) pictureUrls.add(item.imgUrl)
                        }
                    }
                    2 -> {
                        for (item in activity.mReceiptAdapter.data) {
                            if (item.imgUrl.isNotEmpty()) pictureUrls.add(item.imgUrl)
                        }
                    }
                }
                // New URLs go after the kept ones. For example, two kept URLs plus one upload
                // response give a list of three, with the upload last.
                for (uploadResponse in uploadResponses) {
                    pictureUrls.add(uploadResponse.downloadUrl)
                }
                // The list is stored on the activity before the upload call, so the activity holds
                // the same list it sends.
                activity.mPictureUrlList = pictureUrls
                activity.uploadWaybillPicture(pictureUrls)
                // Clearing the cache stops the same upload from being merged again when collection
                // restarts.
                flow.resetReplayCache()
            } else {
                val uploadResponses = it
                // 上传成功，把返回图片url和之前的url拼接在一起
                val pictureUrls = mutableListOf<String>()
                when (activity.mPicType) {
                    0 -> {
                        for (item in activity.mLoadAdapter.data) {
                            if (item.imgUrl.isNotEmpty()) pictureUrls.add(item.imgUrl)
                        }
                    }
                    1 -> {
                        for (item in activity.mUnLoadAdapter.data) {
                            if (item.imgUrl.isNotEmpty()) pictureUrls.add(item.imgUrl)
                        }
                    }
                    2 -> {
                        for (item in activity.mReceiptAdapter.data) {
                            if (item.imgUrl.isNotEmpty()) pictureUrls.add(item.imgUrl)
                        }
                    }
                }
                for (uploadResponse in uploadResponses) {
                    pictureUrls.add(uploadResponse.downloadUrl)
                }
                activity.mPictureUrlList = pictureUrls
                activity.uploadWaybillPicture(pictureUrls)
            }
        }
    }
}
