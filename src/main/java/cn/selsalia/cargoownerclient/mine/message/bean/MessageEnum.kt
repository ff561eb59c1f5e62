/*
 * Enum constants carrying a code string; the single entry MT_029 uses its own name as its code.
 */
package cn.selsalia.cargoownerclient.mine.message.bean

enum class MessageEnum(val code: String) {

    MT_029("MT_029")
    ;
}
