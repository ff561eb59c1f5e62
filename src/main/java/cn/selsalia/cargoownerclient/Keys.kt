/*
 * Defines top-level string constants, nearly all prefixed KEY_, so that code on both sides of a
 * lookup can name the same text instead of repeating literals. Because each is a const val, its
 * string is copied into every use site at compile time, so a changed value only takes effect in
 * code compiled against the new one. Every value in the file is distinct, and a new constant must
 * keep that, or two keys would read and write the same slot.
 */
package cn.selsalia.cargoownerclient

/**
 * Values mostly mirror their names in lower case, so a raw key string is easy to trace back to its
 * constant.
 */
const val KEY_ONE_KEY_TOKEN = "key_one_key_token"
const val KEY_URL = "key_url"
const val KEY_IMAGE_URL = "key_image_url"

const val KEY_DICT_TYPE = "key_dict_type"
const val KEY_DICT_INFO = "key_dict_info"

// 认证类型编码
const val KEY_IDENTITY_ID = "key_identity_id"
/**
 * The four ID keys line up with the four INFO keys below in the same order: identity, driver,
 * trailer, trunk.
 */
const val KEY_DRIVER_ID = "key_driver_id"
const val KEY_TRAILER_ID = "key_trailer_id"
const val KEY_TRUNK_ID = "key_trunk_id"

// 认证类型
const val KEY_IDENTITY_INFO = "key_identity_info"
const val KEY_DRIVER_INFO = "key_driver_info"
const val KEY_TRAILER_LICENSE_INFO = "key_trailer_license_info"
const val KEY_TRUNK_INFO = "key_trunk_info"

// 运单
const val KEY_WAYBILL_INFO = "key_waybill_info"
const val KEY_ORDER_ID = "key_order_id"    // 订单id

// 企业需要的字段
const val KEY_ENT_PRISE_INFO = "key_ent_prise_info"
const val KEY_ADDRESS_INFO = "key_address_info"
const val KEY_ENT_INVOICE_INFO = "key_ent_invoice_info"  // 发票信息
const val KEY_BANK_NAME = "key_bank_name"
/**
 * The stored text reads bank_number, not card_number, so a lookup written with the raw string must
 * use key_bank_number.
 */
const val KEY_CARD_NUMBER = "key_bank_number"
const val KEY_ACCOUNT_NAME = "key_account_name"
const val KEY_IS_SHOW_CAPTAIN = "key_is_show_captain"  // 是否显示队长

const val KEY_QUALIFICATION_INFO = "key_qualification_info"  // 专业资质认证

const val KEY_PAGE_TYPE = "key_page_type"
/**
 * These two carry no key_ prefix and their names do not start with KEY_, unlike every other
 * constant here.
 */
const val PAGE_TYPE_ADD = "page_type_add"
const val PAGE_TYPE_DETAIL = "page_type_detail"
const val KEY_IS_EDIT = "key_is_edit"
const val KEY_IS_DISPLAY_STATE = "key_is_display_state"
const val KEY_CONTRACT_SIGN_STATUS = "key_contract_sign_status"

// 密码登录
const val KEY_IS_VERIFY_LOGIN = "key_is_verify_login"

const val KEY_ALREADY_SHOW_PASSWORD = "key_already_show_password"

/**
 * The text here spells rest, not reset, so a search for the raw string must use that spelling.
 */
const val KEY_FIRST_RESET_PWD_LOGIN = "key_first_rest_pwd_login"
const val KEY_UPDATE_PWD_RESULT = "key_update_pwd_result" // 更新密码结果


// OCR
const val KEY_IS_PREVIEW = "key_is_preview"
const val KEY_PDF_URL = "key_pdf_url"
const val KEY_DRIVING_LICENSE_INFO = "key_driving_license_info"   // 驾驶证信息
const val KEY_DRIVER_CARD_INFO = "key_driver_card_info"   // 从业资格证信息
const val KEY_TRAILER_DETAIL = "key_trailer_detail"
/**
 * The four PAGE_FINISH keys follow one pattern, one each for the detail and confirm page of
 * trailer and trunk.
 */
const val KEY_TRAILER_DETAIL_PAGE_FINISH = "key_trailer_detail_page_finish"  // 挂车认证详情界面finish
const val KEY_TRAILER_CONFIRM_PAGE_FINISH = "key_trailer_confirm_page_finish"  // 挂车认证确认页finish
const val KEY_TRUNK_DETAIL = "key_trunk_detail"
const val KEY_TRUNK_DETAIL_PAGE_FINISH = "key_trunk_detail_page_finish"  // 主车认证详情界面finish
const val KEY_TRUNK_CONFIRM_PAGE_FINISH = "key_trunk_confirm_page_finish"  // 主车认证确认页finish

const val KEY_PROVINCE_CITY_AREA = "key_province_city_area"

// 金融信息
const val KEY_BALANCE_INFO = "key_balance_info"

// 运单
const val KEY_WAYBILL_SAVE_BODY = "key_waybill_save_body"  // 运单保存参数

const val KEY_SEND_GOODS_TYPE = "key_send_goods_type"  // 新增运单派单类型
const val KEY_SEND_GOODS_FIRST_PAGE = "key_send_goods_first_page"

const val KEY_SEND_GOODS_SECOND_PAGE = "key_send_goods_second_page"

const val KEY_TRANSFER_ORDER_TYPE = "key_transfer_order_type"  // 调单类型

const val KEY_EVALUATE_INFO = "key_evaluate_info"  // 评价信息

const val KEY_WAYBILL_OPERATION_TYPE = "key_waybill_operation_type"    // 运单操作

const val KEY_IS_SEND_BY_HALL = "key_is_send_by_hall"

const val KEY_COMPLAINT_ID = "key_complaint_id"

const val KEY_EVALUATE_ID = "key_evaluate_id"  // 评价ID

const val KEY_IS_NAVI_PASSWORD_PAGE = "key_is_navi_password_page"    // 导航密码页

// 升级
const val KEY_LAST_TIME = "key_last_time"
const val KEY_LAST_VERSION = "key_last_version"

/**
 * From here to the end the constants are sorted by name in ASCII order, so KEY_IDENTITY_REQUEST
 * comes before KEY_ID_CARD_INFO because E sorts before underscore, and new entries can be slotted
 * in by name.
 */
const val KEY_BATCH_TRANSFER_ORDER_BODY = "key_batch_transfer_order_body"
const val KEY_BATCH_TRANSFER_TASK_ID = "key_batch_transfer_task_id"
const val KEY_CONSULT_INFO = "key_consult_info"
const val KEY_DRIVER_INFO_REQUEST = "key_driver_info_request"
const val KEY_ENT_PRISE_ID = "key_ent_prise_id"
const val KEY_HAS_PUSH = "key_has_push"
const val KEY_HOMEPAGE_INDEX = "key_homepage_index"
const val KEY_IDENTITY_AND_DRIVER_INFO = "key_identity_and_driver_info"
const val KEY_IDENTITY_IS_MODIFY = "key_identity_is_modify"
const val KEY_IDENTITY_REQUEST = "key_identity_request"
const val KEY_ID_CARD_INFO = "key_id_card_info"
const val KEY_IS_AGAIN_ORDER = "key_is_again_order"
const val KEY_IS_AGREEMENT = "key_is_agreement"
const val KEY_IS_MODIFY_ORDER = "key_is_modify_order"
const val KEY_IS_MUST_UPDATE_POSITION = "key_is_must_update_position"
const val KEY_IS_SELECT_SEND = "key_is_select_send"
const val KEY_IS_SHOW_EXAMINE_STATE = "key_is_show_examine_state"
const val KEY_OCR_RECT_IMAGE_ID = "key_ocr_rect_image_id"
const val KEY_ORDER_INFO = "key_order_info"
const val KEY_ORDER_INFO_LIST = "key_order_info_list"
const val KEY_PAGE_IS_FINISH = "key_page_is_finish"
const val KEY_PERSONAL_IDENTITY_INFO = "key_personal_identity_info"
const val KEY_PHOTO_URL = "key_photo_url"
const val KEY_ROAD_TRANSPORT_INFO = "key_road_transport_info"
const val KEY_SHIPMENT_ADDRESS = "key_shipment_address"
const val KEY_SHOW_DRIVER = "key_show_driver"
const val KEY_TEMPLATE_FIRST_PAGE = "key_template_first_page"
const val KEY_TEMPLATE_ID = "key_template_id"
const val KEY_TEMPLATE_RESULT = "key_template_result"
const val KEY_TEMPLATE_SECOND_PAGE = "key_template_second_page"
const val KEY_TRUNK_MODEL = "key_trunk_model"
const val KEY_TRUNK_NUMBER = "key_trunk_number"
const val KEY_TRUNK_TYPE_PAGE = "key_trunk_type_page"
const val KEY_USER_INFO = "key_user_info"
const val KEY_WAYBILL_ID = "key_waybill_id"
const val KEY_WAYBILL_VALID_INFO = "key_waybill_valid_info"
