package com.zenribex.hashmap;

import cern.colt.map.QuickOpenIntIntHashMap;

public class ColtQuickIntIntHashMap extends ColtIntIntHashMap {

	public ColtQuickIntIntHashMap() {
		// super() has already built a plain OpenIntIntHashMap; the assignment below replaces it
		// in the inherited field, so every inherited method works on the quick map.
		super();
		inner = new QuickOpenIntIntHashMap();
	}

	public ColtQuickIntIntHashMap(int initialCapacity, double minLoad, double maxLoad) {
		super();
		this.inner = new QuickOpenIntIntHashMap(initialCapacity, minLoad, maxLoad);
	}

	public ColtQuickIntIntHashMap(int initialCapacity) {
		super();
		this.inner = new QuickOpenIntIntHashMap(initialCapacity);
	}

}
