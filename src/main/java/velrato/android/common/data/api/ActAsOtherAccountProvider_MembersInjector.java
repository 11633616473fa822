/*
 * Fills the three lateinit fields of an existing ActAsOtherAccountProvider from providers, for
 * objects that need injection after they are built. injectMembers resolves each provider once per
 * call in a fixed order (settings model, then prefs, then resource retriever) and assigns the
 * result. The static inject methods each set one field, and the factory calls them too, so both
 * paths assign the fields the same way.
 */
package velrato.android.common.data.api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import velrato.android.common.VelratoPrefs;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel;

@QualifierMetadata
@DaggerGenerated
public final class ActAsOtherAccountProvider_MembersInjector implements MembersInjector<ActAsOtherAccountProvider> {
  private final Provider<DevSettingsModel> devSettingsModelProvider;

  private final Provider<VelratoPrefs> prefsProvider;

  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  public ActAsOtherAccountProvider_MembersInjector(Provider<DevSettingsModel> devSettingsModelProvider,
      Provider<VelratoPrefs> prefsProvider, Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.devSettingsModelProvider = devSettingsModelProvider;
    this.prefsProvider = prefsProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  public static MembersInjector<ActAsOtherAccountProvider> create(Provider<DevSettingsModel> devSettingsModelProvider,
      Provider<VelratoPrefs> prefsProvider, Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new ActAsOtherAccountProvider_MembersInjector(devSettingsModelProvider, prefsProvider, resourceRetrieverProvider);
  }

  @Override
  public void injectMembers(ActAsOtherAccountProvider instance) {
    // Each get runs at injection time, so a provider that throws stops the call here; the fields
    // set before it stay assigned and the rest stay uninitialized.
    injectDevSettingsModel(instance, devSettingsModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  /**
   * The signature names the Kotlin property that this setter writes; the assignment goes straight
   * to the property's field.
   */
  @InjectedFieldSignature("velrato.android.common.data.api.ActAsOtherAccountProvider.devSettingsModel")
  public static void injectDevSettingsModel(ActAsOtherAccountProvider instance, DevSettingsModel devSettingsModel) {
    instance.devSettingsModel = devSettingsModel;
  }

  @InjectedFieldSignature("velrato.android.common.data.api.ActAsOtherAccountProvider.prefs")
  public static void injectPrefs(ActAsOtherAccountProvider instance, VelratoPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("velrato.android.common.data.api.ActAsOtherAccountProvider.resourceRetriever")
  public static void injectResourceRetriever(ActAsOtherAccountProvider instance, ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
