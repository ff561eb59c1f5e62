/*
 * Builds an unmodifiable list of four elements by passing them as an array to unmodifiableListOf,
 * which rejects nulls.
 */
package cn.selsalia.cargoownerclient.utils;

import java.util.List;

public final class PasswordsUtils$$ExternalSyntheticBackport0 {
  public static List listOf(Object t0, Object t1, Object t2, Object t3) {
    return PasswordsUtils$$ExternalSyntheticBackport1.unmodifiableListOf(new Object[] {t0, t1, t2, t3});
  }
}
