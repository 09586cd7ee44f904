/*
 * Adapts a Colt open-addressing map from primitive int keys to object values to the IntMap
 * interface and its java.util.Map-style methods. Every method delegates to the single inner map.
 * The primitive overloads pass Colt's results straight through. The boxed overloads translate
 * between Integer keys and Colt's int keys, and they return previous values the way java.util.Map
 * does. Key, value and entry collections are built as fresh java.util objects on each call, so
 * they are snapshots rather than live views.
 */
package com.zenribex.hashmap;

import cern.colt.list.IntArrayList;
import cern.colt.list.ObjectArrayList;
import cern.colt.map.OpenIntObjectHashMap;

import com.zenribex.hashmap.interfaces.IntMap;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ColtIntHashMap<T> implements IntMap<T> {

	/**
	 * The only state. All reads and writes go through it, and getColtHashMap hands it out
	 * directly.
	 */
	protected OpenIntObjectHashMap inner;

	public ColtIntHashMap() {
		super();
		inner = new OpenIntObjectHashMap();
	}

	public ColtIntHashMap(int initialCapacity, double minLoad, double maxLoad) {
		super();
		this.inner = new OpenIntObjectHashMap(initialCapacity, minLoad, maxLoad);
	}

	public ColtIntHashMap(int initialCapacity) {
		super();
		this.inner = new OpenIntObjectHashMap(initialCapacity);
	}

	public int size() {
		return this.inner.size();
	}

	public boolean isEmpty() {
		return this.inner.isEmpty();
	}

	@Override
	public boolean containsKey(int key) {
		return this.inner.containsKey(key);
	}

	public boolean containsKey(Object key) {
		if (key instanceof Integer) {
			return this.inner.containsKey((Integer) key);
		}
		return false;
	}

	public boolean containsValue(Object value) {
		try {
			// Scans the value list linearly, comparing with equals because the second argument is
			// true.
			return this.inner.values().contains(value, true);
		} catch (ClassCastException cce) {
			return false;
		}
	}

	public T get(int key) {
		return (T) this.inner.get(key);
	}

	public T get(Object key) {
		return (T) this.inner.get((Integer) key);
	}

	/**
	 * Returns Colt's flag: true when the key was new, false when an existing value was replaced.
	 */
	public boolean put(int key, T value) {
		return this.inner.put(key, value);
	}

	public boolean putNative(int key, T value) {
		return this.inner.put(key, value);
	}

	public T put(Integer key, T value) {
		// Reading before writing lets this overload return the previous value, or null when the
		// key was absent, as java.util.Map.put does.
		T oldVal = (T) this.inner.get(key);
		this.inner.put(key, value);
		return oldVal;
	}

	@Override
	public boolean remove(int key) {
		return this.inner.removeKey(key);
	}

	public T remove(Object key) {
		T oldVal = this.get(key);
		if (key instanceof Integer) {
			this.inner.removeKey((Integer) key);
		}
		return oldVal;
	}

	public void putAll(Map<? extends Integer, ? extends T> m) {
		Set<? extends Integer> keySet = m.keySet();
		for (int key : keySet) {
			this.inner.put(key, m.get(key));
		}
	}

	public void clear() {
		this.inner.clear();
	}

	public IntArrayList keySetCOLT() {
		return this.inner.keys();
	}

	public Set<Integer> keySet() {
		HashSet<Integer> hashset = new HashSet<Integer>();
		IntArrayList keys = this.inner.keys();
		// Keys are copied into a new HashSet, so removing from the returned set does not touch the
		// map.
		for (int i = 0; i < keys.size(); i++) {
			hashset.add(keys.getQuick(i));
		}
		return hashset;
	}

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

	public Set<Entry<Integer, T>> entrySet() {
		IntArrayList keys = this.inner.keys();
		HashSet<Entry<Integer, T>> set = new HashSet<Entry<Integer, T>>();
		for (int i = 0; i < keys.size(); i++) {
			int key = keys.getQuick(i);
			// Each SimpleEntry is a new object detached from the map, so calling setValue on it
			// does not write back.
			Entry<Integer, T> entry = new SimpleEntry<Integer, T>(key, (T) this.inner.get(key));
			set.add(entry);
		}
		return set;
	}
	
	public OpenIntObjectHashMap getColtHashMap() {
		return this.inner;
	}

}
