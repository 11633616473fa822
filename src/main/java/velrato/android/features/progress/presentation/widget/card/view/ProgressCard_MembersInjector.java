package velrato.android.features.progress.presentation.widget.card.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.android.common.presentation.widget.graph.ChartYAxisDurationFormatter;
import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter;

/**
 * Each static method writes one field of an already constructed ProgressCard directly, so those
 * fields must stay non-private and in this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProgressCard_MembersInjector implements MembersInjector<ProgressCard> {
  /**
   * The signature string names the target field by its full path; renaming the field in
   * ProgressCard without regenerating leaves this mismatched.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.view.ProgressCard.becomeProController")
  public static void injectBecomeProController(ProgressCard instance,
      BecomeProController becomeProController) {
    instance.becomeProController = becomeProController;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.view.ProgressCard.clubFeatures")
  public static void injectClubFeatures(ProgressCard instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  /**
   * Only assigns the field; the presenter is not wired to the card here, so any binding must
   * happen in ProgressCard itself.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.view.ProgressCard.presenter")
  public static void injectPresenter(ProgressCard instance, ProgressCardPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.view.ProgressCard.userDetails")
  public static void injectUserDetails(ProgressCard instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.view.ProgressCard.chartYAxisDurationFormatter")
  public static void injectChartYAxisDurationFormatter(ProgressCard instance,
      ChartYAxisDurationFormatter chartYAxisDurationFormatter) {
    instance.chartYAxisDurationFormatter = chartYAxisDurationFormatter;
  }
}
