/*
 * In-memory map that keeps entries in access order, evicts the least recently used entry once size
 * exceeds maxEntries, and records each key's latest put time so purge can drop entries by age.
 */
package fenterix.android.common.utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LRUCache<K, V> extends LinkedHashMap<K, V> implements Cache<K, V> {
	/**
	 * Latest put time per key in milliseconds; reads never refresh it, so age always counts from
	 * the last put.
	 */
	private Map<K, Long> timestamps;

	private int maxEntries;
	private static final float LOAD_FACTOR = 0.75f;

	public LRUCache(int initialSize, int maxEntries) {
		// The true flag orders by access, so a get moves its key to the newest end.
		super(initialSize, LOAD_FACTOR, true);
		this.maxEntries = maxEntries;
		timestamps = new HashMap<K, Long>(initialSize, LOAD_FACTOR);
	}

	@Override
	public V remove(Object key) {
		timestamps.remove(key);
		return super.remove(key);
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		// The map calls this after each insert; with maxEntries 2, a third put makes size 3, so
		// the eldest entry and its timestamp go.
		boolean tooBig = size() > maxEntries;
		if (tooBig)
			timestamps.remove(eldest.getKey());
		return tooBig;
	}

	@Override
	public boolean contains(K key) {
		return containsKey(key);
	}

	@Override
	public V put(K key, V value) {
		timestamps.put(key, System.currentTimeMillis());
		return super.put(key, value);
	}

	/**
	 * Does nothing, so stream data is never held here.
	 */
	@Override
	public void put(K cacheId, InputStream is) {
	}

	/**
	 * @param olderThan
	 *            Purge anything older than this many milliseconds
	 * @return The number of purged entries
	 */
	public int purge(long olderThan) {
		// Keys are gathered first because removing inside the loop would alter timestamps while
		// its key set is iterated.
		List<K> toPurge = new ArrayList<K>();

		for (K key : timestamps.keySet()) {
			if (System.currentTimeMillis() - timestamps.get(key) > olderThan) {
				toPurge.add(key);
			}
		}

		for (K k : toPurge) {
			remove(k);
		}

		return toPurge.size();
	}
}
