/*
 * Builds DialogFactory objects for Dagger. get() first creates an empty instance through
 * newInstance(). It then fills the instance's activity, accent colour, resource retriever, speed
 * unit and distance unit by calling the static setters of DialogFactory_MembersInjector. Each
 * setter gets a value from the matching provider. The five providers are held from construction,
 * made either directly or through create(), and each call to get() asks every provider for a value
 * exactly once, in field order.
 */
package velrato.android.common.presentation.widget.dialog;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DialogFactory_Factory implements Factory<DialogFactory> {
  /**
   * These provider fields are assigned by the constructor, which get() relies on.
   */
  private Provider<Activity> activityProvider;

  private Provider<AccentColor> accentColorProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  /**
   * The name says speed, but this provider supplies a VelocityUnit, and its value ends up in
   * DialogFactory's speedUnit field.
   */
  private Provider<VelocityUnit> speedUnitProvider;

  private Provider<DistanceUnit> distanceUnitProvider;

  public DialogFactory_Factory(Provider<Activity> activityProvider,
      Provider<AccentColor> accentColorProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<VelocityUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider) {
    this.activityProvider = activityProvider;
    this.accentColorProvider = accentColorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.speedUnitProvider = speedUnitProvider;
    this.distanceUnitProvider = distanceUnitProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the same five providers in the same order and
   * checks none of them, so a null provider only fails later, when get() calls it.
   */
  public static DialogFactory_Factory create(Provider<Activity> activityProvider,
      Provider<AccentColor> accentColorProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<VelocityUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider) {
    return new DialogFactory_Factory(activityProvider, accentColorProvider,
        resourceRetrieverProvider, speedUnitProvider, distanceUnitProvider);
  }

  @Override
  public DialogFactory get() {
    // The object has to exist before any setter runs, because every setter writes straight into
    // its fields; newInstance() alone returns a DialogFactory with all five fields at their
    // defaults.
    DialogFactory instance = newInstance();
    DialogFactory_MembersInjector.setActivity(instance, activityProvider.get());
    DialogFactory_MembersInjector.setAccentColor(instance, accentColorProvider.get());
    DialogFactory_MembersInjector.setResourceRetriever(instance, resourceRetrieverProvider.get());
    DialogFactory_MembersInjector.setSpeedUnit(instance, speedUnitProvider.get());
    DialogFactory_MembersInjector.setDistanceUnit(instance, distanceUnitProvider.get());
    // If any provider throws partway through, no instance is returned, even though the earlier
    // fields were already written.
    return instance;
  }

  public static DialogFactory newInstance() {
    return new DialogFactory();
  }
}
