/*
 * Sets ten dependency fields of a ProgressCardPresenter through Dagger's MembersInjector contract.
 * These are the card model, the value-unit and delta formatters, the progress and pro navigators,
 * the accent and primary colors, user details, club features and the nested bottom bar presenter.
 * injectMembers reads one value from each stored provider and passes it to a static method that
 * assigns a single field. ProgressCardPresenter_Factory reuses those static methods and sets the
 * base lifecycle field separately. Each field is written independently, so the methods can also be
 * called one at a time with values from anywhere.
 */
package velrato.android.features.progress.presentation.widget.card.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.navigation.IProNavigator;
import velrato.android.common.presentation.navigation.IProgressNavigator;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter;
import velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProgressCardPresenter_MembersInjector implements MembersInjector<ProgressCardPresenter> {
  /**
   * All ten providers are final, set only in the constructor, and read again on every
   * injectMembers call.
   */
  private final Provider<ProgressCardModel> modelProvider;
  private final Provider<BodyMetricValueUnitFormatter> valueUnitFormatterProvider;
  private final Provider<DeltaValueFormatter> deltaValueFormatterProvider;
  private final Provider<IProgressNavigator> progressNavigatorProvider;
  private final Provider<IProNavigator> proNavigatorProvider;
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<PrimaryColor> primaryColorProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<ClubFeatures> clubFeaturesProvider;
  private final Provider<ProgressCardBottomBarPresenter> bottomBarPresenterProvider;

  /**
   * Parameter order is fixed: model, the two formatters, the two navigators, the two colors, user
   * details, club features, bottom bar presenter. Providers are kept without being called.
   */
  public ProgressCardPresenter_MembersInjector(Provider<ProgressCardModel> modelProvider, Provider<BodyMetricValueUnitFormatter> valueUnitFormatterProvider, Provider<DeltaValueFormatter> deltaValueFormatterProvider, Provider<IProgressNavigator> progressNavigatorProvider, Provider<IProNavigator> proNavigatorProvider, Provider<AccentColor> accentColorProvider, Provider<PrimaryColor> primaryColorProvider, Provider<UserDetails> userDetailsProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<ProgressCardBottomBarPresenter> bottomBarPresenterProvider) {
    this.modelProvider = modelProvider;
    this.valueUnitFormatterProvider = valueUnitFormatterProvider;
    this.deltaValueFormatterProvider = deltaValueFormatterProvider;
    this.progressNavigatorProvider = progressNavigatorProvider;
    this.proNavigatorProvider = proNavigatorProvider;
    this.accentColorProvider = accentColorProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.bottomBarPresenterProvider = bottomBarPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking providers in the same order and
   * returning the injector typed as MembersInjector.
   */
  public static MembersInjector<ProgressCardPresenter> create(Provider<ProgressCardModel> modelProvider, Provider<BodyMetricValueUnitFormatter> valueUnitFormatterProvider, Provider<DeltaValueFormatter> deltaValueFormatterProvider, Provider<IProgressNavigator> progressNavigatorProvider, Provider<IProNavigator> proNavigatorProvider, Provider<AccentColor> accentColorProvider, Provider<PrimaryColor> primaryColorProvider, Provider<UserDetails> userDetailsProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<ProgressCardBottomBarPresenter> bottomBarPresenterProvider) {
    return new ProgressCardPresenter_MembersInjector(modelProvider, valueUnitFormatterProvider, deltaValueFormatterProvider, progressNavigatorProvider, proNavigatorProvider, accentColorProvider, primaryColorProvider, userDetailsProvider, clubFeaturesProvider, bottomBarPresenterProvider);
  }

  @Override
  public void injectMembers(ProgressCardPresenter instance) {
    // Ten independent assignments. Their order decides only which provider is queried first. An
    // exception partway through leaves the earlier fields updated and the later ones as they were.
    injectModel(instance, modelProvider.get());
    injectValueUnitFormatter(instance, valueUnitFormatterProvider.get());
    injectDeltaValueFormatter(instance, deltaValueFormatterProvider.get());
    injectProgressNavigator(instance, progressNavigatorProvider.get());
    injectProNavigator(instance, proNavigatorProvider.get());
    injectAccentColor(instance, accentColorProvider.get());
    injectPrimaryColor(instance, primaryColorProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectBottomBarPresenter(instance, bottomBarPresenterProvider.get());
  }

  /**
   * Replaces the presenter's model reference; the model object is stored as given, not copied.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter.model")
  public static void injectModel(ProgressCardPresenter instance, ProgressCardModel model) {
    instance.model = model;
  }

  /**
   * Plain assignment of the value-unit formatter; a null formatter is stored without a check.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter.valueUnitFormatter")
  public static void injectValueUnitFormatter(ProgressCardPresenter instance,
      BodyMetricValueUnitFormatter valueUnitFormatter) {
    instance.valueUnitFormatter = valueUnitFormatter;
  }

  /**
   * Assigns the delta formatter, which is kept separate from the value-unit formatter set just
   * above.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter.deltaValueFormatter")
  public static void injectDeltaValueFormatter(ProgressCardPresenter instance,
      DeltaValueFormatter deltaValueFormatter) {
    instance.deltaValueFormatter = deltaValueFormatter;
  }

  /**
   * Stores the progress navigator; a separate field from the pro navigator set next.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter.progressNavigator")
  public static void injectProgressNavigator(ProgressCardPresenter instance,
      IProgressNavigator progressNavigator) {
    instance.progressNavigator = progressNavigator;
  }

  /**
   * Stores the pro navigator in its own field, so both navigators are available together.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter.proNavigator")
  public static void injectProNavigator(ProgressCardPresenter instance,
      IProNavigator proNavigator) {
    instance.proNavigator = proNavigator;
  }

  /**
   * Direct assignment of the accent color object.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter.accentColor")
  public static void injectAccentColor(ProgressCardPresenter instance, AccentColor accentColor) {
    instance.accentColor = accentColor;
  }

  /**
   * Direct assignment of the primary color object; independent of the accent color.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter.primaryColor")
  public static void injectPrimaryColor(ProgressCardPresenter instance, PrimaryColor primaryColor) {
    instance.primaryColor = primaryColor;
  }

  /**
   * Assigns user details; a later call replaces them.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter.userDetails")
  public static void injectUserDetails(ProgressCardPresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * Assigns club features; a null instance throws NullPointerException on the write.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter.clubFeatures")
  public static void injectClubFeatures(ProgressCardPresenter instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  /**
   * Stores the nested bottom bar presenter as given. Any further setup of that presenter is not
   * done here.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter.bottomBarPresenter")
  public static void injectBottomBarPresenter(ProgressCardPresenter instance,
      ProgressCardBottomBarPresenter bottomBarPresenter) {
    instance.bottomBarPresenter = bottomBarPresenter;
  }
}
