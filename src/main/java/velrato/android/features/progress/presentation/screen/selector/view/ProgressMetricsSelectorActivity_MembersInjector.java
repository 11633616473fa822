/*
 * Sets the dialog factory, soft keyboard controller and presenter fields of a
 * ProgressMetricsSelectorActivity that already exists, following Dagger's MembersInjector
 * contract. The constructor and create both store three providers. injectMembers asks each
 * provider for one value and hands it to a static inject method, which does a plain field
 * assignment. The static methods can also be called on their own with values from anywhere.
 * Nothing is cached here, so each injectMembers call queries every provider again and overwrites
 * the three fields.
 */
package velrato.android.features.progress.presentation.screen.selector.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.keyboard.SoftKeyboardController;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.features.progress.presentation.screen.selector.presenter.ProgressMetricsSelectorPresenter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgressMetricsSelectorActivity_MembersInjector implements MembersInjector<ProgressMetricsSelectorActivity> {
  /**
   * The providers are read only inside injectMembers, and whatever they return, including null, is
   * stored without any check.
   */
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<SoftKeyboardController> softKeyboardControllerProvider;
  private final Provider<ProgressMetricsSelectorPresenter> presenterProvider;

  /**
   * Only keeps the three providers. None is called yet, so a provider that cannot supply a value
   * fails later, inside injectMembers.
   */
  public ProgressMetricsSelectorActivity_MembersInjector(Provider<DialogFactory> dialogFactoryProvider, Provider<SoftKeyboardController> softKeyboardControllerProvider, Provider<ProgressMetricsSelectorPresenter> presenterProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.softKeyboardControllerProvider = softKeyboardControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that matches the constructor and returns the injector typed as its
   * MembersInjector interface.
   */
  public static MembersInjector<ProgressMetricsSelectorActivity> create(Provider<DialogFactory> dialogFactoryProvider, Provider<SoftKeyboardController> softKeyboardControllerProvider, Provider<ProgressMetricsSelectorPresenter> presenterProvider) {
    return new ProgressMetricsSelectorActivity_MembersInjector(dialogFactoryProvider, softKeyboardControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProgressMetricsSelectorActivity instance) {
    // The three fields are separate, so no assignment depends on another. The order only decides
    // which provider is queried first. If one get throws, the fields after it stay unset.
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectSoftKeyboardController(instance, softKeyboardControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity.dialogFactory")
  public static void injectDialogFactory(ProgressMetricsSelectorActivity instance,
      DialogFactory dialogFactory) {
    // Writes the activity field directly, so that field has to be visible from this package. A
    // null instance throws NullPointerException.
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity.softKeyboardController")
  public static void injectSoftKeyboardController(ProgressMetricsSelectorActivity instance,
      SoftKeyboardController softKeyboardController) {
    // Same direct assignment as the dialog factory; a second call replaces the earlier controller.
    instance.softKeyboardController = softKeyboardController;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity.presenter")
  public static void injectPresenter(ProgressMetricsSelectorActivity instance,
      ProgressMetricsSelectorPresenter presenter) {
    // Same direct assignment as the dialog factory; the presenter passed in is stored as is, with
    // no copy.
    instance.presenter = presenter;
  }
}
