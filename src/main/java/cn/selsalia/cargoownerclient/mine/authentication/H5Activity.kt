/*
 * Hosts an H5 page: on create it reads and logs the "key_url" extra and wires the title back
 * button to finish. Results from face verification that come back through onActivityResult go to
 * the WBH5FaceVerifySDK singleton. The held web view, if there is one, is destroyed and released
 * when the activity is destroyed.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebView

import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivityH5Binding
import cn.selsalia.cargoownerclient.webview.BcWebView
import cn.selsalia.cargoownerclient.webview.WBH5FaceVerifySDK

class H5Activity : BaseActivity<ActivityH5Binding>() {

    /**
     * Nullable so it can be destroyed and dropped once the activity goes away.
     */
    private var mWebView: BcWebView? = null

    override fun initView(savedInstanceState: Bundle?) {
        val h5Url = intent.getStringExtra("key_url")
        Log.i(getTAG(), "H5Activity initView: $h5Url")

        binding.titleViewH5.setTitleBackListener {  finish() }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after the base class finishes its own teardown, then the
        // reference is dropped.
        mWebView?.onDestroy()
        mWebView = null
    }

    /**
     * Applies the face-verify SDK settings to the inner WebView only when a web view is held.
     */
    private fun setWebView() {
        mWebView?.let {
            //在WebView中实现H5刷脸逻辑所做的配置
            WBH5FaceVerifySDK.getInstance()
                .setWebViewSettings(it.getInternalWebView() as WebView, applicationContext)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //接受微众 SDK H5页面刷脸返回
        WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data);
    }
}
