/*
 * Final class with no members, keeping no entries and no state.
 */
package velrato.android.common.injection.component;

public final class ComponentRegistry {
}
