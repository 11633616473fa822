/*
 * Creates UpdatePlanIfPartOf instances: each get builds a fresh object with the empty constructor
 * and lets the stored members injector fill its fields, so no instance is shared between calls.
 */
package velrato.android.common.structure.domain.db.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UpdatePlanIfPartOf_Factory implements Factory<UpdatePlanIfPartOf> {
  private final MembersInjector<UpdatePlanIfPartOf> membersInjector;

  public UpdatePlanIfPartOf_Factory(MembersInjector<UpdatePlanIfPartOf> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UpdatePlanIfPartOf get() {
    UpdatePlanIfPartOf instance = new UpdatePlanIfPartOf();
    // Injection must happen before the instance is returned, since Function.call depends on the
    // calculator field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UpdatePlanIfPartOf> create(MembersInjector<UpdatePlanIfPartOf> membersInjector) {
    return new UpdatePlanIfPartOf_Factory(membersInjector);
  }
}
