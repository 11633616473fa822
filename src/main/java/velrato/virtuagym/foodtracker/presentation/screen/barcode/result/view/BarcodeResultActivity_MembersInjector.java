package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.virtuagym.foodtracker.presentation.navigation.DeeplinkHandler;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeResultActivity_MembersInjector implements MembersInjector<BarcodeResultActivity> {
  // Assigns the activity's four fields directly; each must remain non-final and visible from this
  // package.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity.imageLoader")
  public static void injectImageLoader(BarcodeResultActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity.navigator")
  public static void injectNavigator(BarcodeResultActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity.deeplinkHandler")
  public static void injectDeeplinkHandler(BarcodeResultActivity instance,
      DeeplinkHandler deeplinkHandler) {
    instance.deeplinkHandler = deeplinkHandler;
  }

  // The model is injected as a ready instance, so the activity shares whatever scope the provider
  // gives it.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity.barcodeResultModel")
  public static void injectBarcodeResultModel(BarcodeResultActivity instance,
      BarcodeResultModel barcodeResultModel) {
    instance.barcodeResultModel = barcodeResultModel;
  }
}
