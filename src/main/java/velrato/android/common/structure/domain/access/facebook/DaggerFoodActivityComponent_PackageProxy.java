/*
 * Public holder for a members injector and a provider of the package-private FacebookAccessWrapper
 * type. Both fields stay null until something assigns them.
 */
package velrato.android.common.structure.domain.access.facebook;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerFoodActivityComponent_PackageProxy {
  public MembersInjector<FacebookAccessWrapper> facebookAccessWrapperMembersInjector;

  public Provider<FacebookAccessWrapper> facebookAccessWrapperProvider;
}
