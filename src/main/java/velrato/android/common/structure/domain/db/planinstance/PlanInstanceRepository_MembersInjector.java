/*
 * Fills the injectable fields of a PlanInstanceRepository. It first sets whatever its Repository
 * superclass needs, through the supertype injector, and then sets its own mapper field from a
 * provider.
 */
package velrato.android.common.structure.domain.db.planinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import javax.inject.Provider;

public final class PlanInstanceRepository_MembersInjector implements MembersInjector<PlanInstanceRepository> {
  private final MembersInjector<Repository> supertypeInjector;
  private final Provider<PlanInstanceMapper> mMapperProvider;

  public PlanInstanceRepository_MembersInjector(
      MembersInjector<Repository> supertypeInjector,
      Provider<PlanInstanceMapper> mMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(PlanInstanceRepository instance) {
    // A null target is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, then the subclass field.
    supertypeInjector.injectMembers(instance);
    // Direct assignment needs the mapper field to stay package-private in this package; the
    // provider decides whether the mapper is new or shared.
    instance.mMapper = mMapperProvider.get();
  }

  public static MembersInjector<PlanInstanceRepository> create(
      MembersInjector<Repository> supertypeInjector,
      Provider<PlanInstanceMapper> mMapperProvider) {
    return new PlanInstanceRepository_MembersInjector(supertypeInjector, mMapperProvider);
  }
}
