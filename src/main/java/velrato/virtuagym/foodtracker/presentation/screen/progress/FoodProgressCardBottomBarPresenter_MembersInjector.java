/*
 * Sets the five dependency fields of an existing FoodProgressCardBottomBarPresenter. injectMembers
 * takes one value from each provider, in the order NeoHealthOnyx, NeoHealthOnyxSe, navigator,
 * resource retriever, Activity, and passes it to the matching static setter.
 * FoodProgressCardBottomBarPresenter_Factory uses the same setters after construction. Because the
 * setters assign fields directly, those fields must remain visible to this package.
 */
package velrato.virtuagym.foodtracker.presentation.screen.progress;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodProgressCardBottomBarPresenter_MembersInjector implements MembersInjector<FoodProgressCardBottomBarPresenter> {
  // Providers are stored here and resolved only when injectMembers runs.
  private final Provider<NeoHealthOnyx> neoHealthOnyxProvider;
  private final Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;
  private final Provider<Activity> activityProvider;

  public FoodProgressCardBottomBarPresenter_MembersInjector(Provider<NeoHealthOnyx> neoHealthOnyxProvider, Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider, Provider<Navigator> navigatorProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<Activity> activityProvider) {
    this.neoHealthOnyxProvider = neoHealthOnyxProvider;
    this.neoHealthOnyxSeProvider = neoHealthOnyxSeProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.activityProvider = activityProvider;
  }

  // Wraps the constructor and returns the result typed as MembersInjector.
  public static MembersInjector<FoodProgressCardBottomBarPresenter> create(Provider<NeoHealthOnyx> neoHealthOnyxProvider, Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider, Provider<Navigator> navigatorProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<Activity> activityProvider) {
    return new FoodProgressCardBottomBarPresenter_MembersInjector(neoHealthOnyxProvider, neoHealthOnyxSeProvider, navigatorProvider, resourceRetrieverProvider, activityProvider);
  }

  @Override
  public void injectMembers(FoodProgressCardBottomBarPresenter instance) {
    injectNeoHealthOnyx(instance, neoHealthOnyxProvider.get());
    injectNeoHealthOnyxSe(instance, neoHealthOnyxSeProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  // The annotation string names the field written below; renaming that field in the presenter
  // breaks this assignment.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.FoodProgressCardBottomBarPresenter.neoHealthOnyx")
  public static void injectNeoHealthOnyx(FoodProgressCardBottomBarPresenter instance,
      NeoHealthOnyx neoHealthOnyx) {
    instance.neoHealthOnyx = neoHealthOnyx;
  }

  // Assigned independently of NeoHealthOnyx; nothing here requires the two values to be related.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.FoodProgressCardBottomBarPresenter.neoHealthOnyxSe")
  public static void injectNeoHealthOnyxSe(FoodProgressCardBottomBarPresenter instance,
      NeoHealthOnyxSe neoHealthOnyxSe) {
    instance.neoHealthOnyxSe = neoHealthOnyxSe;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.FoodProgressCardBottomBarPresenter.navigator")
  public static void injectNavigator(FoodProgressCardBottomBarPresenter instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.FoodProgressCardBottomBarPresenter.resourceRetriever")
  public static void injectResourceRetriever(FoodProgressCardBottomBarPresenter instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  // The Activity is assigned without a null check, as are the other four fields.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.progress.FoodProgressCardBottomBarPresenter.activity")
  public static void injectActivity(FoodProgressCardBottomBarPresenter instance, Activity activity) {
    instance.activity = activity;
  }
}
