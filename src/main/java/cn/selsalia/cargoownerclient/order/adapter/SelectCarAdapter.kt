/*
 * Binds each driver row of the vehicle-selection list: name and mobile, dispatched-order count, a
 * state badge, the chosen trunk and trailer, the captain and the online state. The badge is chosen
 * from authStatus first and from the transport status only when authStatus is 1. That second step
 * also sets isEnValue, which together with a non-empty capacityTrunks list decides whether
 * btn_order is enabled. When no trunk or trailer has been picked yet, convert looks up a default
 * one and writes it back into the item, so the pick survives rebinding and can be read by the
 * child-click handling set up in init.
 */
package cn.selsalia.cargoownerclient.order.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemSelectCarBinding
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import cn.selsalia.cargoownerclient.order.bean.TransportTrunkInfo
import cn.selsalia.cargoownerclient.utils.ShapeUtil
import cn.selsalia.cargoownerclient.utils.dp2px
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectCarAdapter :
    JsBaseQuickAdapter<ItemSelectCarBinding, TransportDriverInfo, BaseViewHolder>(R.layout.item_select_car) {

    /**
     * 是否控制显示状态数据
     */
    var isDisplayState = false
    /**
     * Together with isDisplayState being false, this decides whether the captain group is shown.
     */
    var isShowCaptain = false

    /**
     * Text colors for the online-state label: onlineStatus 1 uses this one, 0 the offline color
     * and 2 the normal color.
     */
    private var mOnlineColor = getCompatColor(R.color.ui_examine_success)
    private var mOfflineColor = getCompatColor(R.color.ui_examine_reject)
    private var mNormalColor = getCompatColor(R.color.tab_text_normal)
    private val mBgNormal: Drawable
    private val mBgReject: Drawable
    private val mBgExamine: Drawable

    init {
        // Clicks on these four views go to the adapter's child click listener rather than the item
        // click. The three badge drawables are built once here and shared by every row.
        addChildClickViewIds(R.id.tv_trunk, R.id.tv_trailer, R.id.tv_captain, R.id.btn_order)
        val radius = dp2px(4f)
        mBgNormal = ShapeUtil.createShape(-1, radius, -1, null, "#04AF5C")
        mBgReject = ShapeUtil.createShape(-1, radius, -1, null, "#FF5A5A")
        mBgExamine = ShapeUtil.createShape(-1, radius, -1, null, "#FF961E")
    }

    override fun convert(
        binding: ItemSelectCarBinding,
        holder: BaseViewHolder,
        item: TransportDriverInfo
    ) {
        binding.run {
            //基本信息
            tvName.text = "${item.name}/${item.mobile}"
            // The selection-aware captain text set further down replaces this value, showing the
            // name only when isSelectCaptain is true.
            tvCaptain.text = item.captainName
            //已派订单数
            if (item.orderNum > 0) {
                tvOrderNum.setVisible()
                tvOrderNum.text = "已派${item.orderNum}单"
            } else {
                tvOrderNum.setGone()
            }

            //控制按钮显示状态
            //认证状态(0-未认证，1-认证通过，2-认证失败，3-认证中)
            //运输状态(0-正常，1-审核中,2-审核驳回,3-预警,4-超期,5-运输中,6-预警运输中) 主车
            var isEnValue = false
            when (item.authStatus) {
                0 -> {
                    //未认证
                    tvState.text = "未认证"
                    tvState.background = mBgReject
                }
                2 -> {
                    //认证失败
                    tvState.text = "认证失败"
                    tvState.background = mBgReject
                }
                3 -> {
                    //认证中
                    tvState.text = "认证中"
                    tvState.background = mBgExamine
                }
                1 -> {
                    when (item.status) {
                        0 -> {
                            //正常
                            tvState.text = "正常"
                            tvState.background = mBgNormal
                            isEnValue = true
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
                            tvState.text = "预警"
                            tvState.background = mBgReject
                        }
                        4 -> {
                            //超期
                            tvState.text = "超期"
                            tvState.background = mBgReject
                        }
                        5 -> {
                            //运输中
                            tvState.text = "运输中"
                            tvState.background = mBgExamine
                            isEnValue = true
                        }
                        6 -> {
                            //预警运输中
                            tvState.text = "预警"
                            tvState.background = mBgExamine
                            isEnValue = true
                        }
                    }
                }
            }

            // The hint shows when the driver has no trunks, whether the list is null or empty.
            tvHint.setVisible(item.capacityTrunks.isNullOrEmpty())

            //选择
            if (item.capacityTrunks.isNullOrEmpty() ||
                item.authStatus != 1 ||
                !isEnValue
            ) {
                // The disabled color is the enabled color with alpha 0x80 in Color.parseColor's
                // #AARRGGBB form. For example, authStatus 1, status 5 and two trunks enable the
                // button, while status 1 disables it.
                btnOrder.isEnabled = false
                btnOrder.setBackgroundColor(Color.parseColor("#80FF961E"))
            } else {
                btnOrder.isEnabled = true
                btnOrder.setBackgroundColor(Color.parseColor("#FFFF961E"))
            }

            //显示组件
            groupCarLeader.setVisible(!isDisplayState && isShowCaptain)

            //挂车信息隐藏
            tvTrailer.setGone()
            var selectTrunk: TransportTrunkInfo? = item.selectTrunk
            // With no stored pick, the first trunk flagged defaultTrunk whose status is 0, 5 or 6
            // is taken. The result is stored on the item even when null, so a null result is
            // searched for again on the next bind.
            if (selectTrunk == null) {
                selectTrunk =
                    item.capacityTrunks?.find {
                        //默认车辆
                        it.defaultTrunk == true &&
                                (it.status == 0
                                        || it.status == 5
                                        || it.status == 6)
                    }
                item.selectTrunk = selectTrunk
            }

            //显示已选中信息
            tvTrunk.text = selectTrunk?.number ?: "默认车"
            var selectTrailer: TransportTrunkInfo? = selectTrunk?.selectTrailer
            // A stored trailer on a non-tractor trunk still feeds the trailer text below, but the
            // view stays gone.
            if (selectTrunk?.tractor == true) {
                tvTrailer.setVisible()
                if (selectTrailer == null) {
                    // A null trailerList leaves selectTrailer null, so the default-trailer label
                    // is shown.
                    selectTrunk.trailerList?.run {
                        selectTrailer =
                            find {
                                //默认挂车
                                it.defaultTrailer == true &&
                                        (it.status == 0
                                                || it.status == 5
                                                || it.status == 6)
                            }
                        selectTrunk.selectTrailer = selectTrailer
                    }
                }
            }
            tvTrailer.text = selectTrailer?.number ?: "默认挂车"
            //显示已选中的车队长
            tvCaptain.text =
                if (item.isSelectCaptain == true) item.captainName
                else "无"

            //显示北斗状态
            tvOnlineState.setVisible(selectTrunk?.onlineStatus != null)
            // The label is visible only for a non-null onlineStatus.
            when (selectTrunk?.onlineStatus) {
                0 -> {
                    tvOnlineState.text = "北斗离线"
                    tvOnlineState.setTextColor(mOfflineColor)
                }
                1 -> {
                    tvOnlineState.text = "北斗在线"
                    tvOnlineState.setTextColor(mOnlineColor)
                }
                2 -> {
                    tvOnlineState.text = "未入网"
                    tvOnlineState.setTextColor(mNormalColor)
                }
            }
        }
    }
}
