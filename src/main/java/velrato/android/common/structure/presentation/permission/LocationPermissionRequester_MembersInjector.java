/*
 * Injects a LocationPermissionRequester in two steps: the PermissionRequester injector sets the
 * inherited activity field first, then mPermissionModel is taken from this injector's provider.
 * Passing null throws a NullPointerException, and both providers are asserted non-null on
 * construction only when assertions are enabled.
 */
package velrato.android.common.structure.presentation.permission;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPermissionRequester_MembersInjector implements MembersInjector<LocationPermissionRequester> {
  private final MembersInjector<PermissionRequester> supertypeInjector;
  private final Provider<PermissionModel> mPermissionModelProvider;

  public LocationPermissionRequester_MembersInjector(
      MembersInjector<PermissionRequester> supertypeInjector,
      Provider<PermissionModel> mPermissionModelProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPermissionModelProvider != null;
    this.mPermissionModelProvider = mPermissionModelProvider;
  }

  @Override
  public void injectMembers(LocationPermissionRequester instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating here is the only way the inherited mFragmentActivity gets set, since this class
    // holds no activity provider of its own.
    supertypeInjector.injectMembers(instance);
    instance.mPermissionModel = mPermissionModelProvider.get();
  }

  public static MembersInjector<LocationPermissionRequester> create(
      MembersInjector<PermissionRequester> supertypeInjector,
      Provider<PermissionModel> mPermissionModelProvider) {
    return new LocationPermissionRequester_MembersInjector(supertypeInjector, mPermissionModelProvider);
  }
}
