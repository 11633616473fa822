package velrato.android.features.progress.presentation.screen.detail.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.branding.AccentColor;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter;

/**
 * Fills the activity's injected fields by direct assignment. It runs on an activity that already
 * exists, so none of these fields is usable before injection.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProgressTrackerDetailActivity_MembersInjector implements MembersInjector<ProgressTrackerDetailActivity> {
  /**
   * No method here checks for null or for being called twice. A later call simply replaces the
   * earlier value.
   */
  @InjectedFieldSignature
  public static void injectAccentColor(ProgressTrackerDetailActivity instance, AccentColor accentColor) {
    instance.accentColor = accentColor;
  }

  @InjectedFieldSignature
  public static void injectBecomeProController(ProgressTrackerDetailActivity instance,
      BecomeProController becomeProController) {
    instance.becomeProController = becomeProController;
  }

  @InjectedFieldSignature
  public static void injectBodyMetricUnitSystemConverter(ProgressTrackerDetailActivity instance,
      BodyMetricUnitSystemConverter bodyMetricUnitSystemConverter) {
    instance.bodyMetricUnitSystemConverter = bodyMetricUnitSystemConverter;
  }

  @InjectedFieldSignature
  public static void injectDialogFactory(ProgressTrackerDetailActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * The presenter is handed in ready-made. Whether the activity and presenter get the same
   * UserDetails depends on how the providers are scoped.
   */
  @InjectedFieldSignature
  public static void injectPresenter(ProgressTrackerDetailActivity instance,
      ProgressTrackerDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature
  public static void injectUserDetails(ProgressTrackerDetailActivity instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
