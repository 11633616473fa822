/*
 * Sets the API client and settings mapper fields of a SystemSettingsSyncTask. injectMembers pulls
 * both from stored providers, while the factory calls the static setters directly after
 * construction.
 */
package velrato.android.common.domain.sync.task.systemsettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.api.systemsettings.mapper.SystemSettingsMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SystemSettingsSyncTask_MembersInjector implements MembersInjector<SystemSettingsSyncTask> {
  @Override
  public void injectMembers(SystemSettingsSyncTask instance) {
    // A second call replaces both fields with whatever the providers return at that time.
    injectApiClient(instance, apiClientProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  private Provider<RetrofitApiClient> apiClientProvider;

  private Provider<SystemSettingsMapper> mapperProvider;

  public SystemSettingsSyncTask_MembersInjector(Provider<RetrofitApiClient> apiClientProvider,
      Provider<SystemSettingsMapper> mapperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The annotation string names the field that is written; values are stored as passed, null
   * included.
   */
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.systemsettings.SystemSettingsSyncTask.apiClient")
  public static void injectApiClient(
      SystemSettingsSyncTask instance, RetrofitApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * The method is called injectMapper but writes systemSettingsMapper, as the annotation records.
   */
  @InjectedFieldSignature("velrato.android.common.domain.sync.task.systemsettings.SystemSettingsSyncTask.systemSettingsMapper")
  public static void injectMapper(
      SystemSettingsSyncTask instance, SystemSettingsMapper systemSettingsMapper) {
    instance.systemSettingsMapper = systemSettingsMapper;
  }
}
