/*
 * Injects a BodyMetricMapper in two stages. The supertype injector first fills whatever Mapper
 * itself declares for injection. Then the two package-private fields of BodyMetricMapper are set
 * from their providers, each of which is asked again on every injectMembers call.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;

import javax.inject.Provider;

public final class BodyMetricMapper_MembersInjector
    implements MembersInjector<BodyMetricMapper> {
  /**
   * Handles the members that BodyMetricMapper inherits from Mapper.
   */
  private final MembersInjector<Mapper> supertypeInjector;
  private final Provider<BodyMetricDefinitionDataMapper> mDefinitionDataMapperProvider;

  private final Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider;

  public BodyMetricMapper_MembersInjector(
      MembersInjector<Mapper> supertypeInjector,
      Provider<BodyMetricDefinitionDataMapper> mDefinitionDataMapperProvider,
      Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDefinitionDataMapperProvider != null;
    this.mDefinitionDataMapperProvider = mDefinitionDataMapperProvider;
    assert mBodyMetricUnitSystemConverterProvider != null;
    this.mBodyMetricUnitSystemConverterProvider = mBodyMetricUnitSystemConverterProvider;
  }

  @Override
  public void injectMembers(BodyMetricMapper instance) {  
    // A null instance fails before any injector or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the subclass fields are set, so the inherited members are injected first and the
    // subclass's own fields last.
    supertypeInjector.injectMembers(instance);
    instance.mDefinitionDataMapper = mDefinitionDataMapperProvider.get();
    instance.mBodyMetricUnitSystemConverter = mBodyMetricUnitSystemConverterProvider.get();
  }

  public static MembersInjector<BodyMetricMapper> create(
      MembersInjector<Mapper> supertypeInjector,
      Provider<BodyMetricDefinitionDataMapper> mDefinitionDataMapperProvider,
      Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider) {    return new BodyMetricMapper_MembersInjector(supertypeInjector, mDefinitionDataMapperProvider, mBodyMetricUnitSystemConverterProvider);
  }
}
