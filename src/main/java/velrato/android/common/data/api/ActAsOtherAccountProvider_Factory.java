/*
 * Creates ActAsOtherAccountProvider instances for the dependency graph. get builds one with the
 * no-argument constructor and then fills its three fields from the providers through the members
 * injector's static setters. Every get call asks each provider again and returns a new instance;
 * whether the dependencies are shared depends on the scopes of those providers.
 */
package velrato.android.common.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import velrato.android.common.VelratoPrefs;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActAsOtherAccountProvider_Factory implements Factory<ActAsOtherAccountProvider> {
  private final Provider<DevSettingsModel> devSettingsModelProvider;

  private final Provider<VelratoPrefs> prefsProvider;

  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  public ActAsOtherAccountProvider_Factory(Provider<DevSettingsModel> devSettingsModelProvider,
      Provider<VelratoPrefs> prefsProvider, Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.devSettingsModelProvider = devSettingsModelProvider;
    this.prefsProvider = prefsProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public ActAsOtherAccountProvider get() {
    // Construction comes first because the fields are lateinit and can only be set once the object
    // exists.
    ActAsOtherAccountProvider instance = newInstance();
    ActAsOtherAccountProvider_MembersInjector.injectDevSettingsModel(instance, devSettingsModelProvider.get());
    ActAsOtherAccountProvider_MembersInjector.injectPrefs(instance, prefsProvider.get());
    ActAsOtherAccountProvider_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is resolved until get is called.
   */
  public static ActAsOtherAccountProvider_Factory create(Provider<DevSettingsModel> devSettingsModelProvider,
      Provider<VelratoPrefs> prefsProvider, Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new ActAsOtherAccountProvider_Factory(devSettingsModelProvider, prefsProvider, resourceRetrieverProvider);
  }

  public static ActAsOtherAccountProvider newInstance() {
    return new ActAsOtherAccountProvider();
  }
}
