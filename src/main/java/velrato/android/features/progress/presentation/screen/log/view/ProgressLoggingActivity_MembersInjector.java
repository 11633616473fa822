/*
 * Writes the four injected fields of an existing ProgressLoggingActivity instance, which suits an
 * activity whose object Android creates itself. injectMembers pulls one value from each provider
 * and writes it through the matching static setter. The presenter comes from its own provider, so
 * the activity holds whatever that provider builds; through ProgressLoggingPresenter_Factory, that
 * is a new presenter per call.
 */
package velrato.android.features.progress.presentation.screen.log.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressLoggingActivity_MembersInjector implements MembersInjector<ProgressLoggingActivity> {
  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<ProgressLoggingPresenter> presenterProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  // Stores the providers without reading them, so nothing is built until injectMembers runs.
  public ProgressLoggingActivity_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ProgressLoggingPresenter> presenterProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public void injectMembers(ProgressLoggingActivity instance) {
    ProgressLoggingActivity_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    ProgressLoggingActivity_MembersInjector.injectDateFormatter(instance, dateFormatterProvider.get());
    ProgressLoggingActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ProgressLoggingActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.view.ProgressLoggingActivity.clubFeatures")
  public static void injectClubFeatures(ProgressLoggingActivity instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.view.ProgressLoggingActivity.dateFormatter")
  public static void injectDateFormatter(ProgressLoggingActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  // The activity's presenter field must be visible to this package, since the setter assigns it
  // directly. A null presenter is stored unchecked.
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.view.ProgressLoggingActivity.presenter")
  public static void injectPresenter(ProgressLoggingActivity instance,
      ProgressLoggingPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.view.ProgressLoggingActivity.dialogFactory")
  public static void injectDialogFactory(ProgressLoggingActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
