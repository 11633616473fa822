/*
 * Builds EditUsernameDialog instances from five providers. get() creates a dialog with its
 * no-argument constructor, then sets the network detector, user requester, mapper, dialog factory
 * and user details through the static setters of EditUsernameDialog_MembersInjector. The class has
 * no static create method, so callers use the constructor directly. The provider fields are not
 * final, but nothing here reassigns them after construction.
 */
package velrato.android.common.presentation.widget.userProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditUsernameDialog_Factory implements Factory<EditUsernameDialog> {
  private Provider<NetworkDetector> networkDetectorProvider;

  private Provider<UserRequesterRepository> userRequesterRepositoryProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<UserDetails> userDetailsProvider;

  public EditUsernameDialog_Factory(Provider<NetworkDetector> networkDetectorProvider,
      Provider<UserRequesterRepository> userRequesterRepositoryProvider,
      Provider<UserMapper> userMapperProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.networkDetectorProvider = networkDetectorProvider;
    this.userRequesterRepositoryProvider = userRequesterRepositoryProvider;
    this.userMapperProvider = userMapperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public EditUsernameDialog get() {
    // Every call yields a new dialog and asks each provider once. If a provider throws, the partly
    // filled dialog is discarded rather than returned.
    final EditUsernameDialog instance = newInstance();
    EditUsernameDialog_MembersInjector.injectNetworkDetector(instance, networkDetectorProvider.get());
    EditUsernameDialog_MembersInjector.injectUserRequesterRepository(instance, userRequesterRepositoryProvider.get());
    EditUsernameDialog_MembersInjector.injectUserMapper(instance, userMapperProvider.get());
    EditUsernameDialog_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    EditUsernameDialog_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * The bare dialog has none of the five fields set; apply the injector's setters before relying
   * on it.
   */
  public static EditUsernameDialog newInstance() {
    return new EditUsernameDialog();
  }
}
