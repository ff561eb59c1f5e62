/*
 * Shows or hides the notice area of the index screen based on a list of notices. A null or empty
 * list hides the whole notice group. Otherwise the group is made visible, the list is handed to
 * the banner view, and its animation is started.
 */
package cn.selsalia.cargoownerclient.index

import android.view.View
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.databinding.FragmentIndexBinding
import cn.selsalia.cargoownerclient.mine.announcement.NoticeItem

internal class NoticeBannerAction (private val result: ApiResult<List<NoticeItem>>,private val fragment: IndexFragment) : (() -> Unit)  {
    override fun invoke() {

        if (result.data.isNullOrEmpty()) {
            // The cast assumes the fragment's binding is a FragmentIndexBinding, and it throws if
            // it is not.
            with(fragment.binding as FragmentIndexBinding) {
                groupNotice.visibility = View.GONE
            }
        } else {
            with(fragment.binding as FragmentIndexBinding) {
                groupNotice.visibility = View.VISIBLE
                tvBanner.setDatas(result.data)
                tvBanner.startViewAnimator()
            }
        }
    }

}
