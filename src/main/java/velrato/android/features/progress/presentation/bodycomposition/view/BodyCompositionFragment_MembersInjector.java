/*
 * Fills the presenter and userDetails fields of a BodyCompositionFragment that already exists,
 * taking one value from each Provider given to the constructor. injectMembers does both writes in
 * a fixed order, and each of the two static methods does one write and can also be called on its
 * own.
 */
package velrato.android.features.progress.presentation.bodycomposition.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.presentation.bodycomposition.presenter.BodyCompositionPresenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BodyCompositionFragment_MembersInjector implements MembersInjector<BodyCompositionFragment> {
  private Provider<BodyCompositionPresenter> presenterProvider;

  private Provider<UserDetails> userDetailsProvider;

  public BodyCompositionFragment_MembersInjector(Provider<BodyCompositionPresenter> presenterProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.presenterProvider = presenterProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public void injectMembers(BodyCompositionFragment instance) {
    // Presenter is set before userDetails. If presenterProvider.get() throws, neither field is
    // written; if the second get throws, the fragment keeps only its new presenter.
    injectPresenter(instance, presenterProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.view.BodyCompositionFragment.presenter")
  public static void injectPresenter(BodyCompositionFragment instance,
      BodyCompositionPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.view.BodyCompositionFragment.userDetails")
  public static void injectUserDetails(BodyCompositionFragment instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
