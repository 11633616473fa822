/*
 * Dagger factory for InsertOrDeleteBanners: get() builds a new instance with the empty constructor
 * and then fills its BannerDataMapper field through the members injector.
 */
package velrato.android.common.structure.domain.db.banner.func;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class InsertOrDeleteBanners_Factory implements Factory<InsertOrDeleteBanners> {
  private final MembersInjector<InsertOrDeleteBanners> membersInjector;

  public InsertOrDeleteBanners_Factory(MembersInjector<InsertOrDeleteBanners> membersInjector) {  
    // The assert is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public InsertOrDeleteBanners get() {  
    InsertOrDeleteBanners instance = new InsertOrDeleteBanners();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InsertOrDeleteBanners> create(MembersInjector<InsertOrDeleteBanners> membersInjector) {  
    return new InsertOrDeleteBanners_Factory(membersInjector);
  }
}
