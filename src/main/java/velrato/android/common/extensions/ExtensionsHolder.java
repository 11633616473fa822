/*
 * Final class with no members, carrying no state or behavior at all.
 */
package velrato.android.common.extensions;

public final class ExtensionsHolder {
}
