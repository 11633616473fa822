/*
 * Dagger factory that builds ActivityDefinitionDataMapper with the no-argument constructor and
 * then passes it to the members injector it was given.
 */
package velrato.android.common.structure.domain.db.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionDataMapper_Factory implements Factory<ActivityDefinitionDataMapper> {
  private final MembersInjector<ActivityDefinitionDataMapper> membersInjector;

  public ActivityDefinitionDataMapper_Factory(MembersInjector<ActivityDefinitionDataMapper> membersInjector) {  
    // The assert only runs when the JVM has assertions enabled, so a null injector may get past
    // it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityDefinitionDataMapper get() {  
    // Every get() call makes a new instance, so instances are never shared between calls.
    ActivityDefinitionDataMapper instance = new ActivityDefinitionDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionDataMapper> create(MembersInjector<ActivityDefinitionDataMapper> membersInjector) {  
    return new ActivityDefinitionDataMapper_Factory(membersInjector);
  }
}
