/*
 * Loads a URL into a web view that WebViewHelper builds inside webContainer, taking the URL and
 * the title bar text from intent extras keyed by LOAD_DATA and TITLE_NAME. Lifecycle calls are
 * forwarded to the web view, and key presses reach it first. Both the title bar back button and
 * the back key finish with RESULT_OK.
 */
package cn.selsalia.cargoownerclient.webview

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.CommonActivityCommonWebBinding
import cn.selsalia.cargoownerclient.help.WebViewHelper

class CommonWebViewActivity : BaseActivity<CommonActivityCommonWebBinding>() {

    private var mWebView: BcWebView? = null
    var mUrl: String = ""
    var mTitleName: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mTitleName = intent.getStringExtra(TITLE_NAME) ?: ""
        mUrl = intent.getStringExtra(LOAD_DATA) ?: ""
        binding.titleViewCommonWeb.setTitleName(mTitleName)

        binding.titleViewCommonWeb.setTitleBackListener { finishPage() }

        mWebView = WebViewHelper.simpleWebViewBuilder(this, binding.webContainer)
            .webChromeClientDelegate(object : BcWebChromeClientDelegate() {
                override fun onReceivedTitle(view: BcWebView, title: String?) {
                    // The page title is used only while the title bar is still empty, so a title
                    // passed in by extra is kept.
                    if (!title.isNullOrEmpty() && binding.titleViewCommonWeb.titleName.isEmpty()) {
                        binding.titleViewCommonWeb.setTitleName(title)
                    }
                }
            })
            .build()
        mWebView?.loadUrl(mUrl)

    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When the web view consumes the key, the activity's default key handling is skipped.
        if (mWebView?.onKeyDown(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mWebView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mWebView?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mWebView?.onDestroy()
        super.onDestroy()
    }

    /**
     * Replaces the default back handling so the result is always set before finishing.
     */
    override fun onBackPressed() {
        finishPage()
    }


    fun refreshPage() {
        mWebView?.refreshPage()
    }

    private fun finishPage() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
