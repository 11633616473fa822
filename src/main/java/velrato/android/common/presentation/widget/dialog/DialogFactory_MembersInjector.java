/*
 * Writes DialogFactory's five dependency fields in one of two ways. injectMembers() fills all of
 * them at once on an existing object, drawing each value from a provider held since construction.
 * The static setters set one field at a time from a value passed in and use no provider;
 * DialogFactory_Factory.get() relies on these after it creates an instance. Both paths assign the
 * fields directly, so those fields must be visible to this class in the same package.
 */
package velrato.android.common.presentation.widget.dialog;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DialogFactory_MembersInjector implements MembersInjector<DialogFactory> {
  private final Provider<Activity> activityProvider;

  private final Provider<AccentColor> accentColorProvider;

  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  private final Provider<VelocityUnit> speedUnitProvider;

  private final Provider<DistanceUnit> distanceUnitProvider;

  public DialogFactory_MembersInjector(Provider<Activity> activityProvider,
      Provider<AccentColor> accentColorProvider, Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<VelocityUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider) {
    this.activityProvider = activityProvider;
    this.accentColorProvider = accentColorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.speedUnitProvider = speedUnitProvider;
    this.distanceUnitProvider = distanceUnitProvider;
  }

  @Override
  public void injectMembers(DialogFactory instance) {
    // A null target is rejected at the start with a NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, from activity to distanceUnit. If a provider throws,
    // the fields before it stay assigned and the later ones keep their old values.
    instance.activity = activityProvider.get();
    instance.accentColor = accentColorProvider.get();
    instance.resourceRetriever = resourceRetrieverProvider.get();
    // The VelocityUnit provider feeds the speedUnit field; the naming differs, but the types
    // match.
    instance.speedUnit = speedUnitProvider.get();
    instance.distanceUnit = distanceUnitProvider.get();
  }

  /**
   * Like the other static setters, this one does no null check. A null instance fails with a
   * NullPointerException on the field write, and a null value is stored as given.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.DialogFactory.activity")
  public static void setActivity(DialogFactory instance, Activity activity) {
    instance.activity = activity;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.DialogFactory.accentColor")
  public static void setAccentColor(DialogFactory instance, AccentColor accentColor) {
    instance.accentColor = accentColor;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.DialogFactory.resourceRetriever")
  public static void setResourceRetriever(DialogFactory instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.DialogFactory.speedUnit")
  public static void setSpeedUnit(DialogFactory instance, VelocityUnit speedUnit) {
    instance.speedUnit = speedUnit;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.DialogFactory.distanceUnit")
  public static void setDistanceUnit(DialogFactory instance, DistanceUnit distanceUnit) {
    instance.distanceUnit = distanceUnit;
  }
}
