/*
 * Assigns the four dependencies of an existing EditUserEmailDialog from providers held since
 * construction. injectMembers resolves each provider once and hands the value to one static setter
 * per field. EditUserEmailDialog_Factory uses the same setters right after construction, so both
 * routes fill the dialog identically. The dialog's repository field is named userRequester rather
 * than userRequesterRepository, and both the setter body and its field-signature annotation use
 * that name.
 */
package velrato.android.common.presentation.widget.userProfile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditUserEmailDialog_MembersInjector implements MembersInjector<EditUserEmailDialog> {
  private final Provider<NetworkDetector> networkDetectorProvider;
  private final Provider<UserRequesterRepository> userRequesterRepositoryProvider;
  private final Provider<UserMapper> userMapperProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * The constructor only stores the providers; they are resolved later, in injectMembers.
   */
  public EditUserEmailDialog_MembersInjector(Provider<NetworkDetector> networkDetectorProvider, Provider<UserRequesterRepository> userRequesterRepositoryProvider, Provider<UserMapper> userMapperProvider, Provider<DialogFactory> dialogFactoryProvider) {
    this.networkDetectorProvider = networkDetectorProvider;
    this.userRequesterRepositoryProvider = userRequesterRepositoryProvider;
    this.userMapperProvider = userMapperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<EditUserEmailDialog> create(Provider<NetworkDetector> networkDetectorProvider, Provider<UserRequesterRepository> userRequesterRepositoryProvider, Provider<UserMapper> userMapperProvider, Provider<DialogFactory> dialogFactoryProvider) {
    return new EditUserEmailDialog_MembersInjector(networkDetectorProvider, userRequesterRepositoryProvider, userMapperProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(EditUserEmailDialog instance) {
    // The network detector is written first, then the requester, mapper and dialog factory. Values
    // are stored exactly as returned, and a repeated call overwrites every field.
    injectNetworkDetector(instance, networkDetectorProvider.get());
    injectUserRequesterRepository(instance, userRequesterRepositoryProvider.get());
    injectUserMapper(instance, userMapperProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Each setter is static so the factory can call it without creating an injector.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditUserEmailDialog.networkDetector")
  public static void injectNetworkDetector(EditUserEmailDialog instance,
      NetworkDetector networkDetector) {
    instance.networkDetector = networkDetector;
  }

  /**
   * The setter is named after the provider, but the annotation and the assignment both target the
   * field userRequester. Renaming that field means updating both of them.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditUserEmailDialog.userRequester")
  public static void injectUserRequesterRepository(EditUserEmailDialog instance,
      UserRequesterRepository userRequesterRepository) {
    instance.userRequester = userRequesterRepository;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditUserEmailDialog.userMapper")
  public static void injectUserMapper(EditUserEmailDialog instance, UserMapper userMapper) {
    instance.userMapper = userMapper;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditUserEmailDialog.dialogFactory")
  public static void injectDialogFactory(EditUserEmailDialog instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
