/*
 * Writes dependencies straight into the fields of an existing GroupApiRepository. injectMembers
 * pulls a RetrofitApiClient and a GroupMapper from the stored providers and hands them to the two
 * static setters, which GroupApiRepository_Factory also calls directly. Because the setters assign
 * the fields from outside the class, those fields need at least package access.
 */
package velrato.android.common.domain.api.group;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.group.GroupMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GroupApiRepository_MembersInjector implements MembersInjector<GroupApiRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<GroupMapper> groupMapperProvider;

  public GroupApiRepository_MembersInjector(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<GroupMapper> groupMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.groupMapperProvider = groupMapperProvider;
  }

  public static MembersInjector<GroupApiRepository> create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<GroupMapper> groupMapperProvider) {
    return new GroupApiRepository_MembersInjector(retrofitApiClientProvider, groupMapperProvider);
  }

  @Override
  public void injectMembers(GroupApiRepository instance) {
    // The client is set before the mapper. Neither setter checks for null, so a null from a
    // provider is stored as is, and a null provider fails here with NullPointerException rather
    // than at construction.
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectGroupMapper(instance, groupMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.group.GroupApiRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(GroupApiRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.group.GroupApiRepository.groupMapper")
  public static void injectGroupMapper(GroupApiRepository instance, GroupMapper groupMapper) {
    instance.groupMapper = groupMapper;
  }
}
