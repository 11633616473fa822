/*
 * A keyed cache contract; put takes either a ready value or a stream to read one from.
 */
package fenterix.android.common.utils;

import java.io.InputStream;

/**
 * A key-value cache; put(K, InputStream) stores the item read from a stream.
 */
public interface Cache<K, V> {
	boolean contains(K cacheId);

	void clear();

	V get(K cacheId);

	V put(K cacheId, V item);

	void put(K cacheId, InputStream is);
}
