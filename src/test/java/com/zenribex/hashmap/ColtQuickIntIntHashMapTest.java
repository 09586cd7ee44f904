/*
 * Checks that ColtQuickIntIntHashMap stores and removes through the Colt QuickOpenIntIntHashMap it
 * exposes.
 */
package com.zenribex.hashmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cern.colt.map.QuickOpenIntIntHashMap;

import org.junit.Test;

public class ColtQuickIntIntHashMapTest {

	@Test
	public void adapterWorksThroughTheQuickMap() {
		ColtQuickIntIntHashMap map = new ColtQuickIntIntHashMap();
		map.put(1, 2);
		map.put(3, 4);
		assertTrue(map.remove(3));
		assertFalse(map.remove(3));
		// Reads the exposed map directly to see that key 1 kept value 2 and the removed key 3 is
		// gone.
		assertTrue(map.getColtHashMap() instanceof QuickOpenIntIntHashMap);
		assertEquals(2, map.getColtHashMap().get(1));
		assertFalse(map.getColtHashMap().containsKey(3));
	}

}
