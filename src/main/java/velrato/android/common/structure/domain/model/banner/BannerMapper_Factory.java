/*
 * Supplies BannerMapper instances for dependency injection. Each get() builds a new mapper with
 * the no-argument constructor and then passes it to the members injector, so every caller receives
 * a separate instance.
 */
package velrato.android.common.structure.domain.model.banner;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerMapper_Factory implements Factory<BannerMapper> {
  private final MembersInjector<BannerMapper> bannerMapperMembersInjector;

  public BannerMapper_Factory(MembersInjector<BannerMapper> bannerMapperMembersInjector) {  
    // This null check runs only when Java assertions are enabled.
    assert bannerMapperMembersInjector != null;
    this.bannerMapperMembersInjector = bannerMapperMembersInjector;
  }

  @Override
  public BannerMapper get() {  
    BannerMapper instance = new BannerMapper();
    bannerMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BannerMapper> create(MembersInjector<BannerMapper> bannerMapperMembersInjector) {    return new BannerMapper_Factory(bannerMapperMembersInjector);
  }
}
