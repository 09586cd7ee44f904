package com.zenribex.hashmap.interfaces;

import java.util.Map;

/**
 * Long key based map interface.
 *
 * @param <T> value type.
 */
public interface LongMap<T> extends Map<Long, T> {

    /**
     * Lookup the value associated with the key.
     *
     * @param key key to perform the lookup by.
     * @return the value.
     */
    T get(long key);

    /**
     * Checks whether this map contains an entry for the given key.
     *
     * @param key key to perform the lookup by.
     * @return {@code true} if an entry exists, {@code false} otherwise.
     */
    boolean containsKey(long key);

    /**
     * Returns a boolean rather than the previous value. An int or long key widens to this overload
     * without boxing, so put(1, v) never reaches Map.put(Long, T).
     */
    boolean put(long key, T value);

    /**
     * Takes a long key, matching put's parameter types.
     */
    boolean putNative(long key, T value);

    /**
     * Removes an entry from the map by the given key.
     *
     * @param key key of the entry to be removed.
     * @return {@code true} if the entry was removed,
     * otherwise {@code false}.
     */
    boolean remove(long key);

}
