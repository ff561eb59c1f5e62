/*
 * Sets up process-wide services when the app starts. It publishes itself through the companion's
 * application property, then initializes storage, the web view cache, screen adaptation, push,
 * refresh-list defaults and the message notification channel, and it supplies CameraX with its
 * configuration. The map and crash-report libraries start at launch only when the stored
 * "key_is_agreement" flag is true; otherwise they wait until the public companion functions
 * initAMap and initBugly are called. initJPush starts push with data collection switched off, and
 * authJPush later turns it on.
 */
package cn.selsalia.cargoownerclient.base

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.selsalia.cargoownerclient.help.EnvHelper
import cn.selsalia.cargoownerclient.help.WebViewHelper

import com.amap.api.location.AMapLocationClient
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

import me.jessyan.autosize.AutoSizeConfig

class BaseApplication : Application(), CameraXConfig.Provider {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Assigned here, before onCreate, so every companion init function can read application;
        // reading it earlier throws because it is lateinit.
        application = this
    }

    override fun onCreate() {
        super.onCreate()
        EnvHelper.setEnvironment(3)
        // MMKV must be initialized before the defaultMMKV read below.
        MMKV.initialize(application)
        WebViewHelper.initCacheWebView(application)
        // Page sizes are adapted without following the system font scale setting.
        AutoSizeConfig.getInstance().isExcludeFontScale=true
        initJPush()
        // An absent key decodes as false, so on a first launch the map and crash libraries are
        // skipped.
        if (MMKV.defaultMMKV().decodeBool("key_is_agreement")) {
            initAMap()
            initBugly()
        }
        initSmartRefresh()
        // The channel that CIMPushMessageReceiver posts new-message notifications on (Android 8 and above).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    private fun initSmartRefresh() {
        //设置全局Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            ClassicsHeader(context)
        }


        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            //指定为经典Footer
            ClassicsFooter(context)
        }
    }

    /**
     * 使用 Camera2 实现，仅限后置摄像头，只输出错误级别日志
     */
    override fun getCameraXConfig(): CameraXConfig {
        // CameraX calls this through CameraXConfig.Provider when it initializes without an
        // explicit config.
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
            .setAvailableCamerasLimiter(CameraSelector.DEFAULT_BACK_CAMERA)
            .setMinimumLoggingLevel(Log.ERROR).build()
    }


    companion object {

        /**
         * Java sees this getter as application(), and getApplication below gives Java a static
         * accessor with the conventional name.
         */
        @get:JvmName("application")
        lateinit var application: BaseApplication
            private set

        @JvmStatic
        fun getApplication(): BaseApplication {
            return application
        }

        // 新消息通知渠道ID
        const val NOTIFICATION_CHANNEL_ID = "NEW_MESSAGE_NOTIFICATION"

        // 新消息通知渠道名称
        const val NOTIFICATION_CHANNEL_NAME = "新消息通知"
        /**
         * 初始化高德地图
         */
        fun initAMap() {
            AMapLocationClient.updatePrivacyShow(application, true, true)
            AMapLocationClient.updatePrivacyAgree(application, true)
        }

        /**
         * 配置极光推送
         */
        fun initJPush() {
            // 设置开启日志,发布时请关闭日志
            JPushInterface.setDebugMode(true)
            // 隐私模式设置为false
            JCollectionAuth.setAuth(application, false)
            //正常初始化
            JPushInterface.init(application)
        }

        /**
         * 推送功能授权，
         */
        fun authJPush() {
            JCollectionAuth.setAuth(application, true)

        }

        /**
         * 配置腾讯异常收集
         */
        fun initBugly() {
            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)
        }


    }


}
