/*
 * Builds GroupApiRepository objects for Dagger. get() makes a bare repository with its no-argument
 * constructor, then fills its RetrofitApiClient and GroupMapper fields through the static setters
 * of GroupApiRepository_MembersInjector. Both providers are stored at construction and queried
 * again on every get() call, so each returned repository receives whatever objects the providers
 * hand out at that moment.
 */
package velrato.android.common.domain.api.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.group.GroupMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupApiRepository_Factory implements Factory<GroupApiRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<GroupMapper> groupMapperProvider;

  public GroupApiRepository_Factory(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<GroupMapper> groupMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.groupMapperProvider = groupMapperProvider;
  }

  @Override
  public GroupApiRepository get() {
    // The constructor runs before either field is set, so the repository cannot use its client or
    // mapper until get() returns.
    GroupApiRepository instance = newInstance();
    GroupApiRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    GroupApiRepository_MembersInjector.injectGroupMapper(instance, groupMapperProvider.get());
    return instance;
  }

  public static GroupApiRepository_Factory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<GroupMapper> groupMapperProvider) {
    return new GroupApiRepository_Factory(retrofitApiClientProvider, groupMapperProvider);
  }

  public static GroupApiRepository newInstance() {
    return new GroupApiRepository();
  }
}
