/*
 * Fills the four injected fields of a WebPageActivity that already exists; the activity is created
 * elsewhere and receives its dependencies afterwards. injectMembers() pulls one value from each
 * stored provider and hands it to the matching static setter, and the setters can also be called
 * on their own. One of the values is a WebPagePresenter, so depending on the provider passed in, a
 * call here can in turn build a presenter.
 */
package velrato.android.common.presentation.screen.webpage.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.keyboard.AdjustResizeKeyboardHelper;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.screen.webpage.presenter.WebPagePresenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebPageActivity_MembersInjector implements MembersInjector<WebPageActivity> {
  @Override
  public void injectMembers(WebPageActivity instance) {
    injectExternalActionHandler(instance, externalActionHandlerProvider.get());
    injectAdjustResizeKeyboardHelper(instance, adjustResizeKeyboardHelperProvider.get());
    injectPermissionRequester(instance, permissionRequesterProvider.get());
    // The presenter is fetched last, after the handler, the keyboard helper and the permission
    // requester are already assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the exact activity field this setter writes.
  @InjectedFieldSignature("velrato.android.common.presentation.screen.webpage.view.WebPageActivity.externalActionHandler")
  public static void injectExternalActionHandler(WebPageActivity instance,
      ExternalActionHandler externalActionHandler) {
    instance.externalActionHandler = externalActionHandler;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.webpage.view.WebPageActivity.adjustResizeKeyboardHelper")
  public static void injectAdjustResizeKeyboardHelper(WebPageActivity instance,
      AdjustResizeKeyboardHelper adjustResizeKeyboardHelper) {
    instance.adjustResizeKeyboardHelper = adjustResizeKeyboardHelper;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.webpage.view.WebPageActivity.permissionRequester")
  public static void injectPermissionRequester(WebPageActivity instance,
      PermissionRequester permissionRequester) {
    instance.permissionRequester = permissionRequester;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.webpage.view.WebPageActivity.presenter")
  public static void injectPresenter(WebPageActivity instance, WebPagePresenter presenter) {
    // Overwrites any presenter already on the activity.
    instance.presenter = presenter;
  }

  private Provider<ExternalActionHandler> externalActionHandlerProvider;

  private Provider<AdjustResizeKeyboardHelper> adjustResizeKeyboardHelperProvider;

  private Provider<PermissionRequester> permissionRequesterProvider;

  // Asked anew on every injectMembers() call, so two activities injected by one injector get their
  // own presenter or a shared one, as the provider decides.
  private Provider<WebPagePresenter> presenterProvider;

  public WebPageActivity_MembersInjector(
      Provider<ExternalActionHandler> externalActionHandlerProvider,
      Provider<AdjustResizeKeyboardHelper> adjustResizeKeyboardHelperProvider,
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<WebPagePresenter> presenterProvider) {
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.adjustResizeKeyboardHelperProvider = adjustResizeKeyboardHelperProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.presenterProvider = presenterProvider;
  }

  // Returns the injector through the MembersInjector interface and is equivalent to the public
  // constructor.
  public static MembersInjector<WebPageActivity> create(
      Provider<ExternalActionHandler> externalActionHandlerProvider,
      Provider<AdjustResizeKeyboardHelper> adjustResizeKeyboardHelperProvider,
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<WebPagePresenter> presenterProvider) {
    return new WebPageActivity_MembersInjector(externalActionHandlerProvider,
        adjustResizeKeyboardHelperProvider, permissionRequesterProvider, presenterProvider);
  }
}
