/*
 * Fills an ActivityMapper's injected fields: it first runs the injector for the Mapper supertype,
 * then sets the velocity, distance and weight unit fields from their providers. Each providers'
 * get() is called on every injection, so whether mappers share unit instances depends on how those
 * providers are bound. A null instance is rejected with a NullPointerException before anything is
 * set.
 */
package velrato.android.common.structure.domain.model.activity;

import dagger.MembersInjector;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;

import javax.inject.Provider;

public final class ActivityMapper_MembersInjector implements MembersInjector<ActivityMapper> {
  private final MembersInjector<Mapper> supertypeInjector;
  private final Provider<VelocityUnit> mVelocityUnitProvider;
  private final Provider<DistanceUnit> mDistanceUnitProvider;
  private final Provider<WeightUnit> mWeightUnitProvider;

  public ActivityMapper_MembersInjector(MembersInjector<Mapper> supertypeInjector, Provider<VelocityUnit> mVelocityUnitProvider, Provider<DistanceUnit> mDistanceUnitProvider, Provider<WeightUnit> mWeightUnitProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mVelocityUnitProvider != null;
    this.mVelocityUnitProvider = mVelocityUnitProvider;
    assert mDistanceUnitProvider != null;
    this.mDistanceUnitProvider = mDistanceUnitProvider;
    assert mWeightUnitProvider != null;
    this.mWeightUnitProvider = mWeightUnitProvider;
  }

  @Override
  public void injectMembers(ActivityMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first so fields declared in Mapper are in place before the
    // subclass fields.
    supertypeInjector.injectMembers(instance);
    // Direct field assignment is why these fields are package-visible in ActivityMapper rather
    // than private.
    instance.mVelocityUnit = mVelocityUnitProvider.get();
    instance.mDistanceUnit = mDistanceUnitProvider.get();
    instance.mWeightUnit = mWeightUnitProvider.get();
  }

  public static MembersInjector<ActivityMapper> create(MembersInjector<Mapper> supertypeInjector, Provider<VelocityUnit> mVelocityUnitProvider, Provider<DistanceUnit> mDistanceUnitProvider, Provider<WeightUnit> mWeightUnitProvider) {
    return new ActivityMapper_MembersInjector(supertypeInjector, mVelocityUnitProvider, mDistanceUnitProvider, mWeightUnitProvider);
  }
}
