/*
 * Adapts a Colt open-addressing map from primitive long keys to object values to the LongMap
 * interface and its java.util.Map-style methods. It follows the same pattern as the int-keyed
 * object wrapper. The inner map holds all state, and primitive overloads forward Colt's boolean
 * and raw results. Boxed overloads convert Long keys and report previous values. Views are built
 * fresh from the inner key and value lists on each call.
 */
package com.zenribex.hashmap;

import cern.colt.list.LongArrayList;
import cern.colt.list.ObjectArrayList;
import cern.colt.map.OpenLongObjectHashMap;

import com.zenribex.hashmap.interfaces.LongMap;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ColtLongHashMap<T> implements LongMap<T> {

	protected OpenLongObjectHashMap inner;

	public ColtLongHashMap() {
		super();
		inner = new OpenLongObjectHashMap();
	}

	public ColtLongHashMap(int initialCapacity, double minLoad, double maxLoad) {
		super();
		this.inner = new OpenLongObjectHashMap(initialCapacity, minLoad, maxLoad);
	}

	public ColtLongHashMap(int initialCapacity) {
		super();
		this.inner = new OpenLongObjectHashMap(initialCapacity);
	}

	public int size() {
		return this.inner.size();
	}

	public boolean isEmpty() {
		return this.inner.isEmpty();
	}

	@Override
	public boolean containsKey(long key) {
		return this.inner.containsKey(key);
	}

	public boolean containsKey(Object key) {
		// Only Long keys can match, so an Integer key is rejected here even when its number is
		// stored as a long key.
		if (key instanceof Long) {
			return this.inner.containsKey((Long) key);
		}
		return false;
	}

	public boolean containsValue(Object value) {
		try {
			return this.inner.values().contains(value, true);
		} catch (ClassCastException cce) {
			return false;
		}
	}

	public T get(long key) {
		return (T) this.inner.get(key);
	}

	public T get(Object key) {
		// Keys of any other type, including Integer, throw ClassCastException here instead of
		// returning null.
		return (T) this.inner.get((Long) key);
	}

	public boolean put(long key, T value) {
		return this.inner.put(key, value);
	}

	public boolean putNative(long key, T value) {
		return this.inner.put(key, value);
	}

	public T put(Long key, T value) {
		T oldVal = (T) this.inner.get(key);
		this.inner.put(key, value);
		return oldVal;
	}

	@Override
	public boolean remove(long key) {
		// Returns true only when the key was present and has now been removed.
		return this.inner.removeKey(key);
	}

	public T remove(Object key) {
		T oldVal = this.get(key);
		if (key instanceof Long) {
			this.inner.removeKey((Long) key);
		}
		return oldVal;
	}

	public void putAll(Map<? extends Long, ? extends T> m) {
		Set<? extends Long> keySet = m.keySet();
		// Unboxing each Long key here means a null key in m throws NullPointerException.
		for (long key : keySet) {
			this.inner.put(key, m.get(key));
		}
	}

	public void clear() {
		this.inner.clear();
	}

	public LongArrayList keySetCOLT() {
		return this.inner.keys();
	}

	public Set<Long> keySet() {
		HashSet<Long> hashset = new HashSet<Long>();
		LongArrayList keys = this.inner.keys();
		for (int i = 0; i < keys.size(); i++) {
			hashset.add(keys.getQuick(i));
		}
		return hashset;
	}

	/**
	 * Returns Colt's own list type, skipping the ArrayList copy that values() builds.
	 */
	public ObjectArrayList valuesCOLT() {
		return this.inner.values();
	}

	public Collection<T> values() {
		ArrayList<T> values = new ArrayList<T>();
		ObjectArrayList innerValues = this.inner.values();
		for (int i = 0; i < innerValues.size(); i++) {
			values.add((T) innerValues.getQuick(i));
		}
		return values;
	}

	public Set<Entry<Long, T>> entrySet() {
		LongArrayList keys = this.inner.keys();
		HashSet<Entry<Long, T>> set = new HashSet<Entry<Long, T>>();
		for (int i = 0; i < keys.size(); i++) {
			long key = keys.getQuick(i);
			Entry<Long, T> entry = new SimpleEntry<Long, T>(key, (T) this.inner.get(key));
			set.add(entry);
		}
		return set;
	}
	
	/**
	 * Hands out the backing map itself, so changes made through it are seen by this wrapper.
	 */
	public OpenLongObjectHashMap getColtHashMap() {
		return this.inner;
	}

}
