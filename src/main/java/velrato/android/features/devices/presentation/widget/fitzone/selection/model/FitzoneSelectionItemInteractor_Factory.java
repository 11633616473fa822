/*
 * Creates a FitzoneSelectionItemInteractor through its no-argument constructor and then fills its
 * zone requester and user details through the members injector's static setters. Each get() makes
 * a fresh interactor and queries both providers once, the requester first.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.api.fitzone.zones.requester.FitzoneZoneRequester;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FitzoneSelectionItemInteractor_Factory implements Factory<FitzoneSelectionItemInteractor> {
  private Provider<FitzoneZoneRequester> fitzoneZoneRequesterProvider;

  private Provider<UserDetails> userDetailsProvider;

  public FitzoneSelectionItemInteractor_Factory(
      Provider<FitzoneZoneRequester> fitzoneZoneRequesterProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.fitzoneZoneRequesterProvider = fitzoneZoneRequesterProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public FitzoneSelectionItemInteractor get() {
    // The constructor takes nothing, so the interactor exists without dependencies until both
    // setters below have run. Any code in its constructor sees both fields unset.
    FitzoneSelectionItemInteractor instance = newInstance();
    FitzoneSelectionItemInteractor_MembersInjector.injectFitzoneZoneRequester(instance, fitzoneZoneRequesterProvider.get());
    FitzoneSelectionItemInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static FitzoneSelectionItemInteractor newInstance() {
    return new FitzoneSelectionItemInteractor();
  }
}
