/*
 * An empty final class with no members, state or behavior.
 */
package velrato.android.compose.picker;

public final class PickerPlaceholder {
}
