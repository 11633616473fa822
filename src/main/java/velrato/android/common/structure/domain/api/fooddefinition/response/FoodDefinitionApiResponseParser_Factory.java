/*
 * Builds FoodDefinitionApiResponseParser instances for Dagger. Each get() call creates a new
 * parser with its no-argument constructor and passes it through the held MembersInjector, so any
 * field injection runs before the parser is returned.
 */
package velrato.android.common.structure.domain.api.fooddefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodDefinitionApiResponseParser_Factory implements Factory<FoodDefinitionApiResponseParser> {
  private final MembersInjector<FoodDefinitionApiResponseParser> membersInjector;

  public FoodDefinitionApiResponseParser_Factory(MembersInjector<FoodDefinitionApiResponseParser> membersInjector) {
    // This is a Java assert, so the null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodDefinitionApiResponseParser get() {
    FoodDefinitionApiResponseParser instance = new FoodDefinitionApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodDefinitionApiResponseParser> create(
      MembersInjector<FoodDefinitionApiResponseParser> membersInjector) {
    return new FoodDefinitionApiResponseParser_Factory(membersInjector);
  }
}
