/*
 * Fills the two injected fields of an existing FitzoneSelectionItemInteractor. injectMembers reads
 * the requester provider and then the user-details provider, and passes each value to its static
 * setter. The factory reuses the same setters with its own providers, so both paths end in the
 * same two assignments.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FitzoneSelectionItemInteractor_MembersInjector implements MembersInjector<FitzoneSelectionItemInteractor> {
  private final Provider<FitzoneZoneRequester> fitzoneZoneRequesterProvider;

  private final Provider<UserDetails> userDetailsProvider;

  public FitzoneSelectionItemInteractor_MembersInjector(
      Provider<FitzoneZoneRequester> fitzoneZoneRequesterProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.fitzoneZoneRequesterProvider = fitzoneZoneRequesterProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Calling this again on the same instance replaces both fields with whatever the providers
   * return next. Nothing checks for an earlier value.
   */
  @Override
  public void injectMembers(FitzoneSelectionItemInteractor instance) {
    injectFitzoneZoneRequester(instance, fitzoneZoneRequesterProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * The annotation string names the field this setter writes. The argument, null included, is
   * assigned without checks.
   */
  @InjectedFieldSignature("velrato.android.features.devices.presentation.widget.fitzone.selection.model.FitzoneSelectionItemInteractor.fitzoneZoneRequester")
  public static void injectFitzoneZoneRequester(FitzoneSelectionItemInteractor instance,
      FitzoneZoneRequester fitzoneZoneRequester) {
    instance.fitzoneZoneRequester = fitzoneZoneRequester;
  }

  /**
   * Like the requester setter, this overwrites any earlier user details on the instance.
   */
  @InjectedFieldSignature("velrato.android.features.devices.presentation.widget.fitzone.selection.model.FitzoneSelectionItemInteractor.userDetails")
  public static void injectUserDetails(FitzoneSelectionItemInteractor instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
