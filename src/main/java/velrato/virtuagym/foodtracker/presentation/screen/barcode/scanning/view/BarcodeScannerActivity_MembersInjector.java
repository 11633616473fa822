/*
 * Fills the four dependency fields of a BarcodeScannerActivity from javax.inject Providers, under
 * Dagger's MembersInjector contract. The constructor or create stores one Provider per field.
 * injectMembers then pulls a value from each Provider and hands it to a matching static inject
 * method, which writes straight into the activity's field. The static methods can also be called
 * on their own, for example in a test, to set one field without any Provider.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.scanner.CodeScanner;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BarcodeScannerActivity_MembersInjector implements MembersInjector<BarcodeScannerActivity> {
  /**
   * One Provider per injected field. get() is called on each at every injectMembers call, so the
   * Provider, not this class, decides whether the activity gets a shared or a fresh object.
   */
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ExternalActionHandler> externalActionHandlerProvider;
  private final Provider<CodeScanner> codeScannerProvider;
  private final Provider<PermissionRequester> permissionRequesterProvider;

  public BarcodeScannerActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<ExternalActionHandler> externalActionHandlerProvider, Provider<CodeScanner> codeScannerProvider, Provider<PermissionRequester> permissionRequesterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.codeScannerProvider = codeScannerProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  public static MembersInjector<BarcodeScannerActivity> create(Provider<Navigator> navigatorProvider, Provider<ExternalActionHandler> externalActionHandlerProvider, Provider<CodeScanner> codeScannerProvider, Provider<PermissionRequester> permissionRequesterProvider) {
    return new BarcodeScannerActivity_MembersInjector(navigatorProvider, externalActionHandlerProvider, codeScannerProvider, permissionRequesterProvider);
  }

  @Override
  public void injectMembers(BarcodeScannerActivity instance) {
    // Fields are set in the order navigator, external action handler, code scanner, permission
    // requester. If a Provider's get() throws, the fields after it stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectExternalActionHandler(instance, externalActionHandlerProvider.get());
    injectCodeScanner(instance, codeScannerProvider.get());
    injectPermissionRequester(instance, permissionRequesterProvider.get());
  }

  /**
   * Writes the field directly, so BarcodeScannerActivity.navigator must be visible to this package
   * and not private. The annotation records that field's full name for Dagger.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view.BarcodeScannerActivity.navigator")
  public static void injectNavigator(BarcodeScannerActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view.BarcodeScannerActivity.externalActionHandler")
  public static void injectExternalActionHandler(BarcodeScannerActivity instance,
      ExternalActionHandler externalActionHandler) {
    instance.externalActionHandler = externalActionHandler;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view.BarcodeScannerActivity.codeScanner")
  public static void injectCodeScanner(BarcodeScannerActivity instance, CodeScanner codeScanner) {
    instance.codeScanner = codeScanner;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view.BarcodeScannerActivity.permissionRequester")
  public static void injectPermissionRequester(BarcodeScannerActivity instance,
      PermissionRequester permissionRequester) {
    instance.permissionRequester = permissionRequester;
  }
}
