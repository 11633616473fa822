/*
 * Builds SystemSettingsSyncTask objects. get() constructs the task with no arguments, then sets
 * its RetrofitApiClient and SystemSettingsMapper fields through
 * SystemSettingsSyncTask_MembersInjector, asking each provider for a value on every call.
 */
package velrato.android.common.domain.sync.task.systemsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.api.systemsettings.mapper.SystemSettingsMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemSettingsSyncTask_Factory implements Factory<SystemSettingsSyncTask> {
  private Provider<RetrofitApiClient> apiClientProvider;

  private Provider<SystemSettingsMapper> mapperProvider;

  public SystemSettingsSyncTask_Factory(Provider<RetrofitApiClient> apiClientProvider,
      Provider<SystemSettingsMapper> mapperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SystemSettingsSyncTask get() {
    // The API client is injected before the mapper. If the client provider throws, the exception
    // leaves get() and no task is returned.
    SystemSettingsSyncTask instance = newInstance();
    SystemSettingsSyncTask_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    SystemSettingsSyncTask_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  public static SystemSettingsSyncTask newInstance() {
    return new SystemSettingsSyncTask();
  }
}
