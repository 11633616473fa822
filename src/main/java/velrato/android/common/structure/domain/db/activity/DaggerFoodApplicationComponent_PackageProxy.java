package velrato.android.common.structure.domain.db.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

// Holds the Provider and MembersInjector of the package-private UpdatePlanIfPartOf.

public final class DaggerFoodApplicationComponent_PackageProxy {
  /**
   * Public so generated components in other packages can reach this package-private type.
   */
  public MembersInjector<UpdatePlanIfPartOf> updatePlanIfPartOfMembersInjector;
  public Provider<UpdatePlanIfPartOf> updatePlanIfPartOfProvider;
}
