/*
 * Wires a BarcodeResultActivity with an image loader, a navigator, a deeplink handler and its
 * barcode result model. Four providers are held from construction. injectMembers takes one value
 * from each and passes it to the static setter that assigns the matching activity field, so a
 * single call leaves all four fields set unless a provider throws.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.virtuagym.foodtracker.presentation.navigation.DeeplinkHandler;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeResultActivity_MembersInjector implements MembersInjector<BarcodeResultActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;
  // The model comes through a provider rather than directly, so each injection gets whatever model
  // the provider yields at that time.
  private final Provider<BarcodeResultModel> barcodeResultModelProvider;

  public BarcodeResultActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<Navigator> navigatorProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<BarcodeResultModel> barcodeResultModelProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.barcodeResultModelProvider = barcodeResultModelProvider;
  }

  public static MembersInjector<BarcodeResultActivity> create(Provider<ImageLoader> imageLoaderProvider, Provider<Navigator> navigatorProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<BarcodeResultModel> barcodeResultModelProvider) {
    // A thin wrapper over the constructor with the same argument order.
    return new BarcodeResultActivity_MembersInjector(imageLoaderProvider, navigatorProvider, deeplinkHandlerProvider, barcodeResultModelProvider);
  }

  @Override
  public void injectMembers(BarcodeResultActivity instance) {
    // Values are fetched and assigned one at a time: image loader, navigator, deeplink handler,
    // then model. A failure partway leaves the later fields unchanged.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
    injectBarcodeResultModel(instance, barcodeResultModelProvider.get());
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity.imageLoader")
  public static void injectImageLoader(BarcodeResultActivity instance, ImageLoader imageLoader) {
    // A field write without checks; the activity field must not be private.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity.navigator")
  public static void injectNavigator(BarcodeResultActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity.deeplinkHandler")
  public static void injectDeeplinkHandler(BarcodeResultActivity instance,
      DeeplinkHandler deeplinkHandler) {
    // Overwrites the previous handler if the activity is injected more than once.
    instance.deeplinkHandler = deeplinkHandler;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity.barcodeResultModel")
  public static void injectBarcodeResultModel(BarcodeResultActivity instance,
      BarcodeResultModel barcodeResultModel) {
    // This static setter lets the model be replaced on its own, leaving the other three fields as
    // they were.
    instance.barcodeResultModel = barcodeResultModel;
  }
}
