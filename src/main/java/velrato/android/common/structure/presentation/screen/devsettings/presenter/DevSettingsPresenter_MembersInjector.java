/*
 * Fills the mModel field of an existing DevSettingsPresenter from a Provider, and that Provider
 * decides whether each call gets a new or a shared model. The field is package-visible, which lets
 * this class, in the same package, assign it directly.
 */
package velrato.android.common.structure.presentation.screen.devsettings.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel;

import javax.inject.Provider;

public final class DevSettingsPresenter_MembersInjector implements MembersInjector<DevSettingsPresenter> {
  private final Provider<DevSettingsModel> mModelProvider;

  public DevSettingsPresenter_MembersInjector(Provider<DevSettingsModel> mModelProvider) {  
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  @Override public void injectMembers(DevSettingsPresenter instance) {
    // A null target fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mModel = mModelProvider.get();
  }

  public static MembersInjector<DevSettingsPresenter> create(Provider<DevSettingsModel> mModelProvider) {    
    return new DevSettingsPresenter_MembersInjector(mModelProvider);
  }
}
