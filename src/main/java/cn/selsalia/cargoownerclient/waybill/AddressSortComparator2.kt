/*
 * Orders AddressBean items ascending by their nullable sort value, for use with sorting calls.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.waybill.bean.AddressBean

class AddressSortComparator2 : Comparator<AddressBean> {
    override fun compare(o: AddressBean, o1: AddressBean): Int {
        val sort1: Int? = o.sort
        val sort2: Int? = o1.sort
        // compareValues places a null sort before any number, and two nulls compare equal.
        return compareValues(sort1, sort2)
    }

}
