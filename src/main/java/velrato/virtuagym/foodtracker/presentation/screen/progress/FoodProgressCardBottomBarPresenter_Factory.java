/*
 * Builds a FoodProgressCardBottomBarPresenter with its no-argument constructor, then injects five
 * fields through FoodProgressCardBottomBarPresenter_MembersInjector's static setters:
 * NeoHealthOnyx, NeoHealthOnyxSe, the navigator, the resource retriever and an Activity. Each
 * get() returns a new presenter and queries each provider once.
 */
package velrato.virtuagym.foodtracker.presentation.screen.progress;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class FoodProgressCardBottomBarPresenter_Factory implements Factory<FoodProgressCardBottomBarPresenter> {
  private Provider<NeoHealthOnyx> neoHealthOnyx;

  private Provider<NeoHealthOnyxSe> neoHealthOnyxSe;

  private Provider<Navigator> navigator;

  private Provider<ResourceRetriever> resourceRetriever;

  /**
   * The Activity comes from a provider like the other dependencies, so the presenter gets
   * whichever Activity that provider returns at the moment get() runs.
   */
  private Provider<Activity> activity;

  public FoodProgressCardBottomBarPresenter_Factory(Provider<NeoHealthOnyx> neoHealthOnyx,
      Provider<NeoHealthOnyxSe> neoHealthOnyxSe, Provider<Navigator> navigator,
      Provider<ResourceRetriever> resourceRetriever, Provider<Activity> activity) {
    this.neoHealthOnyx = neoHealthOnyx;
    this.neoHealthOnyxSe = neoHealthOnyxSe;
    this.navigator = navigator;
    this.resourceRetriever = resourceRetriever;
    this.activity = activity;
  }

  @Override
  public FoodProgressCardBottomBarPresenter get() {
    // Fields are assigned in a fixed order, with the Activity last; a provider that throws aborts
    // get(), and the partly built presenter is discarded.
    FoodProgressCardBottomBarPresenter instance = newInstance();
    FoodProgressCardBottomBarPresenter_MembersInjector.injectNeoHealthOnyx(instance, neoHealthOnyx.get());
    FoodProgressCardBottomBarPresenter_MembersInjector.injectNeoHealthOnyxSe(instance, neoHealthOnyxSe.get());
    FoodProgressCardBottomBarPresenter_MembersInjector.injectNavigator(instance, navigator.get());
    FoodProgressCardBottomBarPresenter_MembersInjector.injectResourceRetriever(instance, resourceRetriever.get());
    FoodProgressCardBottomBarPresenter_MembersInjector.injectActivity(instance, activity.get());
    return instance;
  }

  /**
   * Returns a presenter with none of its five fields set.
   */
  public static FoodProgressCardBottomBarPresenter newInstance() {
    return new FoodProgressCardBottomBarPresenter();
  }
}
