/*
 * Empty Serializable class, matching TextLocation yet a separate type.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

import java.io.Serializable

class TextLocationX : Serializable
