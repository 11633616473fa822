package velrato.android.features.progress.presentation.screen.selector.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.keyboard.SoftKeyboardController;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter;

/**
 * Injects the activity's dialog factory, soft keyboard controller and presenter by writing
 * straight to its fields, so those fields must stay non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProgressMetricsSelectorActivity_MembersInjector implements MembersInjector<ProgressMetricsSelectorActivity> {
  /**
   * The signature string names the target field. Renaming the field without this string going
   * along breaks the field binding.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity.dialogFactory")
  public static void injectDialogFactory(ProgressMetricsSelectorActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity.softKeyboardController")
  public static void injectSoftKeyboardController(ProgressMetricsSelectorActivity instance,
      SoftKeyboardController softKeyboardController) {
    instance.softKeyboardController = softKeyboardController;
  }

  /**
   * Only the reference is assigned. Whether the presenter is shared or fresh depends on the scope
   * of its binding.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity.presenter")
  public static void injectPresenter(ProgressMetricsSelectorActivity instance,
      ProgressMetricsSelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
