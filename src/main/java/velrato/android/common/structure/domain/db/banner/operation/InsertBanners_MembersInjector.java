/*
 * Injects an InsertBanners: it first runs the injector for the AsyncDatabaseTransaction supertype,
 * then sets the BannerMapper field from its provider, so inherited fields are filled before the
 * subclass field.
 */
package velrato.android.common.structure.domain.db.banner.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.model.banner.BannerMapper;

import javax.inject.Provider;

public final class InsertBanners_MembersInjector implements MembersInjector<InsertBanners> {
  private final MembersInjector<AsyncDatabaseTransaction> supertypeInjector;
  private final Provider<BannerMapper> mBannerMapperProvider;

  public InsertBanners_MembersInjector(
      MembersInjector<AsyncDatabaseTransaction> supertypeInjector, Provider<BannerMapper> mBannerMapperProvider) {  
    // Both dependencies are checked only by assert, which runs only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBannerMapperProvider != null;
    this.mBannerMapperProvider = mBannerMapperProvider;
  }

  @Override
  public void injectMembers(InsertBanners instance) {  
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A mapper is requested from the provider once for each InsertBanners injected.
    instance.mBannerMapper = mBannerMapperProvider.get();
  }

  public static MembersInjector<InsertBanners> create(
      MembersInjector<AsyncDatabaseTransaction> supertypeInjector, Provider<BannerMapper> mBannerMapperProvider) {  
    return new InsertBanners_MembersInjector(supertypeInjector, mBannerMapperProvider);
  }
}
