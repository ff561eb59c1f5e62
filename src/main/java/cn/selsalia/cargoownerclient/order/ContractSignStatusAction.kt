package cn.selsalia.cargoownerclient.order

/**
 * Invoking this callback asks the fragment for contract sign status.
 */
class ContractSignStatusAction(private val fragment: NoPermissionsFragment) : () -> Unit {
    override fun invoke() {
        fragment.getContractSignStatus()
    }
}
