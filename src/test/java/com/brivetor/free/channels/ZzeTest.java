/*
 * Checks the map and set factories of zze from the common util package.
 */
package com.brivetor.free.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.common.util.zze;

import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ZzeTest {

  @Test
  public void factoriesBuildUnmodifiableCollections() {
    // A repeated key keeps one entry holding the later value, and the map rejects changes.
    Map pair = zze.zza("a", 1, "a", 2);
    assertEquals(1, pair.size());
    assertEquals(2, pair.get("a"));
    Map six = zze.zza("a", 1, "b", 2, "c", 3, "d", 4, "e", 5, "f", 6);
    assertEquals(6, six.size());
    assertThrows(UnsupportedOperationException.class, () -> six.put("g", 7));

    // Sets drop duplicate elements in the short and the longer form alike, and also reject
    // changes.
    Set three = zze.zzb("x", "y", "x");
    assertEquals(2, three.size());
    Set many = zze.zzb("p", "q", "r", "p", "s");
    assertEquals(Set.of("p", "q", "r", "s"), many);
    assertThrows(UnsupportedOperationException.class, () -> many.add("t"));
  }
}
