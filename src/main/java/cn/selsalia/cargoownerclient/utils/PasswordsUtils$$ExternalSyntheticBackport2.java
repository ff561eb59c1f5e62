/*
 * Declares a final class with no members.
 */
package cn.selsalia.cargoownerclient.utils;

public final class PasswordsUtils$$ExternalSyntheticBackport2 {
}
