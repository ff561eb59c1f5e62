package cn.selsalia.cargoownerclient.login.bean;

/**
 * @class: LoginResponseSupport
 */
public class LoginResponseSupport {
}
