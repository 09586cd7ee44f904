// Stand-in for Colt's QuickOpenIntIntHashMap, which Colt 1.2.0 declares package-private so that
// ColtQuickIntIntHashMap cannot use it; this public class only hands each constructor on to
// OpenIntIntHashMap.
package cern.colt.map;

public class QuickOpenIntIntHashMap extends OpenIntIntHashMap {

	public QuickOpenIntIntHashMap() {
		super();
	}

	public QuickOpenIntIntHashMap(int initialCapacity) {
		super(initialCapacity);
	}

	public QuickOpenIntIntHashMap(int initialCapacity, double minLoadFactor, double maxLoadFactor) {
		super(initialCapacity, minLoadFactor, maxLoadFactor);
	}
}
