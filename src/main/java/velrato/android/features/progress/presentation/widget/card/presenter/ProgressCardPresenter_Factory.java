/*
 * Builds ProgressCardPresenter objects for Dagger. get constructs a presenter, sets its lifecycle
 * through Presenter_MembersInjector, then sets ten more fields through
 * ProgressCardPresenter_MembersInjector's static methods. Those fields are the card model, two
 * formatters, two navigators, accent and primary colors, user details, club features and the
 * bottom bar presenter. The eleven providers are stored at construction and read only inside get,
 * so each call returns a new presenter. Its model and bottom bar presenter are whatever their
 * providers return at that moment.
 */
package velrato.android.features.progress.presentation.widget.card.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.IProNavigator;
import velrato.android.common.presentation.navigation.IProgressNavigator;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter;
import velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressCardPresenter_Factory implements Factory<ProgressCardPresenter> {
  /**
   * Read only in get; this lifecycle goes to the shared presenter injector, not to
   * ProgressCardPresenter_MembersInjector.
   */
  private Provider<Lifecycle> lifecycle;

  private Provider<ProgressCardModel> model;

  private Provider<BodyMetricValueUnitFormatter> valueUnitFormatter;

  private Provider<DeltaValueFormatter> deltaValueFormatter;

  private Provider<IProgressNavigator> progressNavigator;

  private Provider<IProNavigator> proNavigator;

  private Provider<AccentColor> accentColor;

  private Provider<PrimaryColor> primaryColor;

  private Provider<UserDetails> userDetails;

  private Provider<ClubFeatures> clubFeatures;

  /**
   * Supplies the nested bottom bar presenter; a new one is created for each card presenter only if
   * this provider returns new objects.
   */
  private Provider<ProgressCardBottomBarPresenter> bottomBarPresenter;

  /**
   * Stores all eleven providers without calling any of them, so dependencies are resolved only
   * when get runs.
   */
  public ProgressCardPresenter_Factory(Provider<Lifecycle> lifecycle,
      Provider<ProgressCardModel> model, Provider<BodyMetricValueUnitFormatter> valueUnitFormatter,
      Provider<DeltaValueFormatter> deltaValueFormatter,
      Provider<IProgressNavigator> progressNavigator, Provider<IProNavigator> proNavigator,
      Provider<AccentColor> accentColor, Provider<PrimaryColor> primaryColor,
      Provider<UserDetails> userDetails, Provider<ClubFeatures> clubFeatures,
      Provider<ProgressCardBottomBarPresenter> bottomBarPresenter) {
    this.lifecycle = lifecycle;
    this.model = model;
    this.valueUnitFormatter = valueUnitFormatter;
    this.deltaValueFormatter = deltaValueFormatter;
    this.progressNavigator = progressNavigator;
    this.proNavigator = proNavigator;
    this.accentColor = accentColor;
    this.primaryColor = primaryColor;
    this.userDetails = userDetails;
    this.clubFeatures = clubFeatures;
    this.bottomBarPresenter = bottomBarPresenter;
  }

  @Override
  public ProgressCardPresenter get() {
    // Constructed first, then filled step by step. The object is not returned until every field is
    // set.
    ProgressCardPresenter instance = newInstance();
    // ProgressCardPresenter_MembersInjector has no lifecycle step, so only this call sets the
    // lifecycle. Removing it leaves the presenter without one.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycle.get());
    // Calling model.get here means each presenter triggers a separate model request. Sharing a
    // model depends on how that provider is scoped.
    ProgressCardPresenter_MembersInjector.injectModel(instance, model.get());
    ProgressCardPresenter_MembersInjector.injectValueUnitFormatter(instance, valueUnitFormatter.get());
    ProgressCardPresenter_MembersInjector.injectDeltaValueFormatter(instance, deltaValueFormatter.get());
    ProgressCardPresenter_MembersInjector.injectProgressNavigator(instance, progressNavigator.get());
    ProgressCardPresenter_MembersInjector.injectProNavigator(instance, proNavigator.get());
    ProgressCardPresenter_MembersInjector.injectAccentColor(instance, accentColor.get());
    ProgressCardPresenter_MembersInjector.injectPrimaryColor(instance, primaryColor.get());
    ProgressCardPresenter_MembersInjector.injectUserDetails(instance, userDetails.get());
    ProgressCardPresenter_MembersInjector.injectClubFeatures(instance, clubFeatures.get());
    // Last assignment. If any earlier provider throws, the partly filled presenter is dropped and
    // nothing is returned.
    ProgressCardPresenter_MembersInjector.injectBottomBarPresenter(instance, bottomBarPresenter.get());
    return instance;
  }

  /**
   * Only constructs the presenter; none of the eleven dependencies is set on it.
   */
  public static ProgressCardPresenter newInstance() {
    return new ProgressCardPresenter();
  }
}
