/*
 * Fills the injected fields of a CameraPermissionRequester. It first hands the instance to the
 * PermissionRequester injector, which sets the inherited activity field, then assigns
 * mPermissionModel from its own provider. A null instance is rejected with a NullPointerException
 * before any field is touched.
 */
package velrato.android.common.structure.presentation.permission;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraPermissionRequester_MembersInjector implements MembersInjector<CameraPermissionRequester> {
  private final MembersInjector<PermissionRequester> supertypeInjector;
  private final Provider<PermissionModel> mPermissionModelProvider;

  public CameraPermissionRequester_MembersInjector(
      MembersInjector<PermissionRequester> supertypeInjector,
      Provider<PermissionModel> mPermissionModelProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPermissionModelProvider != null;
    this.mPermissionModelProvider = mPermissionModelProvider;
  }

  @Override
  public void injectMembers(CameraPermissionRequester instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited mFragmentActivity is set by the supertype injector, since this class only
    // holds a provider for PermissionModel.
    supertypeInjector.injectMembers(instance);
    instance.mPermissionModel = mPermissionModelProvider.get();
  }

  public static MembersInjector<CameraPermissionRequester> create(
      MembersInjector<PermissionRequester> supertypeInjector,
      Provider<PermissionModel> mPermissionModelProvider) {
    return new CameraPermissionRequester_MembersInjector(supertypeInjector, mPermissionModelProvider);
  }
}
