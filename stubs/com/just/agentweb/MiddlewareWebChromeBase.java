// Stand-in for AgentWeb (com.just.agentweb): not served by Maven Central; only the members this app calls.
package com.just.agentweb;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

// Full-screen video goes to the AgentWeb's IVideo, if one is set.
public class MiddlewareWebChromeBase extends WebChromeClient {
    AgentWeb agentWeb;

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        valueCallback.onReceiveValue(null);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (agentWeb != null && agentWeb.mIVideo != null) agentWeb.mIVideo.onShowCustomView(view, callback);
        else super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        if (agentWeb != null && agentWeb.mIVideo != null) agentWeb.mIVideo.onHideCustomView();
        else super.onHideCustomView();
    }
}
