/*
 * Shows the page in a web view with JavaScript and DOM storage turned on, and puts each non-empty
 * page title into the title bar. Back steps through the page history first. The title bar's back
 * button, and back pressed with no history left, both leave through finishPage. The web view is
 * destroyed before the activity's own teardown.
 */
package cn.selsalia.cargoownerclient.webview

import android.app.Activity
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivityFddBinding

/**
 * 法大大认证/签署页面：打开 "key_url" 传入的地址，返回时回传 RESULT_OK。
 */
class FddWebActivity : BaseActivity<ActivityFddBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleViewFdd.setTitleBackListener { finishPage() }
        binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this web view instead of passing
            // it to another app.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    if (!title.isNullOrEmpty()) binding.titleViewFdd.setTitleName(title)
                }
            }
            loadUrl(intent.getStringExtra("key_url") ?: "")
        }
    }

    override fun onBackPressed() {
        if (binding.webview.canGoBack()) binding.webview.goBack() else finishPage()
    }

    override fun onDestroy() {
        binding.webview.destroy()
        super.onDestroy()
    }

    private fun finishPage() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
