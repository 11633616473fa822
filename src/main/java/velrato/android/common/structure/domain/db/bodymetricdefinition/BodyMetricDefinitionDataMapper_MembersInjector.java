/*
 * Dagger members injector for BodyMetricDefinitionDataMapper. It first fills the DataMapper
 * supertype's fields and then sets mMapper from its provider. The factory uses it right after
 * construction, and a null target is rejected before any field is set.
 */
package velrato.android.common.structure.domain.db.bodymetricdefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

public final class BodyMetricDefinitionDataMapper_MembersInjector implements MembersInjector<BodyMetricDefinitionDataMapper> {
  private final MembersInjector<DataMapper> supertypeInjector;
  private final Provider<BodyMetricDefinitionMapper> mMapperProvider;

  public BodyMetricDefinitionDataMapper_MembersInjector(
      MembersInjector<DataMapper> supertypeInjector,
      Provider<BodyMetricDefinitionMapper> mMapperProvider) {
    // These checks only run with assertions enabled, so a null dependency otherwise surfaces in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionDataMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected before the subclass mapper field.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether instances share one mapper depends on the
    // provider's scope.
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionDataMapper> create(
      MembersInjector<DataMapper> supertypeInjector,
      Provider<BodyMetricDefinitionMapper> mMapperProvider) {
    return new BodyMetricDefinitionDataMapper_MembersInjector(supertypeInjector, mMapperProvider);
  }
}
