/*
 * Builds a URL string from a fixed base and a set of query parameters that can be added, replaced,
 * removed or cleared between calls to build(). Keys and values are appended as given, with no
 * encoding, and HashMap iteration decides their order.
 */
package fenterix.android.common.net;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class UrlBuilder {

	private final String baseUrl;
	private final Map<String, String> params = new HashMap<String, String>(3);
	private final StringBuilder builder;
	
	private UrlBuilder(String url) {
		baseUrl = url;
		builder = new StringBuilder(url);
	}
	
	public static UrlBuilder from(final String url) {
		return new UrlBuilder(url);
	}
	
	public UrlBuilder addParam(final String key, final String value) {
		params.put(key, value);
		return this;
	}
	
	public String build() {
		// build() starts again from the base URL each time; the first separator is '?' even if
		// the base URL already contains one.
		builder.setLength(0);
		builder.append(baseUrl);
		final AtomicBoolean isFirst = new AtomicBoolean(true);
		for (Map.Entry<String, String> e : params.entrySet()) {
			builder.append(isFirst.getAndSet(false) ? '?' : '&').append(e.getKey()).append('=').append(e.getValue());
		}
		return builder.toString();
	}
	
	public UrlBuilder clearParams() {
		params.clear();
		return this;
	}
	
	public UrlBuilder removeParam(final String key) {
		params.remove(key);
		return this;
	}
	
}
