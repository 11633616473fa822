/*
 * Creates EditUserEmailDialog instances. get() builds a dialog with its no-argument constructor
 * and then assigns the network detector, user requester, mapper and dialog factory through the
 * static setters of EditUserEmailDialog_MembersInjector. Unlike the name dialog factory, it has no
 * static create method, so it is obtained through its constructor. It also takes no UserDetails.
 */
package velrato.android.common.presentation.widget.userProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditUserEmailDialog_Factory implements Factory<EditUserEmailDialog> {
  private Provider<NetworkDetector> networkDetectorProvider;

  private Provider<UserRequesterRepository> userRequesterRepositoryProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  public EditUserEmailDialog_Factory(Provider<NetworkDetector> networkDetectorProvider,
    Provider<UserRequesterRepository> userRequesterRepositoryProvider,
    Provider<UserMapper> userMapperProvider,
    Provider<DialogFactory> dialogFactoryProvider) {
    this.networkDetectorProvider = networkDetectorProvider;
    this.userRequesterRepositoryProvider = userRequesterRepositoryProvider;
    this.userMapperProvider = userMapperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public EditUserEmailDialog get() {
    // One new dialog is made per call. Each of the four providers is queried once, in the order
    // below, before the dialog is returned.
    final EditUserEmailDialog instance = newInstance();
    EditUserEmailDialog_MembersInjector.injectNetworkDetector(instance, networkDetectorProvider.get());
    EditUserEmailDialog_MembersInjector.injectUserRequesterRepository(instance, userRequesterRepositoryProvider.get());
    EditUserEmailDialog_MembersInjector.injectUserMapper(instance, userMapperProvider.get());
    EditUserEmailDialog_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    return instance;
  }

  /**
   * Returns a dialog with none of its fields set; the injector's setters must run before it is
   * used.
   */
  public static EditUserEmailDialog newInstance() {
    return new EditUserEmailDialog();
  }
}
