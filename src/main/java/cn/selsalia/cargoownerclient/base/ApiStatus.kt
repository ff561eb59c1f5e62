/*
 * States a result can be in; ApiResult's subclasses set only SUCCESS or ERROR.
 */
package cn.selsalia.cargoownerclient.base

enum class ApiStatus {
    SUCCESS,
    ERROR,
    LOADING
}
