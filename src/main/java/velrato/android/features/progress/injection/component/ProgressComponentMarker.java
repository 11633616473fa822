/*
 * Final class with no members, so it holds no state and defines no behavior.
 */
package velrato.android.features.progress.injection.component;

public final class ProgressComponentMarker {
}
