/*
 * A map that drops its earliest-inserted entry whenever a put pushes its size past maxEntries.
 */
package velrato.android.compose.util

class LimitedStateCache<K, V>(private val maxEntries: Int) : LinkedHashMap<K, V>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
        return size > maxEntries
    }
}
