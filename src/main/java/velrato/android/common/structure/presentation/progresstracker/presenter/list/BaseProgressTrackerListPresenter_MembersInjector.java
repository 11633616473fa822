/*
 * Injects the ProgressTrackerListModel into an existing BaseProgressTrackerListPresenter. The
 * provider is asked for a model on every injectMembers call, and the value is written straight to
 * the package-visible field, so this class has to share the presenter's package.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.list;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.progresstracker.model.list.ProgressTrackerListModel;

import javax.inject.Provider;

public final class BaseProgressTrackerListPresenter_MembersInjector implements
    MembersInjector<BaseProgressTrackerListPresenter> {
  private final Provider<ProgressTrackerListModel> mModelProvider;

  public BaseProgressTrackerListPresenter_MembersInjector(
      Provider<ProgressTrackerListModel> mModelProvider) {
    // Only an assert, so it has no effect unless assertions are enabled.
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public void injectMembers(BaseProgressTrackerListPresenter instance) {
    // A null presenter is rejected with an explicit exception before the provider is asked for a
    // model.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mModel = mModelProvider.get();
  }

  public static MembersInjector<BaseProgressTrackerListPresenter> create(
      Provider<ProgressTrackerListModel> mModelProvider) {
    return new BaseProgressTrackerListPresenter_MembersInjector(mModelProvider);
  }
}
