/*
 * Sets the mFragmentActivity field of any PermissionRequester, subclass instances included, from
 * the stored provider; the camera and location injectors call it before setting their own field.
 * Passing null throws a NullPointerException.
 */
package velrato.android.common.structure.presentation.permission;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionRequester_MembersInjector implements MembersInjector<PermissionRequester> {
  private final Provider<FragmentActivity> mFragmentActivityProvider;

  public PermissionRequester_MembersInjector(Provider<FragmentActivity> mFragmentActivityProvider) {
    assert mFragmentActivityProvider != null;
    this.mFragmentActivityProvider = mFragmentActivityProvider;
  }

  @Override
  public void injectMembers(PermissionRequester instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so each requester gets whatever activity the
    // provider returns at that moment.
    instance.mFragmentActivity = mFragmentActivityProvider.get();
  }

  public static MembersInjector<PermissionRequester> create(
      Provider<FragmentActivity> mFragmentActivityProvider) {
    return new PermissionRequester_MembersInjector(mFragmentActivityProvider);
  }
}
