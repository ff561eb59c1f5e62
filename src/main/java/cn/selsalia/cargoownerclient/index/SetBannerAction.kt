/*
 * Puts the banner items from a result into the index screen's banner. The data is passed as it is,
 * so a null list still reaches setDatas.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.databinding.FragmentIndexBinding
import cn.selsalia.cargoownerclient.index.bean.BannerInfo

internal class SetBannerAction(private val fragment: IndexFragment, private val result: ApiResult<List<BannerInfo>>) :
    (() -> Unit) {
    override fun invoke() {
        with(fragment.binding as FragmentIndexBinding) {
            banner.setDatas(result.data)
        }

    }

}
