/*
 * Sets the submit button's label and the trailer flag from the vehicle status, firstReview and the
 * server's trailer answer, then shows or hides the model and length rows.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult

class UpdateSubmitButton(val fragment: ConfirmInfoFragment, val result: ApiResult<Boolean>) : Function0<Unit> {
    override fun invoke() {
        // 根据车辆状态和是否挂车修改按钮文字
        if (fragment.mActivity.trunkDetailInfo.status == 2) {
            fragment.binding.btnConfirmSubmit.text = "提交"
        } else if (fragment.mActivity.trunkDetailInfo.firstReview == 1) {
            // existTrailerInfo is written only on this firstReview == 1 path. In other cases it
            // keeps its earlier value.
            if (result.data == true) {// 挂车
                fragment.binding.btnConfirmSubmit.text = "下一步"
                fragment.mActivity.trunkDetailInfo.existTrailerInfo = true
            } else { // 不是挂车
                fragment.binding.btnConfirmSubmit.text = "提交"
                fragment.mActivity.trunkDetailInfo.existTrailerInfo = false
            }
        } else {
            fragment.binding.btnConfirmSubmit.text = "提交"
        }
        // The model and length rows are hidden only when data is true. A null or false answer
        // keeps them visible.
        fragment.updateModelAndLengthVisible(result.data != true)
    }
}
