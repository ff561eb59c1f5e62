/*
 * Holds two file-private string constants; JvmName names the generated JVM class
 * AuthenticationActivityKt.
 */
@file:JvmName("AuthenticationActivityKt")

package cn.selsalia.cargoownerclient.mine.authentication

private const val TYPE_ID_CARD_FRONT = "type_id_card_front"

private const val TYPE_ID_CARD_BACK = "type_id_card_back"
