/*
 * Empty final class that holds no state and declares no members.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service;

public final class JStyleServicePlaceholder {
}
