/*
 * Binds each row of the selected-cars dialog list from TransportDriverInfo items, showing name and
 * mobile, the chosen trunk and trailer numbers, an optional captain line and a state badge. It
 * only reads item.selectTrunk and its selectTrailer, so it shows whatever was stored there and
 * performs no default lookup. The delete icon is the only child click registered. The badge
 * follows the same authStatus and status rules as the selection list but drives no button.
 */
package cn.selsalia.cargoownerclient.order.adapter

import android.graphics.drawable.Drawable
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemDialogSelectCarBinding
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import cn.selsalia.cargoownerclient.utils.ShapeUtil
import cn.selsalia.cargoownerclient.utils.dp2px
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectDetailAdapter :
    JsBaseQuickAdapter<ItemDialogSelectCarBinding, TransportDriverInfo, BaseViewHolder>(R.layout.item_dialog_select_car) {

    /**
     * 是否控制显示状态数据
     */
    var isDisplayState = false
    /**
     * The captain line is shown only when this is true and isDisplayState is false.
     */
    var isShowCaptain = false

    private val mBgNormal: Drawable
    private val mBgReject: Drawable
    private val mBgExamine: Drawable

    init {
        // Clicks on iv_delete reach the adapter's child click listener. The badge drawables are
        // created once and shared across rows.
        addChildClickViewIds(R.id.iv_delete)
        val radius = dp2px(4f)
        mBgNormal = ShapeUtil.createShape(-1, radius, -1, null, "#04AF5C")
        mBgReject = ShapeUtil.createShape(-1, radius, -1, null, "#FF5A5A")
        mBgExamine = ShapeUtil.createShape(-1, radius, -1, null, "#FF961E")
    }

    override fun convert(
        binding: ItemDialogSelectCarBinding,
        holder: BaseViewHolder,
        item: TransportDriverInfo
    ) {
        binding.run {
            tvName.text = "${item.name}/${item.mobile}"

            //挂车信息
            val tractor =
                item.selectTrunk?.selectTrailer?.number
                    ?: ""
            // With no trailer, the text ends in a space after the trunk number. A null selectTrunk
            // leaves the trunk part empty.
            tvCar.text =
                "${item.selectTrunk?.number ?: ""} $tractor"

            //显示组件
            if (!isDisplayState && isShowCaptain) {
                tvCaptain.setVisible()
                // A null or false isSelectCaptain shows the "无" text instead of the captain's name
                // and mobile.
                tvCaptain.text =
                    if (item.isSelectCaptain == true) {
                        "车队长：${item.captainName}/${item.captainMobile}"
                    } else {
                        "车队长：无"
                    }
            } else {
                tvCaptain.setGone()
            }

            //控制按钮显示状态
            //认证状态(0-未认证，1-认证通过，2-认证失败，3-认证中)
            //运输状态(0-正常，1-审核中,2-审核驳回,3-预警,4-超期,5-运输中,6-预警运输中) 主车
            when (item.authStatus) {
                0 -> {
                    //未认证
                    tvState.text = "未认证"
                    tvState.background = mBgReject
                }
                3 -> {
                    //认证中
                    tvState.text = "认证中"
                    tvState.background = mBgExamine
                }
                2 -> {
                    //认证失败
                    tvState.text = "认证失败"
                    tvState.background = mBgReject
                }
                // Transport status is consulted only once authStatus is 1. For example, status 6
                // shows 预警 on the examine background, while status 3 shows the same text on the
                // reject background.
                1 -> {
                    when (item.status) {
                        0 -> {
                            //正常
                            tvState.text = "正常"
                            tvState.background = mBgNormal
                        }
                        1 -> {
                            //审核中
                            tvState.text = "审核中"
                            tvState.background = mBgExamine
                        }
                        2 -> {
                            //审核驳回
                            tvState.text = "审核驳回"
                            tvState.background = mBgReject
                        }
                        3 -> {
                            //预警
                            "预警".also { tvState.text = it }
                            mBgReject.also { tvState.background = it }
                        }
                        4 -> {
                            //超期
                            "超期".also { tvState.text = it }
                            mBgReject.also { tvState.background = it }
                        }
                        5 -> {
                            //运输中
                            "运输中".also { tvState.text = it }
                            mBgExamine.also { tvState.background = it }
                        }
                        6 -> {
                            //预警运输中
                            "预警".also { tvState.text = it }
                            mBgExamine.also { tvState.background = it }
                        }
                    }
                }
            }
        }

    }
}
