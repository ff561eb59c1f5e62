/*
 * Declares an empty class with no fields, methods or supertypes.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

class Confidence
