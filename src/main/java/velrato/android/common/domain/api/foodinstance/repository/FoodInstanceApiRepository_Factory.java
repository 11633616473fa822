/*
 * Produces FoodInstanceApiRepository objects for Dagger in two steps. get() builds one with the
 * no-argument constructor, then sets its food instance mapper and API client through the static
 * setters of FoodInstanceApiRepository_MembersInjector. The two providers are captured once in the
 * constructor and queried again on every get() call.
 */
package velrato.android.common.domain.api.foodinstance.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodInstanceApiRepository_Factory implements Factory<FoodInstanceApiRepository> {
  private final Provider<FoodInstanceMapper> foodInstanceMapperProvider;

  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  public FoodInstanceApiRepository_Factory(Provider<FoodInstanceMapper> foodInstanceMapperProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    this.foodInstanceMapperProvider = foodInstanceMapperProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
  }

  @Override
  public FoodInstanceApiRepository get() {
    // Until both setters have run, the object lacks its mapper and client, so the constructor
    // itself cannot use them.
    FoodInstanceApiRepository instance = newInstance();
    FoodInstanceApiRepository_MembersInjector.injectFoodInstanceMapper(instance, foodInstanceMapperProvider.get());
    FoodInstanceApiRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    return instance;
  }

  public static FoodInstanceApiRepository_Factory create(
      Provider<FoodInstanceMapper> foodInstanceMapperProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    return new FoodInstanceApiRepository_Factory(foodInstanceMapperProvider, retrofitApiClientProvider);
  }

  // Static and argument-free, so the construction step can be reached without a factory. It leaves
  // both injected fields unset.
  public static FoodInstanceApiRepository newInstance() {
    return new FoodInstanceApiRepository();
  }
}
