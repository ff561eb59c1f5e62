/*
 * Interface that gives a layout resource id and a view id, each typed by its resource annotation.
 */
package cn.selsalia.cargoownerclient.webview;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public interface BcWebViewNetworkErrorLayoutProvider {
    @LayoutRes
    int networkErrorLayout();

    @IdRes
    int reloadViewId();
}
