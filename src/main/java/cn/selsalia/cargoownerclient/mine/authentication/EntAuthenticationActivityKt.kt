/*
 * File-private tags that name one image slot: the business license or one side of the ID card.
 */
package cn.selsalia.cargoownerclient.mine.authentication

/*
 *企业认证
 */
private const val TYPE_BUSINESS_LICENSE = "type_business_license"
private const val TYPE_ID_CARD_BACK = "type_ic_card_back"
private const val TYPE_ID_CARD_FRONT = "type_id_card_front"
