/*
 * Supplies BannerApiResponseParser instances. get creates a new parser on each call with the empty
 * constructor and runs the stored members injector on it before returning it, so separate calls
 * never share an instance. create wraps the constructor as a static method.
 */
package velrato.android.common.structure.domain.api.banner.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerApiResponseParser_Factory implements Factory<BannerApiResponseParser> {
  private final MembersInjector<BannerApiResponseParser> membersInjector;

  public BannerApiResponseParser_Factory(MembersInjector<BannerApiResponseParser> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BannerApiResponseParser get() {  
    BannerApiResponseParser instance = new BannerApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BannerApiResponseParser> create(MembersInjector<BannerApiResponseParser> membersInjector) {    return new BannerApiResponseParser_Factory(membersInjector);
  }
}
