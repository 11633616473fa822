/*
 * Sets FoodDefinitionFactory.userDetails from a provider given at construction. injectMembers asks
 * the provider once per instance, and the static injectUserDetails sets the field from a value the
 * caller already holds.
 */
package velrato.android.common.domain.model.fooddefinition.factory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserDetails;

@QualifierMetadata
@DaggerGenerated
public final class FoodDefinitionFactory_MembersInjector implements MembersInjector<FoodDefinitionFactory> {
  private final Provider<UserDetails> userDetailsProvider;

  public FoodDefinitionFactory_MembersInjector(Provider<UserDetails> userDetailsProvider) {
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<FoodDefinitionFactory> create(Provider<UserDetails> userDetailsProvider) {
    return new FoodDefinitionFactory_MembersInjector(userDetailsProvider);
  }

  @Override
  public void injectMembers(FoodDefinitionFactory instance) {
    // Without this call the factory's lateinit userDetails stays unset, and both create methods
    // throw on first use.
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory.userDetails")
  public static void injectUserDetails(FoodDefinitionFactory instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
