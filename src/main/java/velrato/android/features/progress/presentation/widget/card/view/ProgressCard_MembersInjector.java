/*
 * Fills the five dependency fields of a ProgressCard through Dagger's MembersInjector contract.
 * The constructor or create stores one javax.inject Provider per field. injectMembers then asks
 * each provider for a value and hands it to a matching static setter, which writes it straight
 * into the card's field. The static setters need no injector instance, so other code can set a
 * single field on its own. Because the setters assign the fields directly, those fields on
 * ProgressCard must stay visible to this package, and renaming one also means changing the
 * matching InjectedFieldSignature string.
 */
package velrato.android.features.progress.presentation.widget.card.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartYAxisDurationFormatter;
import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgressCard_MembersInjector implements MembersInjector<ProgressCard> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again; whether
   * that yields a fresh or a shared object is up to each provider.
   */
  private final Provider<BecomeProController> becomeProControllerProvider;
  private final Provider<ClubFeatures> clubFeaturesProvider;
  private final Provider<ProgressCardPresenter> presenterProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<ChartYAxisDurationFormatter> chartYAxisDurationFormatterProvider;

  public ProgressCard_MembersInjector(Provider<BecomeProController> becomeProControllerProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<ProgressCardPresenter> presenterProvider, Provider<UserDetails> userDetailsProvider, Provider<ChartYAxisDurationFormatter> chartYAxisDurationFormatterProvider) {
    this.becomeProControllerProvider = becomeProControllerProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.presenterProvider = presenterProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.chartYAxisDurationFormatterProvider = chartYAxisDurationFormatterProvider;
  }

  /**
   * Gives the same result as calling the constructor, with the five providers passed through in
   * the same order.
   */
  public static MembersInjector<ProgressCard> create(Provider<BecomeProController> becomeProControllerProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<ProgressCardPresenter> presenterProvider, Provider<UserDetails> userDetailsProvider, Provider<ChartYAxisDurationFormatter> chartYAxisDurationFormatterProvider) {
    return new ProgressCard_MembersInjector(becomeProControllerProvider, clubFeaturesProvider, presenterProvider, userDetailsProvider, chartYAxisDurationFormatterProvider);
  }

  @Override
  public void injectMembers(ProgressCard instance) {
    injectBecomeProController(instance, becomeProControllerProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectChartYAxisDurationFormatter(instance, chartYAxisDurationFormatterProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.view.ProgressCard.becomeProController")
  public static void injectBecomeProController(ProgressCard instance,
      BecomeProController becomeProController) {
    // This is a plain field write with no null check, so a null from the provider is stored as is.
    instance.becomeProController = becomeProController;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.view.ProgressCard.clubFeatures")
  public static void injectClubFeatures(ProgressCard instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.view.ProgressCard.presenter")
  public static void injectPresenter(ProgressCard instance, ProgressCardPresenter presenter) {
    // Sets only the presenter field; nothing here links the presenter to the card or calls into
    // it.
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
