/*
 * Injects five dependencies into an EditUsernameDialog that was built elsewhere. injectMembers
 * takes one value from each provider and passes it to the static setter for the matching field.
 * EditUsernameDialog_Factory calls those same setters after constructing a dialog, so a single
 * place decides how each field is written. As in the email dialog, the repository goes into a
 * field named userRequester; as in the name dialog, the dialog also receives UserDetails.
 */
package velrato.android.common.presentation.widget.userProfile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditUsernameDialog_MembersInjector implements MembersInjector<EditUsernameDialog> {
  private final Provider<NetworkDetector> networkDetectorProvider;
  private final Provider<UserRequesterRepository> userRequesterRepositoryProvider;
  private final Provider<UserMapper> userMapperProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Holds the providers without resolving them. The lifetime of the injected objects depends on
   * the providers, not on this injector.
   */
  public EditUsernameDialog_MembersInjector(Provider<NetworkDetector> networkDetectorProvider, Provider<UserRequesterRepository> userRequesterRepositoryProvider, Provider<UserMapper> userMapperProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<UserDetails> userDetailsProvider) {
    this.networkDetectorProvider = networkDetectorProvider;
    this.userRequesterRepositoryProvider = userRequesterRepositoryProvider;
    this.userMapperProvider = userMapperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Static creator typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<EditUsernameDialog> create(Provider<NetworkDetector> networkDetectorProvider, Provider<UserRequesterRepository> userRequesterRepositoryProvider, Provider<UserMapper> userMapperProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<UserDetails> userDetailsProvider) {
    return new EditUsernameDialog_MembersInjector(networkDetectorProvider, userRequesterRepositoryProvider, userMapperProvider, dialogFactoryProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(EditUsernameDialog instance) {
    // Fields are written in this order. A provider returning null leaves its field null. Calling
    // injectMembers again replaces all five fields with fresh provider results.
    injectNetworkDetector(instance, networkDetectorProvider.get());
    injectUserRequesterRepository(instance, userRequesterRepositoryProvider.get());
    injectUserMapper(instance, userMapperProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditUsernameDialog.networkDetector")
  public static void injectNetworkDetector(EditUsernameDialog instance,
      NetworkDetector networkDetector) {
    instance.networkDetector = networkDetector;
  }

  /**
   * The field signature names userRequester, matching the assignment below, while the setter keeps
   * the provider's name.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditUsernameDialog.userRequester")
  public static void injectUserRequesterRepository(EditUsernameDialog instance,
      UserRequesterRepository userRequesterRepository) {
    instance.userRequester = userRequesterRepository;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditUsernameDialog.userMapper")
  public static void injectUserMapper(EditUsernameDialog instance, UserMapper userMapper) {
    instance.userMapper = userMapper;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditUsernameDialog.dialogFactory")
  public static void injectDialogFactory(EditUsernameDialog instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditUsernameDialog.userDetails")
  public static void injectUserDetails(EditUsernameDialog instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
