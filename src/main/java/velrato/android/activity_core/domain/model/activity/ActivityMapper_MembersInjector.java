/*
 * Fills the three unit fields of an ActivityMapper after it is built. The constructor or create
 * keeps one provider per unit, and injectMembers asks each provider for a value and hands it to
 * the static setter for that field. The static setters write the field directly, so a single unit
 * can be set without going through the providers. Nothing is checked for null here: whatever a
 * provider returns is stored as it is.
 */
package velrato.android.activity_core.domain.model.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;

@QualifierMetadata
@DaggerGenerated
public final class ActivityMapper_MembersInjector implements MembersInjector<ActivityMapper> {
  private final Provider<VelocityUnit> speedUnitProvider;

  private final Provider<DistanceUnit> distanceUnitProvider;

  private final Provider<WeightUnit> weightUnitProvider;

  public ActivityMapper_MembersInjector(Provider<VelocityUnit> speedUnitProvider,
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<WeightUnit> weightUnitProvider) {
    this.speedUnitProvider = speedUnitProvider;
    this.distanceUnitProvider = distanceUnitProvider;
    this.weightUnitProvider = weightUnitProvider;
  }

  public static MembersInjector<ActivityMapper> create(Provider<VelocityUnit> speedUnitProvider,
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<WeightUnit> weightUnitProvider) {
    return new ActivityMapper_MembersInjector(speedUnitProvider, distanceUnitProvider, weightUnitProvider);
  }

  @Override
  public void injectMembers(ActivityMapper instance) {
    // The providers are asked again on every call instead of once in the constructor, so each
    // injected mapper gets whatever its provider returns at that moment. The order is speed, then
    // distance, then weight.
    injectSpeedUnit(instance, speedUnitProvider.get());
    injectDistanceUnit(instance, distanceUnitProvider.get());
    injectWeightUnit(instance, weightUnitProvider.get());
  }

  /**
   * The annotation names the exact field the setter writes, speedUnit. The plain assignment below
   * only compiles while that field stays visible to this package.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activity.ActivityMapper.speedUnit")
  public static void injectSpeedUnit(ActivityMapper instance, VelocityUnit speedUnit) {
    instance.speedUnit = speedUnit;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activity.ActivityMapper.distanceUnit")
  public static void injectDistanceUnit(ActivityMapper instance, DistanceUnit distanceUnit) {
    instance.distanceUnit = distanceUnit;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activity.ActivityMapper.weightUnit")
  public static void injectWeightUnit(ActivityMapper instance, WeightUnit weightUnit) {
    instance.weightUnit = weightUnit;
  }
}
