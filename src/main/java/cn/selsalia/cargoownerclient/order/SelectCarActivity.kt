/*
 * Screen that holds the order passed in its launch intent and adds no view setup beyond the base
 * activity.
 */
package cn.selsalia.cargoownerclient.order

import android.os.Bundle
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivitySelectCarBinding
import cn.selsalia.cargoownerclient.order.bean.OrderInfo

class SelectCarActivity : BaseActivity<ActivitySelectCarBinding>() {
    /**
     * Read on first access. The cast throws if the extra is missing or is not an OrderInfo.
     */
    val orderInfo by lazy { intent.getSerializableExtra("key_order_info") as OrderInfo }

    override fun isInitImmersionBar() = true

    override fun initView(savedInstanceState: Bundle?) {
    }
}
