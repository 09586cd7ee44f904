package com.zenribex.hashmap.interfaces;

import java.util.Map;

/**
 * Int key double value based map interface.
 *
 */
public interface IntDoubleMap extends Map<Integer, Double> {

    /**
     * Lookup the value associated with the key as a double primitive.
     *
     * @param key key to perform the lookup by.
     * @return the double value.
     */
    double get(int key);

    /**
     * Checks whether this map contains an entry for the given key.
     *
     * @param key key to perform the lookup by.
     * @return {@code true} if an entry exists, {@code false} otherwise.
     */
    boolean containsKey(int key);

    /**
     * Returns a boolean rather than the previous value. Int and double primitives bind here
     * without boxing; Integer and Double arguments reach Map.put.
     */
    boolean put(int key, double value);

    /**
     * The value parameter is an int, not a double like this map's values.
     */
    boolean putNative(int hash, int value);

    /**
     * Removes an entry from the map by the given key.
     *
     * @param key key of the entry to be removed.
     * @return {@code true} if the entry was removed,
     * otherwise {@code false}.
     */
    boolean remove(int key);

}
