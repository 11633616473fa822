/*
 * Creates a CameraPermissionRequester through its empty constructor, fills its injected fields
 * with the stored MembersInjector, and only then returns it, so callers receive an instance whose
 * PermissionModel and activity are already set.
 */
package velrato.android.common.structure.presentation.permission;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CameraPermissionRequester_Factory implements Factory<CameraPermissionRequester> {
  private final MembersInjector<CameraPermissionRequester> membersInjector;

  public CameraPermissionRequester_Factory(
      MembersInjector<CameraPermissionRequester> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CameraPermissionRequester get() {
    CameraPermissionRequester instance = new CameraPermissionRequester();
    // The constructor leaves both injected fields null, so skipping this call would make
    // requestPermissionIfNeeded fail on mPermissionModel.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CameraPermissionRequester> create(
      MembersInjector<CameraPermissionRequester> membersInjector) {
    return new CameraPermissionRequester_Factory(membersInjector);
  }
}
