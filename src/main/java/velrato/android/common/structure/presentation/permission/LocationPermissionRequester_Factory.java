/*
 * Returns a fully injected LocationPermissionRequester on each get call: it calls the empty
 * constructor, then runs the stored MembersInjector on the new instance so that mPermissionModel
 * and the inherited activity field are filled before the object leaves this method.
 */
package velrato.android.common.structure.presentation.permission;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LocationPermissionRequester_Factory implements Factory<LocationPermissionRequester> {
  private final MembersInjector<LocationPermissionRequester> membersInjector;

  public LocationPermissionRequester_Factory(
      MembersInjector<LocationPermissionRequester> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LocationPermissionRequester get() {
    LocationPermissionRequester instance = new LocationPermissionRequester();
    // Without this step both injected fields stay null and the first permission check would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LocationPermissionRequester> create(
      MembersInjector<LocationPermissionRequester> membersInjector) {
    return new LocationPermissionRequester_Factory(membersInjector);
  }
}
