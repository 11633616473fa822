/*
 * Sets the controller field on an OnyxSeDeviceScannerDialog that already exists. injectMembers
 * takes one controller from the provider per call and hands it to the static setter. The factory
 * calls the same setter directly with its own provider's value.
 */
package velrato.android.features.devices.presentation.widget.bleScanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnyxSeDeviceScannerDialog_MembersInjector implements MembersInjector<OnyxSeDeviceScannerDialog> {
  private final Provider<NeoHealthOnyxSeController> neoHealthOnyxSeControllerProvider;

  public OnyxSeDeviceScannerDialog_MembersInjector(
      Provider<NeoHealthOnyxSeController> neoHealthOnyxSeControllerProvider) {
    this.neoHealthOnyxSeControllerProvider = neoHealthOnyxSeControllerProvider;
  }

  @Override
  public void injectMembers(OnyxSeDeviceScannerDialog instance) {
    injectNeoHealthOnyxSeController(instance, neoHealthOnyxSeControllerProvider.get());
  }

  /**
   * This is a plain field write, so a second call replaces the earlier controller and a null
   * argument is stored as is. The annotation string records which field is written.
   */
  @InjectedFieldSignature("velrato.android.features.devices.presentation.widget.bleScanner.OnyxSeDeviceScannerDialog.neoHealthOnyxSeController")
  public static void injectNeoHealthOnyxSeController(OnyxSeDeviceScannerDialog instance,
      NeoHealthOnyxSeController neoHealthOnyxSeController) {
    instance.neoHealthOnyxSeController = neoHealthOnyxSeController;
  }
}
