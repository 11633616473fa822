/*
 * Sets the club features, presenter and user details fields of a BodyCompositionCard view through
 * Dagger's MembersInjector contract. injectMembers reads one value from each of the three stored
 * providers and passes it to a static method that assigns one field. The presenter comes from its
 * own provider, so the card receives whatever BodyCompositionCardPresenter instance that provider
 * returns.
 */
package velrato.android.features.progress.presentation.widget.bodycomposition.card.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BodyCompositionCard_MembersInjector implements MembersInjector<BodyCompositionCard> {
  /**
   * All three providers are final and are read only inside injectMembers.
   */
  private final Provider<ClubFeatures> clubFeaturesProvider;
  private final Provider<BodyCompositionCardPresenter> presenterProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Keeps the providers without calling them; values are resolved only when injectMembers runs.
   */
  public BodyCompositionCard_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider, Provider<BodyCompositionCardPresenter> presenterProvider, Provider<UserDetails> userDetailsProvider) {
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.presenterProvider = presenterProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector and takes the providers
   * in constructor order.
   */
  public static MembersInjector<BodyCompositionCard> create(Provider<ClubFeatures> clubFeaturesProvider, Provider<BodyCompositionCardPresenter> presenterProvider, Provider<UserDetails> userDetailsProvider) {
    return new BodyCompositionCard_MembersInjector(clubFeaturesProvider, presenterProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(BodyCompositionCard instance) {
    // The three assignments are independent. If the presenter provider throws, club features is
    // already set and user details is not.
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.bodycomposition.card.view.BodyCompositionCard.clubFeatures")
  public static void injectClubFeatures(BodyCompositionCard instance, ClubFeatures clubFeatures) {
    // Direct field write; a null instance throws NullPointerException.
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.bodycomposition.card.view.BodyCompositionCard.presenter")
  public static void injectPresenter(BodyCompositionCard instance,
      BodyCompositionCardPresenter presenter) {
    // Stores the presenter reference as given; whether it is shared with other cards depends on
    // the provider.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.bodycomposition.card.view.BodyCompositionCard.userDetails")
  public static void injectUserDetails(BodyCompositionCard instance, UserDetails userDetails) {
    // Same assignment pattern as the other two; the last call wins.
    instance.userDetails = userDetails;
  }
}
