/*
 * Builds BannerRequester instances. get constructs one with the no-argument constructor and hands
 * it to the stored members injector, so callers receive an object whose injected fields are
 * already filled. create is a static shortcut for the constructor.
 */
package velrato.android.common.structure.domain.api.banner.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerRequester_Factory implements Factory<BannerRequester> {
  private final MembersInjector<BannerRequester> membersInjector;

  public BannerRequester_Factory(MembersInjector<BannerRequester> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BannerRequester get() {  
    BannerRequester instance = new BannerRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BannerRequester> create(MembersInjector<BannerRequester> membersInjector) {    return new BannerRequester_Factory(membersInjector);
  }
}
