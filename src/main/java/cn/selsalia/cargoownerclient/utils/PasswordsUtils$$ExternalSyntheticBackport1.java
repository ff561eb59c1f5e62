/*
 * Copies each array element into a new ArrayList, throwing NullPointerException on any null, and
 * returns an unmodifiable view of that copy.
 */
package cn.selsalia.cargoownerclient.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PasswordsUtils$$ExternalSyntheticBackport1 {
  public static List unmodifiableListOf(Object[] p0) {
    List list = new ArrayList<>(p0.length);
    for (Object o : p0) {
      list.add(Objects.requireNonNull(o));
    }
    return Collections.unmodifiableList(list);
  }
}
