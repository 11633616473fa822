/*
 * Dagger factory for DevSettingsPresenter. get() calls the no-argument constructor, then runs the
 * members injector, so the presenter's mModel field is set before the instance is returned. Each
 * call yields a new presenter.
 */
package velrato.android.common.structure.presentation.screen.devsettings.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DevSettingsPresenter_Factory implements Factory<DevSettingsPresenter> {
  private final MembersInjector<DevSettingsPresenter> membersInjector;

  public DevSettingsPresenter_Factory(MembersInjector<DevSettingsPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Injection has to follow construction because mModel is a field, not a constructor parameter.
   */
  @Override public DevSettingsPresenter get() {  
    DevSettingsPresenter instance = new DevSettingsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DevSettingsPresenter> create(MembersInjector<DevSettingsPresenter> membersInjector) {    
    return new DevSettingsPresenter_Factory(membersInjector);
  }
}
