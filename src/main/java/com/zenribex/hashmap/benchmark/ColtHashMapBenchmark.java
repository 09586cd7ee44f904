/*
 * Benchmarks and checks integer-keyed hash maps. generateTestData builds one key/value array pair
 * per seed, and testHashMap runs a fixed sequence of timed phases on one map, returning one result
 * string per phase. main runs every map type five times per round over the same data and prints
 * the results grouped by phase. testHashMap chooses once per call between the map's native Colt
 * methods and the boxed Map interface, and throws a RuntimeException as soon as a check fails,
 * which ends the whole run. The static size fields fix both the array lengths and the loop bounds.
 */
package com.zenribex.hashmap.benchmark;

import com.zenribex.hashmap.ColtIntHashMap;
import com.zenribex.hashmap.ColtIntIntHashMap;
import com.zenribex.hashmap.ColtQuickIntIntHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;

public class ColtHashMapBenchmark {


	/**
	 * Returns eight strings in a fixed order that main reads by index: insertion time, get-check
	 * time, containsKey time, value-check time, an OK marker, used heap in MB, random lookup time,
	 * and remove-and-verify time. keys and values must come from generateTestData, since loop
	 * bounds use the static size fields. input should start empty, because the size check expects
	 * exactly the distinct keys passed in.
	 */
	public static ArrayList<String> testHashMap(String type, Map<Integer, Integer> input, int[] keys, int[] values, long seed, boolean enableNativeCOLT) {
		ArrayList<String> res = new ArrayList<String>();

		ColtIntHashMap<Integer> nativeMap = null;
		ColtIntIntHashMap nativeMap2 = null;

		// The native path is taken only when the flag is set and the map is of the matching Colt
		// type; otherwise every phase goes through the boxed Map calls.
		if (enableNativeCOLT && input instanceof ColtIntHashMap) {
			nativeMap = (ColtIntHashMap<Integer>) input;
		}

		if (enableNativeCOLT && input instanceof ColtIntIntHashMap) {
			nativeMap2 = (ColtIntIntHashMap) input;
		}

		System.out.println("Benchmarking "+type+" with seed "+seed);

		// Counts distinct keys for the later size check; with generated data this is testSize -
		// testSizeSameKey, which is 33,000,000.
		HashSet<Integer> set = new HashSet<Integer>();
		for (int i=0;i<keys.length;i++)
			set.add(keys[i]);

		int uniqueKeys = set.size();
		set.clear();
		long start,end;
		// Seeded so every map in a round sees the same random lookups and removals. The lookup
		// phase draws from it before the removal phase, so reordering those phases changes which
		// keys are removed.
		Random rand = new Random(seed);


		start = System.nanoTime();
		if (nativeMap != null)
		{
			for (int i=0;i<keys.length;i++)
				nativeMap.putNative(keys[i], values[i]);
		}
		else if (nativeMap2 != null)
		{
			for (int i=0;i<keys.length;i++)
				nativeMap2.putNative(keys[i], values[i]);
		}
		else
		{
			for (int i=0;i<keys.length;i++)
				input.put(keys[i], values[i]);
		}
		end = System.nanoTime();

		// Nanoseconds are cut to whole milliseconds before dividing by 1000, so 2,345,678,901 ns
		// prints as 2.345 s.
		res.add("   "+type+" ->Time: "+(new Long((end-start)/1000000).doubleValue())/1000 +" s");

		start = System.nanoTime();
		// Starts at testSizeSameKey because the first 7,000,000 keys are put again at the end with
		// value 0, which replaces their stored values. From this index on, every stored value
		// matches values[i], including the repeated tail entries.
		for (int i=testSizeSameKey;i<keys.length;i++) {
			boolean found = false;
			if (nativeMap != null)
			{
				if (nativeMap.get(keys[i]).equals((Integer)values[i]))
					found = true;
			}
			else if (nativeMap2 != null)
			{
				if (nativeMap2.get(keys[i]) == values[i])
					found = true;
			}
			else
			{
				if (input.get(keys[i]).equals((Integer)values[i]))
					found = true;
			}


			if (!found) {
				throw new RuntimeException("Error key/value is missing. Key: "+keys[i]+" Value: "+values[i]);
			}

		}

		end = System.nanoTime();

		res.add("   "+type+" ->Time: "+(new Long((end-start)/1000000)).doubleValue()/1000 +" s");

		start = System.nanoTime();
		// Every entry must be found, including the repeated ones.
		for (int i=0;i<keys.length;i++)
		{
			boolean containsKey =false;
			if (nativeMap != null)
				containsKey = nativeMap.containsKey(keys[i]);
			else if (nativeMap2 != null)
				containsKey = nativeMap2.containsKey(keys[i]);
			else
				containsKey = input.containsKey((Integer)keys[i]);

			if (!containsKey)
				throw new RuntimeException("Error key is missing");
		}
		end = System.nanoTime();

		res.add("   "+type+" ->Time: "+(new Long((end-start)/1000000)).doubleValue()/1000 +" s");

		start = System.nanoTime();
		// Checks only validateMaxKeys (100) entries, indices 7,000,000 to 7,000,099, because
		// HashMap.containsValue scans all entries. This check goes through input even in native
		// mode.
		for (int i=testSizeSameKey;i<(testSizeSameKey+validateMaxKeys);i++)
		{
			boolean containsKey = false;
			if (nativeMap != null)
				containsKey = nativeMap.containsKey(keys[i]);
			else if (nativeMap2 != null)
				containsKey = nativeMap2.containsKey(keys[i]);
			else
				containsKey = input.containsKey((Integer)keys[i]);

			if (containsKey && !input.containsValue((Integer)values[i]))
				throw new RuntimeException("Error value is missing for key that exists in map. Key "+keys[i]+" value: '"+values[i]+"'. Key found in map '"+input.get(keys[i])+"' Entry "+i);

		}
		end = System.nanoTime();

		res.add("   "+type+" ->Time: "+(new Long((end-start)/1000000)).doubleValue()/1000 +" s");

		// Compared through the Map interface in every mode.
		int size = input.size();
		if (size != uniqueKeys)
			throw new RuntimeException("Bad hashmap size. Expect "+uniqueKeys+" got "+size);

		res.add("   "+type+" ->OK");

		// System.gc is only a request, so the figure is approximate, and it also counts the key
		// and value arrays.
		System.gc();System.gc();System.gc();

		res.add("   "+type + " ->" + ((Runtime.getRuntime().totalMemory()-Runtime.getRuntime().freeMemory())/1024/1024) + " MB");

		start = System.nanoTime();

		if (nativeMap != null)
		{
			for (int i=0;i<keys.length;i++) {
				// Indices are drawn with replacement, so some keys are checked several times and
				// others not at all.
				int testKey  = keys[rand.nextInt(keys.length)];
				if (!nativeMap.containsKey(testKey))
					throw new RuntimeException("Error key is missing");
			}
		}
		else if (nativeMap2 != null)
		{
			for (int i=0;i<keys.length;i++) {
				int testKey  = keys[rand.nextInt(keys.length)];
				if (!nativeMap2.containsKey(testKey))
					throw new RuntimeException("Error key is missing");
			}
		}
		else
		{

			for (int i=0;i<keys.length;i++) {
				int testKey  = keys[rand.nextInt(keys.length)];
				if (!input.containsKey((Integer)testKey))
					throw new RuntimeException("Error key is missing");
			}
		}
		end = System.nanoTime();

		res.add("   "+type+" ->Time: "+(new Long((end-start)/1000000)).doubleValue()/1000 +" s");

		start = System.nanoTime();

		// Draws may repeat, so this set ends with at most removeKeys distinct keys.
		HashSet<Integer> removed = new HashSet<Integer>();

		for (int i=0;i<removeKeys;i++)
		{
			int keyToRemove = keys[rand.nextInt(keys.length)];
			removed.add(keyToRemove);

			if (nativeMap != null)
				nativeMap.remove(keyToRemove);
			else if (nativeMap2 != null)
				nativeMap2.remove(keyToRemove);
			else
				input.remove((Integer)keyToRemove);
		}

		// Each key must now be present exactly when it was never chosen for removal. This
		// verification pass is included in the removal timing.
		for (int i=0;i<keys.length;i++)
		{
			boolean foundKey = false;
			if (nativeMap != null)
				foundKey = nativeMap.containsKey(keys[i]);
			else if (nativeMap2 != null)
				foundKey = nativeMap2.containsKey(keys[i]);
			else
				foundKey = input.containsKey((Integer)keys[i]);

			if (foundKey && removed.contains(keys[i]))
				throw new RuntimeException("Found a key that should have been removed");
			else if (!foundKey && !removed.contains(keys[i]))
				throw new RuntimeException("A key is missing");
		}

		end = System.nanoTime();
		removed.clear();

		res.add("   "+type+" ->Time: "+(new Long((end-start)/1000000)).doubleValue()/1000 +" s");

		return res;



	}



	/**
	 * Total number of entries. The last testSizeSameKey entries repeat the first testSizeSameKey
	 * keys, so testSizeSameKey must not exceed testSize - testSizeSameKey.
	 */
	private static int testSize = 40000000;
	private static int testSizeSameKey = 7000000;
	/**
	 * Number of random removal draws in testHashMap.
	 */
	private static int removeKeys = 6000000;
	/**
	 * Number of entries checked with containsValue.
	 */
	private static int validateMaxKeys = 100;

	/**
	 * Returns {int[] keys, int[] values}, each testSize long; the same seed yields the same
	 * arrays.
	 */
	public static Object[] generateTestData(long seed) {
		Random rand = new Random(seed);

		int[] keys = new int[testSize];
		int[] values = new int[testSize];

		HashSet<Integer> existing = new HashSet<Integer>();

		for (int i=0;i<testSize-testSizeSameKey;i++) {
			int next = rand.nextInt();
			// Redraws on a collision so the first 33,000,000 keys are all distinct; each of their
			// values equals its key.
			while (existing.contains(next))
				next = rand.nextInt();

			keys[i] = next;
			values[i] = keys[i];

			existing.add(next);
		}

		int j=0;
		// Copies keys 0 to 6,999,999 into the tail without setting values, so those entries keep
		// the int default 0 and overwrite each key's first insert with 0.
		for (int i=testSize-testSizeSameKey;i<testSize;i++) {
			keys[i] = keys[j];


			j++;
		}

		return new Object[]{keys, values};
	}

	/**
	 * Runs 100 rounds, each with a fresh seed. Each round runs the five map setups five times on
	 * the same arrays and seed. It then prints, for each phase, entry h of every run, giving five
	 * lines per map setup.
	 */
	public static void main(String[] args) throws Exception {

		for (int i=0;i<100;i++)
		{
			// nextInt is widened to long, so seeds stay within int range.
			long seed = (new Random()).nextInt();

			System.gc();

			System.out.println("Generating TestData. Seed "+seed);
			System.out.println();

			// testData[0] holds the keys and testData[1] the values; each call casts them back.
			Object[] testData = generateTestData(seed);

			System.gc();

			ArrayList<ArrayList<String>> results1 = new ArrayList<ArrayList<String>>();
			ArrayList<ArrayList<String>> results2 = new ArrayList<ArrayList<String>>();
			ArrayList<ArrayList<String>> results3 = new ArrayList<ArrayList<String>>();
			ArrayList<ArrayList<String>> results4 = new ArrayList<ArrayList<String>>();
			ArrayList<ArrayList<String>> results5 = new ArrayList<ArrayList<String>>();

			for (int k=0;k<5;k++)
			{
				ArrayList<String> javaRes = testHashMap("Java (Normal) HashMap", new HashMap<Integer,Integer>(),(int[])testData[0],(int[])testData[1],seed, false);
				System.gc();
				// Same map type as the next line, but with the flag off it is measured through the
				// boxed Map interface.
				ArrayList<String> coltRes = testHashMap("Colt (Object) HashMap", new ColtIntHashMap<Integer>(),(int[])testData[0],(int[])testData[1],seed, false);
				ArrayList<String> coltResNative = testHashMap("Colt (Native) HashMap", new ColtIntHashMap<Integer>(),(int[])testData[0],(int[])testData[1],seed, true);
				ArrayList<String> coltResIntInt = testHashMap("Colt (IntInt) HashMap", new ColtIntIntHashMap(),(int[])testData[0],(int[])testData[1],seed, true);
				ArrayList<String> coltResQuickIntInt = testHashMap("Colt (QuickIntInt) HashMap", new ColtQuickIntIntHashMap(),(int[])testData[0],(int[])testData[1],seed, true);

				results1.add(javaRes);
				results2.add(coltRes);
				results3.add(coltResNative);
				results4.add(coltResIntInt);
				results5.add(coltResQuickIntInt);

			}

			System.out.println();
			System.out.println("Insertion");
			// Each of the five result lists gains one entry per repetition, so results1.size() is
			// 5 for all of them.
			for (int h=0;h<results1.size();h++)
				System.out.println(results1.get(h).get(0));
			for (int h=0;h<results1.size();h++)
				System.out.println(results2.get(h).get(0));
			for (int h=0;h<results1.size();h++)
				System.out.println(results3.get(h).get(0));
			for (int h=0;h<results1.size();h++)
				System.out.println(results4.get(h).get(0));
			for (int h=0;h<results1.size();h++)
				System.out.println(results5.get(h).get(0));

			System.out.println();
			System.out.println("Validate existence of keys");
			for (int h=0;h<results1.size();h++)
				System.out.println(results1.get(h).get(1));
			for (int h=0;h<results1.size();h++)
				System.out.println(results2.get(h).get(1));
			for (int h=0;h<results1.size();h++)
				System.out.println(results3.get(h).get(1));
			for (int h=0;h<results1.size();h++)
				System.out.println(results4.get(h).get(1));
			for (int h=0;h<results1.size();h++)
				System.out.println(results5.get(h).get(1));

			System.out.println();
			System.out.println("containsKey()");
			for (int h=0;h<results1.size();h++)
				System.out.println(results1.get(h).get(2));
			for (int h=0;h<results1.size();h++)
				System.out.println(results2.get(h).get(2));
			for (int h=0;h<results1.size();h++)
				System.out.println(results3.get(h).get(2));
			for (int h=0;h<results1.size();h++)
				System.out.println(results4.get(h).get(2));
			for (int h=0;h<results1.size();h++)
				System.out.println(results5.get(h).get(2));

			System.out.println();
			System.out.println("Validate existence of values");
			for (int h=0;h<results1.size();h++)
				System.out.println(results1.get(h).get(3));
			for (int h=0;h<results1.size();h++)
				System.out.println(results2.get(h).get(3));
			for (int h=0;h<results1.size();h++)
				System.out.println(results3.get(h).get(3));
			for (int h=0;h<results1.size();h++)
				System.out.println(results4.get(h).get(3));
			for (int h=0;h<results1.size();h++)
				System.out.println(results5.get(h).get(3));

			System.out.println();
			System.out.println("Validating size");
			// Index 4 holds the OK marker, which is added only after the size check passes.
			for (int h=0;h<results1.size();h++)
				System.out.println(results1.get(h).get(4));
			for (int h=0;h<results1.size();h++)
				System.out.println(results2.get(h).get(4));
			for (int h=0;h<results1.size();h++)
				System.out.println(results3.get(h).get(4));
			for (int h=0;h<results1.size();h++)
				System.out.println(results4.get(h).get(4));
			for (int h=0;h<results1.size();h++)
				System.out.println(results5.get(h).get(4));

			System.out.println();
			System.out.println("Approx memory usage");
			for (int h=0;h<results1.size();h++)
				System.out.println(results1.get(h).get(5));
			for (int h=0;h<results1.size();h++)
				System.out.println(results2.get(h).get(5));
			for (int h=0;h<results1.size();h++)
				System.out.println(results3.get(h).get(5));
			for (int h=0;h<results1.size();h++)
				System.out.println(results4.get(h).get(5));
			for (int h=0;h<results1.size();h++)
				System.out.println(results5.get(h).get(5));

			System.out.println();
			System.out.println("Retrieving keys");
			for (int h=0;h<results1.size();h++)
				System.out.println(results1.get(h).get(6));
			for (int h=0;h<results1.size();h++)
				System.out.println(results2.get(h).get(6));
			for (int h=0;h<results1.size();h++)
				System.out.println(results3.get(h).get(6));
			for (int h=0;h<results1.size();h++)
				System.out.println(results4.get(h).get(6));
			for (int h=0;h<results1.size();h++)
				System.out.println(results5.get(h).get(6));

			System.out.println();
			System.out.println("Removing keys and validate");
			for (int h=0;h<results1.size();h++)
				System.out.println(results1.get(h).get(7));
			for (int h=0;h<results1.size();h++)
				System.out.println(results2.get(h).get(7));
			for (int h=0;h<results1.size();h++)
				System.out.println(results3.get(h).get(7));
			for (int h=0;h<results1.size();h++)
				System.out.println(results4.get(h).get(7));
			for (int h=0;h<results1.size();h++)
				System.out.println(results5.get(h).get(7));

			System.out.println();

		}

	}
}
