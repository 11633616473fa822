/*
 * Fills the seven injected fields of an AccessForm: user details, an email access requester, a
 * dialog factory, a navigator, a resource retriever, a credential manager presenter and the form's
 * presenter. The injector keeps one provider per field. injectMembers asks each provider for a
 * value and passes it to the matching static setter, which writes it directly into the form. The
 * setters can be called on their own when only one field needs replacing.
 */
package velrato.virtuagym.foodtracker.presentation.screen.access.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.access.email.EmailAccessRequester;
import velrato.android.common.presentation.google.credentials_manager.presenter.CredentialManagerPresenter;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.access.presenter.AccessFormPresenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessForm_MembersInjector implements MembersInjector<AccessForm> {
  // The providers are fixed at construction, and every injection reads from the same seven.
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<EmailAccessRequester> emailAccessRequesterProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;
  private final Provider<CredentialManagerPresenter> credentialManagerPresenterProvider;
  private final Provider<AccessFormPresenter> accessFormPresenterProvider;

  // All seven parameter types differ, so passing two providers in the wrong order fails at compile
  // time instead of silently swapping fields.
  public AccessForm_MembersInjector(Provider<UserDetails> userDetailsProvider, Provider<EmailAccessRequester> emailAccessRequesterProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<Navigator> navigatorProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<CredentialManagerPresenter> credentialManagerPresenterProvider, Provider<AccessFormPresenter> accessFormPresenterProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.emailAccessRequesterProvider = emailAccessRequesterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.credentialManagerPresenterProvider = credentialManagerPresenterProvider;
    this.accessFormPresenterProvider = accessFormPresenterProvider;
  }

  public static MembersInjector<AccessForm> create(Provider<UserDetails> userDetailsProvider, Provider<EmailAccessRequester> emailAccessRequesterProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<Navigator> navigatorProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<CredentialManagerPresenter> credentialManagerPresenterProvider, Provider<AccessFormPresenter> accessFormPresenterProvider) {
    // Only wraps the constructor and keeps the same argument order.
    return new AccessForm_MembersInjector(userDetailsProvider, emailAccessRequesterProvider, dialogFactoryProvider, navigatorProvider, resourceRetrieverProvider, credentialManagerPresenterProvider, accessFormPresenterProvider);
  }

  // Calling this again replaces all seven references with fresh provider results.
  @Override
  public void injectMembers(AccessForm instance) {
    // Fields are set in declaration order, user details first and the form presenter last. If a
    // provider throws midway, the fields before it stay set and the rest keep their old values.
    injectUserDetails(instance, userDetailsProvider.get());
    injectEmailAccessRequester(instance, emailAccessRequesterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    injectCredentialManagerPresenter(instance, credentialManagerPresenterProvider.get());
    injectAccessFormPresenter(instance, accessFormPresenterProvider.get());
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessForm.userDetails")
  public static void injectUserDetails(AccessForm instance, UserDetails userDetails) {
    // Each setter writes the field directly, so AccessForm's fields cannot be private; a null
    // value is stored without complaint.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessForm.emailAccessRequester")
  public static void injectEmailAccessRequester(AccessForm instance,
      EmailAccessRequester emailAccessRequester) {
    // Only the reference is stored, so the form uses the very object the provider returned.
    instance.emailAccessRequester = emailAccessRequester;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessForm.dialogFactory")
  public static void injectDialogFactory(AccessForm instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessForm.navigator")
  public static void injectNavigator(AccessForm instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessForm.resourceRetriever")
  public static void injectResourceRetriever(AccessForm instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessForm.credentialManagerPresenter")
  public static void injectCredentialManagerPresenter(AccessForm instance,
      CredentialManagerPresenter credentialManagerPresenter) {
    instance.credentialManagerPresenter = credentialManagerPresenter;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessForm.accessFormPresenter")
  public static void injectAccessFormPresenter(AccessForm instance,
      AccessFormPresenter accessFormPresenter) {
    // Replacing the presenter through this setter leaves the other six fields untouched.
    instance.accessFormPresenter = accessFormPresenter;
  }
}
