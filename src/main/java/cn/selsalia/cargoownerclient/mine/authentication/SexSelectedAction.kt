/*
 * Selection callback for the sex picker that shows the chosen text and maps it onto
 * mIdentityRequest.sex.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.databinding.ActivityAuthenticationBinding

//选择性别之后更新文本框的数据
class SexSelectedAction(
    private val binding: ActivityAuthenticationBinding,
    private val activity: AuthenticationActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.itemSex.content = it
        //更新性别
        activity.run {
            // "男" becomes 1 and "女" becomes 2. Any other text updates the label but leaves sex
            // unchanged.
            if (it == "男") {
                mIdentityRequest.sex = 1
            } else if (it == "女") {
                mIdentityRequest.sex = 2
            }
        }
    }
}
