/*
 * Bundles a previous, selected and next DeptInfo plus a list, all defaulting to null.
 */
package cn.selsalia.cargoownerclient.mine.data

data class SelectDeptData(val preDeptInfo: DeptInfo? = null, val selectDept: DeptInfo? = null, val selectDeptList: List<DeptInfo>? = null,val nextDept: DeptInfo? = null)
