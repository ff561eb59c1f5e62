/*
 * Declares a memberless class whose only contract is Java serializability.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

import java.io.Serializable

class ConfidenceAny : Serializable
