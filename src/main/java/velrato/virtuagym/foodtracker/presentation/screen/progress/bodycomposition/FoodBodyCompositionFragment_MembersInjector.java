/*
 * Fills the five injected fields of a FoodBodyCompositionFragment: a navigator, two Onyx device
 * models, an external-devices navigator and the club feature set. The constructor keeps one
 * javax.inject.Provider per dependency. injectMembers asks each provider for a value and passes it
 * to the matching static inject method, which writes that value straight into the fragment's
 * field. The static methods can also be called on their own to set a single field. Nothing is
 * cached here, so every injectMembers call fetches values from the providers again.
 */
package velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodBodyCompositionFragment_MembersInjector implements MembersInjector<FoodBodyCompositionFragment> {
  /**
   * Works on a fragment that already exists; the injector never creates it, so the injected fields
   * are only usable after this call returns.
   */
  @Override
  public void injectMembers(FoodBodyCompositionFragment instance) {
    // Providers are queried in this fixed order, with one get() per field per call. Values are
    // stored without null checks, so a provider that returns null leaves that field null. A
    // provider that throws stops injection partway, leaving later fields unset.
    injectNavigator(instance, navigatorProvider.get());
    injectNeoHealthOnyx(instance, neoHealthOnyxProvider.get());
    injectNavigatorExternalDevices(instance, navigatorExternalDevicesProvider.get());
    injectNeoHealthOnyxSe(instance, neoHealthOnyxSeProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
  }

  /**
   * Set once by the constructor and read on every injectMembers call; the other four provider
   * fields follow the same pattern.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<NeoHealthOnyx> neoHealthOnyxProvider;

  private Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider;

  private Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  public FoodBodyCompositionFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<NeoHealthOnyx> neoHealthOnyxProvider,
      Provider<NavigatorExternalDevices> navigatorExternalDevicesProvider,
      Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider,
      Provider<ClubFeatures> clubFeaturesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.neoHealthOnyxProvider = neoHealthOnyxProvider;
    this.navigatorExternalDevicesProvider = navigatorExternalDevicesProvider;
    this.neoHealthOnyxSeProvider = neoHealthOnyxSeProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition.FoodBodyCompositionFragment.clubFeatures")
  public static void injectClubFeatures(FoodBodyCompositionFragment instance,
      ClubFeatures clubFeatures) {
    // A direct field write, so the fragment's field must be visible from this package, which means
    // it cannot be private. A second call replaces the earlier value.
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition.FoodBodyCompositionFragment.navigator")
  public static void injectNavigator(FoodBodyCompositionFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition.FoodBodyCompositionFragment.neoHealthOnyx")
  public static void injectNeoHealthOnyx(FoodBodyCompositionFragment instance,
      NeoHealthOnyx neoHealthOnyx) {
    instance.neoHealthOnyx = neoHealthOnyx;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition.FoodBodyCompositionFragment.navigatorExternalDevices")
  public static void injectNavigatorExternalDevices(FoodBodyCompositionFragment instance,
      NavigatorExternalDevices navigatorExternalDevices) {
    instance.navigatorExternalDevices = navigatorExternalDevices;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition.FoodBodyCompositionFragment.neoHealthOnyxSe")
  public static void injectNeoHealthOnyxSe(FoodBodyCompositionFragment instance,
      NeoHealthOnyxSe neoHealthOnyxSe) {
    instance.neoHealthOnyxSe = neoHealthOnyxSe;
  }
}
