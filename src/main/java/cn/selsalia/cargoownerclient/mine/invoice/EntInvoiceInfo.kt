/*
 * Mutable Serializable invoice record whose fields all default to null, allowing empty
 * construction.
 */
package cn.selsalia.cargoownerclient.mine.invoice

import java.io.Serializable

data class EntInvoiceInfo(
    var id: String? = null,
    var account: String? = null,
    var bank: String? = null,
    var bankSubbranch: String? = null,
    var phone: String? = null
) : Serializable {

}
