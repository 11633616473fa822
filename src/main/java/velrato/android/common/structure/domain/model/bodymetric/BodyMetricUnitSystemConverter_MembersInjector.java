/*
 * Fills the six injected fields of a BodyMetricUnitSystemConverter from six providers, one per
 * field. The providers are stored once at construction. injectMembers calls get() on every
 * provider each time it runs, so whether converters share the same objects depends on each
 * provider's own scoping. The fields are assigned directly, which works because they are
 * package-private and this class sits in the same package.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.conversion.DistanceConverter;
import velrato.android.common.structure.domain.conversion.LengthConverter;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;

import javax.inject.Provider;

public final class BodyMetricUnitSystemConverter_MembersInjector implements MembersInjector<BodyMetricUnitSystemConverter> {
  private final Provider<WeightUnitSystem> mUserWeightUnitSystemProvider;
  private final Provider<LengthUnitSystem> mUserLengthUnitSystemProvider;
  private final Provider<WeightConverter> mWeightConverterProvider;
  private final Provider<LengthConverter> mLengthConverterProvider;
  private final Provider<DistanceConverter> mDistanceConverterProvider;
  private final Provider<BodyMetricDefinitionDataMapper> mDefinitionDataMapperProvider;
  
  public BodyMetricUnitSystemConverter_MembersInjector(Provider<WeightUnitSystem> mUserWeightUnitSystemProvider, Provider<LengthUnitSystem> mUserLengthUnitSystemProvider, Provider<WeightConverter> mWeightConverterProvider, Provider<LengthConverter> mLengthConverterProvider, Provider<DistanceConverter> mDistanceConverterProvider, Provider<BodyMetricDefinitionDataMapper> mDefinitionDataMapperProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored without a check.
    assert mUserWeightUnitSystemProvider != null;
    this.mUserWeightUnitSystemProvider = mUserWeightUnitSystemProvider;
    assert mUserLengthUnitSystemProvider != null;
    this.mUserLengthUnitSystemProvider = mUserLengthUnitSystemProvider;
    assert mWeightConverterProvider != null;
    this.mWeightConverterProvider = mWeightConverterProvider;
    assert mLengthConverterProvider != null;
    this.mLengthConverterProvider = mLengthConverterProvider;
    assert mDistanceConverterProvider != null;
    this.mDistanceConverterProvider = mDistanceConverterProvider;
    assert mDefinitionDataMapperProvider != null;
    this.mDefinitionDataMapperProvider = mDefinitionDataMapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricUnitSystemConverter instance) {  
    // A null target is rejected before any provider is asked for a value, so no provider is called
    // in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mUserWeightUnitSystem = mUserWeightUnitSystemProvider.get();  
    instance.mUserLengthUnitSystem = mUserLengthUnitSystemProvider.get();  
    instance.mWeightConverter = mWeightConverterProvider.get();  
    instance.mLengthConverter = mLengthConverterProvider.get();  
    instance.mDistanceConverter = mDistanceConverterProvider.get();  
    instance.mDefinitionDataMapper = mDefinitionDataMapperProvider.get();  
  }

  /**
   * Only wraps the constructor. Arguments must follow its order: weight system, length system,
   * weight, length and distance converters, then the definition data mapper.
   */
  public static MembersInjector<BodyMetricUnitSystemConverter> create(Provider<WeightUnitSystem> mUserWeightUnitSystemProvider, Provider<LengthUnitSystem> mUserLengthUnitSystemProvider, Provider<WeightConverter> mWeightConverterProvider, Provider<LengthConverter> mLengthConverterProvider, Provider<DistanceConverter> mDistanceConverterProvider, Provider<BodyMetricDefinitionDataMapper> mDefinitionDataMapperProvider) {    
    return new BodyMetricUnitSystemConverter_MembersInjector(mUserWeightUnitSystemProvider, mUserLengthUnitSystemProvider, mWeightConverterProvider, mLengthConverterProvider, mDistanceConverterProvider, mDefinitionDataMapperProvider);
  }
}
