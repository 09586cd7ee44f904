package com.zenribex.hashmap;

import cern.colt.map.QuickOpenIntIntHashMap;

public class ColtQuickIntIntHashMap extends ColtIntIntHashMap {

	// Shadows the inherited field; the inherited methods keep working on the superclass map.
	protected QuickOpenIntIntHashMap inner;

	public ColtQuickIntIntHashMap() {
		// super() has already built a plain OpenIntIntHashMap; the assignment below fills only
		// this subclass's field.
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
