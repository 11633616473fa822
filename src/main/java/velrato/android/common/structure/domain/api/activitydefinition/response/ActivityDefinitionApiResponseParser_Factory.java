/*
 * Dagger factory for ActivityDefinitionApiResponseParser. get() calls the no-argument constructor,
 * then passes the new object to the stored MembersInjector before returning it, so every call
 * produces a distinct, injected parser.
 */
package velrato.android.common.structure.domain.api.activitydefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionApiResponseParser_Factory implements Factory<ActivityDefinitionApiResponseParser> {

  private final MembersInjector<ActivityDefinitionApiResponseParser> membersInjector;

  public ActivityDefinitionApiResponseParser_Factory(
      MembersInjector<ActivityDefinitionApiResponseParser> membersInjector) {
    // The null check runs only with Java assertions enabled; otherwise a null injector fails
    // later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override 
  public ActivityDefinitionApiResponseParser get() {
    ActivityDefinitionApiResponseParser instance = new ActivityDefinitionApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionApiResponseParser> create(
      MembersInjector<ActivityDefinitionApiResponseParser> membersInjector) {
    return new ActivityDefinitionApiResponseParser_Factory(membersInjector);
  }
}
