/*
 * Supplies ActivityDefinitionMapper instances to the dependency graph. Each get call builds a
 * fresh mapper and then runs the members injector on it, so no instance is shared through this
 * factory.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionMapper_Factory implements Factory<ActivityDefinitionMapper> {
  private final MembersInjector<ActivityDefinitionMapper> membersInjector;

  public ActivityDefinitionMapper_Factory(MembersInjector<ActivityDefinitionMapper> membersInjector) {  
    // This null check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityDefinitionMapper get() {  
    ActivityDefinitionMapper instance = new ActivityDefinitionMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionMapper> create(MembersInjector<ActivityDefinitionMapper> membersInjector) {
    return new ActivityDefinitionMapper_Factory(membersInjector);
  }
}
