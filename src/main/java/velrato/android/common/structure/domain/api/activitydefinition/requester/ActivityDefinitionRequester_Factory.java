/*
 * Dagger factory for ActivityDefinitionRequester: get() calls the no-argument constructor, then
 * hands the new object to the stored MembersInjector, which fills the inherited and own fields,
 * before returning it. Each call yields a separate instance.
 */
package velrato.android.common.structure.domain.api.activitydefinition.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionRequester_Factory implements Factory<ActivityDefinitionRequester> {

  private final MembersInjector<ActivityDefinitionRequester> membersInjector;

  public ActivityDefinitionRequester_Factory(
      MembersInjector<ActivityDefinitionRequester> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override 
  public ActivityDefinitionRequester get() {
    ActivityDefinitionRequester instance = new ActivityDefinitionRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionRequester> create(
      MembersInjector<ActivityDefinitionRequester> membersInjector) {
    return new ActivityDefinitionRequester_Factory(membersInjector);
  }
}
