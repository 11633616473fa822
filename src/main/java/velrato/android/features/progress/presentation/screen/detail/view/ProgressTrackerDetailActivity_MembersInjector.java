/*
 * Fills the six injected fields of ProgressTrackerDetailActivity from Providers. The Android
 * framework creates the activity, so it cannot receive these dependencies through a constructor.
 * injectMembers asks each provider for one value and passes it to a static setter that assigns the
 * field directly. The presenter reaches the activity this way as one of those values, so the
 * binding behind presenterProvider decides whether each injection gets a new presenter or a shared
 * one.
 */
package velrato.android.features.progress.presentation.screen.detail.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.presentation.screen.detail.presenter.ProgressTrackerDetailPresenter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgressTrackerDetailActivity_MembersInjector implements MembersInjector<ProgressTrackerDetailActivity> {
  /**
   * Each provider feeds exactly one activity field of the same name minus the Provider suffix.
   */
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<BecomeProController> becomeProControllerProvider;
  private final Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<ProgressTrackerDetailPresenter> presenterProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * The six Provider types are all distinct, so the compiler rejects arguments passed in the wrong
   * order.
   */
  public ProgressTrackerDetailActivity_MembersInjector(Provider<AccentColor> accentColorProvider, Provider<BecomeProController> becomeProControllerProvider, Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<ProgressTrackerDetailPresenter> presenterProvider, Provider<UserDetails> userDetailsProvider) {
    this.accentColorProvider = accentColorProvider;
    this.becomeProControllerProvider = becomeProControllerProvider;
    this.bodyMetricUnitSystemConverterProvider = bodyMetricUnitSystemConverterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Same parameters in the same order as the constructor; it only wraps the constructor call.
   */
  public static MembersInjector<ProgressTrackerDetailActivity> create(Provider<AccentColor> accentColorProvider, Provider<BecomeProController> becomeProControllerProvider, Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<ProgressTrackerDetailPresenter> presenterProvider, Provider<UserDetails> userDetailsProvider) {
    return new ProgressTrackerDetailActivity_MembersInjector(accentColorProvider, becomeProControllerProvider, bodyMetricUnitSystemConverterProvider, dialogFactoryProvider, presenterProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(ProgressTrackerDetailActivity instance) {
    // Setters run in alphabetical field order, and none depends on another, so the order carries
    // no meaning. Every field stays null until this method runs, so the activity must be injected
    // before it reads any of them.
    injectAccentColor(instance, accentColorProvider.get());
    injectBecomeProController(instance, becomeProControllerProvider.get());
    injectBodyMetricUnitSystemConverter(instance, bodyMetricUnitSystemConverterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    // Requesting the presenter may build the presenter's own dependencies at this point. An
    // exception from that work stops injectMembers before userDetails is written.
    injectPresenter(instance, presenterProvider.get());
    // The presenter also receives a UserDetails. Whether both hold the same object depends on the
    // UserDetails binding, not on this class.
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity.accentColor")
  public static void injectAccentColor(ProgressTrackerDetailActivity instance, AccentColor accentColor) {
    // Direct field write with no null check; a null from the provider is stored as is.
    instance.accentColor = accentColor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity.becomeProController")
  public static void injectBecomeProController(ProgressTrackerDetailActivity instance,
      BecomeProController becomeProController) {
    // Overwrites any earlier controller on the same activity when injection is repeated.
    instance.becomeProController = becomeProController;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity.bodyMetricUnitSystemConverter")
  public static void injectBodyMetricUnitSystemConverter(ProgressTrackerDetailActivity instance,
      BodyMetricUnitSystemConverter bodyMetricUnitSystemConverter) {
    instance.bodyMetricUnitSystemConverter = bodyMetricUnitSystemConverter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity.dialogFactory")
  public static void injectDialogFactory(ProgressTrackerDetailActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity.presenter")
  public static void injectPresenter(ProgressTrackerDetailActivity instance,
      ProgressTrackerDetailPresenter presenter) {
    // Links the view to its presenter only in this direction; nothing here hands the activity to
    // the presenter.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity.userDetails")
  public static void injectUserDetails(ProgressTrackerDetailActivity instance, UserDetails userDetails) {
    // Same direct assignment as the other setters. It is public and static so callers can inject
    // one field without a MembersInjector instance.
    instance.userDetails = userDetails;
  }
}
