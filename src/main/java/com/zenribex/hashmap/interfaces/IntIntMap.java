package com.zenribex.hashmap.interfaces;

import java.util.Map;

/**
 * Int key Int value based map interface.
 *
 */
public interface IntIntMap extends Map<Integer, Integer> {

    /**
     * Lookup the value associated with the key as an int primitive.
     *
     * @param key key to perform the lookup by.
     * @return the int value.
     */
    int get(int key);

    /**
     * Checks whether this map contains an entry for the given key.
     *
     * @param key key to perform the lookup by.
     * @return {@code true} if an entry exists, {@code false} otherwise.
     */
    boolean containsKey(int key);

    /**
     * Returns a boolean rather than the previous value. put(1, 2) with int literals binds here
     * without boxing; Integer arguments bind to Map.put.
     */
    boolean put(int key, int value);

    /**
     * Has the same parameter types as put(int, int); the first int is the key too.
     */
    boolean putNative(int key, int value);

    /**
     * Removes an entry from the map by the given key.
     *
     * @param key key of the entry to be removed.
     * @return {@code true} if the entry was removed,
     * otherwise {@code false}.
     */
    boolean remove(int key);

}
