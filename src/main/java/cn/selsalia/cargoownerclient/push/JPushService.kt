/*
 * Empty subclass of JCommonService, so all its behaviour comes from the JPush base class.
 */
package cn.selsalia.cargoownerclient.push

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
