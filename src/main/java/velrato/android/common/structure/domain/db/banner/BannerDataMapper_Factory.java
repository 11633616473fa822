/*
 * Dagger factory for BannerDataMapper: get() calls the empty constructor, lets the members
 * injector fill any injected fields, and returns a new object on every call, with no caching.
 */
package velrato.android.common.structure.domain.db.banner;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerDataMapper_Factory implements Factory<BannerDataMapper> {
  private final MembersInjector<BannerDataMapper> membersInjector;

  public BannerDataMapper_Factory(MembersInjector<BannerDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BannerDataMapper get() {  
    BannerDataMapper instance = new BannerDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BannerDataMapper> create(MembersInjector<BannerDataMapper> membersInjector) {  
    return new BannerDataMapper_Factory(membersInjector);
  }
}
