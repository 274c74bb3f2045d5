/*
 * Map helpers the code calls under this name (kotlin's MapsKt).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class MapUtils {
    private MapUtils() {
    }

    /** A copy of the map, in its order. */
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    /** A new map of the pairs, in their order. */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** The capacity of a hash map that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A new map of the pairs, in their order; a later pair replaces an earlier one's value. */
    public static Map mapOf(ValuePair[] pairs) {
        Map map = new LinkedHashMap(mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    /** Puts every pair into map, in order. */
    public static void putAll(Map map, ValuePair[] pairs) {
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** mapCapacity under its shrunk name. */
    public static int Y(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** putAll of kotlin pairs under its shrunk name: puts every pair into map, in order. */
    public static void a0(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    /** A new map of the (key, value) pairs, in their order; a later pair replaces an earlier one's value. */
    public static Map Z(HandRaise[] pairs) {
        Map map = new LinkedHashMap(mapCapacity(pairs.length));
        for (HandRaise pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A new map of the kotlin pairs, in their order. */
    public static Map toMap(Pair[] pairs) {
        return MapsKt.toMap(pairs);
    }

    /** The value under key; throws NoSuchElementException when map has none. */
    public static Object get(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** The initial capacity of a hash map meant to hold expectedSize entries. */
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Puts each pair's first as key and second as value. */
    public static void putAll(Map map, HandRaise[] pairs) {
        for (HandRaise pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
