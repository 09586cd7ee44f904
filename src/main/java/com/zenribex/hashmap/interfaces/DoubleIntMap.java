package com.zenribex.hashmap.interfaces;

import java.util.Map;

/**
 * Double key int value based map interface.
 */
public interface DoubleIntMap extends Map<Double, Integer> {

    /**
     * Lookup the value associated with the key as an int primitive.
     *
     * @param key key to perform the lookup by.
     * @return the int value.
     */
    int get(double key);

    /**
     * Checks whether this map contains an entry for the given key.
     *
     * @param key key to perform the lookup by.
     * @return {@code true} if an entry exists, {@code false} otherwise.
     */
    boolean containsKey(double key);

    /**
     * Returns a boolean rather than the previous value, unlike Map.put. Primitive arguments select
     * this overload without boxing; Double and Integer arguments select Map.put.
     */
    boolean put(double key, int value);

    /**
     * The first parameter is an int, not a double key.
     */
    boolean putNative(int hash, int value);

    /**
     * Removes an entry from the map by the given key.
     *
     * @param key key of the entry to be removed.
     * @return {@code true} if the entry was removed,
     * otherwise {@code false}.
     */
    boolean remove(double key);

}
