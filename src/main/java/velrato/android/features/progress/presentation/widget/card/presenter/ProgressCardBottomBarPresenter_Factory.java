/*
 * Builds ProgressCardBottomBarPresenter objects for Dagger. It needs no dependencies, so get just
 * calls the no-argument constructor and returns a new presenter on each call.
 */
package velrato.android.features.progress.presentation.widget.card.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressCardBottomBarPresenter_Factory implements Factory<ProgressCardBottomBarPresenter> {
  @Override
  public ProgressCardBottomBarPresenter get() {
    ProgressCardBottomBarPresenter instance = newInstance();
    return instance;
  }

  public static ProgressCardBottomBarPresenter newInstance() {
    return new ProgressCardBottomBarPresenter();
  }

  private static final class InstanceHolder {
    private static final ProgressCardBottomBarPresenter_Factory INSTANCE = new ProgressCardBottomBarPresenter_Factory();
  }
}
