package cn.selsalia.cargoownerclient.mine.authentication

/**
 * These values must stay distinct so the two card sides remain distinguishable.
 */
private const val TYPE_ID_CARD_BACK = "type_id_card_back"
private const val TYPE_ID_CARD_FRONT = "type_id_card_front"
