/*
 * Builds EditNameDialog instances for Dagger from four providers held since construction. Each
 * get() creates a dialog with its no-argument constructor and then fills its fields through the
 * static setters of EditNameDialog_MembersInjector. Because construction and injection are
 * separate steps, the dialog is built with no arguments. Every field is set before the instance is
 * returned, in the order repository, mapper, dialog factory, user details.
 */
package velrato.android.common.presentation.widget.userProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditNameDialog_Factory implements Factory<EditNameDialog> {
  private Provider<UserRequesterRepository> userRequesterRepositoryProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<UserDetails> userDetailsProvider;

  public EditNameDialog_Factory(Provider<UserRequesterRepository> userRequesterRepositoryProvider,
      Provider<UserMapper> userMapperProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.userRequesterRepositoryProvider = userRequesterRepositoryProvider;
    this.userMapperProvider = userMapperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public EditNameDialog get() {
    // A new dialog is made on every call; this factory keeps no instance between calls.
    final EditNameDialog instance = newInstance();
    // Each provider is queried once per get(). If one throws, the partly injected dialog is never
    // returned.
    EditNameDialog_MembersInjector.injectUserRequesterRepository(instance, userRequesterRepositoryProvider.get());
    EditNameDialog_MembersInjector.injectUserMapper(instance, userMapperProvider.get());
    EditNameDialog_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    EditNameDialog_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; no provider is called until get() runs.
   */
  public static EditNameDialog_Factory create(
      Provider<UserRequesterRepository> userRequesterRepositoryProvider,
      Provider<UserMapper> userMapperProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new EditNameDialog_Factory(userRequesterRepositoryProvider, userMapperProvider, dialogFactoryProvider, userDetailsProvider);
  }

  /**
   * Returns a dialog with none of its four fields set. Code that calls this directly must fill
   * them itself, for example through the setters of EditNameDialog_MembersInjector.
   */
  public static EditNameDialog newInstance() {
    return new EditNameDialog();
  }
}
