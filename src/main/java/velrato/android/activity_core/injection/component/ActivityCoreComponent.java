/*
 * Declares an empty final class with no fields or methods.
 */
package velrato.android.activity_core.injection.component;

public final class ActivityCoreComponent {}
