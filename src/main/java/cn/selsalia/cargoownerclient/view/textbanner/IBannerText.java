/*
 * Lets any data item supply the string it shows in a text banner.
 */
package cn.selsalia.cargoownerclient.view.textbanner;

public interface IBannerText {
    /**
     * 获取轮播文本
     */
    String getBannerText();
}
