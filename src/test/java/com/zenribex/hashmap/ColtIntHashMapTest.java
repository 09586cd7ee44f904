/*
 * Checks ColtIntHashMap two ways: through its int-keyed calls, which answer true or false, and
 * through its java.util.Map view, which takes boxed keys and returns previous values as Map does.
 */
package com.zenribex.hashmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ColtIntHashMapTest {

	@Test
	public void intCallsStoreFindAndRemove() {
		ColtIntHashMap<String> map = new ColtIntHashMap<String>();
		assertTrue(map.put(1, "a"));
		assertTrue(map.putNative(2, "b"));
		assertEquals("a", map.get(1));
		assertEquals("b", map.get(2));
		assertTrue(map.containsKey(2));
		assertTrue(map.remove(1));
		// A second remove of the same key returns false.
		assertFalse(map.remove(1));
		assertFalse(map.containsKey(1));
		assertEquals(1, map.size());
	}

	@Test
	public void mapViewFollowsJavaUtilMap() {
		ColtIntHashMap<Integer> map = new ColtIntHashMap<Integer>();
		// Boxed arguments pick the Map overload, so a new key returns null and overwriting key 1
		// returns the old 10.
		assertNull(map.put(Integer.valueOf(1), Integer.valueOf(10)));
		assertEquals(Integer.valueOf(10), map.put(Integer.valueOf(1), Integer.valueOf(123456)));
		map.putAll(Map.of(2, 20, 3, 30));
		// The cast to Object selects get(Object) rather than the int get.
		assertEquals(Integer.valueOf(20), map.get((Object) 2));
		// An equal but distinct object, as Map.containsValue compares by equals.
		assertTrue(map.containsValue(Integer.valueOf(123456)));
		assertFalse(map.containsValue(10));
		assertEquals(Set.of(1, 2, 3), map.keySet());
		assertEquals(Set.of(123456, 20, 30), new HashSet<Integer>(map.values()));
		assertEquals(Map.of(1, 123456, 2, 20, 3, 30).entrySet(), map.entrySet());
		assertEquals(Integer.valueOf(20), map.remove((Object) 2));
		// The String "1" does not match the Integer key 1.
		assertFalse(map.containsKey("1"));
		map.clear();
		assertTrue(map.isEmpty());
	}

}
