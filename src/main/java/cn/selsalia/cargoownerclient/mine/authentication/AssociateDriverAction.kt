/*
 * Confirm callback that builds an association request from the identity's driverId and hands it to
 * the activity's driver view model.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.mine.authentication.bean.UserIdentityBean
import cn.selsalia.cargoownerclient.mine.driver.bean.AssociateDriverBody

class AssociateDriverAction(
    private val identity: UserIdentityBean,
    private val activity: AuthenticationActivity
) : () -> Unit {
    override fun invoke() {
        //关联司机信息
        val associateDriverBody = AssociateDriverBody(identity.driverId)
        activity.mDriverViewModel.associateDriver(associateDriverBody)
    }
}
