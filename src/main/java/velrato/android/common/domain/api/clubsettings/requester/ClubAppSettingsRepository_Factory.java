/*
 * Supplies ClubAppSettingsRepository objects for Dagger through constructor injection. get() draws
 * the API client and the settings mapper from the two providers and passes them straight into the
 * repository's constructor. Both values go in through the constructor, so there is no separate
 * field-setting step, and the object is complete as soon as it is built.
 */
package velrato.android.common.domain.api.clubsettings.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettingsMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClubAppSettingsRepository_Factory implements Factory<ClubAppSettingsRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<ClubAppSettingsMapper> clubAppSettingsMapperProvider;

  public ClubAppSettingsRepository_Factory(Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<ClubAppSettingsMapper> clubAppSettingsMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.clubAppSettingsMapperProvider = clubAppSettingsMapperProvider;
  }

  @Override
  public ClubAppSettingsRepository get() {
    // The client provider is asked first and the mapper second, matching the constructor's
    // parameter order.
    return newInstance(retrofitApiClientProvider.get(), clubAppSettingsMapperProvider.get());
  }

  public static ClubAppSettingsRepository_Factory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<ClubAppSettingsMapper> clubAppSettingsMapperProvider) {
    return new ClubAppSettingsRepository_Factory(retrofitApiClientProvider, clubAppSettingsMapperProvider);
  }

  // Static, so code that already holds both values can build the repository without a factory
  // object.
  public static ClubAppSettingsRepository newInstance(RetrofitApiClient retrofitApiClient,
      ClubAppSettingsMapper clubAppSettingsMapper) {
    return new ClubAppSettingsRepository(retrofitApiClient, clubAppSettingsMapper);
  }
}
