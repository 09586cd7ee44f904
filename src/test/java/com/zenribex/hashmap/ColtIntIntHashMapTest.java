/*
 * Runs the same two checks on ColtIntIntHashMap, where values are plain ints: int calls report
 * success as booleans, and the Map view boxes keys and values.
 */
package com.zenribex.hashmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ColtIntIntHashMapTest {

	@Test
	public void intCallsStoreFindAndRemove() {
		ColtIntIntHashMap map = new ColtIntIntHashMap();
		assertTrue(map.put(1, 2));
		assertTrue(map.putNative(3, 4));
		assertEquals(2, map.get(1));
		assertEquals(4, map.get(3));
		// Key 5 was never stored, so get returns 0.
		assertEquals(0, map.get(5));
		assertTrue(map.remove(1));
		assertFalse(map.remove(1));
		assertFalse(map.containsKey(1));
		assertEquals(1, map.size());
	}

	@Test
	public void mapViewFollowsJavaUtilMap() {
		ColtIntIntHashMap map = new ColtIntIntHashMap();
		map.put(Integer.valueOf(1), Integer.valueOf(10));
		// Overwriting key 1 through the Map overload returns the previous 10.
		assertEquals(Integer.valueOf(10), map.put(Integer.valueOf(1), Integer.valueOf(11)));
		map.putAll(Map.of(2, 20, 3, 30));
		assertEquals(Integer.valueOf(20), map.get((Object) 2));
		assertTrue(map.containsValue(11));
		// A String is not equal to an Integer value, so this is false.
		assertFalse(map.containsValue("11"));
		assertEquals(Set.of(1, 2, 3), map.keySet());
		assertEquals(Set.of(11, 20, 30), new HashSet<Integer>(map.values()));
		// Entry sets compare as sets, so iteration order does not matter.
		assertEquals(Map.of(1, 11, 2, 20, 3, 30).entrySet(), map.entrySet());
		assertEquals(Integer.valueOf(20), map.remove((Object) 2));
		assertFalse(map.containsKey("1"));
		map.clear();
		assertTrue(map.isEmpty());
	}

}
