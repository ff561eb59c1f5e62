/*
 * Callback that receives a clicked banner item's data and its position.
 */
package cn.selsalia.cargoownerclient.view.textbanner;

public interface ITextBannerItemClickListener {
    /**
     * 条目被点击
     */
    void onItemClick(IBannerText data, int position);
}
