/*
 * AndroidViewModel base that privately holds the Application it was created with.
 */
package cn.selsalia.cargoownerclient.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    private val  mContext=application;
}
