/*
 * Gives an existing FitzoneSelectionBottomSheetContent its presenter. injectMembers takes one
 * presenter from the provider and assigns it through the static setter. Each call pulls a new
 * value from the provider, so injecting twice can replace the presenter the view was using.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.devices.presentation.widget.fitzone.selection.presenter.FitzoneSelectionPresenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FitzoneSelectionBottomSheetContent_MembersInjector implements MembersInjector<FitzoneSelectionBottomSheetContent> {
  private final Provider<FitzoneSelectionPresenter> presenterProvider;

  public FitzoneSelectionBottomSheetContent_MembersInjector(
      Provider<FitzoneSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FitzoneSelectionBottomSheetContent instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a plain field assignment with no null check. The annotation records which field it
   * writes.
   */
  @InjectedFieldSignature("velrato.android.features.devices.presentation.widget.fitzone.selection.view.FitzoneSelectionBottomSheetContent.presenter")
  public static void injectPresenter(FitzoneSelectionBottomSheetContent instance,
      FitzoneSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
