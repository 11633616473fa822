/*
 * Sets the four dependency fields of an EditNameDialog that already exists, for cases where Dagger
 * does not construct the object itself. injectMembers pulls one value from each stored provider
 * and passes it to a matching static setter. EditNameDialog_Factory calls those same setters after
 * building a dialog, so both paths write the fields the same way. The setters are plain
 * assignments, so the dialog must declare these fields non-private in this package.
 */
package velrato.android.common.presentation.widget.userProfile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditNameDialog_MembersInjector implements MembersInjector<EditNameDialog> {
  private final Provider<UserRequesterRepository> userRequesterRepositoryProvider;
  private final Provider<UserMapper> userMapperProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public EditNameDialog_MembersInjector(Provider<UserRequesterRepository> userRequesterRepositoryProvider, Provider<UserMapper> userMapperProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<UserDetails> userDetailsProvider) {
    this.userRequesterRepositoryProvider = userRequesterRepositoryProvider;
    this.userMapperProvider = userMapperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Static creator typed as the MembersInjector interface; it does the same as calling the
   * constructor.
   */
  public static MembersInjector<EditNameDialog> create(Provider<UserRequesterRepository> userRequesterRepositoryProvider, Provider<UserMapper> userMapperProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<UserDetails> userDetailsProvider) {
    return new EditNameDialog_MembersInjector(userRequesterRepositoryProvider, userMapperProvider, dialogFactoryProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(EditNameDialog instance) {
    // Values go in the order repository, mapper, dialog factory, user details. Any value a
    // provider returns, null included, is assigned as is. Calling injectMembers a second time
    // replaces all four fields with fresh provider results.
    injectUserRequesterRepository(instance, userRequesterRepositoryProvider.get());
    injectUserMapper(instance, userMapperProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * The annotation records the full name of the field being written. The setter does nothing but
   * assign it.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditNameDialog.userRequesterRepository")
  public static void injectUserRequesterRepository(EditNameDialog instance,
      UserRequesterRepository userRequesterRepository) {
    instance.userRequesterRepository = userRequesterRepository;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditNameDialog.userMapper")
  public static void injectUserMapper(EditNameDialog instance, UserMapper userMapper) {
    instance.userMapper = userMapper;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditNameDialog.dialogFactory")
  public static void injectDialogFactory(EditNameDialog instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditNameDialog.userDetails")
  public static void injectUserDetails(EditNameDialog instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
