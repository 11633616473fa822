/*
 * Injects the food instance mapper and the API client into an existing FoodInstanceApiRepository.
 * injectMembers asks each stored provider for one value and passes it to the matching static
 * setter. The factory in this package calls those setters itself after constructing the object and
 * skips injectMembers. Each setter assigns a field of the repository directly, so the field must
 * be visible within this package.
 */
package velrato.android.common.domain.api.foodinstance.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodInstanceApiRepository_MembersInjector implements MembersInjector<FoodInstanceApiRepository> {
  private final Provider<FoodInstanceMapper> foodInstanceMapperProvider;

  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  public FoodInstanceApiRepository_MembersInjector(
      Provider<FoodInstanceMapper> foodInstanceMapperProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    this.foodInstanceMapperProvider = foodInstanceMapperProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
  }

  // Only wraps the constructor and returns the result as the MembersInjector interface.
  public static MembersInjector<FoodInstanceApiRepository> create(
      Provider<FoodInstanceMapper> foodInstanceMapperProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    return new FoodInstanceApiRepository_MembersInjector(foodInstanceMapperProvider, retrofitApiClientProvider);
  }

  @Override
  public void injectMembers(FoodInstanceApiRepository instance) {
    // Mapper before client. If the client provider throws, the mapper has already been written to
    // the instance.
    injectFoodInstanceMapper(instance, foodInstanceMapperProvider.get());
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.foodinstance.repository.FoodInstanceApiRepository.foodInstanceMapper")
  public static void injectFoodInstanceMapper(FoodInstanceApiRepository instance,
      FoodInstanceMapper foodInstanceMapper) {
    instance.foodInstanceMapper = foodInstanceMapper;
  }

  // The annotation records the full name of the field written below. The value is stored without
  // any check.
  @InjectedFieldSignature("velrato.android.common.domain.api.foodinstance.repository.FoodInstanceApiRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(FoodInstanceApiRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }
}
