/*
 * Single-constant Dagger factory. The presenter has no dependencies, yet get() still builds a new
 * ProFeaturesPresenter on every call.
 */
package velrato.android.common.structure.presentation.screen.pro.features.presenter;

import dagger.internal.Factory;

public enum ProFeaturesPresenter_Factory implements Factory<ProFeaturesPresenter> {
  INSTANCE;

  @Override
  public ProFeaturesPresenter get() {
    return new ProFeaturesPresenter();
  }

  public static Factory<ProFeaturesPresenter> create() {
    return INSTANCE;
  }
}
