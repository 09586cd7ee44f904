package com.zenribex.hashmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ColtLongHashMapTest {

	@Test
	public void longKeysBeyondTheIntRange() {
		// Both keys have the same low 32 bits, so a key cut to an int would collapse them.
		long first = 1L << 32;
		long second = 2L << 32;
		ColtLongHashMap<String> map = new ColtLongHashMap<String>();
		assertTrue(map.put(first, "a"));
		assertTrue(map.putNative(second, "b"));
		assertEquals("a", map.get(first));
		assertEquals("b", map.get((Object) second));
		assertTrue(map.containsKey((Object) second));
		assertFalse(map.containsKey(Integer.valueOf(0)));
		assertTrue(map.containsValue(new String("a")));
		assertTrue(map.remove(first));
		assertFalse(map.remove(first));
		assertEquals(1, map.size());
	}

}
