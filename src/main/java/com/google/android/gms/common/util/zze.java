/*
 * Builds small unmodifiable sets and maps from their arguments. Each factory fills a backing
 * collection from zzg or zzh, which choose an ArraySet or ArrayMap for up to 256 entries and a
 * HashSet or HashMap with load factor 1.0 above that. The filled collection is then wrapped so
 * callers cannot change it. zzb chooses its path by argument count and returns shared empty and
 * singleton sets for zero and one.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class zze {
    /**
     * Pairs are put in order, so if obj equals obj3 the second value replaces the first and the
     * map holds one entry.
     */
    public static Map zza(Object obj, Object obj2, Object obj3, Object obj4) {
        Map newMapWithCapacity = zzh(2, false);
        newMapWithCapacity.put(obj, obj2);
        newMapWithCapacity.put(obj3, obj4);
        return Collections.unmodifiableMap(newMapWithCapacity);
    }

    /**
     * Same pattern with six key-value pairs; a later duplicate key overwrites an earlier value.
     */
    public static Map zza(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12) {
        Map newMapWithCapacity = zzh(6, false);
        newMapWithCapacity.put(obj, obj2);
        newMapWithCapacity.put(obj3, obj4);
        newMapWithCapacity.put(obj5, obj6);
        newMapWithCapacity.put(obj7, obj8);
        newMapWithCapacity.put(obj9, obj10);
        newMapWithCapacity.put(obj11, obj12);
        return Collections.unmodifiableMap(newMapWithCapacity);
    }

    /**
     * Duplicate arguments collapse: zzb("a", "b", "a") takes case 3 and returns a two-element set.
     */
    public static Set zzb(Object... objArr) {
        Set set;
        switch (objArr.length) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(objArr[0]);
            case 2:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                set = zzg(2, false);
                set.add(obj);
                set.add(obj2);
                return Collections.unmodifiableSet(set);
            case 3:
                return zza(objArr[0], objArr[1], objArr[2]);
            case 4:
                Object obj3 = objArr[0];
                Object obj4 = objArr[1];
                Object obj5 = objArr[2];
                Object obj6 = objArr[3];
                set = zzg(4, false);
                set.add(obj3);
                set.add(obj4);
                set.add(obj5);
                set.add(obj6);
                return Collections.unmodifiableSet(set);
            default:
                // Covers five or more elements; for example, 300 elements get a HashSet created
                // with capacity 300.
                set = zzg(objArr.length, false);
                Collections.addAll(set, objArr);
                return Collections.unmodifiableSet(set);
        }
    }

    public static Set zza(Object obj, Object obj2, Object obj3) {
        Set newSetWithCapacity = zzg(3, false);
        newSetWithCapacity.add(obj);
        newSetWithCapacity.add(obj2);
        newSetWithCapacity.add(obj3);
        return Collections.unmodifiableSet(newSetWithCapacity);
    }

    private static Set zzg(int i, boolean z) {
        // Up to and including 256 elements an array-backed set is used; from 257 on, a HashSet
        // with load factor 1.0.
        return i <= 256 ? new ArraySet(i) : new HashSet(i, 1.0f);
    }

    private static Map zzh(int i, boolean z) {
        // Same size rule as zzg, applied to maps: ArrayMap up to 256 entries, HashMap with load
        // factor 1.0 above that.
        return i <= 256 ? new ArrayMap(i) : new HashMap(i, 1.0f);
    }
}
