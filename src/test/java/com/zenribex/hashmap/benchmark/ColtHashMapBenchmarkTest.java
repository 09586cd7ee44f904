/*
 * Runs ColtHashMapBenchmark.testHashMap on two adapters with the same keys, values and seed 42,
 * and checks that the reported phases pass.
 */
package com.zenribex.hashmap.benchmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenribex.hashmap.ColtIntHashMap;
import com.zenribex.hashmap.ColtQuickIntIntHashMap;

import java.util.ArrayList;

import org.junit.Test;

public class ColtHashMapBenchmarkTest {

	// testHashMap reads keys up to 7,000,000 + 100; distinct keys, and values outside the Integer
	// cache so that each boxing makes a new object.
	private static final int[] keys = new int[7000100];
	private static final int[] values = new int[keys.length];

	static {
		for (int i = 0; i < keys.length; i++) {
			// Multiples of 3 stay distinct; the largest, 7000099 * 3 = 21000297, still fits in an
			// int.
			keys[i] = i * 3;
			values[i] = i + 1000;
		}
	}

	private static void assertPhasesPass(ArrayList<String> lines) {
		// testHashMap must report eight lines, and the fifth must end in "->OK"; that line is the
		// failure message.
		assertEquals(8, lines.size());
		assertTrue(lines.get(4), lines.get(4).endsWith("->OK"));
	}

	@Test
	public void objectMapThroughMapCalls() {
		assertPhasesPass(ColtHashMapBenchmark.testHashMap("Colt (Object) HashMap", new ColtIntHashMap<Integer>(), keys, values, 42L, false));
	}

	@Test
	public void quickMapThroughNativeCalls() {
		// Differs from the test above only in the map and the final flag.
		assertPhasesPass(ColtHashMapBenchmark.testHashMap("Colt (QuickIntInt) HashMap", new ColtQuickIntIntHashMap(), keys, values, 42L, true));
	}

}
