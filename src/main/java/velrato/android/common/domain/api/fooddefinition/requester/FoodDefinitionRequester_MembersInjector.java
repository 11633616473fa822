/*
 * Injects RetrofitApiClient, FoodDefinitionMapper and UserDetails into the lateinit fields of a
 * FoodDefinitionRequester. injectMembers reads each provider once and passes the value to a static
 * setter, and a caller can also use the setters alone to fill one field.
 */
package velrato.android.common.domain.api.fooddefinition.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodDefinitionRequester_MembersInjector implements MembersInjector<FoodDefinitionRequester> {
  // Each provider is queried on every injectMembers call, so the scope of the bound type decides
  // whether requesters share an instance.
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;
  private final Provider<FoodDefinitionMapper> foodDefinitionMapperProvider;
  private final Provider<UserDetails> userDetailsProvider;

  public FoodDefinitionRequester_MembersInjector(Provider<RetrofitApiClient> retrofitApiClientProvider, Provider<FoodDefinitionMapper> foodDefinitionMapperProvider, Provider<UserDetails> userDetailsProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.foodDefinitionMapperProvider = foodDefinitionMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<FoodDefinitionRequester> create(Provider<RetrofitApiClient> retrofitApiClientProvider, Provider<FoodDefinitionMapper> foodDefinitionMapperProvider, Provider<UserDetails> userDetailsProvider) {
    return new FoodDefinitionRequester_MembersInjector(retrofitApiClientProvider, foodDefinitionMapperProvider, userDetailsProvider);
  }

  // The three fields are set in turn before the requester is used. A requester is usable only
  // after all three are set, because its lookups read the client, the mapper and the user details.
  @Override
  public void injectMembers(FoodDefinitionRequester instance) {
    // The order here has no effect on the result, since each setter writes only its own field.
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectFoodDefinitionMapper(instance, foodDefinitionMapperProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  // Assigns the backing field that the Kotlin lateinit property exposes to Java, so no setter
  // method is involved.
  @InjectedFieldSignature("velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester.retrofitApiClient")
  public static void injectRetrofitApiClient(FoodDefinitionRequester instance, RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester.foodDefinitionMapper")
  public static void injectFoodDefinitionMapper(FoodDefinitionRequester instance, FoodDefinitionMapper foodDefinitionMapper) {
    instance.foodDefinitionMapper = foodDefinitionMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester.userDetails")
  public static void injectUserDetails(FoodDefinitionRequester instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
