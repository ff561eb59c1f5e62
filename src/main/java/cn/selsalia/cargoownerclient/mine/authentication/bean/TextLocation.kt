/*
 * Empty class marked Serializable, carrying no state to serialize.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

import java.io.Serializable

class TextLocation : Serializable
