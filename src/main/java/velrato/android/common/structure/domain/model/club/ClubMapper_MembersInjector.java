/*
 * Fills ClubMapper's injected field on an existing instance. injectMembers first runs the injector
 * for the Mapper base class, then takes a ClubFeatureMapper from its provider and stores it
 * directly in the field. That direct assignment needs the field to be visible within this package.
 */
package velrato.android.common.structure.domain.model.club;

import dagger.MembersInjector;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

import javax.inject.Provider;

public final class ClubMapper_MembersInjector implements MembersInjector<ClubMapper> {
  private final MembersInjector<Mapper> supertypeInjector;
  private final Provider<ClubFeatureMapper> mClubFeatureMapperProvider;

  public ClubMapper_MembersInjector(
      MembersInjector<Mapper> supertypeInjector,
      Provider<ClubFeatureMapper> mClubFeatureMapperProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClubFeatureMapperProvider != null;
    this.mClubFeatureMapperProvider = mClubFeatureMapperProvider;
  }

  @Override
  public void injectMembers(ClubMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether several mappers share one
    // ClubFeatureMapper depends on how that provider is bound.
    instance.mClubFeatureMapper = mClubFeatureMapperProvider.get();
  }

  public static MembersInjector<ClubMapper> create(
      MembersInjector<Mapper> supertypeInjector,
      Provider<ClubFeatureMapper> mClubFeatureMapperProvider) {
    return new ClubMapper_MembersInjector(supertypeInjector, mClubFeatureMapperProvider);
  }
}
