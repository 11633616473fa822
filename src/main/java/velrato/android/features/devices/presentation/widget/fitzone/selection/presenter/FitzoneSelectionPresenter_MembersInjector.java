/*
 * Sets the user details and interactor fields on an existing FitzoneSelectionPresenter.
 * injectMembers fetches user details first and the interactor second, the reverse of the order the
 * factory uses, and passes each to a static setter. It does not touch the lifecycle, which the
 * factory sets through the base Presenter injector.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.presentation.widget.fitzone.selection.model.FitzoneSelectionItemInteractor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FitzoneSelectionPresenter_MembersInjector implements MembersInjector<FitzoneSelectionPresenter> {
  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<FitzoneSelectionItemInteractor> interactorProvider;

  public FitzoneSelectionPresenter_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<FitzoneSelectionItemInteractor> interactorProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call draws fresh values from both providers and overwrites the presenter's fields.
   * Injecting twice can therefore swap the interactor under a presenter that is already in use.
   */
  @Override
  public void injectMembers(FitzoneSelectionPresenter instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.widget.fitzone.selection.presenter.FitzoneSelectionPresenter.userDetails")
  public static void injectUserDetails(FitzoneSelectionPresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * The setter is named injectInteractor but writes the field zoneItemInteractor, as the
   * annotation string records. Renaming that field means updating both the assignment and the
   * annotation.
   */
  @InjectedFieldSignature("velrato.android.features.devices.presentation.widget.fitzone.selection.presenter.FitzoneSelectionPresenter.zoneItemInteractor")
  public static void injectInteractor(FitzoneSelectionPresenter instance,
      FitzoneSelectionItemInteractor interactor) {
    instance.zoneItemInteractor = interactor;
  }
}
