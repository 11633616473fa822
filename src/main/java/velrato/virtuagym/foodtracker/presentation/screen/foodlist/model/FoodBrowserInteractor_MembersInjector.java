/*
 * Writes FoodBrowserInteractor's eight injected fields, one static setter per field with a direct
 * assignment. FoodBrowserInteractor_Factory.get() calls all eight after construction. None of the
 * setters reads another field, so their call order affects only which provider is asked first, and
 * a null argument leaves that field null.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;

@DaggerGenerated
@QualifierMetadata
public final class FoodBrowserInteractor_MembersInjector implements MembersInjector<FoodBrowserInteractor> {
  @Override
  public void injectMembers(FoodBrowserInteractor instance) {
  }

  /**
   * The setter name refers to FoodBrowserItemRepository, but the field it writes is
   * repository. Renaming must keep both the signature string and the assignment in step.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor.repository")
  public static void setFoodBrowserItemRepository(FoodBrowserInteractor instance,
      FoodBrowserItemRepository foodBrowserItemRepository) {
    instance.repository = foodBrowserItemRepository;
  }

  /**
   * The annotation's string gives the fully qualified field the setter writes; it must name the
   * same field as the assignment below.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor.foodDefinitionRepository")
  public static void setFoodDefinitionRepository(FoodBrowserInteractor instance,
      FoodDefinitionRepository foodDefinitionRepository) {
    instance.foodDefinitionRepository = foodDefinitionRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor.foodDefinitionRequester")
  public static void setFoodDefinitionRequester(FoodBrowserInteractor instance,
      FoodDefinitionRequester foodDefinitionRequester) {
    // Requester and repository for food definitions are held in separate fields, so the interactor
    // can have one without the other until both setters have run.
    instance.foodDefinitionRequester = foodDefinitionRequester;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor.foodInstanceDataMapper")
  public static void setFoodInstanceDataMapper(FoodBrowserInteractor instance,
      FoodInstanceDataMapper foodInstanceDataMapper) {
    // The instance, definition and barcode data mappers each get their own setter, and each setter
    // writes only its own field, so they can be set in any order.
    instance.foodInstanceDataMapper = foodInstanceDataMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor.foodDefinitionDataMapper")
  public static void setFoodDefinitionDataMapper(FoodBrowserInteractor instance,
      FoodDefinitionDataMapper foodDefinitionDataMapper) {
    instance.foodDefinitionDataMapper = foodDefinitionDataMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor.foodBarcodeDataMapper")
  public static void setFoodBarcodeDataMapper(FoodBrowserInteractor instance,
      FoodBarcodeDataMapper foodBarcodeDataMapper) {
    instance.foodBarcodeDataMapper = foodBarcodeDataMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor.userDetails")
  public static void setUserDetails(FoodBrowserInteractor instance, UserDetails userDetails) {
    // UserDetails here comes from the interactor's own provider, independent of the UserDetails
    // given to the repository and mapper the interactor also holds.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor.foodBrowserItemMapper")
  public static void setFoodBrowserItemMapper(FoodBrowserInteractor instance,
      FoodBrowserItemMapper foodBrowserItemMapper) {
    // Listed last in this class but called fourth in FoodBrowserInteractor_Factory.get(); the
    // order of setters in this class plays no part at run time.
    instance.foodBrowserItemMapper = foodBrowserItemMapper;
  }
}
