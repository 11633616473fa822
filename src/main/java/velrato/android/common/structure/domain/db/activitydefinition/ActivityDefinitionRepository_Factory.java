/*
 * Dagger factory that builds ActivityDefinitionRepository with its no-argument constructor. It
 * then runs the members injector, which sets the @Inject mMapper field.
 */
package velrato.android.common.structure.domain.db.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionRepository_Factory implements Factory<ActivityDefinitionRepository> {
  private final MembersInjector<ActivityDefinitionRepository> membersInjector;

  public ActivityDefinitionRepository_Factory(MembersInjector<ActivityDefinitionRepository> membersInjector) {  
    // Only checked when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityDefinitionRepository get() {  
    // A new repository is made on every get(), and its mMapper is set by injectMembers before it
    // is returned.
    ActivityDefinitionRepository instance = new ActivityDefinitionRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionRepository> create(MembersInjector<ActivityDefinitionRepository> membersInjector) {  
    return new ActivityDefinitionRepository_Factory(membersInjector);
  }
}
