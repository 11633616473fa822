/*
 * Supplies a new PermissionModel on each get call by running its empty constructor and then
 * injecting the application Context through the stored MembersInjector, so the returned model can
 * run its permission checks straight away.
 */
package velrato.android.common.structure.presentation.permission;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PermissionModel_Factory implements Factory<PermissionModel> {
  private final MembersInjector<PermissionModel> membersInjector;

  public PermissionModel_Factory(MembersInjector<PermissionModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PermissionModel get() {
    PermissionModel instance = new PermissionModel();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PermissionModel> create(MembersInjector<PermissionModel> membersInjector) {
    return new PermissionModel_Factory(membersInjector);
  }
}
