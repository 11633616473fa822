/*
 * Declares an empty final class that has no members and no behavior.
 */
package velrato.android.features.devices.injection.component;

public final class ComponentStub {}
