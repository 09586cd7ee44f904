/*
 * Adapts a Colt open-addressing map with primitive int keys and int values to the IntIntMap
 * interface and its java.util.Map-style boxed methods. All calls go to the single inner map.
 * Primitive overloads return Colt's results unchanged, and boxed overloads unbox keys and values
 * before delegating. Because an int map has no null, Colt reports a missing key as 0, and that 0
 * also comes back through the boxed get, put and remove. Key, value and entry collections are
 * rebuilt on each call as detached java.util copies.
 */
package com.zenribex.hashmap;

import cern.colt.list.IntArrayList;
import cern.colt.map.OpenIntIntHashMap;

import com.zenribex.hashmap.interfaces.IntIntMap;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ColtIntIntHashMap implements IntIntMap {

	/**
	 * Protected so that a subclass can replace it after construction. Every method reads the field
	 * at call time, so such a replacement takes effect everywhere.
	 */
	protected OpenIntIntHashMap inner;

	public ColtIntIntHashMap() {
		super();
		inner = new OpenIntIntHashMap();
	}

	public ColtIntIntHashMap(int initialCapacity, double minLoad, double maxLoad) {
		super();
		this.inner = new OpenIntIntHashMap(initialCapacity, minLoad, maxLoad);
	}

	public ColtIntIntHashMap(int initialCapacity) {
		super();
		this.inner = new OpenIntIntHashMap(initialCapacity);
	}

	public int size() {
		return this.inner.size();
	}

	public boolean isEmpty() {
		return this.inner.isEmpty();
	}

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
			// Casting a value of any other type to Integer throws ClassCastException, which is
			// turned into false.
			return this.inner.containsValue((Integer) value);
		} catch (ClassCastException cce) {
			return false;
		}
	}

	public int get(int key) {
		return this.inner.get(key);
	}

	public Integer get(Object key) {
		return this.inner.get((Integer) key);
	}

	public boolean put(int key, int value) {
		return this.inner.put(key, value);
	}

	public boolean putNative(int key, int value) {
		return this.inner.put(key, value);
	}

	public Integer put(Integer key, Integer value) {
		// For an absent key Colt returns 0, so this boxed put returns 0 rather than null; for
		// example, put(7, 3) on an empty map returns 0.
		Integer oldVal = this.inner.get(key);
		this.inner.put(key, value);
		return oldVal;
	}

	@Override
	public boolean remove(int key) {
		return this.inner.removeKey(key);
	}

	public Integer remove(Object key) {
		int oldVal = this.get(key);
		if (key instanceof Integer) {
			this.inner.removeKey((Integer) key);
		}
		return oldVal;
	}

	public void putAll(Map<? extends Integer, ? extends Integer> m) {
		Set<? extends Integer> keySet = m.keySet();
		// The loop unboxes each key and put unboxes each value, so m must contain no null keys or
		// values.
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
		for (int i = 0; i < keys.size(); i++) {
			hashset.add(keys.getQuick(i));
		}
		return hashset;
	}

	public IntArrayList valuesCOLT() {
		return this.inner.values();
	}

	public Collection<Integer> values() {
		ArrayList<Integer> values = new ArrayList<Integer>();
		IntArrayList innerValues = this.inner.values();
		for (int i = 0; i < innerValues.size(); i++) {
			values.add(innerValues.getQuick(i));
		}
		return values;
	}

	public Set<Entry<Integer, Integer>> entrySet() {
		IntArrayList keys = this.inner.keys();
		HashSet<Entry<Integer, Integer>> set = new HashSet<Entry<Integer, Integer>>();
		for (int i = 0; i < keys.size(); i++) {
			int key = keys.getQuick(i);
			Entry<Integer, Integer> entry = new SimpleEntry<Integer, Integer>(key, this.inner.get(key));
			set.add(entry);
		}
		return set;
	}
	
	public OpenIntIntHashMap getColtHashMap() {
		return this.inner;
	}

}
