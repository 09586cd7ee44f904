package com.zenribex.hashmap.interfaces;

import java.util.Map;

/**
 * Int key based map interface.
 *
 * @param <T> value type.
 */
public interface IntMap<T> extends Map<Integer, T> {

    /**
     * Lookup the value associated with the key.
     *
     * @param key key to perform the lookup by.
     * @return the value.
     */
    T get(int key);

    /**
     * Checks whether this map contains an entry for the given key.
     *
     * @param key key to perform the lookup by.
     * @return {@code true} if an entry exists, {@code false} otherwise.
     */
    boolean containsKey(int key);

    /**
     * Returns a boolean rather than the previous value. An int key binds here before boxing is
     * considered, so put(1, v) never reaches Map.put(Integer, T).
     */
    boolean put(int key, T value);

    /**
     * Has the same parameter types as put(int, T); the first int is the key too.
     */
    boolean putNative(int key, T value);

    /**
     * Removes an entry from the map by the given key.
     *
     * @param key key of the entry to be removed.
     * @return {@code true} if the entry was removed,
     * otherwise {@code false}.
     */
    boolean remove(int key);

}
