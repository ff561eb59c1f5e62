/*
 * Contract for pages that load data and reset to refresh it.
 */
package cn.selsalia.cargoownerclient.pay

interface IPageData {
    /**
     * 加载数据
     */
    fun loadData()

    /**
     * 重置，刷新数据
     */
    fun resetPage()
}
