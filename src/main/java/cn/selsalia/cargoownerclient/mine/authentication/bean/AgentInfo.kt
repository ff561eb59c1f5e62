/*
 * Immutable agent record of five non-null strings, with generated equality and copy.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

data class AgentInfo(
    val agentId: String,
    val agentIdFrontPath: String,
    val agentMobile: String,
    val agentName: String,
    val bankCardNo: String
)
