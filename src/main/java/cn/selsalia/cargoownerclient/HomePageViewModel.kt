package cn.selsalia.cargoownerclient

import android.app.Application
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import cn.selsalia.cargoownerclient.base.BaseViewModel

/**
 * [HomePageActivity] ViewModel
 * @see [HomePageActivity]
 */
class HomePageViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 触摸事件
     */
    val motionEvent = MutableLiveData<MotionEvent>()

}
